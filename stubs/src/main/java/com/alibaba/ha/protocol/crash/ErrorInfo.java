// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
package com.alibaba.ha.protocol.crash;

/** One reported error: its type (10 = custom error) and the throwable. */
public class ErrorInfo {
    private final int errorType;
    private final Throwable throwable;

    public ErrorInfo(int errorType, Throwable throwable) {
        this.errorType = errorType;
        this.throwable = throwable;
    }

    public int getErrorType() {
        return errorType;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
