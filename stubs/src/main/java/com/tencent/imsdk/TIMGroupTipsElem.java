// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

/** A group event (a member joined or left), as the group event listener receives it. */
public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;

    public TIMGroupTipsElem(TIMGroupTipsType tipsType) {
        super(TIMElemType.GroupTips);
        this.tipsType = tipsType;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }
}
