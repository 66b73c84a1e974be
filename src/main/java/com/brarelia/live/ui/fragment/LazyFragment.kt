package com.brarelia.live.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Loads its data once, the first time it is resumed (that is, shown), instead of when it is
 * created; a fragment kept off screen in a pager loads nothing until it is shown.
 */
abstract class LazyFragment : Fragment() {

    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            onLazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view loads again when it is next shown.
        isLoaded = false
    }

    open fun onLazyLoadData() {
    }
}
