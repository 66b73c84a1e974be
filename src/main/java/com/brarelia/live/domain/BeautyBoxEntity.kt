package com.brarelia.live.domain

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brarelia.live.R
import com.brarelia.live2.data.LiveMMKV

/**
 * One cell of the beauty panels: a skin/shape key with its label, a filter (filterKey and name) or a
 * light-makeup look. icon holds the selected drawable first and the normal one last (filters have one).
 * The value starts from the stored one and is stored again on each change; state 0 marks the selected
 * cell, 1 the others.
 */
class BeautyBoxEntity(
    key: String = "",
    text: String = "",
    val icon: List<Int>,
    val isShowIntensity: Boolean = true,
    filterKey: String = "",
    name: String = "",
) {
    val key: String = filterKey.ifEmpty { key }
    val text: String = name.ifEmpty { text }

    val isFilter get() = key.lowercase().startsWith(BeautyHelper.FILTER)
    val isLightMakeup get() = key.lowercase().startsWith(BeautyHelper.LIGHT_MAKEUP)

    val defaultValue: Float
        get() = BeautyData.beautyDefaultValue[key] ?: LightMakeupData.lightMakeupDefaultValue[key] ?: FILTER_DEFAULT

    var value: Float = BeautyHelper.getValue(this.key, defaultValue)
        set(value) {
            field = value
            BeautyHelper.setValue(key, value)
        }

    var state = 1

    val isDiff get() = value != defaultValue

    /** Light makeup comes with its own purchase; every other cell with the beauty one. */
    val isBuy get() = if (isLightMakeup) LiveMMKV.isBuyLightMakeup else LiveMMKV.isBuyBeauty

    @get:DrawableRes
    val imageResId get() = if (state == 0) icon.first() else icon.last()

    @get:DrawableRes
    val backgroundRes get() = if (state == 0) R.drawable.live_bg_beauty_box_selected else android.R.color.transparent

    @get:ColorRes
    val textColor get() = if (state == 0) R.color.main_color else R.color.txt_white

    companion object {
        const val FILTER_DEFAULT = 0.4f
    }
}
