/*
 * Shows the live preview screen. A toolbar with a fixed title hosts a new LiveAppointmentFragment
 * through setupFragment. newIntent builds an explicit intent for this class and puts no extras on
 * it.
 */
package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brarelia.live.ui.fragment.LiveAppointmentFragment

class LiveAppointmentActivity : AppToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appToolBar.text = "直播预告"
        setupFragment(savedInstanceState, LiveAppointmentFragment.newInstance())
    }

    companion object {
        fun newIntent(activity: Activity): Intent {
            return Intent().apply {
                setClass(activity, LiveAppointmentActivity::class.java)
            }
        }
    }
}
