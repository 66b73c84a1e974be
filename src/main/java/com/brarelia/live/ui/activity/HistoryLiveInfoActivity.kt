package com.brarelia.live.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.HistoryLiveInfoFragment

/**
 * 直播历史详情
 */
@Deprecated("since 2.4.0")
@Route(path = "/live/HistoryLiveInfoActivity")
class HistoryLiveInfoActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.close_live_info_activity)
        if (savedInstanceState == null) {
            // Opened with a URI or through its route (extras); a missing liveRoomId is passed on as
            // null.
            val liveRoomId = intent?.data?.getQueryParameter("liveRoomId") ?: intent?.getStringExtra("liveRoomId")
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HistoryLiveInfoFragment.newInstance(liveRoomId))
                .commitNow()
        }
    }
}
