// Stand-in for Tencent LiteAV's event codes (SDK not served here). Only the codes the app's push listeners
// check (LiveAnchorFragment.onPushEvent) and those this stand-in's TXLivePusher sends.
package com.tencent.rtmp;

public final class TXLiveConstants {
    private TXLiveConstants() {}

    /** Bundle keys of an event. */
    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_TIME = "EVT_TIME";

    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final int PUSH_EVT_SCREEN_CAPTURE_SUCC = 1004;
    public static final int PUSH_WARNING_NET_BUSY = 1101;
    public static final int PUSH_ERR_OPEN_CAMERA_FAIL = -1301;
    public static final int PUSH_ERR_OPEN_MIC_FAIL = -1302;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;
    public static final int PUSH_ERR_SCREEN_CAPTURE_START_FAILED = -1308;
    public static final int PUSH_ERR_INVALID_ADDRESS = -1313;
}
