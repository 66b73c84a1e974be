// Stand-in for the FaceUnity core SDK's set-up entry (SDK not served here; its native library can't load under
// Robolectric). registerFURender checks that an authentication pack was given (there is no licence server here):
// an empty or missing pack fails, any other succeeds. The result goes to the callback before the call returns.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;

public final class FURenderManager {
    public static final int OPERATE_SUCCESS_AUTH = 200;
    public static final int OPERATE_FAILED_AUTH = 10001;

    private static volatile boolean registered;

    private FURenderManager() {}

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        registered = context != null && auth != null && auth.length > 0;
        if (callback == null) return;
        if (registered) {
            callback.onSuccess(OPERATE_SUCCESS_AUTH, "registered");
        } else {
            callback.onFail(OPERATE_FAILED_AUTH, "missing context or authentication pack");
        }
    }

    public static boolean isRegistered() { return registered; }
}
