/*
 * Shows the list of subscribed users, loading the current page from the view model and setting the
 * empty-state image and text.
 */
package com.brarelia.live.ui.fragment

import com.brarelia.live.R
import com.brarelia.live.widget.EmptyContentView

class SubscribedListFragment : UserListFragment() {

    companion object {
        fun newInstance(): SubscribedListFragment = SubscribedListFragment()
    }

    override fun onLazyLoadData() {
        // getPageNo comes from the refresh helper, so refresh and load-more reuse this one call.
        userListViewModel.fetchSubscribedList(getPageNo())
    }

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.user_ic_empty_subscribed
        emptyContentView.emptyText = "还没有关注任何人哦"
    }
}
