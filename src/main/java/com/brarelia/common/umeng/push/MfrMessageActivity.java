/*
 * Receives the intent from a push notification click and hands it to a UmengNotifyClick helper.
 * When the helper reports a UMessage, the activity forwards it to NotifyOpenActivity.INSTANCE and
 * closes itself. Intents that arrive while the activity already exists go to the same helper.
 */
package com.brarelia.common.umeng.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarelia.common.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends Activity {
    private static final String TAG = "MfrMessageActivity";

    private final UmengNotifyClick mNotifyClick = new UmengNotifyClick() {
        @Override
        protected void onMessage(UMessage msg) {
            NotifyOpenActivity.INSTANCE.open(MfrMessageActivity.this, msg);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);

        mNotifyClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotifyClick.onNewIntent(intent);
    }

}
