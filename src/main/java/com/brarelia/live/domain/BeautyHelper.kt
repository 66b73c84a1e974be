/*
 * Keeps each signed-in user's beauty settings in four SharedPreferences files and applies them to
 * a face-effects control listener. A key's lowercase prefix picks its file: shape, skin and
 * light_makeup each have one, and every other key goes to the filter file. The entity overload of
 * onBeautyItemClick sends filter keys to updateFilter, expands light-makeup keys into a named
 * combination with scaled item levels, and passes all other keys to the per-key dispatch. The last
 * two helpers set a reset button's look and a seek bar's range from the same entities.
 */
package com.brarelia.live.domain

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.faceunity.OnFUControlListener
import com.faceunity.entity.LightMakeupCombination
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.module.api.user.UserApi

object BeautyHelper {
    /**
     * These files are looked up on each use, so they follow the user signed in at that moment.
     * With no user the id part is empty.
     */
    private val SHAPE_INSTANCE: SPUtils get() = SPUtils.getInstance(SHAPE + getUserId())
    private val SKIN_INSTANCE: SPUtils get() = SPUtils.getInstance(SKIN + getUserId())
    private val FILTER_INSTANCE: SPUtils get() = SPUtils.getInstance(FILTER + getUserId())
    private val LIGHT_MAKEUP_INSTANCE: SPUtils get() = SPUtils.getInstance(LIGHT_MAKEUP + getUserId())
    const val SHAPE = "shape"
    const val SKIN = "skin"
    const val FILTER = "filter"
    const val LIGHT_MAKEUP = "light_makeup"

    /**
     * The key lowercases to start with "filter", so it shares the file that getValue and setValue
     * use for filter keys, and clearFilter also resets it to 0.
     */
    var lastFilterPosition: Int
        get() = FILTER_INSTANCE.getInt("FILTER_KEY_LAST_POSITION", 0)
        set(value) = FILTER_INSTANCE.put("FILTER_KEY_LAST_POSITION",value)
    /**
     * Its key starts with "light_makeup" once lowercased, so it lives in the light-makeup file and
     * clearLightMakeup wipes it.
     */
    var lastLightMakeupPosition: Int
        get() = LIGHT_MAKEUP_INSTANCE.getInt("LIGHT_MAKEUP_KEY_LAST_POSITION", 0)
        set(value) = LIGHT_MAKEUP_INSTANCE.put("LIGHT_MAKEUP_KEY_LAST_POSITION",value)

    /**
     * Keys listed here get a two-sided seek bar from -50 to 50; every other bought item gets 0 to
     * 100.
     */
    private val seekBarKey: List<String> = listOf(
        "SHAPE_KEY_CHIN", "SHAPE_KEY_FOREHEAD", "SHAPE_KEY_MOUTH", "SHAPE_KEY_LONG_NOSE",
        "SHAPE_KEY_EYES_DISTANCE", "SHAPE_KEY_EYES_ANGLE", "SHAPE_KEY_SHRINKING"
    )

    private fun getUserId(): String = UserApi.infoApi().obtainDbUsr()?.id?.toString() ?: ""
    /**
     * Prefixes are tested in order on the lowercased key. "SKIN_KEY_RED" reads from the skin file,
     * and an unknown key such as "X" falls through to the filter file. A missing entry returns
     * defaultValue.
     */
    fun getValue(key: String, defaultValue: Float = 0f): Float {
        return when {
            key.lowercase().startsWith(SHAPE) -> SHAPE_INSTANCE.getFloat(key, defaultValue)
            key.lowercase().startsWith(SKIN) -> SKIN_INSTANCE.getFloat(key, defaultValue)
            key.lowercase().startsWith(LIGHT_MAKEUP) -> LIGHT_MAKEUP_INSTANCE.getFloat(key, defaultValue)
            else -> FILTER_INSTANCE.getFloat(key, defaultValue)
        }
    }

    /**
     * Routes keys exactly as getValue does, so a value written here is read back from the same
     * file.
     */
    fun setValue(key: String, value: Float) {
        when {
            key.lowercase().startsWith(SHAPE) -> SHAPE_INSTANCE.put(key, value)
            key.lowercase().startsWith(SKIN) -> SKIN_INSTANCE.put(key, value)
            key.lowercase().startsWith(LIGHT_MAKEUP) -> LIGHT_MAKEUP_INSTANCE.put(key, value)
            else -> FILTER_INSTANCE.put(key, value)
        }
    }

    /**
     * Empties the whole file of the user signed in now, not just one key.
     */
    fun clearSkin() {
        SKIN_INSTANCE.clear()
    }

    fun clearShape() {
        SHAPE_INSTANCE.clear()
    }

    fun clearFilter() {
        FILTER_INSTANCE.clear()
    }

    fun clearLightMakeup() {
        LIGHT_MAKEUP_INSTANCE.clear()
    }

    /**
     * 将单项美颜参数应用到 listener
     */
    fun onBeautyItemClick(listener: OnFUControlListener?, key: String, value: Float) {
        // Matches whole keys case-sensitively. Filter, light-makeup and unknown keys do nothing
        // here, and so does a null listener.
        when (key) {
            //Shape
            "SHAPE_KEY_BIG_EYES" -> listener?.onEyeEnlargeSelected(value)
            "SHAPE_KEY_OPEN_EYES" -> listener?.setCanthusIntensity(value)
            "SHAPE_KEY_EYES_ANGLE" -> listener?.setEyeRotateIntensity(value)
            "SHAPE_KEY_EYES_DISTANCE" -> listener?.setEyeSpaceIntensity(value)
            "SHAPE_KEY_THIN_NOSE" -> listener?.onIntensityNoseSelected(value)
            "SHAPE_KEY_LONG_NOSE" -> listener?.setLongNoseIntensity(value)
            "SHAPE_KEY_SHRINKING" -> listener?.setPhiltrumIntensity(value)
            "SHAPE_KEY_SMILE_ANGLE" -> listener?.setSmileIntensity(value)
            "SHAPE_KEY_SMALL_FACE" -> listener?.onCheekSmallSelected(value)
            "SHAPE_KEY_THIN_FACE" -> listener?.onCheekThinningSelected(value)
            "SHAPE_KEY_V_FACE" -> listener?.onCheekVSelected(value)
            "SHAPE_KEY_NARROW_FACE" -> listener?.onCheekNarrowSelected(value)
            "SHAPE_KEY_CHIN" -> listener?.onIntensityChinSelected(value)
            "SHAPE_KEY_FOREHEAD" -> listener?.onIntensityForeheadSelected(value)
            "SHAPE_KEY_MOUTH" -> listener?.onIntensityMouthSelected(value)
            //skin
            "SKIN_KEY_BUFFING" -> listener?.onBlurLevelSelected(value)
            "SKIN_KEY_WHITE" -> listener?.onColorLevelSelected(value)
            "SKIN_KEY_RED" -> listener?.onRedLevelSelected(value)
            "SKIN_KEY_TEETH" -> listener?.onToothWhitenSelected(value)
            "SKIN_KEY_BRIGHT_EYE" -> listener?.onEyeBrightSelected(value)
            "SKIN_KEY_WRINKLE" -> listener?.setRemoveNasolabialFoldsStrength(value)
            "SKIN_KEY_DARK_CIRCLE" -> listener?.setRemovePouchStrength(value)
        }
    }

    /**
     * Routing here is case-insensitive, unlike the exact-match dispatch it falls back to.
     */
    fun onBeautyItemClick(listener: OnFUControlListener?, entity: BeautyBoxEntity) {
        if (entity.key.lowercase().startsWith(FILTER)) {
            updateFilter(listener, entity.key, entity.value)
            return
        }
        if (entity.key.lowercase().startsWith(LIGHT_MAKEUP)) {
            val list: LightMakeupCombination? = getCombination(entity.text)
            list?.let {
                listener?.onLightMakeupCombinationSelected(list.makeupItems)
                // The combination's first map key is used as the filter name, with the entity's
                // value as the filter level.
                if (list.map.isNotEmpty()) updateFilter(listener, list.map.keys.first(), entity.value)
                list.makeupItems?.forEach {
                    // Each item level is its default level scaled by the entity value over that
                    // key's table default. With a default level of 0.6, a value of 0.35 and a
                    // table entry of 0.7, the level is 0.3.
                    it.level = it.defaultLevel *
                            entity.value / (LightMakeupData.lightMakeupDefaultValue[entity.key] ?: 0f)
                    listener?.onLightMakeupItemLevelChanged(it)
                }
            }
            return
        }
        onBeautyItemClick(listener, entity.key, entity.value)
    }

    private fun updateFilter(listener: OnFUControlListener?, entityKey: String, entityValue: Float) {
        // removePrefix is case-sensitive, so "filter_abc" becomes "abc" while "FILTER_abc" is
        // passed unchanged.
        listener?.onFilterNameSelected(entityKey.removePrefix("${FILTER}_"))
        listener?.onFilterLevelSelected(entityValue)
    }

    /**
     * Linear scan that returns the first combination whose name equals the entity's text, or null
     * when none matches.
     */
    private fun getCombination(text: String): LightMakeupCombination? {
        for (item in LightMakeupData.combinationList) {
            if (item.name == text) return item
        }
        return null
    }

    /**
     * 更新恢复默认值按钮状态
     */
    fun updateRecoveryState(view: View, list: List<BeautyBoxEntity>): Boolean {
        // Any entity with isDiff enables the button at full opacity. An empty list or no
        // differences gives alpha 0.6 and disabled. The flag is also returned.
        var isChanged = false
        for (entity in list) {
            if (entity.isDiff) {
                isChanged = true
                view.alpha = 1f
                break
            }
        }
        LogUtils.d(isChanged)
        view.alpha = if (isChanged) 1f else 0.6f
        view.isEnabled = isChanged
        return isChanged
    }

    /**
     * 更新seekBar
     */
    fun updateSeekBar(seekBar: AppSeekBar, beautyBoxEntity: BeautyBoxEntity) {
        if (beautyBoxEntity.isBuy) {
            seekBar.setSeekBarVisible(View.VISIBLE)
            if (seekBarKey.contains(beautyBoxEntity.key)) {
                seekToSeekBar(seekBar, beautyBoxEntity.value, -50, 50)
            } else {
                seekToSeekBar(seekBar, beautyBoxEntity.value, 0, 100)
            }
        } else {
            // INVISIBLE hides the bar but keeps its layout space.
            seekBar.setSeekBarVisible(View.INVISIBLE)
        }
    }

    private fun seekToSeekBar(seekBar: AppSeekBar, value: Float, minValue: Int, maxValue: Int) {
        seekBar.setSeekBarMinValue(minValue)
        seekBar.setSeekBarMaxValue(maxValue)
        // The value is scaled by 100 and truncated toward zero, so 0.355 gives 35 and -0.2 gives
        // -20 on the two-sided bar.
        seekBar.setSeekBarProgress((value * 100).toInt())
    }
}
