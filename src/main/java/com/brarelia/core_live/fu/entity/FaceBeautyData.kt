/*
 * Holds a plain copy of beauty parameters so they can be saved and restored apart from the
 * FaceBeauty object itself. fromFaceBeauty copies a FaceBeauty's skin, shape and filter fields
 * into this class, and toFaceBeauty writes them back field by field into a FaceBeauty passed in.
 * The per-filter intensity map sits beside those fields and is touched only by setFilters and
 * loadIntensityFromFilterMap, never by the two copy functions. The recommend extensions work on
 * FaceBeauty directly, filling it with preset values that a later fromFaceBeauty call can capture.
 */
package com.brarelia.core_live.fu.entity

import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.core.model.facebeauty.FaceBeautyFilterEnum

/**
 * Saved beauty settings: the skin, shape and filter values of a FaceBeauty, plus the intensity
 * each filter last had. Stored as JSON by FaceBeautySource (MMKV key "faceBeautyData").
 */
class FaceBeautyData {
    /**
     * Skin group: blurType is an Int mode value while the rest are Double intensities, and all
     * start at zero until filled.
     */
    var blurType: Int = 0
    var blurIntensity: Double = 0.0
    var colorIntensity: Double = 0.0
    var redIntensity: Double = 0.0
    var sharpenIntensity: Double = 0.0
    var eyeBrightIntensity: Double = 0.0
    var toothIntensity: Double = 0.0
    var removePouchIntensity: Double = 0.0
    var removeLawPatternIntensity: Double = 0.0

    /**
     * Shape group, copied one-to-one with the FaceBeauty fields of the same names in both
     * directions.
     */
    var cheekThinningIntensity: Double = 0.0
    var cheekVIntensity: Double = 0.0
    var cheekNarrowIntensity: Double = 0.0
    var cheekShortIntensity: Double = 0.0
    var cheekSmallIntensity: Double = 0.0
    var cheekBonesIntensity: Double = 0.0
    var lowerJawIntensity: Double = 0.0
    var eyeEnlargingIntensity: Double = 0.0
    var eyeCircleIntensity: Double = 0.0
    var chinIntensity: Double = 0.0
    var forHeadIntensity: Double = 0.0
    var noseIntensity: Double = 0.0
    var mouthIntensity: Double = 0.0
    var canthusIntensity: Double = 0.0
    var eyeSpaceIntensity: Double = 0.0
    var eyeRotateIntensity: Double = 0.0
    var longNoseIntensity: Double = 0.0
    var philtrumIntensity: Double = 0.0
    var smileIntensity: Double = 0.0
    var browHeightIntensity: Double = 0.0
    var browSpaceIntensity: Double = 0.0

    /**
     * filterIntensity holds only the active filter's value, while values for other filters live in
     * filterMap.
     */
    var filterName: String = FaceBeautyFilterEnum.ORIGIN
    var filterIntensity: Double = 0.0

    /**
     * Filter key to the intensity it last had.
     */
    private var filterMap: HashMap<String, Double> = hashMapOf()

    /**
     * Merges the given filters into filterMap without clearing it, so keys not in the list keep
     * their earlier values. A key repeated in the list ends with its last intensity: [a=0.6,
     * a=0.8] leaves a at 0.8.
     */
    fun setFilters(filters: ArrayList<FaceBeautyFilterBean>) {
        filters.forEach {
            filterMap[it.key] = it.intensity
        }
    }

    /**
     * The saved intensity of the filter, or 0.4 for a filter never saved.
     */
    fun loadIntensityFromFilterMap(key: String): Double {
        // Example: after setFilters with a single entry "a" at 0.6, key "a" gives 0.6 and key "b"
        // gives 0.4.
        return filterMap[key] ?: 0.4
    }
}

/**
 * Overwrites every stored skin, shape and filter field with the FaceBeauty's value and leaves
 * filterMap as it was. faceShapeIntensity, which the recommend functions set, has no field here
 * and is not copied.
 */
fun FaceBeautyData.fromFaceBeauty(faceBeauty: FaceBeauty) {
    blurType         = faceBeauty.blurType
    blurIntensity    = faceBeauty.blurIntensity
    colorIntensity   = faceBeauty.colorIntensity
    redIntensity     = faceBeauty.redIntensity
    sharpenIntensity = faceBeauty.sharpenIntensity
    eyeBrightIntensity      = faceBeauty.eyeBrightIntensity
    toothIntensity          = faceBeauty.toothIntensity
    removePouchIntensity    = faceBeauty.removePouchIntensity
    removeLawPatternIntensity = faceBeauty.removeLawPatternIntensity

    cheekThinningIntensity  = faceBeauty.cheekThinningIntensity
    cheekVIntensity         = faceBeauty.cheekVIntensity
    cheekNarrowIntensity    = faceBeauty.cheekNarrowIntensity
    cheekShortIntensity     = faceBeauty.cheekShortIntensity
    cheekSmallIntensity     = faceBeauty.cheekSmallIntensity
    cheekBonesIntensity     = faceBeauty.cheekBonesIntensity
    lowerJawIntensity       = faceBeauty.lowerJawIntensity
    eyeEnlargingIntensity   = faceBeauty.eyeEnlargingIntensity
    eyeCircleIntensity      = faceBeauty.eyeCircleIntensity
    chinIntensity           = faceBeauty.chinIntensity
    forHeadIntensity        = faceBeauty.forHeadIntensity
    noseIntensity           = faceBeauty.noseIntensity
    mouthIntensity          = faceBeauty.mouthIntensity
    canthusIntensity        = faceBeauty.canthusIntensity
    eyeSpaceIntensity       = faceBeauty.eyeSpaceIntensity
    eyeRotateIntensity      = faceBeauty.eyeRotateIntensity
    longNoseIntensity       = faceBeauty.longNoseIntensity
    philtrumIntensity       = faceBeauty.philtrumIntensity
    smileIntensity          = faceBeauty.smileIntensity
    browHeightIntensity     = faceBeauty.browHeightIntensity
    browSpaceIntensity      = faceBeauty.browSpaceIntensity

    filterName                    = faceBeauty.filterName
    filterIntensity               = faceBeauty.filterIntensity
}

/**
 * Mirror of fromFaceBeauty: writes each stored field into the given FaceBeauty. Fields this class
 * does not hold, such as faceShapeIntensity, keep whatever value that object already had.
 */
fun FaceBeautyData.toFaceBeauty(faceBeauty: FaceBeauty) {

    faceBeauty.blurType         = blurType
    faceBeauty.blurIntensity    = blurIntensity
    faceBeauty.colorIntensity   = colorIntensity
    faceBeauty.redIntensity     = redIntensity
    faceBeauty.sharpenIntensity = sharpenIntensity
    faceBeauty.eyeBrightIntensity       = eyeBrightIntensity
    faceBeauty.toothIntensity           = toothIntensity
    faceBeauty.removePouchIntensity     = removePouchIntensity
    faceBeauty.removeLawPatternIntensity= removeLawPatternIntensity

    faceBeauty.cheekThinningIntensity   = cheekThinningIntensity
    faceBeauty.cheekVIntensity          = cheekVIntensity
    faceBeauty.cheekNarrowIntensity     = cheekNarrowIntensity
    faceBeauty.cheekShortIntensity      = cheekShortIntensity
    faceBeauty.cheekSmallIntensity      = cheekSmallIntensity
    faceBeauty.cheekBonesIntensity      = cheekBonesIntensity
    faceBeauty.lowerJawIntensity        = lowerJawIntensity
    faceBeauty.eyeEnlargingIntensity    = eyeEnlargingIntensity
    faceBeauty.eyeCircleIntensity       = eyeCircleIntensity
    faceBeauty.chinIntensity            = chinIntensity
    faceBeauty.forHeadIntensity         = forHeadIntensity
    faceBeauty.noseIntensity            = noseIntensity
    faceBeauty.mouthIntensity           = mouthIntensity
    faceBeauty.canthusIntensity         = canthusIntensity
    faceBeauty.eyeSpaceIntensity        = eyeSpaceIntensity
    faceBeauty.eyeRotateIntensity       = eyeRotateIntensity
    faceBeauty.longNoseIntensity        = longNoseIntensity
    faceBeauty.philtrumIntensity        = philtrumIntensity
    faceBeauty.smileIntensity           = smileIntensity
    faceBeauty.browHeightIntensity      = browHeightIntensity
    faceBeauty.browSpaceIntensity       = browSpaceIntensity

    faceBeauty.filterName               = filterName
    faceBeauty.filterIntensity          = filterIntensity
}

 /**
  * Sets the preset filter at 0.4 plus a subset of skin and shape values. Unlike recommendSkin and
  * recommendShape, it leaves every other field, such as toothIntensity or eyeSpaceIntensity,
  * unchanged.
  */
 fun FaceBeauty.recommendData() {
    filterName = "ziran1"
    filterIntensity = 0.4

    blurType = 2
    sharpenIntensity = 0.2
    colorIntensity = 0.3
    redIntensity = 0.3
    blurIntensity = 4.2
    faceShapeIntensity = 1.0
    eyeEnlargingIntensity = 0.4
    cheekVIntensity = 0.5
    noseIntensity = 0.5
    forHeadIntensity = 0.3
    mouthIntensity = 0.4
    chinIntensity = 0.3
}

 /**
  * Sets the same skin values as recommendData and also zeroes the eyeBright, tooth, pouch and
  * law-pattern intensities, so all nine skin fields FaceBeautyData stores get a defined value.
  * Filter and shape fields are untouched.
  */
 fun FaceBeauty.recommendSkin() {
    blurType = 2
    blurIntensity = 4.2
    colorIntensity = 0.3
    redIntensity = 0.3
    sharpenIntensity = 0.2
    eyeBrightIntensity = 0.0
    toothIntensity = 0.0

    removePouchIntensity = 0.0
    removeLawPatternIntensity = 0.0

}

 /**
  * Sets the same shape values as recommendData and fills the other shape fields FaceBeautyData
  * stores, covering all 21 of them. eyeSpace, eyeRotate, longNose, philtrum, browHeight and
  * browSpace get 0.5 rather than 0.0.
  */
 fun FaceBeauty.recommendShape() {
    faceShapeIntensity = 1.0
    eyeEnlargingIntensity = 0.4
    cheekVIntensity = 0.5
    noseIntensity = 0.5
    forHeadIntensity = 0.3
    mouthIntensity = 0.4
    chinIntensity = 0.3

    cheekThinningIntensity = 0.0
    cheekNarrowIntensity = 0.0
    cheekShortIntensity = 0.0
    cheekSmallIntensity = 0.0
    cheekBonesIntensity = 0.0
    lowerJawIntensity = 0.0

    eyeCircleIntensity = 0.0
    canthusIntensity = 0.0
    eyeSpaceIntensity = 0.5
    eyeRotateIntensity = 0.5
    longNoseIntensity = 0.5
    philtrumIntensity = 0.5
    smileIntensity = 0.0
    browHeightIntensity = 0.5
    browSpaceIntensity = 0.5

}
