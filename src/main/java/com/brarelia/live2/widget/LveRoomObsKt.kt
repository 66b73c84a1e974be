package com.brarelia.live2.widget

/**
 * Event key posted with an empty string when the OBS code button is tapped.
 */
const val LIVING_CLICK_OBS_CODE = "clickObsCode"
