// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
// The activity WeChat calls back into; it keeps the last callback intent it was given.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    private static Intent lastCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastCallback = getIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        lastCallback = intent;
    }

    public static Intent getLastCallback() {
        return lastCallback;
    }
}
