/*
 * Shows the summary after a live stream ends by passing a CloseLiveEntity from the starting intent
 * to CloseLiveInfoFragment.
 */
package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.CloseLiveInfoFragment

/**
 * 结束直播后详细信息
 */
class CloseLiveInfoActivity : AppActivity() {

    companion object {
        const val ARG_INFO = "info"

        fun newIntent(activity: Activity, liveEntity: CloseLiveEntity): Intent {
            val intent = Intent(activity, CloseLiveInfoActivity::class.java)
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra(ARG_INFO, liveEntity as Parcelable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.close_live_info_activity)
        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CloseLiveInfoFragment.newInstance(intent?.getParcelableExtra(ARG_INFO)))
                .commitNow()
        }
    }

}
