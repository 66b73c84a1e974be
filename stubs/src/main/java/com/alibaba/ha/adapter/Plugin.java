// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter, tlog
}
