package com.brarelia.core_live.fu.entity

/**
 * One skin or shape item of the beauty panel. key is the FaceBeautyParam key the slider writes;
 * closeRes and openRes are the item's icons (openRes is the icon used while the value is set).
 */
data class FaceBeautyBean(
    val key: String,
    val desRes: Int,
    val closeRes: Int,
    val openRes: Int
)
