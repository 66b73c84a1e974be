package com.brarelia.live.ui.activity

import com.brarelia.live.ui.fragment.LiveAnchorFragment
import com.brarelia.live.ui.fragment.PortraitLiveFragment

class PortraitLiveActivity : LiveAnchorActivity() {
    init {
        // Set in the initializer, so the flag is in place before any lifecycle callback runs.
        setPortrait(true)
    }

    override fun createLiveFragment(): LiveAnchorFragment =
        PortraitLiveFragment.newInstance(intent?.extras)
}
