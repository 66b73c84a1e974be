// Stand-in for Aliyun APM's procedure header (not served by any registry here): the user id the
// monitor tags its data with; empty until the app sets it.
package com.taobao.monitor.procedure;

public class Header {
    public static String userId = "";
}
