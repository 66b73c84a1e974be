// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

import java.util.List;

/** Receives new messages of the groups the logged-in user has joined. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
