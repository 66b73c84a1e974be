// Stand-in for Umeng push (its native libraries cannot load on the JVM under Robolectric).
package com.umeng.message;

/** Result of PushAgent.enable and disable. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
