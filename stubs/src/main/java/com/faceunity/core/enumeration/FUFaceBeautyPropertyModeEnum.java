// Stand-in for the FaceUnity core SDK (not served here): the algorithm mode chosen for a multi-mode beauty
// property (FaceBeauty.addPropertyMode).
package com.faceunity.core.enumeration;

public enum FUFaceBeautyPropertyModeEnum {
    MODE1,
    MODE2,
    MODE3
}
