// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
// Keeps the plugins, config and debug flag it is given. Once started with the crash-reporter plugin,
// reportCustomError asks the app's error callback for extra fields and keeps the report (getReports).
package com.alibaba.ha.adapter;

import android.util.Log;

import com.alibaba.ha.protocol.crash.ErrorInfo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AliHaAdapter {
    public static final int ERROR_TYPE_CUSTOM = 10;

    /** The app adds its own fields to a report. */
    public interface ErrorCallback {
        Map<String, String> onError(ErrorInfo errorInfo);
    }

    /** A kept report: the error and the fields the app added. */
    public static class Report {
        public final ErrorInfo errorInfo;
        public final Map<String, String> info;

        Report(ErrorInfo errorInfo, Map<String, String> info) {
            this.errorInfo = errorInfo;
            this.info = info;
        }
    }

    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private final List<Report> reports = new ArrayList<>();
    private AliHaConfig config;
    private boolean debug;
    private ErrorCallback errorCallback;

    private AliHaAdapter() {
    }

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public synchronized void openDebug(Boolean open) {
        debug = Boolean.TRUE.equals(open);
    }

    public synchronized void start(AliHaConfig config) {
        this.config = config;
    }

    public synchronized void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void reportCustomError(Throwable t) {
        ErrorCallback cb;
        synchronized (this) {
            if (t == null || config == null || !plugins.contains(Plugin.crashreporter)) {
                Log.w("AliHaAdapter", "custom error not reported (no throwable, or not started)");
                return;
            }
            cb = errorCallback;
        }
        ErrorInfo info = new ErrorInfo(ERROR_TYPE_CUSTOM, t);
        Map<String, String> extra = cb != null ? cb.onError(info) : null;
        synchronized (this) {
            reports.add(new Report(info, extra != null ? new HashMap<>(extra) : new HashMap<>()));
        }
        if (debug) {
            Log.i("AliHaAdapter", "custom error: " + t);
        }
    }

    public synchronized boolean isStarted() {
        return config != null;
    }

    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }
}
