/*
 * Shows data for one live session. The room id, title and start time are read as string extras
 * from the launching intent and passed to a new LiveDetailFragment. Any extra that is missing
 * arrives as null.
 */
package com.brarelia.live.ui.activity

import android.os.Bundle
import com.brarelia.live.ui.fragment.LiveDetailFragment

class LiveDetailActivity : AppToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appToolBar.text = "直播数据"
        setupFragment(
            savedInstanceState,
            LiveDetailFragment.newInstance(
                intent.getStringExtra("liveRoomId"),
                intent.getStringExtra("liveTitle"),
                intent.getStringExtra("startTime"),
            )
        )
    }
}
