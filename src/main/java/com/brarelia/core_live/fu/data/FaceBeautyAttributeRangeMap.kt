/*
 * A HashMap subclass whose constructor fills it with fixed ModelAttributeData entries keyed by
 * attribute name. There is one group for skin beautifying and one for face shaping. Every new
 * instance gets its own mutable copy of the same entries.
 */
package com.brarelia.core_live.fu.data

import com.brarelia.core_live.fu.entity.ModelAttributeData

/**
 * 美体以及美型的规格，因为每个道具下存都存在一中规格，这里要让进度条拉动数值一致，引用此数据
 */
class FaceBeautyAttributeRangeMap : HashMap<String, ModelAttributeData>() {
    /**
     * Entries are put during construction. Callers can later overwrite them with put, and a get on
     * an unlisted key returns null.
     */
    init {
        // 通用美肤
        this["color_level"] = ModelAttributeData(0.3, 0.0, 0.0, 1.0)
        // blur_level is the only entry with 6.0 in the last position. red_level has 2.0 there, and
        // every other key has 1.0.
        this["blur_level"] = ModelAttributeData(4.2, 0.0, 0.0, 6.0)
        this["red_level"] = ModelAttributeData(0.3, 0.0, 0.0, 2.0)
        this["sharpen"] = ModelAttributeData(0.2, 0.0, 0.0, 1.0)
        this["eye_bright"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["tooth_whiten"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["remove_pouch_strength"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["remove_nasolabial_folds_strength"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)

        // 美型 - 精细
        this["face_shape_level"] = ModelAttributeData(1.0, 0.0, 0.0, 1.0)
        this["cheek_thinning"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["cheek_long"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["cheek_circle"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["cheek_v"] = ModelAttributeData(0.5, 0.0, 0.0, 1.0)
        this["cheek_narrow"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["cheek_short"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["cheek_small"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["intensity_cheekbones"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["intensity_lower_jaw"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["eye_enlarging"] = ModelAttributeData(0.4, 0.0, 0.0, 1.0)
        this["intensity_eye_circle"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        // Some keys carry 0.5 in the second position instead of 0.0: chin, forehead, mouth, eye
        // space, eye rotate, long nose, philtrum, brow height and brow space.
        this["intensity_chin"] = ModelAttributeData(0.3, 0.5, 0.0, 1.0)
        this["intensity_forehead"] = ModelAttributeData(0.3, 0.5, 0.0, 1.0)
        this["intensity_nose"] = ModelAttributeData(0.5, 0.0, 0.0, 1.0)
        this["intensity_mouth"] = ModelAttributeData(0.4, 0.5, 0.0, 1.0)
        this["intensity_canthus"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["intensity_eye_space"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
        this["intensity_eye_rotate"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
        this["intensity_long_nose"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
        this["intensity_philtrum"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
        this["intensity_smile"] = ModelAttributeData(0.0, 0.0, 0.0, 1.0)
        this["intensity_brow_height"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
        this["intensity_brow_space"] = ModelAttributeData(0.5, 0.5, 0.0, 1.0)
    }
}
