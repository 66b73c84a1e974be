// Stand-in for the legacy FaceUnity demo's BaseCameraRenderer: a GLSurfaceView renderer that hands each frame
// to its OnRendererStatusListener, keeps the landmarks to draw and an optional still image shown instead of
// the camera (OBS mode). No GL drawing happens here.
package com.faceunity.fulivedemo.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class BaseCameraRenderer implements GLSurfaceView.Renderer {
    public static final boolean ENABLE_DRAW_LANDMARKS = false;

    protected final Activity activity;
    protected final GLSurfaceView glSurfaceView;
    protected final OnRendererStatusListener listener;
    protected int cameraFacing;
    protected int cameraOrientation = 270;
    protected int cameraWidth = 1280;
    protected int cameraHeight = 720;
    protected byte[] cameraNV21Byte;
    private float[][] landmarksDataArray;
    private Bitmap imageTexture;

    protected BaseCameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
    }

    protected abstract void openCamera(int cameraFacing);

    protected abstract void closeCamera();

    public void onResume() {
        openCamera(cameraFacing);
        glSurfaceView.onResume();
    }

    public void onPause() {
        glSurfaceView.onPause();
        closeCamera();
    }

    public void switchCamera() {
        closeCamera();
        cameraFacing = 1 - cameraFacing;
        openCamera(cameraFacing);
    }

    public void setLandmarksDataArray(float[][] landmarksDataArray) {
        this.landmarksDataArray = landmarksDataArray;
    }

    public void showImageTexture(Bitmap bitmap) {
        imageTexture = bitmap;
        glSurfaceView.requestRender();
    }

    public void hideImageTexture() {
        imageTexture = null;
        glSurfaceView.requestRender();
    }

    public boolean isShowingImage() {
        return imageTexture != null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        listener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (cameraNV21Byte == null || imageTexture != null) return;
        // Passes texture id 0 and fresh all-zero matrices, and only once a preview frame exists;
        // the FaceUnity demo passes its camera texture and that texture's transform matrix.
        listener.onDrawFrame(cameraNV21Byte, 0, cameraWidth, cameraHeight, new float[16], new float[16],
            System.nanoTime());
    }
}
