/*
 * Shows the user's blacklist as a paged list built on UserListFragment, with rows bound by
 * BlacklistItemViewBinder. Tapping a row's action opens a confirmation, and confirming calls
 * userStateViewModel.changeBlacklist for that user. The blacklistState observer registered in
 * onActivityCreated then removes the row on success or toasts the error message. onLazyLoadData
 * fetches the page number returned by getPageNo().
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BlacklistItemViewBinder
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

class BlackListFragment : UserListFragment() {

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, BlacklistItemViewBinder::class.java)
    }

    override fun onActionClick(userItemEntity: UserItemEntity) {
        ConfirmPop.show(
            requireActivity(),
            "",
            "确认将用户移出黑名单吗？",
            confirm = {
                userStateViewModel.changeBlacklist(userItemEntity.userId, 0)
                true
            },
            cancel = { true }
        )
    }

    override fun onLazyLoadData() {
        userListViewModel.fetchBlacklist(getPageNo())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 注册用户状态监听
        userStateViewModel.blacklistState.vmObserver(viewLifecycleOwner) {
            // Removal depends on currentItem and itemPosition held by the list base class. When no
            // item is current, a successful change leaves the list as it is.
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

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.user_ic_empty_blacklist
        emptyContentView.emptyText = "暂无人员"
    }

    companion object {

        fun newInstance() = BlackListFragment()
    }
}
