// Stand-in for GSYVideoPlayer (not served by any registry here): playback events of a player.
// objects[0] is the title, as given to setUp.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
