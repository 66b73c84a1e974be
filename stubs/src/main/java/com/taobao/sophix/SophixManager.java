// Stand-in for Aliyun Sophix hot fix (not served by any registry here).
// There is no patch server here, so a query always finds no new patch and says so to the listener
// (on the main looper). killProcessSafely ends this process.
package com.taobao.sophix;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    public static final int CODE_REQ_NOUPDATE = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
    }

    public void queryAndLoadNewPatch() {
        PatchLoadStatusListener l;
        synchronized (this) {
            l = listener;
        }
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onLoad(0, CODE_REQ_NOUPDATE, "no new patch", 0));
        }
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
