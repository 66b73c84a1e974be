/*
 * Shows a paged two-column grid of goods fed by GoodVm's good LiveData. Each emission goes to
 * bindData: on page 1 it replaces the list and toggles the empty view, and on later pages it
 * appends. Loading starts in lazyLoad on first load. In search mode, which is when from matches
 * the search activity route, nothing loads until a search is submitted. Otherwise goods are
 * fetched at once. Pull-up load-more asks for page + 1, and the "refreshCateGood" bus event
 * reloads only while this fragment is resumed.
 */
package com.brarelia.goods.feature.material

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.cui.rv.IViewPoolProvider
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.goods.R
import com.brarelia.goods.api.router.GoodsSearchImpl
import com.brarelia.goods.databinding.GFragmentCateItemBinding
import com.brarelia.goods.feature.home.GoodVm
import com.brarelia.module.api.good.GoodsServiceUtils
import com.brarelia.module_common.initViewModel

@Route(path = "/goods/GoodsItemFragment")
class GoodMaterialItemFragment : BaseFragment<GFragmentCateItemBinding>() {

    private lateinit var adapter: CategoryGoodAdapter

    /**
     * The observer is attached when the view model is first created, tied to this fragment's
     * lifecycle.
     */
    private val goodVm by initViewModel(GoodVm::class.java) { vm, _ -> with(vm) {
        good.observe(this@GoodMaterialItemFragment) {
            bindData(it)
        }
    }}

    private fun initRv() {
        adapter = CategoryGoodAdapter(requireContext())
        binding().gCateRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding().gCateRv.adapter = adapter
        // A pool from the parent fragment wins over one from the activity, so this grid reuses
        // item views from its host. With neither, the grid keeps its own pool.
        val viewPoolProvider = when {
            parentFragment is IViewPoolProvider -> parentFragment as IViewPoolProvider
            activity is IViewPoolProvider -> activity as IViewPoolProvider
            else -> null
        }
        viewPoolProvider?.viewPool?.let { binding().gCateRv.setRecycledViewPool(it) }
        binding().gCateRv.setHasFixedSize(true)
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initLoadMore()
        initRv()
    }

    private fun initLoadMore() {
        // Pull-to-refresh is off, and only load-more paging is active.
        binding().gRefreshLayout.setEnableRefresh(false)
        binding().gRefreshLayout.setOnLoadMoreListener {
            goodVm.obtainGood(goodVm.page + 1)
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Events that arrive while the fragment is not resumed are dropped, so only the visible
        // grid reloads.
        LiveEventBus.get<Int>("refreshCateGood").observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED)
                goodVm.obtainGood()
        }
        // This value picks the load path in lazyLoad and the empty-state text in showEmpty.
        from = jumpBundle?.getString("from") ?: ""
        // With no bundle, goodId becomes 0.
        goodVm.goodId = jumpBundle?.getLong(key_goodId) ?: 0
    }

    internal var from = ""

    internal fun initSearch() {
        (GoodsServiceUtils.getSearchApi() as GoodsSearchImpl).setOnSearchListener {
            UmEventOb.umEvent(UM_Key.home_search_search, mapOf("searchKey" to it))
            goodVm.key = it
            goodVm.obtainGood()
        }
    }

    override fun lazyLoad(): BaseFragment.LazyLoadWrapper.() -> Unit = {
        loadFirst {
            if (from == "/main_app/SearchActivity") {
                initSearch()
            } else {
                initDropShipGood()
            }
        }
    }

    internal fun initDropShipGood() {
        goodVm.obtainGood()
    }

    private fun bindData(goods: List<DropShipGood>) {
        val page = goodVm.page
        // The page is read from the view model when the data arrives, not when it was requested.
        if (page == 1) {
            adapter.setList(goods)
            showEmpty(goods.isEmpty())
        } else {
            adapter.addData(goods)
        }
        binding().gRefreshLayout.finishLoadMore()
        // Paging stays open only when exactly 10 items arrive. For example, a page of 7 marks no
        // more data.
        binding().gRefreshLayout.setNoMoreData(goods.size != 10)
    }

    private fun showEmpty(isShow: Boolean) {
        binding().gRlEmpty.run {
            if (isShow) visible() else gone()
        }
        // The image and message differ between search mode and normal browsing.
        if (from == "/main_app/SearchActivity") {
            binding().gIvEmpty.setImageResource(R.drawable.usr_pic_empty_search)
            binding().gTvEmpty.text = "未搜索到相关内容"
        } else {
            binding().gIvEmpty.setImageResource(R.drawable.usr_pic_empty_material)
            binding().gTvEmpty.text = "暂无内容"
        }
    }

    companion object {
        private const val key_goodId = "goodId"
        /**
         * The id is stored in the fragment arguments under key_goodId.
         */
        fun newInstance(id: Long): GoodMaterialItemFragment {
            return GoodMaterialItemFragment().apply {
                arguments = Bundle().apply {
                    putLong(key_goodId, id)
                }
            }
        }
    }
}
