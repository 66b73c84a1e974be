// Stand-in for Umeng common SDK's UMConfigure (its native asms library cannot load on the JVM under Robolectric).
// Keeps the privacy grant, and the app key/channel given at pre-init and init. The push stand-in
// (PushAgent.register) needs both a grant and an init, as the real service does.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static String appKey;
    private static String channel;
    private static String pushSecret;
    private static boolean initialized;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    /** Takes effect only after the user granted the privacy policy. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.pushSecret = pushSecret;
        initialized = policyGranted;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
