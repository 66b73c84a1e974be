/*
 * Shows a full-screen popup listing live-room managers, with paging, ID search and a toggle of
 * each entry's manager status. Paged requests go from loadData through the shared LivingVm and
 * come back on its liveManager stream into setData, which uses page to pick between replacing and
 * appending. A search switches state to STATE_SEARCH and shows the searchLiveManager results as
 * one unpaged list, and clearing the field returns to page 1. A status change runs through the
 * view model, is posted on the event bus, and is then applied to the list by updateManage.
 */
package com.brarelia.live2.feature.living.pop

import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.clickSingle
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopLivingManageBinding
import com.brarelia.live2.feature.living.LivingManagerAdapter
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.network.ext.vmObserver

class LivingManagerPop(fragment: Fragment) : FullScreenPopupView(fragment.requireContext()) {

    companion object {
        const val STATE_ALL = 1
        const val STATE_SEARCH = 2
        /**
         * Builds the popup with keyboard auto-focus, auto-open and move-up turned off, so the
         * search field does not grab the keyboard when the popup opens.
         */
        fun obtain(fragment: Fragment): LivingManagerPop {
            return XPopup.Builder(fragment.requireContext())
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(LivingManagerPop(fragment)) as LivingManagerPop
        }
    }

    /**
     * The binding is bound lazily to popupImplView, so it must not be touched before that view
     * exists; onCreate is the first place it is used.
     */
    internal val binding by lazy { LvePopLivingManageBinding.bind(popupImplView) }
    private var state = STATE_ALL
    // The activity is resolved at construction; the view model itself is created lazily
    private val liveGoodVm by fragment.requireActivity().let { activity ->
        lazy { ViewModelProvider(activity)[LivingVm::class.java] }
    }
    /**
     * Holds the next page to request. loadData(true) resets it to 1, and setData advances it after
     * every paged result.
     */
    private var page = 1
    internal val adapter by lazy { LivingManagerAdapter(mutableListOf()) }
    private val tempList by lazy { mutableListOf<ManagerEntity>() }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_living_manage
    }

    override fun onCreate() {
        super.onCreate()
        // Page 1 is requested here, and its result arrives through the liveManager observer
        // registered below.
        loadData()
        initOrientation()
        binding.root.clickSingle { dismiss() }
        binding.appClearText.setUseHint(false)
        binding.appClearText.setHint("搜索小程序ID添加管理员")
        liveGoodVm.liveManager.vmObserver(this) {
            onSuccess {
                setData(it)
            }
        }
        // Search results replace the whole list with no paging. The empty view shows the search
        // wording because whenSearch sets STATE_SEARCH before it starts the query.
        liveGoodVm.searchLiveManager.vmObserver(this) {
            onSuccess {
                for (manage in it) {
                    LogUtils.i(manage)
                }
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    binding.popLlEmpty.gone()
                }
                adapter.setList(it)
            }
        }
        binding.rvManage.layoutManager = LinearLayoutManager(context)
        binding.rvManage.adapter = adapter
        // Removing an existing manager asks for confirmation first, while granting the role
        // applies at once.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).let {
                LogUtils.i(it)
                if (it.isManager()) {
                    ConfirmPop.show(
                        context = context,
                        title = "",
                        tips = "确定移除ta的管理员身份？",
                        cancel = {
                            true
                        },
                        confirm = {
                            changeManager(it)
                            true
                        }
                    )
                } else {
                    changeManager(it)
                }
            }
        }
        binding.popRefresh.setOnRefreshListener {
            // Search results are not paged, so in search mode pull-to-refresh and load-more only
            // stop their indicators.
            if (state == STATE_SEARCH) binding.popRefresh.finishRefresh() else loadData(true)
        }
        binding.popRefresh.setOnLoadMoreListener {
            if (state == STATE_SEARCH) binding.popRefresh.finishLoadMore() else loadData()
        }
        // Clearing the field after a search reloads page 1 and goes back to the full-list mode.
        binding.appClearText.whenClear {
            if (state == STATE_SEARCH) {
                loadData(refresh = true)
                state = STATE_ALL
            }
        }
        binding.appClearText.whenSearch {
            // Only the first search made from the full list takes a snapshot and switches mode;
            // later searches just query again.
            if (state == STATE_ALL) {
                tempList.clear()
                tempList.addAll(adapter.data)
                state = STATE_SEARCH
            }
            liveGoodVm.searchManager(it)
        }
        binding.popBack.setOnClickListener {
            dismiss()
        }
    }

    private fun initOrientation() {
        // The cast requires the popup's context to be an AppCompatActivity. In landscape the panel
        // is 375dp wide, fills the height and sits at the end edge; otherwise it is a 554dp tall
        // full-width sheet at the bottom.
        val isLandscape = (context as AppCompatActivity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val params = binding.lvePopLlRoot.layoutParams as RelativeLayout.LayoutParams
        if (isLandscape) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = DisplayUtil.dp(375f).toInt()
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            params.height = DisplayUtil.dp(554f).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        binding.lvePopLlRoot.layoutParams = params
    }

    internal fun showEmpty() {
        binding.popLlEmpty.visible()
        val img: Int
        // The text and icon depend on the mode, so an empty search is told apart from a room with
        // no managers.
        if (state == STATE_ALL) {
            binding.popTvEmpty.text = "暂无管理员"
            img = R.drawable.lve_ic_empty_user
        } else {
            binding.popTvEmpty.text = "暂无搜索结果"
            img = R.drawable.lve_ic_empty_search
        }
        binding.popIvEmpty.setImageResource(img)
    }

    internal fun changeManager(manage: ManagerEntity) {
        // The entity's current isManager() value goes to the request. On callback delFlag becomes
        // 0 if it was a manager and 1 if not, then the entity is posted on "updateManager" and the
        // list is updated.
        liveGoodVm.updateManager(manage.managerId.toString(), manage.isManager()) { action ->
            manage.delFlag = if (manage.isManager()) 0 else 1
            LiveEventBus.get<ManagerEntity>("updateManager").post(manage)
            updateManage(manage)
        }
    }

    private fun loadData(refresh: Boolean = false) {
        if (refresh) {
            page = 1
        }
        liveGoodVm.getLiveManager(page)
    }

    internal fun setData(data: List<ManagerEntity>) {
        // Page 1 replaces the list and ends a refresh, while later pages append and end a
        // load-more.
        if (page == 1) {
            adapter.setList(data)
            binding.popRefresh.finishRefresh()
            if (data.isEmpty()) {
                showEmpty()
            } else {
                binding.popLlEmpty.gone()
            }
        } else {
            adapter.addData(data)
            binding.popRefresh.finishLoadMore()
        }
        // More data is assumed only when a page holds exactly 10 items. For example, 10 items
        // leave load-more enabled, but 7 items or an empty page mark the end.
        page++
        binding.popRefresh.setNoMoreData(!(data.isNotEmpty() && data.size == 10))
    }

    fun updateManage(entity: ManagerEntity) {
        // Entries are matched by the string form of managerId.
        val manage = adapter.data.firstOrNull { it.managerId.toString() == entity.managerId.toString() }
        if (manage != null) {
            manage.delFlag = entity.delFlag
            // In full-list mode the changed entry leaves the list. In search mode its row is
            // redrawn in place, and an entry that is not found causes a reload from page 1.
            if (state == STATE_ALL) {
                adapter.remove(manage)
            } else {
                val index = adapter.getItemPosition(manage)
                adapter.notifyItemChanged(index)
            }
        } else {
            loadData(true)
        }
    }

}
