// Stand-in for the legacy FaceUnity demo's Camera1Renderer: opens the camera of the asked-for facing through
// android.hardware.Camera, reports its facing and orientation, and keeps each preview frame for the renderer.
package com.faceunity.fulivedemo.renderer;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

@SuppressWarnings("deprecation")
public class Camera1Renderer extends BaseCameraRenderer {
    private Camera camera;

    public Camera1Renderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        super(activity, glSurfaceView, listener);
    }

    @Override
    protected void openCamera(int cameraFacing) {
        if (camera != null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) {
                // Opens with no preview texture or preview size set, while cameraWidth and
                // cameraHeight stay 1280x720; the demo's renderer sets both.
                camera = Camera.open(i);
                cameraOrientation = info.orientation;
                camera.setPreviewCallback((data, c) -> {
                    cameraNV21Byte = data;
                    glSurfaceView.requestRender();
                });
                camera.startPreview();
                listener.onCameraChanged(cameraFacing, cameraOrientation);
                return;
            }
        }
    }

    @Override
    protected void closeCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
