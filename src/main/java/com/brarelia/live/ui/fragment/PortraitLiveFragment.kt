package com.brarelia.live.ui.fragment

import android.os.Bundle

/**
 * The anchor's room in portrait: its cover and each popup in their portrait form.
 */
class PortraitLiveFragment : OrientedLiveFragment() {

    companion object {
        fun newInstance(args: Bundle?) = PortraitLiveFragment().apply { arguments = args }
    }
}
