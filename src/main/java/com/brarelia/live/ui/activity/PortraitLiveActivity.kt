/*
 * Anchor live screen fixed to portrait: the init block sets portrait before any lifecycle call,
 * and the fragment is built from the launching intent's extras.
 */
package com.brarelia.live.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.live.ui.fragment.LiveAnchorFragment
import com.brarelia.live.ui.fragment.PortraitLiveFragment

@Route(path = "/live/VerLiveActivity")
class PortraitLiveActivity : LiveAnchorActivity() {
    init {
        portrait = true
    }

    override fun createLiveFragment(): LiveAnchorFragment =
        PortraitLiveFragment.newInstance(intent?.extras)
}
