/*
 * Shows a search bar above a tabbed pager of MaterialItemFragment pages. initView first gives the
 * pager a single page built with id -1, and initData asks MaterialVm for the tab list. When the
 * request succeeds, the observer stores the tabs, binds the tab strip to the pager and swaps in
 * one page per tab. onResume restyles the status bar, and tapping the search bar opens the search
 * screen.
 */
package com.brarelia.goods.feature.material

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.navigator
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.MaterialTab
import com.brarelia.database.SearchWord
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentMaterialBinding
import com.brarelia.module.navActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

@Route(path = "/goods/MaterialFragment")
class MaterialFragment : BaseFragment<GFragmentMaterialBinding>() {
    private val materialVm by initViewModel(MaterialVm::class.java) { vm, _ -> with(vm) {
        // The observer is tied to this fragment, and on success it rebuilds both the tab strip and
        // the pager from the same result list.
        materialTab.vmObserver(this@MaterialFragment) {
            onSuccess { result ->
                materialTabs = result
                binding().gMaterialTab.navigator(
                    binding().gMaterialVp,
                    result,
                    adjustMode = {
                        isAdjustMode = false
                    }
                )
                val items = arrayListOf<MaterialItemFragment>()
                // Pages are created in the same order as the tabs, so tab index n always shows the
                // page for result[n].id.
                result.forEach { tab ->
                    val fragment = MaterialItemFragment.newInstance(tab.id)
                    items.add(fragment)
                }
                // This adapter replaces the one set in initView, so an empty result leaves the
                // pager with no pages.
                val adapter = CommonPagerAdapter(childFragmentManager, items)
                binding().gMaterialVp.adapter = adapter
            }
        }
    }}
    /**
     * Holds the last successful tab list and stays null until the first success.
     */
    var materialTabs: List<MaterialTab>? = null

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        Shapee.with(binding().gTvSearch)
            .solid(color("#F6F6F6"))
            .corners(DisplayUtil.dp2px(2f))
            .build()
        // The pager gets an adapter before the tabs arrive.
        val items = arrayListOf<MaterialItemFragment>().apply {
            add(MaterialItemFragment.newInstance(-1L))
        }
        val adapter = CommonPagerAdapter(childFragmentManager, items)
        binding().gMaterialVp.adapter = adapter

    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        materialVm.obtainMaterialTab()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the white bar with dark icons comes back after another
        // screen changes it.
        ImmersionBar.with(this)
            .titleBar(binding().gLlTitle)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().gTvSearch.setOnClickListener {
            requireActivity().navActivity("/main_app/SearchActivity", Bundle().apply {
                putString("SearchType", SearchWord.SEARCH_TYPE_MATERIAL)
            })
        }
    }


}
