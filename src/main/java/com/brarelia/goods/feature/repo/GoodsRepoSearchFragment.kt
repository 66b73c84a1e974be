/*
 * Searches stock goods by keyword and shows paged results, with a search history and an optional
 * selection mode. Typing a word or tapping a history entry runs search, which resets to page one,
 * records the word and asks the activity-scoped MyGoodRepoVm for that page. Pull-to-refresh and
 * load-more reuse the stored key and pageNum. Every page comes back through setData, which
 * replaces the list on page one and appends otherwise, then sets the empty state and whether more
 * pages exist. When the shared view model reports isFromLive, paging is switched off and taps
 * toggle items in SelectGoods.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.LoadingPop
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.data.goods.SelectGoods
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentSearchGoodsBinding

internal class GoodsRepoSearchFragment : BaseFragment<GFragmentSearchGoodsBinding>() {
    private val repoVm by lazy {
        // Scoped to the activity, so this fragment reads the same isFromLive flag and pageSize as
        // the host screen.
        ViewModelProvider(activity!!).get(MyGoodRepoVm::class.java)
    }

    private val searchRepoVm by lazy {
        ViewModelProvider(this).get(SearchRepoVm::class.java)
    }

    private val loadingPop by lazy {
        LoadingPop.obtain(requireActivity(), false, true)
    }

    val adapter by lazy {
        RvItemMyRepoGoodAdapter()
    }
    /**
     * Last searched word; refresh and load-more query with it, so they repeat the latest search.
     */
    private var key = ""
    /**
     * Page being requested; setData reads it to choose between replacing and appending, so it must
     * be set before each request.
     */
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initSearch()
        initHistory()
        initRefresh()
        initRv()
    }

    private fun initSearch() {
        binding().gSearch.useHint = false
        binding().gSearch.setHint("搜索商品名称或商品编号")
        binding().gSearch.run {
            whenClear {
                showHistory()
            }
            whenSearch {
                search(it)
            }
        }
    }

    private fun initHistory() {
        binding().gSearchHistory.run {
            whenClear {
                searchRepoVm.clear()
            }
            whenClick {
                binding().gSearch.setText(it)
                search(it)
            }
        }
    }

    private fun initRefresh() {
        binding().gRefresh.setOnRefreshListener {
            pageNum = 1
            // On success, setData sees page one and finishes the refresh itself.
            repoVm.searchRepoEntity(pageNum, key, failed = { binding().gRefresh.finishRefresh() }) {
                setData(it)
            }
        }
        binding().gRefresh.setOnLoadMoreListener {
            pageNum++
            // A failed page is stepped back, so the next load-more asks for it again.
            repoVm.searchRepoEntity(pageNum, key, failed = { pageNum--; binding().gRefresh.finishLoadMore() }) {
                setData(it)
            }
        }
        // In selection mode only the first page of a search is ever shown.
        if (isSelect) {
            binding().gRefresh.setEnableRefresh(false)
            binding().gRefresh.setEnableLoadMore(false)
        }
    }

    private fun initRv() {
        LogUtils.i("initRv")
        binding().gRvSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding().gRvSearchResult.adapter = adapter
        adapter.isOpenSelect = isSelect
        if (isSelect) {
            adapter.setOnItemClickListener { _, view, position ->
                LogUtils.i("click:$position")
                val item = adapter.getItem(position)
                // The item toggles only when SelectGoods.select returns 1; the icon view is
                // updated directly instead of rebinding the row.
                if (SelectGoods.select(item) == 1) {
                    item.isSelected = !item.isSelected
                    view.findViewById<View>(R.id.g_iv_select).isSelected = item.isSelected
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Each non-empty emission adds every stored word to the history view.
        searchRepoVm.searchWord.observe(this) {
            if (it.isEmpty()) {
                binding().gSearchHistory.clear()
            } else {
                it.forEach { searchWord ->
                    binding().gSearchHistory.addWord(searchWord.searchWord())
                }
            }
        }

        searchRepoVm.initHistory()
    }


    private fun search(word: String) {
        loadingPop.show()
        key = word
        binding().gSearchHistory.addWord(word, 0)
        searchRepoVm.addHistory(word)
        pageNum = 1
        // Page one, so setData will replace the list and dismiss the loading popup.
        repoVm.searchRepoEntity(pageNum, key) {
            setData(it)
        }
    }


    internal fun setData(goods: List<RepoGoodEntity>) {
        loadingPop.dismiss()
        if (isSelect) {
            filterSelect(goods)
        }
        if (pageNum == 1) {
            if (binding().gRefresh.isRefreshing) {
                binding().gRefresh.finishRefresh()
            }
            if (goods.isEmpty()) {
                showEmptyResult()
            } else {
                showResult()
            }
            adapter.setList(goods)
        } else {
            adapter.addData(goods)
            binding().gRefresh.finishLoadMore()
        }
        // With a pageSize of 20, a page of 12 marks the end, while a full page of 20 keeps
        // load-more enabled.
        binding().gRefresh.setNoMoreData(goods.isEmpty() || goods.size < repoVm.pageSize)
    }


    private val isSelect: Boolean
        get() = repoVm.isFromLive

    /**
     * Marks items already held in SelectGoods, so rows from a new search show their earlier
     * selection.
     */
    private fun filterSelect(goods: List<RepoGoodEntity>) {
        goods.forEach {
            if (SelectGoods.contains(it)) {
                it.isSelected = true
            }
        }
    }


    private fun showResult() {
        binding().gSearchHistory.gone()
        binding().gLlSearchResult.visible()
        binding().gLlSearchEmpty.gone()
        binding().gRefresh.visible()
    }

    /**
     * The empty view sits inside the result container, so the container stays visible while the
     * refresh layout is hidden.
     */
    private fun showEmptyResult() {
        binding().gSearchHistory.gone()
        binding().gLlSearchResult.visible()
        binding().gLlSearchEmpty.visible()
        binding().gRefresh.gone()
    }

    private fun showHistory() {
        binding().gLlSearchResult.gone()
        binding().gSearchHistory.visible()
    }

}
