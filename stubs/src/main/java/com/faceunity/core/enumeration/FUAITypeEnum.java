// Stand-in for the FaceUnity core SDK (not served here): the kind of AI model bundle loaded through FUAIKit.
// Only face tracking is used (core_live's FaceOb.BUNDLE_AI_FACE).
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR
}
