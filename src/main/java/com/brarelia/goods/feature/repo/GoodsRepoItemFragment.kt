/*
 * Shows one category's repository goods in a pull-to-refresh list, loading pages through the
 * shared MyGoodRepoVm and rendering them with RvItemMyRepoGoodAdapter. When the view model's
 * isFromLive is true, paging is turned off and tapping a row toggles it in the shared SelectGoods
 * store. Each item's isSelected flag is kept in step with that store. After each change, the
 * parent fragment, if it implements GoodsSelectCallback, gets the all-selected state and is told
 * to refresh the count. categoryId is lateinit and set in initData, so selectSize and every query
 * need initData to have run.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.data.goods.SelectGoods
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentVpItemGoodsRepoBinding
import com.brarelia.module_common.obtainViewModel

class GoodsRepoItemFragment : BaseFragment<GFragmentVpItemGoodsRepoBinding>() {
    internal lateinit var categoryId: String
    private var pageNum: Int = 1
    internal val adapter: RvItemMyRepoGoodAdapter = RvItemMyRepoGoodAdapter()
    /**
     * Read from SelectGoods on every access, so it also reflects selections made while other pages
     * were showing.
     */
    private val selectSize: Int
        get() = SelectGoods.categoryGoodsSize(categoryId)
    internal val repoVm: MyGoodRepoVm by obtainViewModel(MyGoodRepoVm::class.java)
    private fun isSelect() = repoVm.isFromLive
    internal val selectCallback: GoodsSelectCallback? get() = parentFragment as? GoodsSelectCallback

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initRv()
        if (isLazyLoaded()) binding().gLoading.gone()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Both the bundle and the key are force-unwrapped; newInstance is what puts this key.
        categoryId = jumpBundle!!.getString(CATEGORY_ID)!!
    }

    private fun initRefresh() {
        binding().gRefresh.setOnRefreshListener {
            pageNum = 1
            // Setting pageNum to 1 makes setData replace the list rather than append.
            repoVm.queryGoods(categoryId, pageNum, failed = { binding().gRefresh.finishRefresh() }) { setData(it) }
        }
        binding().gRefresh.setOnLoadMoreListener {
            pageNum++
            // A failed page is stepped back, so the next load-more asks for it again.
            repoVm.queryGoods(categoryId, pageNum, failed = { pageNum--; binding().gRefresh.finishLoadMore() }) { setData(it) }
        }
        // In select mode the list holds only what the first lazy load returned.
        if (isSelect()) {
            binding().gRefresh.setEnableLoadMore(false)
            binding().gRefresh.setEnableRefresh(false)
        }
    }


    private fun initRv() {
        binding().rvRepoGoods.layoutManager = LinearLayoutManager(requireActivity())
        binding().rvRepoGoods.adapter = adapter
        adapter.isOpenSelect = isSelect()
        if (isSelect()) {
            adapter.setOnItemClickListener { _, view, position ->
                val item = adapter.getItem(position)
                val rs = SelectGoods.select(item)
                // Only a result of 1 flips the row; any other result leaves the item, the view and
                // the parent untouched.
                if (rs == 1) {
                    item.isSelected = !item.isSelected
                    view.findViewById<View>(R.id.g_iv_select).isSelected = item.isSelected
                    selectCallback?.uiChangeAllSelectState(isAllSelect())
                    selectCallback?.uiChangeSelectNum()
                }
            }
        }
    }

    internal fun setData(goods: List<RepoGoodEntity>) {
        binding().gLoading.gone()
        val refresh = binding().gRefresh
        // Flags are rewritten only when this category has selections; with none, items keep the
        // flags they arrived with.
        if (isSelect() && selectSize != 0) {
            filterSelect(goods)
        }
        if (pageNum == 1) {
            if (refresh.isRefreshing) refresh.finishRefresh()
            if (goods.isEmpty()) binding().gLlSearchEmpty.visible()
            else binding().gLlSearchEmpty.gone()
            adapter.setList(goods)
        } else {
            adapter.addData(goods)
            refresh.finishLoadMore()
        }
        // A short page ends paging, e.g. pageSize 20 and 13 items returned disables further
        // load-more.
        binding().gRefresh.setNoMoreData(goods.isEmpty() || goods.size < repoVm.pageSize)
        // Only the resumed page reports to the parent, so an off-screen page finishing its load
        // does not overwrite the visible tab's state.
        if (isResumed()) selectCallback?.uiChangeAllSelectState(isAllSelect())
    }

    /**
     * Example: two ids selected, found at indexes 0 and 3, so items 1 and 2 are cleared in the
     * loop and items from index 4 on are cleared by the subList pass. An empty list leaves
     * everything unchanged.
     */
    internal fun filterSelect(goods: List<RepoGoodEntity>) {
        val currSelected = SelectGoods.getCategory(null, categoryId)
        val maxNeedNum = selectSize
        var selectedNumInCurrPage = 0
        for ((i, g) in goods.withIndex()) {
            if (currSelected.contains(g.id)) {
                g.isSelected = true
                selectedNumInCurrPage++
            } else {
                g.isSelected = false
            }
            // Stops once as many selected ids as the category holds have been matched. Items after
            // that point are marked as not selected.
            if (selectedNumInCurrPage == maxNeedNum) {
                goods.subList(i + 1, goods.size).forEach { it.isSelected = false }
                return
            }
        }
    }

    // 是否 "真" 的选择完
    internal fun isAllSelect() = adapter.data.size != 0 && adapter.data.size == selectSize
    fun selectAll() {
        if (adapter.data.isEmpty()) return
        val current = isAllSelect()
        val newState = if (current) {
            // all -> cancel
            SelectGoods.clearCategoriesGoods(categoryId)
            adapter.data.forEach { it.isSelected = false }
            false
        } else {
            // not all -> all
            val rs = SelectGoods.selectAllInCategory(categoryId, adapter.data)
            if (rs) adapter.data.forEach { it.isSelected = true }
            rs
        }
        adapter.notifyDataSetChanged()
        selectCallback?.uiChangeAllSelectState(newState)
        selectCallback?.uiChangeSelectNum()
    }

    override fun lazyLoad(): (LazyLoadWrapper.() -> Unit) = {
        loadFirst {
            selectCallback?.uiChangeAllSelectState(false)
            // This query passes no page number while pageNum stays at 1, so the result replaces
            // the list.
            repoVm.queryGoods(categoryId) { setData(it) }
        }
        loadExceptFirst {
            // Later shows re-apply the store's selection, which may have changed while another
            // page was showing.
            filterSelect(adapter.data)
            adapter.notifyDataSetChanged()
            selectCallback?.uiChangeAllSelectState(isAllSelect())
        }
    }

    companion object {
        fun newInstance(categoryId: Long) = GoodsRepoItemFragment().apply {
            val jb = Bundle()
            // The Long id is stored as a string because initData reads it back with getString.
            jb.putString(CATEGORY_ID, categoryId.toString())
            arguments = jb
        }

        const val CATEGORY_ID = "category_id"
    }
}
