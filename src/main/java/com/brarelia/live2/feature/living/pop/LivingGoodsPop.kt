/*
 * Shows a live room's goods in a full-screen popup: a paged list loaded through the
 * activity-scoped LivingVm, which also receives the show/hide toggle for each item. onCreate sizes
 * the panel by orientation, then sets up the view model, adapter and refresh before it reads
 * livingVm!! for the goods count. Every page request goes through queryData and its results come
 * back through the goodsLiveData observer into setData. pageNum is shared by both, so setData uses
 * its value to tell a first page from a later one. updateDisplay and updateLiveGood return early
 * until isCreated, because the adapter only exists once onCreate has run.
 */
package com.brarelia.live2.feature.living.pop

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.cui.finished
import com.brarelia.cui.loadMore
import com.brarelia.cui.loaded
import com.brarelia.cui.refresh
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopLivingGoodsBinding
import com.brarelia.live2.feature.living.LivingGoodsAdapter
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.network.ext.successValue
import com.brarelia.network.ext.vmObserver

/**
 * Takes its context from the fragment, so the fragment must be attached when the popup is built.
 */
class LivingGoodsPop(val fragment: Fragment) : FullScreenPopupView(
    fragment.requireContext()
) {
    private val binding by lazy {
        // popupImplView holds the inflated impl layout, so the first access must come after
        // inflation, as in onCreate.
        LvePopLivingGoodsBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.lve_pop_living_goods

    override fun onCreate() {
        super.onCreate()
        // The cast fails unless the context is an AppCompatActivity, and only exact
        // SCREEN_ORIENTATION_LANDSCAPE counts as landscape.
        val isLandEn = (context as AppCompatActivity).requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE
        val layoutParams = binding.lveLlGoodsRoot.layoutParams as RelativeLayout.LayoutParams
        // In landscape the list is a 375dp-wide panel on the end edge; otherwise it is a
        // 554dp-tall sheet along the bottom.
        if (isLandEn) {
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = DisplayUtil.dp(375f).toInt()
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            layoutParams.height = DisplayUtil.dp(554f).toInt()
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        binding.lveLlGoodsRoot.layoutParams = layoutParams

        Shapee.with(binding.lveLlGoodsRoot)
            .corners(DisplayUtil.dp(5f), DisplayUtil.dp(5f))
            .solid(fragment.color(R.color.white))
            .build();

        // initVm must run first, because the click listener and the goods-count line both
        // dereference livingVm!!.
        initVm()
        initAdapter()
        initRefresh()

        // 初始化固定信息
        binding.lveTvGoodsCount.text = String.format("共%d件商品",livingVm!!.liveGoods.size)
        binding.lveTvManageGoods.clickSingle {
            showManage?.invoke()
        }

        // The root fills the screen, so a tap on it dismisses the popup.
        binding.root.clickSingle {
            this.dismiss()
        }
    }

    private fun initRefresh(){
        binding.lveRefresh.run {
            // Pull-to-refresh restarts at page 1, while load-more continues from the current
            // pageNum.
            refresh { queryData(1) }
            loadMore { queryData() }
        }
    }

    private fun initAdapter(){
        if(adapter != null) return
        adapter = LivingGoodsAdapter(context)
        binding.lveRvGoods.layoutManager = LinearLayoutManager(context)
        binding.lveRvGoods.adapter = adapter
        // 开关
        adapter!!.setOnItemChildClickListener { _, _, position ->
            livingVm!!.roomInfoLiveData.successValue()?.let { info->
                val item = adapter!!.getItem(position)
                livingVm?.updateDisplayGoods(ProductDisplayInfo(
                    item.id.toString(),
                    item.sellPrice,
                    item.firstImageUrl,
                    item.category,
                    item.killFlag,
                    item.activityId
                ).apply {
                    // indexId is 1-based, so position 0 sends 1.
                    indexId = position+1
                    liveId = info.liveRoomInfo.liveId
                    // The flag is the inverse of the current state, so each click asks to flip the
                    // item's display.
                    displayFlag = if(!item.isDisPlayInLiving) 1 else 0
                })
            }
        }
    }

    // 初始化相关数据-进场强制加载数据
    override fun doAfterShow() {
        super.doAfterShow()
        // An empty adapter loads page 1; otherwise only the display flags are refreshed, with no
        // refetch.
        if(adapter?.data.isNullOrEmpty()){
            queryData(1)
        }else{// 只刷新开播状态
            updateDisplay()
        }
    }

    private fun initVm() {
        if (livingVm != null) return
        // The view model is scoped to the activity, while the observer follows the fragment's
        // lifecycle.
        livingVm = ViewModelProvider(fragment.requireActivity()).get(LivingVm::class.java)
        livingVm!!.goodsLiveData.vmObserver (fragment){
            onSuccess {
                setData(it.result)
            }
        }
    }

    private var pageNum = 1
    private fun queryData(num:Int = -1){
        if(num != -1) pageNum = num
        // The post-increment requests pageNum, then advances it: queryData(1) asks for page 1 and
        // leaves pageNum at 2, and the next load-more asks for page 2.
        livingVm?.queryLivingGoods(pageNum++)
    }

    private var adapter: LivingGoodsAdapter? = null
    fun setData(items:List<GoodEntity>){
        binding.lveRlLoading.gone()
        items.forEach {
            it.isDisPlayInLiving = livingVm!!.updateDisplayGoodsIds.contains(it.goodsId())
        }
        // pageNum is 2 only right after page 1 was requested, so this branch replaces the list.
        // Each call passes true only when exactly 10 items came back.
        if(pageNum == 2){
            binding.lveRefresh.finished(items.size == 10)
            adapter?.setList(items)
        }else{
            binding.lveRefresh.loaded(items.size == 10)
            adapter?.addData(items)
        }
    }

    // 开播状态更新
    fun updateDisplay(){
        LogUtils.i(isCreated)
        // Before creation there is no adapter, so the call does nothing.
        if(isCreated){
            adapter!!.data.forEach {
                it.isDisPlayInLiving = livingVm!!.updateDisplayGoodsIds.contains(it.goodsId())
            }
            adapter?.notifyDataSetChanged()
        }
    }

    // 添加商品 或 删除商品 列表变化
    fun updateLiveGood(entity:GoodEntity){
        if(!isCreated) return
        val data = adapter!!.data
        val indexId = entity.id.toString()
        val liveGoods = livingVm!!.liveGoods
        val includes = liveGoods.contains(indexId)
        // An id missing from liveGoods means the item was removed, so it is dropped locally if
        // present; an added item instead reloads from page 1.
        if(!includes){//删除
            data.lastOrNull { it.id == entity.id  }.apply {
                val indexOf = data.indexOf(this)
                if(this != null && indexOf != -1){
                    adapter?.remove(this)
                }
            }
        }else{// 添加
            queryData(1)
        }
        binding.lveTvGoodsCount.text = String.format("共%d件商品",liveGoods.size)
    }

    private var livingVm: LivingVm? = null

    /**
     * Set by the caller and run by the manage button; when null, the click does nothing.
     */
    var showManage:(()->Unit)? = null

    companion object{
        /**
         * The builder returns the popup without showing it, so the caller must still call show().
         */
        fun obtain(fragment:Fragment) = XPopup.Builder(fragment.requireContext())
            .asCustom(LivingGoodsPop(fragment)) as LivingGoodsPop
    }


}
