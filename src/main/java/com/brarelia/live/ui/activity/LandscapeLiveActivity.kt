/*
 * Routed landscape variant of the anchor screen that uses LandscapeLiveFragment with the intent's
 * extras and opts out of AutoSize adaptation.
 */
package com.brarelia.live.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.live.ui.fragment.LandscapeLiveFragment
import com.brarelia.live.ui.fragment.LiveAnchorFragment
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/live/HorLiveActivity")
class LandscapeLiveActivity : LiveAnchorActivity(), CancelAdapt {

    // 配置横屏直播组件
    init {
        // Set in init, so they are in place before AppActivity.onCreate reads them.
        portrait = false
        requestFullScreen = true
        adaptNotch = true
    }

    override fun createLiveFragment(): LiveAnchorFragment {
        return LandscapeLiveFragment.newInstance(intent?.extras)
    }
}
