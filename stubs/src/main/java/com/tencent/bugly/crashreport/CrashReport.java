// Stand-in for Tencent Bugly crash reporting (its native library cannot load on the JVM under Robolectric).
// Keeps what the app gives it (app id, debug flag, user id); nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        Log.i("CrashReport", "initCrashReport " + appId + " debug=" + isDebug);
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static String getUserId() {
        return userId;
    }
}
