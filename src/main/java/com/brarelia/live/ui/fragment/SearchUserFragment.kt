/*
 * Base for searchable user lists. On lazy load it calls search(searchKey); subclasses override
 * search, call super to clear the list, then start their own request. They observe the result with
 * searchResultObserver. Pull-to-refresh is switched off, and the hosting context must implement
 * Callback.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.vm.LiveUserVm
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.VmResult

/**
 * 搜索用户列表
 *
 */
abstract class SearchUserFragment : UserListFragment() {
    private var callback: Callback? = null

    protected val searchUserViewModel: LiveUserVm by lazy {
        ViewModelProvider(this).get(LiveUserVm::class.java)
    }

    /**
     * 搜索关键字
     */
    var searchKey: String = ""

    private var type = 2

    /**
     * The first load searches with the current searchKey, which is an empty string unless it was
     * set before.
     */
    override fun onLazyLoadData() {
        search(searchKey)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement Callback throws IllegalArgumentException,
        // so the host activity must implement it.
        if (context is Callback) {
            this.callback = context
        } else {
            throw IllegalArgumentException("you must implement Callback")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableRefresh = false
    }

    override fun setEmpty(emptyContentView: EmptyContentView) {
        emptyContentView.emptyResId = R.drawable.live_pic_empty_search
        // The empty text is cleared, so only tipsText carries the no-results message.
        emptyContentView.emptyText = ""
        emptyContentView.tipsText = "暂无搜索结果"
    }

    /**
     * An extension lambda on VmResult, so subclasses can pass it straight to vmObserver. showEmpty
     * turns back on only when a result arrives, because search turned it off.
     */
    protected val searchResultObserver: VmResult<List<UserItemEntity>>.() -> Unit = {
        onSuccess {
            showEmpty = true
            onComplete(1, it, Int.MAX_VALUE)
        }

        onError {
            // The list's own error handling runs first, then the error message is shown as a
            // toast.
            onError()
            ToastUtils.showShort(it.errorMsg)
        }
    }

    /**
     * Overrides must call super before their request so old results and the empty view are cleared
     * while waiting.
     */
    open fun search(key: String) {
        showEmpty = false
        onComplete(1, listOf(), Int.MAX_VALUE)
    }

    interface Callback {
        /**
         * 房管状态改变
         */
        fun onManagerChanged(content: UserItemEntity)

        /**
         * 移除黑名单
         */
        fun onBlacklistRemoved(content: UserItemEntity)

        /**
         * 移除禁言列表
         */
        fun onBanedListRemoved(content: UserItemEntity)
    }

    override fun onDetach() {
        super.onDetach()
        // Forwards detach to the search view model, which was created lazily with this fragment as
        // its owner.
        searchUserViewModel.onDetach()
    }
}
