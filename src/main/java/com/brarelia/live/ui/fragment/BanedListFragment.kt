/*
 * Muted-user list on top of UserListFragment: lazy loading asks userListViewModel for the current
 * page, and an item's action button opens a confirmation that calls changeBanedList with 0 for
 * that user. The observed banedListState reports the result of that call. On success the row is
 * removed from the adapter; on error the message is shown as a toast.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BanedListItemViewBinder
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 被禁言的用户列表
 */
class BanedListFragment : UserListFragment() {

    companion object {
        fun newInstance(): BanedListFragment {
            return BanedListFragment()
        }
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, BanedListItemViewBinder::class.java)
    }

    override fun onActionClick(userItemEntity: UserItemEntity) {
        ConfirmPop.show(requireActivity(), "",
            "确认将用户移出禁言名单吗？",
            confirm = { userStateViewModel.changeBanedList(userItemEntity.userId, 0);true },
            cancel = { true }
        )
    }

    /**
     * Passes getPageNo() so each lazy load fetches whichever page the base list is on.
     */
    override fun onLazyLoadData() {
        userListViewModel.fetchBanedList(getPageNo())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment's view is the lifecycle owner, so results are delivered only while
        // this fragment's view lives.
        userStateViewModel.banedListState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                // The row at itemPosition is removed only when currentItem is set; with no current
                // item a success leaves the list untouched.
                if (currentItem != null) {
                    notifyItemRemoved(itemPosition)
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.live_ic_empty_user
        emptyContentView.emptyText = "暂无人员"
    }
}
