/*
 * Hosts PrepareLiveFragment, created without arguments, in the layout's container.
 */
package com.brarelia.live.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.PrepareLiveFragment

@Route(path = "/live/PrepareLiveActivity")
class PrepareLiveActivity : AppActivity() {

    companion object {
        /**
         * Explicit intent for callers that start this screen directly rather than by route; it
         * carries no extras.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, PrepareLiveActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prepare_live_activity)
        // Skipped on recreation, where the restored fragment already fills the container;
        // commitNow adds it synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PrepareLiveFragment.newInstance())
                .commitNow()
        }
    }
}
