/*
 * Searches users on the blacklist and lets each hit be taken off it after a confirmation. search
 * passes the key to searchUserViewModel, whose searchBlacklistState feeds the inherited
 * searchResultObserver. A confirmed row action calls changeBlacklist, and a successful
 * blacklistState result removes the row.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.ui.adapter.items.BlacklistItemViewBinder
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 搜索黑名单列表用户
 */
class SearchBlacklistUserFragment : SearchUserFragment() {

    companion object {
        fun newInstance(): SearchBlacklistUserFragment {
            return SearchBlacklistUserFragment()
        }
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, BlacklistItemViewBinder::class.java)
    }

    /**
     * The request is sent only from confirm, using the entry's userId and 0; cancel leaves the
     * list untouched.
     */
    override fun onActionClick(userItemEntity: UserItemEntity) {
        ConfirmPop.show(
            requireActivity(),
            "",
            "确认将用户移出黑名单吗？",
            confirm = {
                userStateViewModel.changeBlacklist(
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
        searchUserViewModel.searchBlacklistState.vmObserver(viewLifecycleOwner, searchResultObserver)
        // Removal uses the inherited itemPosition and is skipped when currentItem is null;
        // failures only show the errorMsg toast.
        userStateViewModel.blacklistState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                if(currentItem != null) {
                    notifyItemRemoved(itemPosition)
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * Calls super.search before issuing the blacklist search for the same key.
     */
    override fun search(key: String) {
        super.search(key)
        searchUserViewModel.searchBlacklist(key)
    }

}
