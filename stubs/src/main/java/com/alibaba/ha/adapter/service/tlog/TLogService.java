// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
// Keeps the log lines at or above the set level, and the reasons of each requested upload.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TLogService {
    private static TLogLevel level = TLogLevel.DEBUG;
    private static final List<String> lines = new ArrayList<>();
    private static final List<String> uploads = new ArrayList<>();

    public static synchronized void updateLogLevel(TLogLevel newLevel) {
        level = newLevel;
    }

    public static synchronized void logi(String module, String tag, String msg) {
        if (TLogLevel.INFO.compareTo(level) >= 0) {
            lines.add("I/" + module + "/" + tag + ": " + msg);
            Log.i(tag, module + ": " + msg);
        }
    }

    public static synchronized void positiveUploadTlog(String reason) {
        uploads.add(reason);
    }

    public static synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }

    public static synchronized List<String> getUploads() {
        return new ArrayList<>(uploads);
    }
}
