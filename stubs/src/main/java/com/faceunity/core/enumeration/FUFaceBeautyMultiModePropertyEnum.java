// Stand-in for the FaceUnity core SDK (not served here): the beauty properties that have several algorithm
// modes, as FaceBeautySource.setFaceBeautyPropertyMode names them.
package com.faceunity.core.enumeration;

public enum FUFaceBeautyMultiModePropertyEnum {
    REMOVE_POUCH_INTENSITY,
    REMOVE_NASOLABIAL_FOLDS_INTENSITY,
    EYE_ENLARGING_INTENSITY,
    MOUTH_INTENSITY
}
