/*
 * Shows search results for managers and lets the user toggle each result's manager status. Each
 * search resets the list in the parent, then asks searchUserViewModel.searchManager for results,
 * which come back through the parent's shared searchResultObserver. Tapping an item's action sends
 * changeManager. The item's flag is flipped locally only after managerState reports success.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.ui.adapter.items.ManagerItemViewBinder
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 搜索房管列表
 *
 */
class SearchManagerUserFragment : SearchUserFragment() {

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, ManagerItemViewBinder::class.java)
    }

    override fun onActionClick(userItemEntity: UserItemEntity) {
        // The reversed flag asks for the opposite of the item's current state. The local flag is
        // not touched here; it changes only in the managerState success branch below.
        userStateViewModel.changeManager(userItemEntity.managerId, userItemEntity.getReverseUserStateFlag())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Search results are bound to viewLifecycleOwner, so they stop arriving once the view is
        // destroyed.
        searchUserViewModel.searchManagerState.vmObserver(viewLifecycleOwner, searchResultObserver)
        userStateViewModel.managerState
                .vmObserver(viewLifecycleOwner) {
                    onSuccess {
                        // currentItem is read when the result arrives, not when the click
                        // happened; if it is null, only the list refresh runs.
                        val item = currentItem
                        item?.changeUserStateFlag()
                        notifyDataSetChanged()
                    }

                    onError {
                        ToastUtils.showShort(it.errorMsg)
                    }
                }
    }

    override fun search(key: String) {
        // super.search must come first: it clears the list and turns showEmpty off before the new
        // request starts.
        super.search(key)
        searchUserViewModel.searchManager(key)
    }

    companion object {

        fun newInstance(): SearchManagerUserFragment {
            return SearchManagerUserFragment()
        }
    }
}
