/*
 * Keeps the light-makeup presets built by LightMakeupSource and which one is selected. Selecting a
 * preset with a key copies its intensity and filter into the LightMakeupParams entry for that key
 * and sets that entry on FURenderKit. A preset with no key clears light makeup in the render kit.
 */
package com.brarelia.core_live.fu.factory

import com.faceunity.core.faceunity.FURenderKit
import com.brarelia.core_live.fu.data.LightMakeupSource
import com.brarelia.core_live.fu.entity.LightMakeupBean

/**
 * 轻美妆数据：预设列表与当前选中的预设，选中的预设绑定到渲染
 */
class LightMakeupDataFactory private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is made even when threads
         * race.
         */
        private val sInstance: LightMakeupDataFactory by lazy { LightMakeupDataFactory() }

        @JvmStatic
        fun getInstance(): LightMakeupDataFactory = sInstance
    }

    /**
     * Built on first use and then kept, so the beans' intensities change in place.
     */
    private val lightMakeupBeans: ArrayList<LightMakeupBean> by lazy { LightMakeupSource.buildLightMakeup() }

    /**
     * Starts on the first entry, which has no preset (no makeup).
     */
    private var currentLightMakeup: LightMakeupBean? = null

    fun getLightMakeUpBeans(): List<LightMakeupBean> = lightMakeupBeans

    fun getCurrentLightMakeup(): LightMakeupBean {
        // The first call selects entry 0 and remembers it, so the list must have at least one
        // entry.
        return currentLightMakeup ?: lightMakeupBeans[0].also { currentLightMakeup = it }
    }

    /**
     * 切换轻美妆：无预设时解除绑定，否则按条目的强度和滤镜设置预设并绑定
     */
    fun onLightMakeupSelected(data: LightMakeupBean) {
        currentLightMakeup = data
        val key = data.key
        // A null key is the no-makeup entry. Setting lightMakeup to null removes the effect from
        // rendering.
        if (key == null) {
            FURenderKit.getInstance().lightMakeup = null
            return
        }
        // If the key has no entry in LightMakeupParams, the selection is still recorded but
        // rendering does not change.
        val lightMakeup = LightMakeupSource.LightMakeupParams[key] ?: return
        lightMakeup.makeupIntensity = data.intensity
        lightMakeup.filterName = data.filterName
        lightMakeup.filterIntensity = data.filterIntensity
        FURenderKit.getInstance().lightMakeup = lightMakeup
    }

    /**
     * 轻美妆强度：妆容与滤镜一起调整
     */
    fun onLightMakeupIntensityChanged(intensity: Double) {
        // Makeup and filter intensity get the same value. For example, 0.6 sets both to 0.6 on the
        // bean and on its params entry. With no key, only the bean changes.
        val data = getCurrentLightMakeup()
        data.intensity = intensity
        data.filterIntensity = intensity
        val key = data.key ?: return
        LightMakeupSource.LightMakeupParams[key]?.let {
            it.makeupIntensity = intensity
            it.filterIntensity = intensity
        }
    }
}
