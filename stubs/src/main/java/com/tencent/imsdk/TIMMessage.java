// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its elements, and once sent or received, its conversation and sender. */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender;

    /** Returns 0 when the element was added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The user id that sent this message. */
    public String getSender() {
        return sender;
    }

    void stamp(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
    }
}
