// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public TIMTextElem() {
        super(TIMElemType.Text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
