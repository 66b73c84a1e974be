package com.brarelia.live.ui.activity

import android.os.Bundle
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.HistoryLiveInfoFragment

/**
 * 直播历史详情
 */
@Deprecated("since 2.4.0")
class HistoryLiveInfoActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.close_live_info_activity)
        if (savedInstanceState == null) {
            // Opened with a URI. Without data nothing is added, and a missing liveRoomId parameter
            // is passed on as null.
            intent?.data?.let {
                val liveRoomId = it.getQueryParameter("liveRoomId")
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, HistoryLiveInfoFragment.newInstance(liveRoomId))
                    .commitNow()
            }
        }
    }
}
