/*
 * Shows goods categories as a tab strip above a view pager, with one GoodsRepoItemFragment page
 * per category. The list is loaded on first lazy load, and the observer passes it to setTabs and
 * setViewPager in the same order, so tab index equals page index. When repoVm.isFromLive is set,
 * it also embeds GoodsSelectFragment. As a GoodsSelectCallback, it then refreshes the total and
 * per-category selected counts from SelectGoods.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import androidx.core.view.children
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.cui.navigator
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.SelectGoods
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentGoodsRepoBinding
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class GoodsRepoFragment : BaseFragment<GFragmentGoodsRepoBinding>(), GoodsSelectCallback {

    private val repoVm: MyGoodRepoVm by obtainViewModel(MyGoodRepoVm::class.java) { vm, _ -> with(vm) {
        category.vmObserver(this@GoodsRepoFragment) {
            onSuccess { tabInfos ->
                setTabs(tabInfos)
                setViewPager(tabInfos)
            }
        }
    }}

    private val selectFragment by lazy { GoodsSelectFragment() }

    val isSelect get() = repoVm.isFromLive

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Only select mode attaches selectFragment, and the select-mode callbacks below return
        // early otherwise.
        if (isSelect) {
            childFragmentManager.beginTransaction()
                .replace(R.id.g_frame_goods_select, selectFragment)
                .commitNowAllowingStateLoss()
        }
        Shapee.with(binding().gLlSearch).corners(DisplayUtil.dp2px(5f))
            .solid(color("#FFF6F6F6")).build()
    }

    override fun lazyLoad(): (LazyLoadWrapper.() -> Unit) {
        return {
            // The first load fetches categories from the source that matches the mode. Later loads
            // only refresh the counts, because the tabs and pages already exist.
            loadFirst {
                if (isSelect) {
                    repoVm.getCategoryInLive()
                } else {
                    repoVm.getCategoryInRepo()
                }
            }
            loadExceptFirst {
                uiChangeSelectNum()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().gLlSearch.setOnClickListener {
            nav().navigate(R.id.g_repo2search)
        }
    }


    private fun setTabs(tabsData: List<GoodCategoryInfo>) {
        val tabList = mutableListOf<SelectGoodItemTab>()
        tabsData.forEach { item ->
            SelectGoodItemTab(requireContext()).run {
                text(item.labelName)
                tabList.add(this)
                // The category id is kept as a String tag, and uiChangeSelectNum casts it back to
                // String to look up that category's count.
                tag = item.id.toString()
                setOnClickListener {
                    // indexOf maps the tab to its page, which is correct because setViewPager
                    // builds the pages from the same list in the same order.
                    binding().gContentVp.currentItem = tabList.indexOf(this)
                }
            }
        }
        binding().gCategoryTab.navigator(binding().gContentVp, tvs = tabList)
        uiChangeSelectNum()
    }

    private fun setViewPager(tabsData: List<GoodCategoryInfo>) {
        val fragList = mutableListOf<GoodsRepoItemFragment>()
        tabsData.forEach { item ->
            fragList.add(GoodsRepoItemFragment.newInstance(item.id))
        }
        val mAdapter = CommonPagerAdapter(childFragmentManager, fragList)
        binding().gContentVp.adapter = mAdapter
        binding().gContentVp.offscreenPageLimit = 3
    }

    override fun uiChangeSelectNum() {
        if (!isSelect) return
        val num = SelectGoods.getSelectSize()
        selectFragment.updateSelectNum(num)
        // If the tab navigator is not a CommonNavigator, for example before setTabs has run, the
        // total is still pushed but the per-tab counts are skipped.
        val navigator = binding().gCategoryTab.navigator as? CommonNavigator ?: return
        navigator.titleContainer.children.forEach {
            // This cast holds because setTabs supplies only SelectGoodItemTab views as titles.
            val tabTv = it as SelectGoodItemTab
            val catId = tabTv.tag as String
            tabTv.num(SelectGoods.categoryGoodsSize(catId))
        }
    }

    override fun uiChangeAllSelectState(isAllSelect: Boolean) {
        if (!isSelect) return
        selectFragment.updateSelectAll(isAllSelect)
    }

    /**
     * Forwards the select-all action to the page currently showing. If the adapter or page is not
     * of the expected type, the safe casts make this a no-op.
     */
    override fun changeCategorySelectAllState() {
        val viewPager = binding().gContentVp
        val adapter = viewPager.adapter
        ((adapter as? CommonPagerAdapter)?.itemFragment?.invoke(viewPager.currentItem) as? GoodsRepoItemFragment)?.selectAll()
    }
}
