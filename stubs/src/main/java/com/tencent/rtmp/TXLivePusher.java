// Stand-in for Tencent LiteAV's RTMP pusher (SDK not served here; its native code can't load under Robolectric).
// Written from its callers (TXLiveBeautyFragment and the core_live push wrapper). It keeps the pusher's state
// (preview view, pushing, paused, muted, front/back camera, screen capture, push URL) and reports push events to
// its ITXLivePushListener on the main thread. No camera, encoder or network is used: a push to an rtmp:// URL is
// recorded as begun; any other URL is refused with PUSH_ERR_INVALID_ADDRESS.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    /** Hook for processing each camera texture (e.g. beauty). This stand-in has no camera frames to pass. */
    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private VideoCustomProcessListener videoProcessListener;

    private int videoQuality;
    private int renderRotation;
    private TXCloudVideoView previewView;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private boolean muted;
    private boolean frontCamera = true;
    private boolean screenCapture;
    private String pushUrl;

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() { return config; }

    public void setConfig(TXLivePushConfig config) { this.config = config; }

    public void setPushListener(ITXLivePushListener listener) { pushListener = listener; }

    public void setVideoProcessListener(VideoCustomProcessListener listener) { videoProcessListener = listener; }

    public VideoCustomProcessListener getVideoProcessListener() { return videoProcessListener; }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) { videoQuality = quality; }

    public int getVideoQuality() { return videoQuality; }

    public void setRenderRotation(int rotation) { renderRotation = rotation; }

    public int getRenderRotation() { return renderRotation; }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        previewing = true;
        sendEvent(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "camera preview started");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewing = false;
        if (clearLastFrame) {
            previewView = null;
        }
    }

    /** Returns 0 when pushing to the given rtmp:// URL begins, -1 for any other URL. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            sendEvent(TXLiveConstants.PUSH_ERR_INVALID_ADDRESS, "invalid push address: " + url);
            return -1;
        }
        pushUrl = url;
        pushing = true;
        paused = false;
        sendEvent(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "connected to " + url);
        sendEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "push began");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
        pushUrl = null;
    }

    public void pausePusher() {
        if (pushing) paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public boolean isPushing() { return pushing; }

    public void setMute(boolean mute) { muted = mute; }

    public void switchCamera() { frontCamera = !frontCamera; }

    public void startScreenCapture() {
        screenCapture = true;
        sendEvent(TXLiveConstants.PUSH_EVT_SCREEN_CAPTURE_SUCC, "screen capture started");
    }

    public void stopScreenCapture() { screenCapture = false; }

    // Read-back of the kept state.
    public TXCloudVideoView getPreviewView() { return previewView; }
    public boolean isPreviewing() { return previewing; }
    public boolean isPaused() { return paused; }
    public boolean isMute() { return muted; }
    public boolean isFrontCamera() { return frontCamera; }
    public boolean isScreenCapture() { return screenCapture; }
    public String getPushUrl() { return pushUrl; }

    private void sendEvent(int event, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, msg);
        bundle.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        mainHandler.post(() -> {
            ITXLivePushListener listener = pushListener;
            if (listener != null) listener.onPushEvent(event, bundle);
        });
    }
}
