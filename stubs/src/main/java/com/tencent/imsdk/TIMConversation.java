// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

/** A chat with one peer: a group id or a user id. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends through the in-process service; see TIMManager for delivery and errors. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
