// Stand-in for Tencent LiteAV's push listener (the SDK is not served by any registry here and its native code
// can't load under Robolectric). Written from its callers: TXLiveBeautyFragment / LiveAnchorFragment implement it.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    /** A push event; codes are in {@link TXLiveConstants}, the bundle carries EVT_MSG and EVT_TIME. */
    void onPushEvent(int event, Bundle param);

    /** Network statistics; this stand-in never sends any. */
    void onNetStatus(Bundle status);
}
