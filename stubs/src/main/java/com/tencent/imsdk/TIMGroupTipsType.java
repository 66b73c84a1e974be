// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Quit
}
