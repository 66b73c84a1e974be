/*
 * Finishes itself right after the base callback activity handles each launch or new intent, so it
 * keeps no screen open.
 */
package com.prinemex.streamer.wxapi

import android.content.Intent
import android.os.Bundle
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
    }
}
