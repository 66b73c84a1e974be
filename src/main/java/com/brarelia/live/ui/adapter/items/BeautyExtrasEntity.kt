package com.brarelia.live.ui.adapter.items

/**
 * 美颜特效
 */
data class BeautyExtrasEntity(val nameResId: Int, val resId: Int)
