// Stand-in for Alibaba EMAS (AliHa crash reporting and TLog; not served by any registry here).
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

/** Start-up settings; kept by AliHaAdapter.start. */
public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos = false;
    public String rsaPublicKey;
}
