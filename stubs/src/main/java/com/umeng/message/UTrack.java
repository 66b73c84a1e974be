// Stand-in for Umeng push (its native libraries cannot load on the JVM under Robolectric).
package com.umeng.message;

public class UTrack {
    /** Result of an alias call. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
