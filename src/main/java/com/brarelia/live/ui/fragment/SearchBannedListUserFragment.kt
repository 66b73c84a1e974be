/*
 * Searches users on the banned list and lets each hit be taken off it after a confirmation. search
 * forwards the key to searchUserViewModel, whose searchBanedListState feeds the inherited
 * searchResultObserver. A confirmed row action calls changeBanedList, and a successful
 * banedListState result removes that row from the adapter.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.ui.adapter.items.BanedListItemViewBinder
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 搜索禁言名单列表用户
 */
class SearchBannedListUserFragment : SearchUserFragment() {

    companion object {
        fun newInstance(): SearchBannedListUserFragment {
            return SearchBannedListUserFragment()
        }
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, BanedListItemViewBinder::class.java)
    }

    /**
     * Only the confirm callback sends the request, with the entry's userId and 0; cancel sends
     * nothing.
     */
    override fun onActionClick(userItemEntity: UserItemEntity) {
        ConfirmPop.show(
            requireActivity(),
            "",
            "确认将用户移出禁言名单吗？",
            confirm = {
                userStateViewModel.changeBanedList(
                    userItemEntity.userId,
                    0
                )
                true
            },
            cancel = { true }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchUserViewModel.searchBanedListState.vmObserver(viewLifecycleOwner, searchResultObserver)
        // On success the row at the inherited itemPosition is removed only when currentItem is
        // set; on error the server's errorMsg is shown as a short toast.
        userStateViewModel.banedListState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                if (currentItem != null) {
                    notifyItemRemoved(itemPosition)
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }


    /**
     * super.search runs first, then the banned-list request is made with the same key.
     */
    override fun search(key: String) {
        super.search(key)
        searchUserViewModel.searchBanedList(key)
    }

}
