/*
 * Shows a paged list of users whose manager role can be granted or revoked, and lets the user
 * switch to search results and back. The refresh layout triggers page queries on the view model,
 * and both result streams arrive in setData. The showState flag picks between replacing the list
 * and paging it. changeList holds the normal list while search results are shown, and it also
 * records role changes so the restored list matches. Entering search must flip the state before
 * caching, and leaving must flip it before restoring.
 */
package com.brarelia.live2.feature.manage

import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.databinding.LveFragmentManagerBinding
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

class LiveManagerFragment: BaseFragment<LveFragmentManagerBinding>(){

    val adapter: ManagerAdapter by lazy { ManagerAdapter(1, mutableListOf(), requireActivity()) }
    //本来设计只有两种状态，所以用个记录值记录状态是否是显示搜索框中的数据还是正常列表数据
    private var showState = 1
    private val STATE_NORMAL = 1
    private val STATE_SEARCH = 2
    /**
     * 本地缓存列表数据，在显示搜索框数据的时候，关闭搜索框，恢复之前的数据
     */
    val changeList:MutableList<UserItemEntity> by lazy { mutableListOf() }

    /**
     * Both the paged list and the search results feed setData, which decides how to apply them
     * from showState and the view model's page.
     */
    private val managerVm by initViewModel(ManagerViewModel::class.java) { vm, _ ->
        vmObserver(vm.usrListVm){
            onSuccess {
                setData(it)
            }
        }
        vmObserver(vm.searchUsrLive){
            onSuccess {
                setData(it)
            }
        }
    }
    /**
     * On success, the item's flag is set to the reverse value the server accepted and its row is
     * redrawn. The change is then merged into changeList, so a toggle made in search mode carries
     * over to the cached normal list.
     */
    private val changeManager = { item:UserItemEntity ->
        //给ta解约则统一编辑为取消管理员身份，给ta约则统一编辑为变更为管理员身份
        managerVm.changeManager(item.managerId, item.getReverseUserStateFlag()){
            if (it){
                item.userStateFlag = item.getReverseUserStateFlag()
                adapter.notifyItemChanged( adapter.data.indexOf(item))

                //记录改变过的数据
                var contains = false
                // Every cached entry with the same managerId gets the new flag, not only the first
                // one found.
                changeList.forEach {
                    if (it.managerId == item.managerId){
                        LogUtils.i("contains:$it")
                        //更新状态
                        it.userStateFlag = item.userStateFlag
                        contains = true
                    }
                }
                LogUtils.i(contains)
                // If the user is not in the cached list yet, it is appended, so after leaving
                // search the list restored from changeList includes them.
                if (!contains){
                    changeList.add(item)
                }
                LogUtils.i(changeList.size)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initSearch()
        initRefresh()
        initRv()
        initEmpty()
    }

    private fun initSearch() {
        binding().lveManageSearch.setHint("搜索ID添加管理员")
        // The normal list is cached only on the first search. Later searches keep that cache and
        // just replace the shown results.
        binding().lveManageSearch.whenSearch {
            if (!isShowSearch()){
                changeState()
                cacheData("in")
            }
            managerVm.searchManager(it)
        }
        binding().lveManageSearch.whenClear {
            if (isShowSearch()){
                changeState()
                cacheData("out")
            }
        }
        //返回时先退出搜索状态，否则交给activity处理
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            if (isShowSearch()){
                changeState()
                cacheData("out")
            }else{
                // The callback is disabled while calling onBackPressed, so the dispatcher skips it
                // and the back press is not caught again.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
    }

    private fun initRefresh() {
        binding().lveRefresh.setOnRefreshListener {
            // Passing 1 reloads from the first page. The no-argument call lets the view model pick
            // the next page.
            managerVm.queryManagerList(1)
        }
        binding().lveRefresh.setOnLoadMoreListener{
            managerVm.queryManagerList()
        }
    }

    private fun initRv() {
        binding().lveRvManage.layoutManager = LinearLayoutManager(requireActivity())
        binding().lveRvManage.adapter = adapter
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            // Removing a manager asks for confirmation first, while granting the role goes through
            // at once.
            if (item.isManager()){
                //是管理员，需要给个提示弹窗再确定
                showPop(item)
            }else{
                changeManager(item)
            }
        }
    }

    private fun showPop(item: UserItemEntity) {
        ConfirmPopV2.build {
            contentStr = "确定移除ta的管理员身份？"
            title = null
            confirmClick = {
                changeManager(item)
                it.dismiss()
            }
            cancelClick = {
                it.dismiss()
            }
        }.show()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        managerVm.queryManagerList()
    }

    /**
     * Refresh and load-more are off while search results are shown, so a page result cannot
     * overwrite them.
     */
    private fun changeState(){
        //切换状态如果显示普通数据，则不能刷新，否则相反
        //隐藏就显示，显示就隐藏
        if (showState==STATE_NORMAL){
            binding().lveRefresh.setEnableRefresh(false)
            binding().lveRefresh.setEnableLoadMore(false)
            showState = STATE_SEARCH
        }else{
            binding().lveRefresh.setEnableRefresh(true)
            binding().lveRefresh.setEnableLoadMore(true)
            showState = STATE_NORMAL
        }
    }
    /**
     * "in" saves the current rows. "out" puts them back, and shows the empty view if nothing was
     * cached.
     */
    private fun cacheData(type:String){
        if (type=="in"){
            //开始执行搜索，把正常数据缓存起来
            changeList.clear()
            changeList.addAll(adapter.data)
        }else if (type=="out"){
            //取消搜索，恢复之前的数据
            if (changeList.isNullOrEmpty()){
                showEmpty()
            }else{
                hideEmpty()
            }
            adapter.setList(changeList)
        }
    }

    private fun isShowSearch():Boolean{
        return showState==STATE_SEARCH
    }

    /**
     * Search results always replace the list. Page 1 replaces the list and ends any refresh. Later
     * pages are appended.
     */
    fun setData(list:List<UserItemEntity>){
        if (list.isNullOrEmpty()){
            //设置为空
            //搜索和列表第一页的时候设置为空
            if (isShowSearch() || managerVm.page==1){
                showEmpty()
            }
        }else{
            hideEmpty()
        }
        if (isShowSearch()){
            adapter.setList(list)
        }else{
            if (managerVm.page==1){
                if (binding().lveRefresh.isRefreshing){
                    binding().lveRefresh.finishRefresh()
                }
                adapter.setList(list)
            }else{
                adapter.addData(list)
                //当前页码结束不代表列表是空的
                binding().lveRefresh.finishLoadMore()
            }
            // An empty page marks the end of paging, so load-more stops asking for more pages.
            binding().lveRefresh.setNoMoreData(list.isNullOrEmpty())
        }
    }

    private fun initEmpty() {
        binding().lveLayoutEmpty.lveTvEmptyTips.text = "暂无管理员"
    }
    private fun showEmpty(){
        binding().lveLayoutEmpty.root.visible()
        binding().lveRefresh.gone()
    }
    private fun hideEmpty(){
        binding().lveLayoutEmpty.root.gone()
        binding().lveRefresh.visible()
    }

}
