// Stand-in for VasDolly's helper (com.tencent.vasdolly; not served by any registry here). The
// channel is written into the APK signing block by the release packer; a host build has no such
// block, so there is no channel and getChannel answers null.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
