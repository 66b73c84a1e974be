// Stand-in for the FaceUnity core SDK's filter names (SDK not served here). Only the filters core_live offers
// (FaceBeautySource.buildFilters, LightMakeupSource.buildLightMakeup).
package com.faceunity.core.model.facebeauty;

public final class FaceBeautyFilterEnum {
    private FaceBeautyFilterEnum() {}

    public static final String ORIGIN = "origin";
    public static final String ZIRAN_1 = "ziran1";
    public static final String ZHIGANHUI_1 = "zhiganhui1";
    public static final String XIAOQINGXIN_1 = "xiaoqingxin1";
    public static final String BAILIANG_1 = "bailiang1";
    public static final String FENNEN_1 = "fennen1";
    public static final String LENGSEDIAO_1 = "lengsediao1";
}
