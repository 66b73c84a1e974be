// Stand-in for the legacy FaceUnity demo's CameraUtils: the front camera's sensor orientation from the
// platform's camera info (270 when the device has no front camera).
package com.faceunity.fulivedemo.utils;

import android.hardware.Camera;

public final class CameraUtils {
    private CameraUtils() { }

    @SuppressWarnings("deprecation")
    public static int getFrontCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return info.orientation;
        }
        return 270;
    }
}
