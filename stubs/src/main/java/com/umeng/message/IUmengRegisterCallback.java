// Stand-in for Umeng push (its native libraries cannot load on the JVM under Robolectric).
package com.umeng.message;

/** Result of PushAgent.register. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
