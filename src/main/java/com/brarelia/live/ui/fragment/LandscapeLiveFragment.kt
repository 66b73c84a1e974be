package com.brarelia.live.ui.fragment

import android.os.Bundle

/**
 * The anchor's room in landscape: its cover and each popup in their landscape form, the panels sliding
 * in from the right.
 */
class LandscapeLiveFragment : OrientedLiveFragment() {

    companion object {
        fun newInstance(args: Bundle?) = LandscapeLiveFragment().apply { arguments = args }
    }

    init {
        // read by TXLiveBeautyFragment.onCreate to set the pusher's home orientation
        isPortrait = false
    }
}
