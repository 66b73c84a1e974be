/*
 * Hosts PreLiveInfoFragment and passes it the launch extras. The fragment is added only on first
 * creation, because after recreation the fragment manager restores it, and commitNow attaches it
 * before onCreate returns.
 */
package com.brarelia.live.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.PreLiveInfoFragment

@Route(path = "/live/PreLiveInfoActivity")
class PreLiveInfoActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pre_live_info_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PreLiveInfoFragment.newInstance(intent.extras))
                .commitNow()
        }
    }
}
