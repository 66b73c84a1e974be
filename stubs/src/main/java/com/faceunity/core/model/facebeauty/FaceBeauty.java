// Stand-in for the FaceUnity core SDK's face-beauty model (SDK not served here; its native renderer can't load
// under Robolectric). Written from core_live's callers (FaceBeautySource, FaceBeautyData.kt): it keeps every
// value it is given - skin and shape intensities, blur type, filter name and intensity, multi-mode choices - so
// the app's panels and its saved settings read them back. Values are kept under the FaceBeautyParam keys.
// Nothing is rendered.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUFaceBeautyMultiModePropertyEnum;
import com.faceunity.core.enumeration.FUFaceBeautyPropertyModeEnum;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK model, whose setters reach the native renderer, this stub only stores each value:
 * the intensities go into a map under their FaceBeautyParam key, while the filter name and blur
 * type live in their own fields. A getter for a key that was never set gives a fixed 0.0, and
 * getPropertyMode gives MODE1 for a property that was never given a mode.
 */
public class FaceBeauty {
    private final FUBundleData controlBundle;
    private final Map<String, Double> params = new HashMap<>();
    private final Map<FUFaceBeautyMultiModePropertyEnum, FUFaceBeautyPropertyModeEnum> propertyModes =
            new EnumMap<>(FUFaceBeautyMultiModePropertyEnum.class);
    private String filterName = FaceBeautyFilterEnum.ORIGIN;
    private int blurType;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() { return controlBundle; }

    /** Value stored under a FaceBeautyParam key; 0.0 if never set. */
    private double getParam(String key) {
        Double v = params.get(key);
        return v == null ? 0.0 : v;
    }

    private void setParam(String key, double value) {
        params.put(key, value);
    }

    public void addPropertyMode(FUFaceBeautyMultiModePropertyEnum property, FUFaceBeautyPropertyModeEnum mode) {
        propertyModes.put(property, mode);
    }

    /** The mode given through addPropertyMode, or MODE1 if none was. */
    public FUFaceBeautyPropertyModeEnum getPropertyMode(FUFaceBeautyMultiModePropertyEnum property) {
        FUFaceBeautyPropertyModeEnum mode = propertyModes.get(property);
        return mode == null ? FUFaceBeautyPropertyModeEnum.MODE1 : mode;
    }

    public String getFilterName() { return filterName; }
    public void setFilterName(String name) { filterName = name; }

    public double getFilterIntensity() { return getParam(FaceBeautyParam.FILTER_INTENSITY); }
    public void setFilterIntensity(double v) { setParam(FaceBeautyParam.FILTER_INTENSITY, v); }

    public int getBlurType() { return blurType; }
    public void setBlurType(int type) { blurType = type; }

    public double getBlurIntensity() { return getParam(FaceBeautyParam.BLUR_INTENSITY); }
    public void setBlurIntensity(double v) { setParam(FaceBeautyParam.BLUR_INTENSITY, v); }

    public double getColorIntensity() { return getParam(FaceBeautyParam.COLOR_INTENSITY); }
    public void setColorIntensity(double v) { setParam(FaceBeautyParam.COLOR_INTENSITY, v); }

    public double getRedIntensity() { return getParam(FaceBeautyParam.RED_INTENSITY); }
    public void setRedIntensity(double v) { setParam(FaceBeautyParam.RED_INTENSITY, v); }

    public double getSharpenIntensity() { return getParam(FaceBeautyParam.SHARPEN_INTENSITY); }
    public void setSharpenIntensity(double v) { setParam(FaceBeautyParam.SHARPEN_INTENSITY, v); }

    public double getEyeBrightIntensity() { return getParam(FaceBeautyParam.EYE_BRIGHT_INTENSITY); }
    public void setEyeBrightIntensity(double v) { setParam(FaceBeautyParam.EYE_BRIGHT_INTENSITY, v); }

    public double getToothIntensity() { return getParam(FaceBeautyParam.TOOTH_WHITEN_INTENSITY); }
    public void setToothIntensity(double v) { setParam(FaceBeautyParam.TOOTH_WHITEN_INTENSITY, v); }

    public double getRemovePouchIntensity() { return getParam(FaceBeautyParam.REMOVE_POUCH_INTENSITY); }
    public void setRemovePouchIntensity(double v) { setParam(FaceBeautyParam.REMOVE_POUCH_INTENSITY, v); }

    public double getRemoveLawPatternIntensity() { return getParam(FaceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY); }
    public void setRemoveLawPatternIntensity(double v) { setParam(FaceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY, v); }

    public double getFaceShapeIntensity() { return getParam(FaceBeautyParam.FACE_SHAPE_INTENSITY); }
    public void setFaceShapeIntensity(double v) { setParam(FaceBeautyParam.FACE_SHAPE_INTENSITY, v); }

    public double getCheekThinningIntensity() { return getParam(FaceBeautyParam.CHEEK_THINNING_INTENSITY); }
    public void setCheekThinningIntensity(double v) { setParam(FaceBeautyParam.CHEEK_THINNING_INTENSITY, v); }

    public double getCheekVIntensity() { return getParam(FaceBeautyParam.CHEEK_V_INTENSITY); }
    public void setCheekVIntensity(double v) { setParam(FaceBeautyParam.CHEEK_V_INTENSITY, v); }

    public double getCheekNarrowIntensity() { return getParam(FaceBeautyParam.CHEEK_NARROW_INTENSITY); }
    public void setCheekNarrowIntensity(double v) { setParam(FaceBeautyParam.CHEEK_NARROW_INTENSITY, v); }

    public double getCheekShortIntensity() { return getParam(FaceBeautyParam.CHEEK_SHORT_INTENSITY); }
    public void setCheekShortIntensity(double v) { setParam(FaceBeautyParam.CHEEK_SHORT_INTENSITY, v); }

    public double getCheekSmallIntensity() { return getParam(FaceBeautyParam.CHEEK_SMALL_INTENSITY); }
    public void setCheekSmallIntensity(double v) { setParam(FaceBeautyParam.CHEEK_SMALL_INTENSITY, v); }

    public double getCheekBonesIntensity() { return getParam(FaceBeautyParam.CHEEK_BONES_INTENSITY); }
    public void setCheekBonesIntensity(double v) { setParam(FaceBeautyParam.CHEEK_BONES_INTENSITY, v); }

    public double getLowerJawIntensity() { return getParam(FaceBeautyParam.LOWER_JAW_INTENSITY); }
    public void setLowerJawIntensity(double v) { setParam(FaceBeautyParam.LOWER_JAW_INTENSITY, v); }

    public double getEyeEnlargingIntensity() { return getParam(FaceBeautyParam.EYE_ENLARGING_INTENSITY); }
    public void setEyeEnlargingIntensity(double v) { setParam(FaceBeautyParam.EYE_ENLARGING_INTENSITY, v); }

    public double getEyeCircleIntensity() { return getParam(FaceBeautyParam.EYE_CIRCLE_INTENSITY); }
    public void setEyeCircleIntensity(double v) { setParam(FaceBeautyParam.EYE_CIRCLE_INTENSITY, v); }

    public double getChinIntensity() { return getParam(FaceBeautyParam.CHIN_INTENSITY); }
    public void setChinIntensity(double v) { setParam(FaceBeautyParam.CHIN_INTENSITY, v); }

    public double getForHeadIntensity() { return getParam(FaceBeautyParam.FOREHEAD_INTENSITY); }
    public void setForHeadIntensity(double v) { setParam(FaceBeautyParam.FOREHEAD_INTENSITY, v); }

    public double getNoseIntensity() { return getParam(FaceBeautyParam.NOSE_INTENSITY); }
    public void setNoseIntensity(double v) { setParam(FaceBeautyParam.NOSE_INTENSITY, v); }

    public double getMouthIntensity() { return getParam(FaceBeautyParam.MOUTH_INTENSITY); }
    public void setMouthIntensity(double v) { setParam(FaceBeautyParam.MOUTH_INTENSITY, v); }

    public double getCanthusIntensity() { return getParam(FaceBeautyParam.CANTHUS_INTENSITY); }
    public void setCanthusIntensity(double v) { setParam(FaceBeautyParam.CANTHUS_INTENSITY, v); }

    public double getEyeSpaceIntensity() { return getParam(FaceBeautyParam.EYE_SPACE_INTENSITY); }
    public void setEyeSpaceIntensity(double v) { setParam(FaceBeautyParam.EYE_SPACE_INTENSITY, v); }

    public double getEyeRotateIntensity() { return getParam(FaceBeautyParam.EYE_ROTATE_INTENSITY); }
    public void setEyeRotateIntensity(double v) { setParam(FaceBeautyParam.EYE_ROTATE_INTENSITY, v); }

    public double getLongNoseIntensity() { return getParam(FaceBeautyParam.LONG_NOSE_INTENSITY); }
    public void setLongNoseIntensity(double v) { setParam(FaceBeautyParam.LONG_NOSE_INTENSITY, v); }

    public double getPhiltrumIntensity() { return getParam(FaceBeautyParam.PHILTRUM_INTENSITY); }
    public void setPhiltrumIntensity(double v) { setParam(FaceBeautyParam.PHILTRUM_INTENSITY, v); }

    public double getSmileIntensity() { return getParam(FaceBeautyParam.SMILE_INTENSITY); }
    public void setSmileIntensity(double v) { setParam(FaceBeautyParam.SMILE_INTENSITY, v); }

    public double getBrowHeightIntensity() { return getParam(FaceBeautyParam.BROW_HEIGHT_INTENSITY); }
    public void setBrowHeightIntensity(double v) { setParam(FaceBeautyParam.BROW_HEIGHT_INTENSITY, v); }

    public double getBrowSpaceIntensity() { return getParam(FaceBeautyParam.BROW_SPACE_INTENSITY); }
    public void setBrowSpaceIntensity(double v) { setParam(FaceBeautyParam.BROW_SPACE_INTENSITY, v); }
}
