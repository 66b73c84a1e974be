/*
 * Defines texture and lip-colour asset paths for a fixed set of light makeup looks and builds one
 * LightMakeup per look under a short key. It also lists the menu entries that refer to those keys.
 * Lip entries turn their JSON file into an RGBA colour through FaceRGBUtils, using the application
 * stored in FaceOb. The preset map is filled when this object is first initialised, so FaceOb.init
 * must have run before that, or reading FaceOb.app throws.
 */
package com.brarelia.core_live.fu.data

import com.faceunity.core.entity.FUBundleData
import com.faceunity.core.entity.FUColorRGBData
import com.faceunity.core.model.littleMakeup.LightMakeup
import com.brarelia.core_live.R
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.fu.data.LightMakeupSource.LightMakeUpEnum.*
import com.brarelia.core_live.fu.entity.LightMakeupBean

object LightMakeupSource {
    /**
     * 口红颜色配置路径
     */
    private const val MAKEUP_SOURCE_COLOR_PATH = "light_makeup/lipstick"

    /**
     * 腮红路径配置
     */
    private const val MAKEUP_SOURCE_BLUSHER_PATH = "light_makeup/blusher"

    /**
     * 眼影路径配置
     */
    private const val MAKEUP_SOURCE_EYE_SHADOW_PATH = "light_makeup/eyeshadow"

    /**
     * 眉毛路径配置
     */
    private const val MAKEUP_SOURCE_EYE_BROW_PATH = "light_makeup/eyebrow"


    /**
     * 轻美妆
     */
    enum class LightMakeUpEnum(val key :String,val path :String){
        /**
         * 腮红
         */
        MAKEUP_BLUSHER_01("MAKEUP_BLUSHER_01","${MAKEUP_SOURCE_BLUSHER_PATH}/mu_blush_01.png"),
        MAKEUP_BLUSHER_20("MAKEUP_BLUSHER_20","${MAKEUP_SOURCE_BLUSHER_PATH}/mu_blush_20.png"),
        MAKEUP_BLUSHER_22("MAKEUP_BLUSHER_22","${MAKEUP_SOURCE_BLUSHER_PATH}/mu_blush_22.png"),
        MAKEUP_BLUSHER_23("MAKEUP_BLUSHER_23","${MAKEUP_SOURCE_BLUSHER_PATH}/mu_blush_23.png"),

        /**
         * 眉毛
         */
        MAKEUP_EYEBROW_01("MAKEUP_EYEBROW_01","${MAKEUP_SOURCE_EYE_BROW_PATH}/mu_eyebrow_01.png"),
        MAKEUP_EYEBROW_16("MAKEUP_EYEBROW_16","${MAKEUP_SOURCE_EYE_BROW_PATH}/mu_eyebrow_16.png"),
        MAKEUP_EYEBROW_18("MAKEUP_EYEBROW_18","${MAKEUP_SOURCE_EYE_BROW_PATH}/mu_eyebrow_18.png"),
        MAKEUP_EYEBROW_19("MAKEUP_EYEBROW_19","${MAKEUP_SOURCE_EYE_BROW_PATH}/mu_eyebrow_19.png"),

        /**
         * 眼影
         */
        MAKEUP_EYE_SHADOW_01("MAKEUP_EYESHADOW_01","${MAKEUP_SOURCE_EYE_SHADOW_PATH}/mu_eyeshadow_01.png"),
        /**
         * The keys here spell EYESHADOW without the underscore used in the enum names. This is the
         * only group whose key differs from its name.
         */
        MAKEUP_EYE_SHADOW_18("MAKEUP_EYESHADOW_18","${MAKEUP_SOURCE_EYE_SHADOW_PATH}/mu_eyeshadow_18.png"),
        MAKEUP_EYE_SHADOW_20("MAKEUP_EYESHADOW_20","${MAKEUP_SOURCE_EYE_SHADOW_PATH}/mu_eyeshadow_20.png"),
        MAKEUP_EYE_SHADOW_21("MAKEUP_EYESHADOW_21","${MAKEUP_SOURCE_EYE_SHADOW_PATH}/mu_eyeshadow_21.png"),


        /**
         * 口红
         */
        MAKEUP_LIPSTICK_01("MAKEUP_LIPSTICK_01","${MAKEUP_SOURCE_COLOR_PATH}/mu_lip_01.json"),
        /**
         * Lipstick paths point at JSON colour files rather than png textures. Only these entries
         * are passed to getLipColorRGBData in the presets below.
         */
        MAKEUP_LIPSTICK_18("MAKEUP_LIPSTICK_18","${MAKEUP_SOURCE_COLOR_PATH}/mu_lip_18.json"),
        MAKEUP_LIPSTICK_20("MAKEUP_LIPSTICK_20","${MAKEUP_SOURCE_COLOR_PATH}/mu_lip_20.json"),
        MAKEUP_LIPSTICK_21("MAKEUP_LIPSTICK_21","${MAKEUP_SOURCE_COLOR_PATH}/mu_lip_21.json");



        /**
         * Reads the entry's path as JSON and multiplies each of the four components by 255, so 0.5
         * becomes 127.5.
         */
        fun getLipColorRGBData(): FUColorRGBData{
            val  rgba = FaceRGBUtils.loadRgbaColorFromLocal(
                FaceOb.app,
                path
            )
            // Only an array of exactly four values is used. Anything else falls to the all-zero
            // colour: null from a missing file or bad JSON, or a different length.
            return if(rgba !=null&&rgba.size==4){
                FUColorRGBData(
                    rgba[0] * 255,
                    rgba[1] * 255,
                    rgba[2] * 255,
                    rgba[3] * 255
                )
            }else{
                FUColorRGBData(0.0, 0.0, 0.0, 0.0)
            }
        }
    }



    /**
     * Public mutable map whose anonymous init puts four presets. Each preset gets its own
     * LightMakeup on the light makeup bundle path from FaceOb. Blusher, eye shadow and eyebrow are
     * given as asset paths, and the lip is given as a colour read at build time.
     */
    var LightMakeupParams: HashMap<String, LightMakeup> = object : HashMap<String, LightMakeup>() {
        init {
            /**
             * 桃花
             */
            this["taohua"] = LightMakeup(FUBundleData(FaceOb.BUNDLE_LIGHT_MAKEUP)).apply {
                // taohua uses the 01 variant of every layer.
                blusherTex = MAKEUP_BLUSHER_01.path
                blusherIntensity = 0.9
                eyeShadowTex = MAKEUP_EYE_SHADOW_01.path
                eyeShadowIntensity = 0.9
                eyeBrowTex = MAKEUP_EYEBROW_01.path
                eyeBrowIntensity = 0.5
                // The lip file is read now, during map construction. An unreadable file leaves
                // this look with the zero colour instead of throwing.
                lipColor = MAKEUP_LIPSTICK_01.getLipColorRGBData()
                lipIntensity = 0.9
            }

            /**
             * 西柚
             */
            this["xiyou"] = LightMakeup(FUBundleData(FaceOb.BUNDLE_LIGHT_MAKEUP)).apply {
                blusherTex = MAKEUP_BLUSHER_23.path
                blusherIntensity = 1.0
                eyeShadowTex = MAKEUP_EYE_SHADOW_21.path
                eyeShadowIntensity = 0.75
                eyeBrowTex = MAKEUP_EYEBROW_19.path
                eyeBrowIntensity = 0.6
                lipColor = MAKEUP_LIPSTICK_21.getLipColorRGBData()
                lipIntensity = 0.8
            }

            /**
             * 清透
             */
            this["qingtou"] = LightMakeup(FUBundleData(FaceOb.BUNDLE_LIGHT_MAKEUP)).apply {
                blusherTex = MAKEUP_BLUSHER_22.path
                blusherIntensity = 0.9
                eyeShadowTex = MAKEUP_EYE_SHADOW_20.path
                eyeShadowIntensity = 0.65
                eyeBrowTex = MAKEUP_EYEBROW_18.path
                eyeBrowIntensity = 0.45
                lipColor = MAKEUP_LIPSTICK_20.getLipColorRGBData()
                lipIntensity = 0.8
            }

            /**
             * 男友
             */
            this["nanyou"] = LightMakeup(FUBundleData(FaceOb.BUNDLE_LIGHT_MAKEUP)).apply {
                blusherTex = MAKEUP_BLUSHER_20.path
                blusherIntensity = 0.8
                eyeShadowTex = MAKEUP_EYE_SHADOW_18.path
                eyeShadowIntensity = 0.9
                eyeBrowTex = MAKEUP_EYEBROW_16.path
                eyeBrowIntensity = 0.65
                lipColor = MAKEUP_LIPSTICK_18.getLipColorRGBData()
                lipIntensity = 1.0
            }
        }
    }

    /**
     * Builds a fresh list on each call, with five entries in menu order. The last four carry the
     * preset keys of LightMakeupParams together with their numbers and a second name string.
     */
    fun buildLightMakeup() = arrayListOf<LightMakeupBean>().apply {
        // The first entry has a null key that matches no preset and uses the remove label with the
        // none icon.
        add(
            LightMakeupBean(
                R.string.makeup_radio_remove,
                R.mipmap.icon_control_none,
                null,
                0.0, "ziran1", 0.4
            )
        )
        add(
            LightMakeupBean(
                R.string.makeup_peach_blossom,
                R.mipmap.icon_light_makeup_peachblossom,
                "taohua", 0.9, "fennen1", 0.9
            )
        )
        add(
            LightMakeupBean(
                R.string.makeup_grapefruit,
                R.mipmap.icon_light_makeup_grapefruit,
                "xiyou", 1.0, "lengsediao1", 1.0
            )
        )
        add(
            LightMakeupBean(
                R.string.makeup_clear,
                R.mipmap.icon_light_makeup_clear,
                "qingtou", 0.9, "xiaoqingxin1", 0.9
            )
        )
        // nanyou reuses the second name string of qingtou, xiaoqingxin1.
        add(
            LightMakeupBean(
                R.string.makeup_boyfriend,
                R.mipmap.icon_light_makeup_boyfriend,
                "nanyou", 1.0, "xiaoqingxin1", 1.0
            )
        )
    }


}
