// Stand-in for Umeng push's PushAgent (its native libraries cannot load on the JVM under Robolectric).
// An in-process push client: register issues this device's token once Umeng is initialised (which
// needs the privacy grant), alias calls keep one alias per type for that token, onAppStart is counted,
// enable/disable turn receiving on and off (on until disabled).
// Results are reported on the main looper.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private String registrationId;
    private final Map<String, String> aliases = new HashMap<>();
    private int appStartCount;
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public synchronized void onAppStart() {
        appStartCount++;
    }

    public synchronized int getAppStartCount() {
        return appStartCount;
    }

    public void register(IUmengRegisterCallback callback) {
        String token;
        synchronized (this) {
            if (UMConfigure.isInit() && registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
            token = UMConfigure.isInit() ? registrationId : null;
        }
        if (callback == null) {
            return;
        }
        if (token == null) {
            post(() -> callback.onFailure("-1", "UMConfigure.init has not run"));
        } else {
            post(() -> callback.onSuccess(token));
        }
    }

    /** The device token issued by register, or "" before that. */
    public synchronized String getRegistrationId() {
        return registrationId != null ? registrationId : "";
    }

    /** Sets the alias of this type for this device, replacing an earlier one of the same type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean ok;
        String message;
        synchronized (this) {
            if (registrationId == null) {
                ok = false;
                message = "device is not registered";
            } else if (alias == null || alias.isEmpty() || type == null || type.isEmpty()) {
                ok = false;
                message = "alias and type are required";
            } else {
                aliases.put(type, alias);
                ok = true;
                message = "";
            }
        }
        report(callback, ok, message);
    }

    /** Removes the alias of this type if it is the given one. */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean ok;
        synchronized (this) {
            ok = alias != null && alias.equals(aliases.get(type));
            if (ok) {
                aliases.remove(type);
            }
        }
        report(callback, ok, ok ? "" : "alias is not set");
    }

    /** The alias kept for this type, or null. */
    public synchronized String getAlias(String type) {
        return aliases.get(type);
    }

    /** Turns receiving push messages on. */
    public void enable(IUmengCallback callback) {
        setEnabled(true, callback);
    }

    /** Turns receiving push messages off. */
    public void disable(IUmengCallback callback) {
        setEnabled(false, callback);
    }

    private void setEnabled(boolean on, IUmengCallback callback) {
        synchronized (this) {
            enabled = on;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** Whether this device receives push messages. */
    public synchronized boolean isEnabled() {
        return enabled;
    }

    private static void report(UTrack.ICallBack callback, boolean ok, String message) {
        if (callback != null) {
            post(() -> callback.onMessage(ok, message));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
