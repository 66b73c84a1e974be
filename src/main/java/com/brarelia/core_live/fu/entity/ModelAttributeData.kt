package com.brarelia.core_live.fu.entity

/**
 * Range of one beauty attribute: its recommended value, the neutral value (0.5 for the two-way
 * shape sliders), and the range the slider maps its progress onto.
 */
data class ModelAttributeData(
    val defaultValue: Double,
    val stand: Double,
    val minRange: Double,
    val maxRange: Double
)
