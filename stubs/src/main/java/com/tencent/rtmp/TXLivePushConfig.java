// Stand-in for Tencent LiteAV's push configuration (SDK not served here). Holds the settings the app's callers
// make through TXLivePusher.getConfig(): frame rate, screen-capture auto-rotate and home orientation.
package com.tencent.rtmp;

public class TXLivePushConfig {
    private int videoFPS = 15;
    private boolean screenCaptureAutoRotate;
    private int homeOrientation = 1;

    public void setVideoFPS(int fps) { videoFPS = fps; }
    public int getVideoFPS() { return videoFPS; }

    public void enableScreenCaptureAutoRotate(boolean enable) { screenCaptureAutoRotate = enable; }
    public boolean isScreenCaptureAutoRotate() { return screenCaptureAutoRotate; }

    /** 1 = portrait (home button below), 0 = landscape, as the callers pass them. */
    public void setHomeOrientation(int orientation) { homeOrientation = orientation; }
    public int getHomeOrientation() { return homeOrientation; }
}
