/*
 * Lists the current user's fans. A lazy load fetches the page from getPageNo(), and setEmpty sets
 * the empty-state picture and text. Row binding and paging stay with UserListFragment.
 */
package com.brarelia.live.ui.fragment

import com.brarelia.live.R
import com.brarelia.live.widget.EmptyContentView

class FansListFragment : UserListFragment() {
    override fun onLazyLoadData() {
        userListViewModel.fetchFansList(getPageNo())
    }

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.user_ic_empty_fans
        emptyContentView.emptyText = "还没有被粉丝关注哦"
    }

    companion object {

        fun newInstance() = FansListFragment()
    }
}
