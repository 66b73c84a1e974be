package com.brarelia.core_live.fu.entity

/**
 * One filter of the beauty panel. intensity is mutable, as the slider keeps it in step.
 */
data class FaceBeautyFilterBean(
    val key: String,
    val imageRes: Int,
    val desRes: Int,
    var intensity: Double
)
