/*
 * A full-screen popup lets the user browse goods with search, category and status filters, and add
 * goods to or remove them from a live room. Each filter tab loads its options into one shared chip
 * list. Picking a chip or searching stores a filter field and calls loadData; the results come
 * back through the goodsState observer, which marks each row against liveGoods. Tapping a row's
 * child view asks the view model to toggle that good, then posts the item on the "updateLiveGood"
 * bus. setLiveGoods must be called before goods arrive or a row is tapped, because those paths
 * read the lateinit liveGoods.
 */
package com.brarelia.live.pop

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.SearchClearEditText
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.live.R
import com.brarelia.live2.feature.living.AddGoodInLiveAdapter
import com.brarelia.live.ui.adapter.SimpleCategoryAdapter
import com.brarelia.live.vm.GoodsViewModel
import com.brarelia.network.ext.vmObserver

class LiveGoodManagePop(
    context: Context,
    private val goodVm:GoodsViewModel,
    private val liveRoomId: String,
    private val res:Int
) : FullScreenPopupView(context) {
    /**
     * These keys index typeMap and are also the values of type, which records the tab whose chips
     * are showing.
     */
    companion object {
        const val KEY_STATUS = "status"
        const val KEY_CATE = "category"
    }

    /**
     * 直播间内商品id
     */
    private lateinit var liveGoods:List<String>
    /**
     * The list is held by reference. Callers should set the new list before calling
     * updateLiveGood, because that method recomputes isSelect from it.
     */
    fun setLiveGoods(goods:List<String>) {
        this.liveGoods = goods
    }

    /**
     * The layout comes from the constructor and must contain every view id looked up by the lazy
     * fields below.
     */
    override fun getImplLayoutId(): Int {
       return res
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.pop_space).setOnClickListener { dismiss() }
        rvKind.adapter = categoryAdapter
        // Tapping a chip that is already selected does nothing. Otherwise all chips are cleared so
        // exactly one stays selected. Its id goes to categoryId or status depending on the last
        // bound tab.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val item = categoryAdapter.getItem(position)
            if(!item.isSelected){
                categoryAdapter.data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                if(type == KEY_CATE){
                    categoryId = item.id
                }else{
                    status = item.id
                }
                loadData()
                categoryAdapter.notifyDataSetChanged()
            }
        }
        contentAdapter.setOnItemChildClickListener { _, _, position ->
            val item = contentAdapter.getItem(position)
            val currentId = item.id.toString()
            // Despite its name, this is true when liveGoods already holds MAX_SIZE or more ids.
            // Only adding a new good is blocked; removing one already in the room still passes.
            val isEmpty = liveGoods.size >= SelectGoodOb.MAX_SIZE
            if(!liveGoods.contains(currentId) && isEmpty){
                ToastUtils.showShort("最多只能添加${SelectGoodOb.MAX_SIZE}个商品")
                return@setOnItemChildClickListener
            }
            // The current isSelect is passed so the view model can decide between adding and
            // removing. The row is not redrawn here; the bus post is the only follow-up.
            goodVm.addOrRemoveGoodInLive(liveRoomId,item.id.toString(),item.isSelect){
                LiveEventBus.get<GoodEntity>("updateLiveGood").post(item)
            }
        }
        rvGoodContent.adapter = contentAdapter
        rvGoodContent.layoutManager = LinearLayoutManager(context)
        appClearText.hint = "请输入商品名称或商品款号"
        appClearText.setUseHint(false)
        // The search key is kept alongside the current category and status filters, so a search
        // never resets them.
        appClearText.whenSearch {
            key = it
            loadData()
        }

        llKindCategory.setOnClickListener { bindCateType() }
        llKindState.setOnClickListener { bindStatusType() }
        // An "all" entry with id 0 is prepended and preselected. loadData turns id 0 into an empty
        // filter. Binding the category tab here makes it the initial tab.
        goodVm.categoryState.vmObserver(this) {
            onSuccess { list->
                val mList = list.toMutableList()
                val cate= GoodCategoryInfo(0,"全部").apply {
                    isSelected = true
                }
                mList.add(0,cate)
                typeMap[KEY_CATE] = mList
                bindCateType()
            }
        }
        goodVm.goodsState.vmObserver(this) {
            onSuccess { list->
                if(list.isEmpty()){
                    tvGoodEmpty.visible()
                }else{
                    tvGoodEmpty.gone()
                }
                for (good in list) {
                    // Selection is derived by comparing each good's id, as a string, with
                    // liveGoods.
                    good.isSelect = liveGoods.contains(good.id.toString())
                }
                contentAdapter.setList(list)
            }
        }
        // Both requests start together. The first loadData uses an empty key and no filters.
        goodVm.fetchCategory()
        loadData()
    }

    fun updateLiveGood(entity:GoodEntity){
        val data = contentAdapter.data
        val currentId = entity.id.toString()
        // If the id appears twice, only the last row is refreshed. If it is absent, nothing
        // happens.
        data.lastOrNull{
            it.id == entity.id
        }?.let {
            it.isSelect = liveGoods.contains(currentId)
            val position = contentAdapter.getItemPosition(it)
            contentAdapter.notifyItemChanged(position)
        }
    }

    private val rvKind by lazy { getPopupImplView().findViewById<RecyclerView>(R.id.rv_kind) }
    private val rvGoodContent by lazy { getPopupImplView().findViewById<RecyclerView>(R.id.rv_good_content) }
    private val appClearText by lazy { getPopupImplView().findViewById<SearchClearEditText>(R.id.app_clear_text) }
    private val tvGoodEmpty by lazy { getPopupImplView().findViewById<TextView>(R.id.tv_good_empty) }
    private val tvKindState by lazy { getPopupImplView().findViewById<TextView>(R.id.tv_kind_state) }
    private val tvKindCategory by lazy { getPopupImplView().findViewById<TextView>(R.id.tv_kind_category) }
    private val llKindState by lazy { getPopupImplView().findViewById<LinearLayout>(R.id.ll_kind_state) }
    private val llKindCategory by lazy { getPopupImplView().findViewById<LinearLayout>(R.id.ll_kind_category) }
    /**
     * Stays empty until a bind method runs.
     */
    private var type:String = ""
    private var key:String = ""
    /**
     * For both categoryId and status, 0 means no filter.
     */
    private var categoryId = 0L
    private var status = 0L
    private val categoryAdapter by lazy { SimpleCategoryAdapter(mutableListOf()) }
    private val contentAdapter by lazy { AddGoodInLiveAdapter(mutableListOf()) }
    private val expandIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_type_expand)
    }
    private val collIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_type_coll)
    }
    // 初始化类型
    private val typeMap:MutableMap<String,List<GoodCategoryInfo>> by lazy {
        // Only the status options are fixed. The category list is stored later by the
        // categoryState observer, so until then typeMap has no category entry and the bind shows
        // an empty chip list.
        val m = mutableMapOf<String,List<GoodCategoryInfo>>()
        m[KEY_STATUS] = listOf(
            GoodCategoryInfo(0,"全部").apply {
                isSelected = true
            },
            GoodCategoryInfo(1,"已上架"),
            GoodCategoryInfo(2,"已下架"),
        )
        return@lazy m
    }
    // 切换分组
    private fun bindCateType(){
        // Category chips scroll in one row, while status chips use a three-column grid. The chip
        // objects are kept in typeMap, so their selected flags survive tab switches. Switching
        // tabs leaves categoryId and status unchanged.
        rvKind.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        // 分类
        categoryAdapter.setList(false,typeMap[KEY_CATE].orEmpty())
        llKindCategory.setBackgroundColor(context.color(R.color.bg_color_f6))
        tvKindCategory.typeface =  Typeface.defaultFromStyle(Typeface.BOLD)
        tvKindCategory.setCompoundDrawablesWithIntrinsicBounds(null,null,expandIcon,null)

        // 状态
        llKindState.setBackgroundColor(context.color(R.color.white))
        tvKindState.typeface =  Typeface.defaultFromStyle(Typeface.NORMAL)
        tvKindState.setCompoundDrawablesWithIntrinsicBounds(null,null,collIcon,null)
        type = KEY_CATE
    }
    private fun bindStatusType(){
        rvKind.layoutManager = GridLayoutManager(context,3)
        // 状态
        categoryAdapter.setList(true,typeMap[KEY_STATUS].orEmpty())
        llKindState.setBackgroundColor(context.color(R.color.bg_color_f6))
        tvKindState.typeface =  Typeface.defaultFromStyle(Typeface.BOLD)
        tvKindState.setCompoundDrawablesWithIntrinsicBounds(null,null,expandIcon,null)

        // 分类
        llKindCategory.setBackgroundColor(context.color(R.color.white))
        tvKindCategory.typeface =  Typeface.defaultFromStyle(Typeface.NORMAL)
        tvKindCategory.setCompoundDrawablesWithIntrinsicBounds(null,null,collIcon,null)

        type = KEY_STATUS
    }
    private fun loadData(){
        // Example: with categoryId 5 and status 0, this calls fetchGoodsInLive(key, "5", "").
        val cate = if(categoryId == 0L) "" else categoryId.toString()
        val sta = if(status == 0L) "" else status.toString()
        goodVm.fetchGoodsInLive(key,cate,sta)
    }
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
    }
}
