/*
 * Light-makeup entry: display resources, optional key, and editable makeup and filter intensities.
 */
package com.brarelia.core_live.fu.entity

data class LightMakeupBean(
    val nameRes: Int,
    val iconRes: Int,
    val key: String?,
    var intensity: Double,
    val filterName: String,
    var filterIntensity: Double
)
