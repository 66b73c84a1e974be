// Stand-in for ijkplayer (tv.danmaku.ijk; its native player can't be had here): only the log level
// constant the app passes to IjkPlayerManager.setLogLevel.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;

    private IjkMediaPlayer() {
    }
}
