/*
 * Hosts a LiveHistoryFragment under a toolbar with a fixed title, and reads nothing from the
 * launching intent.
 */
package com.brarelia.live.ui.activity

import android.os.Bundle
import com.brarelia.live.ui.fragment.LiveHistoryFragment

class LiveHistoryActivity : AppToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appToolBar.text = "直播数据"
        setupFragment(savedInstanceState, LiveHistoryFragment.newInstance())
    }
}
