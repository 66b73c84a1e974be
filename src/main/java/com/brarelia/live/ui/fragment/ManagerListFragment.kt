/*
 * Shows the manager list as a paged user list. Each row is bound by ManagerItemViewBinder, pages
 * are fetched through userListViewModel with the number from getPageNo, and a row action sends a
 * manager-state change through userStateViewModel. The local entry changes only when managerState
 * reports success, so the row shows the server's result rather than the tap itself.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.ManagerItemViewBinder
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 管理员列表
 */
class ManagerListFragment : UserListFragment() {

    companion object {
        fun newInstance(): ManagerListFragment {
            return ManagerListFragment()
        }
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, ManagerItemViewBinder::class.java)
    }

    /**
     * Sends managerId, not userId, with the flag from getReverseUserStateFlag; nothing local
     * changes until managerState answers below.
     */
    override fun onActionClick(userItemEntity: UserItemEntity) {
        userStateViewModel.changeManager(userItemEntity.managerId, userItemEntity.getReverseUserStateFlag())
    }

    override fun onLazyLoadData() {
        userListViewModel.fetchManagerList(getPageNo())
    }

    /**
     * Runs after super, so this value is the one left in emptyLayoutRes.
     */
    override fun setupViewStubRes() {
        super.setupViewStubRes()
        emptyLayoutRes = R.layout.layout_no_content
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the fragment's view as lifecycle owner, so results arrive while this
        // fragment's view lives.
        userStateViewModel.managerState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                // currentItem is inherited; if it is null no flag is flipped, but the whole list
                // is still redrawn.
                currentItem?.changeUserStateFlag()
                notifyDataSetChanged()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.live_ic_empty_user
        emptyContentView.emptyText = ""
        emptyContentView.tipsText = "暂无管理员"
    }

}
