/*
 * Routed screen for playback management: it sets the toolbar title and hosts PlayBackListFragment
 * through setupFragment, passing the saved state.
 */
package com.brarelia.live.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.live.ui.fragment.PlayBackListFragment

@Route(path = "/live/PlayBackListActivity")
class PlayBackListActivity : AppToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appToolBar.text = "回放管理"
        setupFragment(savedInstanceState, PlayBackListFragment.newInstance())
    }
}
