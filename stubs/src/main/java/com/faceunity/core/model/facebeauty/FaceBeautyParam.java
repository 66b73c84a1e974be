// Stand-in for the FaceUnity core SDK's beauty parameter names (SDK not served here). The keys are the ones
// core_live's FaceBeautySource and FaceBeautyAttributeRangeMap use for the skin/shape sliders, plus the filter
// and blur-type keys; FaceBeauty stores each of its values under one of them.
package com.faceunity.core.model.facebeauty;

public final class FaceBeautyParam {
    private FaceBeautyParam() {}

    // Filter
    public static final String FILTER_NAME = "filter_name";
    public static final String FILTER_INTENSITY = "filter_level";

    // Skin
    public static final String BLUR_TYPE = "blur_type";
    public static final String BLUR_INTENSITY = "blur_level";
    public static final String COLOR_INTENSITY = "color_level";
    public static final String RED_INTENSITY = "red_level";
    public static final String SHARPEN_INTENSITY = "sharpen";
    public static final String EYE_BRIGHT_INTENSITY = "eye_bright";
    public static final String TOOTH_WHITEN_INTENSITY = "tooth_whiten";
    public static final String REMOVE_POUCH_INTENSITY = "remove_pouch_strength";
    public static final String REMOVE_NASOLABIAL_FOLDS_INTENSITY = "remove_nasolabial_folds_strength";

    // Shape
    public static final String FACE_SHAPE_INTENSITY = "face_shape_level";
    public static final String CHEEK_THINNING_INTENSITY = "cheek_thinning";
    public static final String CHEEK_V_INTENSITY = "cheek_v";
    public static final String CHEEK_NARROW_INTENSITY = "cheek_narrow";
    public static final String CHEEK_SHORT_INTENSITY = "cheek_short";
    public static final String CHEEK_SMALL_INTENSITY = "cheek_small";
    public static final String CHEEK_BONES_INTENSITY = "intensity_cheekbones";
    public static final String LOWER_JAW_INTENSITY = "intensity_lower_jaw";
    public static final String EYE_ENLARGING_INTENSITY = "eye_enlarging";
    public static final String EYE_CIRCLE_INTENSITY = "intensity_eye_circle";
    public static final String CHIN_INTENSITY = "intensity_chin";
    public static final String FOREHEAD_INTENSITY = "intensity_forehead";
    public static final String NOSE_INTENSITY = "intensity_nose";
    public static final String MOUTH_INTENSITY = "intensity_mouth";
    public static final String CANTHUS_INTENSITY = "intensity_canthus";
    public static final String EYE_SPACE_INTENSITY = "intensity_eye_space";
    public static final String EYE_ROTATE_INTENSITY = "intensity_eye_rotate";
    public static final String LONG_NOSE_INTENSITY = "intensity_long_nose";
    public static final String PHILTRUM_INTENSITY = "intensity_philtrum";
    public static final String SMILE_INTENSITY = "intensity_smile";
    public static final String BROW_HEIGHT_INTENSITY = "intensity_brow_height";
    public static final String BROW_SPACE_INTENSITY = "intensity_brow_space";
}
