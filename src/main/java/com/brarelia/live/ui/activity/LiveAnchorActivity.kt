package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.LiveAnchorFragment
import com.brarelia.module.api.live.LiveServiceUtils

/**
 * Base for the live host screen; subclasses choose which LiveAnchorFragment fills R.id.container.
 */
abstract class LiveAnchorActivity : AppActivity() {
    protected lateinit var fragment: LiveAnchorFragment

    abstract fun createLiveFragment(): LiveAnchorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the room logs in to IM once its info loads; the module's provider starts IM first
        LiveServiceUtils.initIm()
        lifecycle
        setContentView(R.layout.live_anchor_activity)
        // A new fragment is built and placed only on a fresh start; after recreation the
        // fragment manager restores its own, and that one is kept here.
        fragment = (supportFragmentManager.findFragmentById(R.id.container) as? LiveAnchorFragment)
            ?: createLiveFragment()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }

    /**
     * Back is handed entirely to the fragment; super is not called, so the screen stays open
     * unless the fragment closes it.
     */
    override fun onBackPressed() {
        fragment.onBackPress()
    }

    companion object {
        /**
         * Picks the portrait or landscape activity; extras are "rtmp" (may be null), "liveRoomId"
         * and "obs".
         */
        fun newIntent(
            activity: Activity,
            rtmpUrl: String?,
            liveRoomId: String,
            portrait: Boolean = true,
            isObs: Boolean = false
        ): Intent {
            return Intent(
                activity,
                if (portrait) PortraitLiveActivity::class.java else LandscapeLiveActivity::class.java
            ).apply {
                val bundle = Bundle()
                bundle.putString("rtmp", rtmpUrl)
                bundle.putString("liveRoomId", liveRoomId)
                bundle.putBoolean("obs", isObs)
                putExtras(bundle)
            }
        }
    }
}
