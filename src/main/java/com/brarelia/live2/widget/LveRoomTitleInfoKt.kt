package com.brarelia.live2.widget

/**
 * Event bus key for the click that ends the live broadcast.
 */
const val LIVING_CLICK_END = "clickEndLive"
