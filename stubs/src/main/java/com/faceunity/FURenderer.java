// Stand-in for the legacy FaceUnity Nama FURenderer (the old demo's renderer; its native library is not served
// and could not load here): keeps the beauty, shape, filter and light-makeup values it is given, and passes
// each frame's texture through unchanged (no face is tracked, so no landmarks).
package com.faceunity;

import android.content.Context;
import com.faceunity.entity.LightMakeupItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the native renderer, each onDrawFrame overload only times the frame, and the overload
 * that takes only a byte array returns 0 instead of a texture id. The fps callback gets 1000
 * divided by the milliseconds since the previous frame (frames 40 ms apart give 25), with render
 * time always 0, and the first frame reports nothing. The tracking listener hears (0, 0) once per
 * onSurfaceCreated, the face count is 0, landmarks come back zero-filled, and the Context passed
 * to initFURenderer and to the Builder is ignored.
 */
public class FURenderer implements OnFUControlListener {
    public interface OnFUDebugListener {
        void onFpsChange(double fps, double renderTime);
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackStatusChanged(int type, int status);
    }

    private static boolean libLoaded;

    private final Map<String, Float> params = new HashMap<>();
    private final List<LightMakeupItem> lightMakeup = new ArrayList<>();
    private String filterName = "origin";
    private boolean beautificationOn;
    private boolean surfaceCreated;
    private int trackOrientation;
    private int cameraFacing;
    private int cameraOrientation;
    private final int maxFaces;
    private final int inputTextureType;
    private final int inputImageOrientation;
    private final OnFUDebugListener debugListener;
    private final OnTrackingStatusChangedListener trackingListener;
    private long lastFrameNanos;

    private FURenderer(Builder b) {
        maxFaces = b.maxFaces;
        inputTextureType = b.inputTextureType;
        inputImageOrientation = b.inputImageOrientation;
        debugListener = b.debugListener;
        trackingListener = b.trackingListener;
    }

    /** Loads the (here: nothing to load) beauty data once per process. */
    public static void initFURenderer(Context context) {
        libLoaded = true;
    }

    public static void destroyLibData() {
        libLoaded = false;
    }

    public static class Builder {
        private int maxFaces = 4;
        private int inputTextureType;
        private int inputImageOrientation = 270;
        private OnFUDebugListener debugListener;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) { }

        public Builder maxFaces(int maxFaces) { this.maxFaces = maxFaces; return this; }

        public Builder inputTextureType(int type) { this.inputTextureType = type; return this; }

        public Builder inputImageOrientation(int orientation) { this.inputImageOrientation = orientation; return this; }

        public Builder setOnFUDebugListener(OnFUDebugListener l) { this.debugListener = l; return this; }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener l) {
            this.trackingListener = l;
            return this;
        }

        public FURenderer build() { return new FURenderer(this); }
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
        if (trackingListener != null) trackingListener.onTrackStatusChanged(0, 0);
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
    }

    public void setBeautificationOn(boolean on) {
        beautificationOn = on;
    }

    public void setTrackOrientation(int orientation) {
        trackOrientation = orientation;
    }

    public void onCameraChange(int cameraFacing, int cameraOrientation) {
        this.cameraFacing = cameraFacing;
        this.cameraOrientation = cameraOrientation;
    }

    public int onDrawFrame(byte[] img, int texId, int w, int h) {
        frameDrawn();
        return texId;
    }

    public int onDrawFrame(byte[] img, int w, int h) {
        frameDrawn();
        return 0;
    }

    public int onDrawFrame(int texId, int w, int h) {
        frameDrawn();
        return texId;
    }

    private void frameDrawn() {
        long now = System.nanoTime();
        if (debugListener != null && lastFrameNanos != 0) {
            double ms = (now - lastFrameNanos) / 1e6;
            debugListener.onFpsChange(ms > 0 ? 1000 / ms : 0, 0);
        }
        lastFrameNanos = now;
    }

    public int getTrackedFaceCount() {
        return 0;
    }

    public void getLandmarksData(int faceIndex, float[] landmarks) {
        if (landmarks != null) java.util.Arrays.fill(landmarks, 0f);
    }

    @Override public void onBlurLevelSelected(float level) { params.put("onBlurLevelSelected", level); }
    @Override public void onColorLevelSelected(float level) { params.put("onColorLevelSelected", level); }
    @Override public void onRedLevelSelected(float level) { params.put("onRedLevelSelected", level); }
    @Override public void onToothWhitenSelected(float level) { params.put("onToothWhitenSelected", level); }
    @Override public void onEyeBrightSelected(float level) { params.put("onEyeBrightSelected", level); }
    @Override public void setRemoveNasolabialFoldsStrength(float s) { params.put("setRemoveNasolabialFoldsStrength", s); }
    @Override public void setRemovePouchStrength(float s) { params.put("setRemovePouchStrength", s); }
    @Override public void onEyeEnlargeSelected(float level) { params.put("onEyeEnlargeSelected", level); }
    @Override public void setCanthusIntensity(float i) { params.put("setCanthusIntensity", i); }
    @Override public void setEyeRotateIntensity(float i) { params.put("setEyeRotateIntensity", i); }
    @Override public void setEyeSpaceIntensity(float i) { params.put("setEyeSpaceIntensity", i); }
    @Override public void onIntensityNoseSelected(float i) { params.put("onIntensityNoseSelected", i); }
    @Override public void setLongNoseIntensity(float i) { params.put("setLongNoseIntensity", i); }
    @Override public void setPhiltrumIntensity(float i) { params.put("setPhiltrumIntensity", i); }
    @Override public void setSmileIntensity(float i) { params.put("setSmileIntensity", i); }
    @Override public void onCheekSmallSelected(float level) { params.put("onCheekSmallSelected", level); }
    @Override public void onCheekThinningSelected(float level) { params.put("onCheekThinningSelected", level); }
    @Override public void onCheekVSelected(float level) { params.put("onCheekVSelected", level); }
    @Override public void onCheekNarrowSelected(float level) { params.put("onCheekNarrowSelected", level); }
    @Override public void onIntensityChinSelected(float i) { params.put("onIntensityChinSelected", i); }
    @Override public void onIntensityForeheadSelected(float i) { params.put("onIntensityForeheadSelected", i); }
    @Override public void onIntensityMouthSelected(float i) { params.put("onIntensityMouthSelected", i); }
    @Override public void onFilterNameSelected(String name) { filterName = name; }
    @Override public void onFilterLevelSelected(float level) { params.put("onFilterLevelSelected", level); }

    @Override
    public void onLightMakeupCombinationSelected(List<LightMakeupItem> makeupItems) {
        lightMakeup.clear();
        if (makeupItems != null) lightMakeup.addAll(makeupItems);
    }

    @Override
    public void onLightMakeupItemLevelChanged(LightMakeupItem makeupItem) {
        params.put("lightMakeup:" + makeupItem.name, makeupItem.level);
    }
}
