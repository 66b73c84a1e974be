/*
 * Connects a goods popup, a goods-manage popup and a RecyclerView of displayed goods to the
 * LiveViewModel scoped to the hosting activity. When a good is picked in the popup, its onScreen
 * callback builds a ProductDisplayInfo and sends it to the view model. observeState takes the
 * returned display list and passes it to setDisplayId, which refills displayGoodsList and the
 * static LiveAnchorFragment.displayIdList, then hands the list to updateDisplayGoods and refreshes
 * the popup. liveGoods holds good ids as strings; setLiveGoods replaces it and updateLiveGood
 * toggles one id, and both pass it to the two popups.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live.R
import com.brarelia.live.pop.LiveGoodManagePop
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.ui.adapter.items.LiveGoodsAdapter
import com.brarelia.live.ui.fragment.LiveAnchorFragment
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.network.ext.vmObserver

class GoodsPlugins(lifecycle: Lifecycle, pluginViewModelStore: ViewModelStore, context: Context, val liveRoomId: String, val liveGoodsPopup: LiveGoodsPopup, val addGoodPop: LiveGoodManagePop, val updateDisplayGoods: (List<ProductDisplayInfo>) -> Unit) : ViewModelPagePlugin(lifecycle, pluginViewModelStore, context)  {

    /**
     * Assigned only in onCreateView; reading it before that throws.
     */
    lateinit var rvDisplayGoods: RecyclerView

    /**
     * Casts context to AppCompatActivity, so a context of any other kind throws here on first use;
     * scoping to the activity shares this view model with other holders of that activity.
     */
    private val liveViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(LiveViewModel::class.java)
    }

    /**
     * setDisplayId clears and refills this same list object instead of replacing it.
     */
    val displayGoodsList:MutableList<ProductDisplayInfo> = mutableListOf()

    private val displayGoodsAdapter: LiveGoodsAdapter by lazy {
        LiveGoodsAdapter(context).apply {
            data = displayGoodsList
        }
    }

    /**
     * Good ids as strings; an id's presence here is what updateLiveGood toggles.
     */
    private var liveGoods = mutableListOf<String>()

    init {
        liveGoodsPopup.callback = (object : LiveGoodsPopup.LiveGoodPopListener{
            override fun onScreen(position: Int, good: GoodEntity) {
                try {
                    LogUtils.e("GoodsEntity:", good)
                    val productDisplayInfo = ProductDisplayInfo(
                            good.id.toString(),
                            good.sellPrice,
                            good.firstImageUrl,
                            good.category,
                            good.killFlag,
                            good.activityId
                    ).apply {
                        // Popup positions start at 0, so position 0 gives indexId 1.
                        indexId = position + 1
                        liveId = liveRoomId
                        // 0 when this good's id is already in the shared display list, 1
                        // otherwise.
                        displayFlag = if (LiveAnchorFragment.displayIdList.contains(good.id.toString())) 0 else 1
                    }
                    LogUtils.e("ProductDisplayInfo:", productDisplayInfo)
                    liveViewModel.updateLiveGoods(productDisplayInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun manage() {
                // Hands over the current ids before showing so the pop starts from the latest
                // state.
                addGoodPop.setLiveGoods(liveGoods)
                addGoodPop.show()
            }
        })
    }

    override fun onCreateView(view: View) {

        rvDisplayGoods = view.findViewById(R.id.rvLiveGoodsShow)
        rvDisplayGoods.adapter = displayGoodsAdapter

    }

    override fun observeState() {
        liveViewModel.updateGoodsDisplayState.vmObserver(this) {
            onSuccess { result ->
                setDisplayId(result.productDisplayInfo)
                updateDisplayGoods(displayGoodsList)
                liveGoodsPopup.updateData()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    fun showPopup() {
        liveGoodsPopup.getData()
        liveGoodsPopup.showPopupWindow()
    }

    /**
     * Both lists are cleared and refilled in the input order, keeping duplicates; an empty input
     * empties the display.
     */
    fun setDisplayId(goodsList: List<ProductDisplayInfo>) {
        displayGoodsList.clear()
        LiveAnchorFragment.displayIdList.clear()
        goodsList.forEach {
            displayGoodsList.add(it)
            LiveAnchorFragment.displayIdList.add(it.productId)
        }
        displayGoodsAdapter.notifyDataSetChanged()
    }

    fun setLiveGoods(goods: List<String>) {
        liveGoods.clear()
        liveGoods.addAll(goods)
        liveGoodsPopup.liveGoods = liveGoods
        addGoodPop.setLiveGoods(liveGoods)
        LogUtils.i(liveGoods.toMutableList())
    }

    fun updateLiveGood(entity: GoodEntity) {
        LogUtils.i("liveGoodsUpdate:${entity}")
        val id = entity.id.toString()
        // Toggles membership: if "12" is present one occurrence is removed, and a second call with
        // the same good adds it back.
        if (liveGoods.contains(id)) {
            liveGoods.remove(id)
        } else {
            liveGoods.add(id)
        }
        liveGoodsPopup.updateLiveGood(entity)
        addGoodPop.updateLiveGood(entity)
    }



}
