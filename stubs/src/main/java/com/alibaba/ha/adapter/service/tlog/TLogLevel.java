// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
