package com.brarelia.live2.widget

/**
 * Event key; subscribers must use this exact string to receive posts.
 */
const val LIVING_CLICK_DANMU = "clickDanmu"
