// Stand-in for Tencent LiteAV's preview view (SDK not served here): a plain FrameLayout that layouts can inflate.
// No video is drawn; it only records the lifecycle calls its callers make (onResume/onPause/onDestroy).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean paused;
    private boolean destroyed;

    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onResume() { paused = false; }

    public void onPause() { paused = true; }

    public void onDestroy() { destroyed = true; }

    public boolean isPaused() { return paused; }

    public boolean isDestroyed() { return destroyed; }
}
