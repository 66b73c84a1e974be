/*
 * Shows a live room's goods in a paged, pull-to-refresh list inside a popup. The constructor runs
 * initView and then subscribes to goodsViewModel's fetch state. Refresh and load-more gestures
 * call fetchLiveGoods, and each page that comes back goes to RefreshHelper, which was built over
 * the same adapter and items the list displays. A row's action button reaches callback.onScreen
 * through the binder's observer, and the manage label calls callback.manage. Callers set
 * liveGoods, which drives the goods count label and decides whether updateLiveGood removes a row
 * or reloads.
 */
package com.brarelia.live.pop.popup.adaptive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.cui.GlideIv
import com.brarelia.data.goods.GoodEntity
import com.brarelia.live.R
import com.brarelia.live.iii.OnClickObserver
import com.brarelia.live.ui.adapter.RefreshHelper
import com.brarelia.live.ui.adapter.items.BaseViewBinder
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper
import com.brarelia.live.ui.fragment.LiveAnchorFragment
import com.brarelia.live.vm.GoodsViewModel
import com.brarelia.network.ext.vmObserver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import com.brarelia.live.pop.BasePopupWindow

abstract class LiveGoodsPopup(
    context: FragmentActivity,
    private val liveRoomId: String,
    private val goodsViewModel: GoodsViewModel,
    width: Int,
    height: Int,
) : BasePopupWindow(context, width, height) {


    private lateinit var recyclerView: RecyclerView
    lateinit var refreshHelper: RefreshHelper
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var tvGoodsCount: TextView
    private lateinit var tvManageGood: TextView

    private val items = Items()
    private val adapter = MultiTypeAdapter()

    var liveGoods: List<String> = arrayListOf()
    var callback: LiveGoodPopListener? = null

    /**
     * initView must come before the observer, because the success and error handlers use the
     * lateinit views and refreshHelper.
     */
    init {

        initView()
        goodsViewModel.fetchLiveGoodsState.vmObserver(context) {
            onSuccess { goods ->
                tvGoodsCount.text = String.format("共%d件商品", liveGoods.size)
                refreshHelper.onComplete(goods.pageInfo.pageNum, 5000, goods.result)
            }
            onError {
                refreshHelper.onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    fun initView() {
        setAdjustInputMethod(false)
        setBackground(0)
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        recyclerView = findViewById(R.id.rvLiveGoods)
        tvGoodsCount = findViewById(R.id.tvLiveGoodsNumber)
        tvManageGood = findViewById(R.id.tvLiveGoodsManager)

        refreshHelper = RefreshHelper(smartRefreshLayout, adapter, items)
        // The adapter and refreshHelper share this one items instance, so changes made through
        // either show up in the list.
        adapter.items = items
        val binder = LiveGoodsViewBinder().also {
            it.onItemClick.addObserver(object : OnLiveGoodsActionClickObserver {
                override fun onClick(position: Int, t: GoodEntity) {
                    callback?.onScreen(position, t)
                }
            })
        }
        // GoodEntity is the only registered type, so items should hold only GoodEntity rows, which
        // updateLiveGood relies on when it casts each element.
        adapter.register(GoodEntity::class.java, binder)

        recyclerView.adapter = adapter
        smartRefreshLayout.setOnRefreshListener {
            goodsViewModel.fetchLiveGoods(liveRoomId, 1)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page number that refreshHelper keeps, while a pull-to-refresh
            // always restarts at page 1.
            goodsViewModel.fetchLiveGoods(liveRoomId, refreshHelper.pageNo)
        }
        tvManageGood.setOnClickListener {
            callback?.manage()
        }
    }

    /**
     * Fetches only when nothing has been loaded yet; otherwise it redraws the existing rows so
     * their on-screen labels match the current displayIdList.
     */
    fun getData() {
        if (items.isEmpty()) {
            goodsViewModel.fetchLiveGoods(liveRoomId, 1)
        } else {
            adapter.notifyDataSetChanged()
        }

    }

    fun updateData() {
        adapter.notifyDataSetChanged()
    }

    // Drops the goods from the list when it is no longer live, otherwise reloads the first page
    fun updateLiveGood(entity: GoodEntity) {
        // This local shadows the items field and reads the adapter's own list.
        val items = adapter.items
        // liveGoods holds ids as strings, so an entity with id 42 is looked up as "42".
        val contains = liveGoods.contains(entity.id.toString())
        if (!contains) {
            val finds = items.findLast { (it as GoodEntity).id == entity.id }
            // If no row matches, findLast gives null and indexOf(null) returns -1, so nothing is
            // removed.
            val indexOf = items.indexOf(finds)
            if (indexOf != -1) {
                items.removeAt(indexOf)
                adapter.notifyDataSetChanged()
            }
        } else {
            goodsViewModel.fetchLiveGoods(liveRoomId, 1)
        }
        tvGoodsCount.text = String.format("共%d件商品", liveGoods.size)
    }

    interface OnLiveGoodsActionClickObserver : OnClickObserver<GoodEntity> {}

    class LiveGoodsViewHolder(itemView: View) : BaseViewHolderWrapper<GoodEntity>(itemView) {
        private val goodsPrice = itemView.findViewById<TextView>(R.id.tv_goods_price)
        private val ivGoodsCover by lazy {
            itemView.findViewById<GlideIv>(R.id.ivGoodsCover)
        }
        private val tvOriginalPrice by lazy {
            itemView.findViewById<TextView>(R.id.tvOriginalPrice)
        }
        private val tvGoodsNo by lazy {
            itemView.findViewById<TextView>(R.id.tvGoodsNo)
        }
        private val tvGoodsTitle by lazy {
            itemView.findViewById<TextView>(R.id.tvGoodsTitle)
        }
        private val tvGoodsAction by lazy {
            itemView.findViewById<TextView>(R.id.tvGoodsAction)
        }
        private val tvShowInLive by lazy {
            itemView.findViewById<TextView>(R.id.tvShowInLive)
        }

        override fun setData(t: GoodEntity) {
            super.setData(t)
            // Whether the row is currently on screen comes from the shared
            // LiveAnchorFragment.displayIdList of string ids, not from the entity.
            val conver = LiveAnchorFragment.displayIdList.contains(t.id.toString())
            goodsPrice.text = t.sellPrice
            ivGoodsCover.loadPic(t.firstImageUrl, 8)
            ivGoodsCover.jbVisible(t.isDropped())
            t.setOriginalPrice(tvOriginalPrice)
            // Numbering is 1-based, so the row at adapter position 0 shows "1".
            tvGoodsNo.text = "${adapterPosition + 1}"
            tvGoodsTitle.text = t.spuName
            tvGoodsAction.isSelected = conver
            // A selected row offers "下屏" (take off screen), an unselected one "上屏" (put on
            // screen).
            tvGoodsAction.text = if (tvGoodsAction.isSelected) "下屏" else "上屏"
            tvShowInLive.visibility = if (conver) View.VISIBLE else View.GONE


            // The listener is set again on every bind and reads adapterPosition when clicked. Only
            // the first matching observer is notified.
            tvGoodsAction.setOnClickListener {
                onItemClick.observers?.filterIsInstance<OnLiveGoodsActionClickObserver>()?.firstOrNull()
                    ?.onClick(adapterPosition, t)
            }
        }
    }

    class LiveGoodsViewBinder : BaseViewBinder<GoodEntity, LiveGoodsViewHolder>() {
        override fun getLayoutId(): Int = R.layout.layout_live_goods
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): LiveGoodsViewHolder {
            return LiveGoodsViewHolder(getItemView(inflater, parent))
        }
    }

    /**
     * Implemented by the host to handle row screen toggles and the manage action.
     */
    interface LiveGoodPopListener {
        fun onScreen(position: Int, good: GoodEntity)
        fun manage()
    }
}
