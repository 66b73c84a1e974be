// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry here): the
// ijk player's global log level. Playback here goes through android.widget.VideoView, which has no
// ijk log, so the level is only stored.
package com.shuyu.gsyvideoplayer.player;

public final class IjkPlayerManager {
    private static int logLevel;

    private IjkPlayerManager() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
