// Stand-in for Umeng common SDK's UMUtils (its native asms library cannot load on the JVM under Robolectric).
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public class UMUtils {
    /** True in the app's main process (process name equals the package name). */
    public static boolean isMainProgress(Context context) {
        String name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        if (name == null) {
            name = Application.getProcessName();
        }
        // A host that names no process runs just one: the main one.
        return name == null || context.getPackageName().equals(name);
    }
}
