/*
 * Shows the user's goods as category tabs, each tab backed by one `MyRepositoryItemFragment` page
 * in a ViewPager. A loading popup stays up until `MyGoodRepoVm` delivers the category list, and
 * that result first builds the tab views and then the pages. The "from" argument picks the mode.
 * In "select" mode a selection bar is shown and the live categories are loaded; otherwise the bar
 * is hidden and the repository categories are loaded. Select-all and confirm are sent through
 * `LiveEventBus`, and "isSelectAll" events refresh the check icon, the current tab count and the
 * confirm label from `SelectGoodOb`.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.LoadingPop
import com.brarelia.cui.navigator
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentMyRepositoryBinding
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MyRepositoryFragment : BaseFragment<GFragmentMyRepositoryBinding>() {

    private lateinit var from : String

    private val goodVm: MyGoodRepoVm by obtainViewModel(MyGoodRepoVm::class.java)



    private val loadingPop: BasePopupView by lazy {
        LoadingPop.obtain(requireActivity(), false, true)
    }
    /**
     * Tab views are in the same order as the pager pages, since both are built from one category
     * list, so a tab's index is its page index.
     */
    val selectTab = mutableListOf<SelectGoodItemTab>()

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        loadingPop.show()
        // The "from" argument must be present, because `!!` throws if it is missing.
        from = requireArguments().getString("from")!!
        goodVm.category.vmObserver(this) {
            onSuccess { info ->
                setTabData(info)
                setVPData(info)
            }
            // On error only the popup is closed; on success `setVPData` closes it.
            onError { loadingPop.dismiss() }
        }
        if (from == "select"){
            Shapee.with(binding.gTvConfirm)
                .solid(requireActivity().color(R.color.main_color))
                .corners(DisplayUtil.dp2px(4f))
                .build()
            binding.gTvSelectTips.text = String.format("单场直播最多添加%d件商品", SelectGoodOb.MAX_SIZE)

            binding.gLlSelect.visible()
            goodVm.getCategoryInLive()
        }else{
            binding.gLlSelect.gone()
            goodVm.getCategoryInRepo()
        }

        LiveEventBus.get<Boolean>("isSelectAll").observe(this){
            binding.gIvSelectAll.isSelected = it as Boolean

            // Only the visible tab's count is refreshed here, looked up by the category id kept in
            // its tag.
            val itemTab = selectTab[binding.gContentVp.currentItem]
            itemTab.num(SelectGoodOb.getCategoryList(itemTab.tag.toString()).size)

            // With 3 goods selected the label reads "完成(3)", and with 0 it reads "添加商品".
            binding.gTvConfirm.text = if(SelectGoodOb.selectSize == 0) "添加商品" else String.format("完成(%d)", SelectGoodOb.selectSize)

        }

    }

    fun setTabData(tabs : List<GoodCategoryInfo>){
        tabs.forEach {
            val tab = SelectGoodItemTab(requireContext())
            tab.text(it.labelName)
            tab.num(SelectGoodOb.getCategoryList(it.id.toString()).size)
            selectTab.add(tab)
            // The tag holds the category id as a string, and the select-all handler reads it back
            // to look up counts.
            tab.tag = it.id.toString()
            tab.setOnClickListener {
                binding.gContentVp.currentItem = selectTab.indexOf(tab)
            }
        }
        binding.gCategoryTab.navigator(binding.gContentVp, tvs = selectTab)
    }

    fun setVPData(tabs : List<GoodCategoryInfo>){
        val fragments = mutableListOf<Fragment>()
        tabs.forEach {
            // One page per category, in tab order, each told the mode and its category id.
            fragments.add(MyRepositoryItemFragment.newInstance(from,it.id))
        }
        val pagerAdapter = CommonPagerAdapter(childFragmentManager, fragments)
        binding.gContentVp.adapter = pagerAdapter
        binding.gContentVp.offscreenPageLimit = 3 //设置预加载，一次性加载页属，可以保证页面之间跳转时不会重新加载
        ViewPagerHelper.bind(binding.gCategoryTab, binding.gContentVp)

        loadingPop.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

        binding.gLlSelectAll.setOnClickListener {
            // The payload is empty; only the event itself matters.
            LiveEventBus.get<String>("SelectAllGood").post("")
        }
        binding.gTvConfirm.setOnClickListener {
            val activity = requireActivity()
            // The confirm event is posted before the activity finishes.
            LiveEventBus.get<String>("SelectConfirm").post("")
            activity.finish()
        }
    }
}
