// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
