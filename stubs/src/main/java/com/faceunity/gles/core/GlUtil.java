// Stand-in for the legacy FaceUnity demo's GlUtil: the GLES version to ask a GLSurfaceView for, read from the
// device's configuration (2 when it reports less than GLES 3).
package com.faceunity.gles.core;

import android.app.ActivityManager;
import android.content.Context;

public final class GlUtil {
    private GlUtil() { }

    public static int getSupportGLVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int version = am == null ? 0 : am.getDeviceConfigurationInfo().reqGlEsVersion;
        return version >= 0x30000 ? 3 : 2;
    }
}
