/*
 * Shows a full-screen popup that lists goods for a live session and lets the user add goods to it
 * or remove them, filtered by a search key, a category and a listing status. All data goes through
 * the LivingVm taken from the host activity. loadData sends the current filters to that vm and
 * shows the loading state. The vm's live-data observers, registered in onCreate, then fill the
 * list and the category row. The liveGoods list of selected ids is only set in onCreate, so
 * updateLiveGood must not be called before the popup is created.
 */
package com.brarelia.live2.feature.living.pop

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopGoodsManageBinding
import com.brarelia.live2.feature.living.AddGoodInLiveAdapter
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.live2.feature.living.SimpleCategoryAdapter
import com.brarelia.network.ext.vmObserver

/**
 * Needs the fragment for its context, its host activity's ViewModelProvider and the color lookup
 * used on the root.
 */
class LivingGoodsManagePop(val fragment: Fragment) :
    FullScreenPopupView(fragment.requireContext()) {
    private val binding by lazy { LvePopGoodsManageBinding.bind(popupImplView) }
    private var livingVm: LivingVm? = null
    /**
     * Holds "category" or "status" once a filter tab is bound, and decides which filter a chip tap
     * changes. While it is still empty, a tap changes status.
     */
    private var type = ""
    private var key = ""
    /**
     * Zero means no filter. loadData sends an empty string for zero instead of the number.
     */
    private var categoryId = 0L
    private var status = 0L
    private val categoryAdapter by lazy { SimpleCategoryAdapter(arrayListOf()) }
    private val contentAdapter by lazy { AddGoodInLiveAdapter(arrayListOf()) }
    private val expandIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.lve_ic_type_expand)
    }
    private val collIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.lve_ic_type_coll)
    }
    /**
     * Only the status chips exist up front, with ids 0, 1 and 2, and id 0 preselected. The
     * "category" key is added once the category query succeeds. The keys match KEY_CATE and
     * KEY_STATUS.
     */
    private val typeMap by lazy {
        mutableMapOf<String, List<GoodCategoryInfo>>().apply {
            put(
                "status", listOf(
                    GoodCategoryInfo(0, "全部").apply {
                        isSelected = true
                    },
                    GoodCategoryInfo(1, "已上架"),
                    GoodCategoryInfo(2, "已下架")
                )
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_goods_manage
    }

    override fun onCreate() {
        super.onCreate()
        initVm()
        Shapee.with(binding.lvePopLlRoot)
            .corners(DisplayUtil.dp(5f), DisplayUtil.dp(5f))
            .solid(fragment.color(R.color.white))
            .build()
        initOrientation()
        // The !! relies on initVm having set livingVm. This must come before any handler that
        // reads liveGoods.
        liveGoods = livingVm!!.liveGoods
        binding.root.clickSingle {
            dismiss()
        }
        binding.rvKind.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryAdapter.getItem(position)
            // Tapping the chip that is already selected does nothing, so the same query is not
            // sent twice.
            if (item.isSelected) {
                return@setOnItemClickListener
            }
            categoryAdapter.data.forEach { it.isSelected = false }
            item.isSelected = true
            // Only the active filter is changed and the other keeps its last value, so both are
            // combined. For example, after picking category 5 and then status 1, the query sends
            // "5" and "1".
            if (type == "category") {
                categoryId = item.id
            } else {
                status = item.id
            }
            loadData()
            categoryAdapter.notifyDataSetChanged()
        }
        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = contentAdapter.getItem(position)
            val containsId = liveGoods.contains(item.id.toString())
            // The limit only blocks additions. An id already in liveGoods can still be removed
            // when the list is full.
            if (liveGoods.size >= SelectGoodOb.MAX_SIZE && !containsId) {
                ToastUtils.showShort("最多只能添加${SelectGoodOb.MAX_SIZE}个商品")
                return@setOnItemChildClickListener
            }
            // Passes the row's current isSelect so the vm can tell whether to add or remove. The
            // event is posted only from the vm's callback.
            livingVm?.addOrRemoveGoodInLive(item.id.toString(), item.isSelect) {
                LiveEventBus.get<Any>("updateLiveGood").post(item)
            }
        }
        binding.rvGoodContent.adapter = contentAdapter
        binding.rvGoodContent.layoutManager = LinearLayoutManager(context)
        binding.appClearText.setHint("请输入商品名称或商品款号")
        binding.appClearText.setUseHint(false)
        binding.appClearText.whenSearch {
            key = it
            loadData()
        }
        binding.appClearText.whenClear {
            key = ""
            loadData()
        }
        binding.llKindCategory.setOnClickListener {
            bindCateType()
        }
        binding.llKindState.setOnClickListener {
            bindStatusType()
        }
        livingVm?.run {
            //商品类目
            this.categoryLiveData.vmObserver(this@LivingGoodsManagePop) {
                onSuccess {
                    // Copies the result so a selected id-0 entry can be put first. Binding the
                    // category tab here makes it the active tab whenever categories arrive.
                    val complete = it.toMutableList()
                    val categoryInfo = GoodCategoryInfo(0, "全部")
                    categoryInfo.isSelected = true
                    complete.add(0, categoryInfo)
                    typeMap.put("category", complete)
                    bindCateType()
                }
            }
            this.goodsInLiving.vmObserver(this@LivingGoodsManagePop) {
                onSuccess {
                    // An empty result still reaches setList below, so the adapter is cleared
                    // instead of keeping old rows.
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                    it.forEach { info ->
                        info.isSelect = liveGoods.contains(info.id.toString())
                    }
                    contentAdapter.setList(it)
                }
                onError {
                    showEmpty()
                }
            }
            // Both queries start only after the observers are registered, so neither result is
            // missed.
            this.queryCategory()
        }
        loadData()
    }

    /**
     * showEmpty, showLoading and showContent each make exactly one of the list, the progress bar
     * and the empty text visible.
     */
    private fun showEmpty() {
        binding.rvGoodContent.gone()
        binding.lvePbLoading.gone()
        binding.tvGoodEmpty.visible()
    }

    private fun showLoading() {
        binding.rvGoodContent.gone()
        binding.lvePbLoading.visible()
        binding.tvGoodEmpty.gone()
    }

    private fun showContent() {
        binding.rvGoodContent.visible()
        binding.lvePbLoading.gone()
        binding.tvGoodEmpty.gone()
    }

    private fun initOrientation() {
        // Requires the popup's context to be an AppCompatActivity. Only the exact
        // SCREEN_ORIENTATION_LANDSCAPE value counts as landscape, and any other value, sensor
        // landscape included, uses the bottom-sheet layout.
        val orientation = (context as AppCompatActivity).requestedOrientation
        val landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val lp = binding.lvePopLlRoot.layoutParams as RelativeLayout.LayoutParams
        if (landscape) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.width = DisplayUtil.dp(375f).toInt()
            lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            lp.height = DisplayUtil.dp(554f).toInt()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        binding.lvePopLlRoot.layoutParams = lp
    }

    private fun initVm() {
        // Returns early if livingVm is already set, so a repeated onCreate keeps the same vm.
        if (livingVm != null) {
            return
        }
        // Scoping the vm to the activity gives this popup the same LivingVm instance as other
        // users in that activity.
        val vmProvider = ViewModelProvider(fragment.requireActivity())
        livingVm = vmProvider.get(LivingVm::class.java)
    }

    private lateinit var liveGoods: MutableList<String>

    /**
     * 更新商品状态
     */
    fun updateLiveGood(entity: GoodEntity) {
        // Finds the row with the entity's id, refreshes its isSelect from liveGoods and redraws
        // only that row. If no row has that id, nothing changes.
        val data = contentAdapter.data
        val findLast = data.findLast {
            it.id == entity.id
        }
        findLast?.let {
            it.isSelect = liveGoods.contains(entity.id.toString())
            val position = contentAdapter.getItemPosition(it)
            contentAdapter.notifyItemChanged(position)
        }
    }

    private fun bindCateType() {
        // Categories scroll in one horizontal row, while status chips sit in a three-column grid.
        binding.rvKind.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // typeMap["category"] is null until the category query succeeds.
        categoryAdapter.setList(false, typeMap["category"])
        binding.llKindCategory.setBackgroundColor(context.color(R.color.bg_color_f6))
        binding.tvKindCategory.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvKindCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null)


        binding.llKindState.setBackgroundColor(context.color(R.color.white))
        binding.tvKindState.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvKindState.setCompoundDrawablesWithIntrinsicBounds(null, null, collIcon, null)

        type = "category"
    }

    /**
     * 加载状态列表数据
     */
    private fun bindStatusType() {
        binding.rvKind.layoutManager = GridLayoutManager(context, 3)
        categoryAdapter.setList(true, typeMap["status"])
        binding.llKindState.setBackgroundColor(context.color(R.color.bg_color_f6))
        binding.tvKindState.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvKindState.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null)

        binding.llKindCategory.setBackgroundColor(context.color(R.color.white))
        binding.tvKindCategory.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvKindCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, collIcon, null)
        type = "status"
    }

    /**
     * Non-zero ids are sent as text, so category 12 becomes "12". The loading state is shown right
     * after the request, and the goodsInLiving observer replaces it with content or the empty
     * view.
     */
    private fun loadData() {
        livingVm?.queryGoodsInLive(
            key,
            if (categoryId == 0L) "" else categoryId.toString(),
            if (status == 0L) "" else status.toString()
        )
        showLoading()
    }

    companion object {
        const val KEY_CATE = "category"
        const val KEY_STATUS = "status"
        /**
         * Turns off moving up for the keyboard, auto-focus and the automatic soft input, then
         * casts the custom popup that asCustom returns back to this class.
         */
        fun obtain(fragment: Fragment): LivingGoodsManagePop {
            return XPopup.Builder(fragment.requireContext()).run {
                moveUpToKeyboard(false)
                autoFocusEditText(false)
                autoOpenSoftInput(false)
                asCustom(LivingGoodsManagePop(fragment))
            } as LivingGoodsManagePop
        }
    }
}
