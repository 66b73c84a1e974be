/*
 * Base screen for a paged, pull-to-refresh list of users. Refresh and load-more both call
 * onLazyLoadData, and results come back through userListViewModel.userListState, which passes them
 * to onComplete with the view model's current page. A row click stores the row's position and item
 * in itemPosition and currentItem before it calls onActionClick, so subclasses can read both
 * fields there. Subclasses implement setEmpty to set up the empty-state view that onViewCreated
 * finds.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.OnUserItemClickObserver
import com.brarelia.live.ui.adapter.items.UserItemViewBinder
import com.brarelia.live.vm.LiveUserVm
import com.brarelia.live.vm.UserStateViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

abstract class UserListFragment: SmartRefreshMultiTypeFragment()  {
    protected val userListViewModel: LiveUserVm by initViewModel()
    protected val userStateViewModel: UserStateViewModel by initViewModel()
    protected lateinit var emptyContentView: EmptyContentView

    /**
     * Written only by the click observer in register, so it stays 0 and currentItem stays null
     * until the first row click.
     */
    protected var itemPosition = 0
    protected var currentItem: UserItemEntity?= null

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        register(multiTypeAdapter, UserItemViewBinder::class.java)
    }

    /**
     * The binder is created by reflection, so T needs a public no-argument constructor.
     */
    fun <T: UserItemViewBinder> register(multiTypeAdapter: MultiTypeAdapter, clazz: Class<T>) {
        val userItemBinder = clazz.newInstance()
        userItemBinder.onItemClick.addObserver(object: OnUserItemClickObserver{
            override fun onClick(position: Int, t: UserItemEntity) {
                this@UserListFragment.itemPosition = position
                this@UserListFragment.currentItem = t
                onActionClick(t)
            }
        })
        multiTypeAdapter.register(UserItemEntity::class.java, userItemBinder)
    }

    override fun onRefreshData() {
        onLazyLoadData()
    }

    override fun onLoadMoreData() {
        onLazyLoadData()
    }

    open fun onActionClick(userItemEntity: UserItemEntity) {

    }

    override fun setupViewStubRes() {
        super.setupViewStubRes()
        // Set after the super call so it replaces any empty layout chosen by the parent.
        emptyLayoutRes = R.layout.layout_no_content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmpty = true
        emptyView = view.findViewById(R.id.cl_empty_container)
        emptyContentView = view.findViewById(R.id.empty_view)
        view.findViewById<View>(R.id.view).visibility = View.GONE
        setEmpty(emptyContentView)
        // Starts the first load through the load-more path, which calls onLazyLoadData.
        prlContent.autoLoadMore()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment view is the lifecycle owner here, so this observer lasts as long as the
        // fragment view rather than the activity.
        userListViewModel.userListState.vmObserver(viewLifecycleOwner) {
            onSuccess { t ->
                val page = userListViewModel.page
                onComplete(page, t, t.size)
                if (page == 1) {
                    // If the first page doesn't fill the list, load the next page right away
                    rvContent.post {
                        val lastVisibleItem =
                            (rvContent.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // For example, if page 1 returns 10 items and index 9 is already visible,
                        // the screen is not full, so the next page is requested.
                        if (lastVisibleItem == t.size - 1) {
                            onLazyLoadData()
                        }
                    }
                }
            }
            // Runs the base error handling first, then shows the server message as a toast.
            onError {
                onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    abstract fun setEmpty(emptyContentView: EmptyContentView)
}
