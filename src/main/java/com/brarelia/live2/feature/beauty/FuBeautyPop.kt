/*
 * A bottom popup for adjusting face-beauty settings through three tabs (skin, shape and filter)
 * that share one horizontal list and one seek bar. Each tab view carries its own adapter in its
 * tag, and clicking a tab swaps that adapter into the list and reselects its current item.
 * Selecting an item sets the seek bar from the factory's stored intensity. Dragging the seek bar
 * writes the new value back through the factory. onCreate must run before onShow, which opens the
 * skin tab, and dismissing the popup saves the settings.
 */
package com.brarelia.live2.feature.beauty

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.faceunity.core.utils.DecimalUtils
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.fu.entity.FaceBeautyBean
import com.brarelia.core_live.fu.factory.FaceBeautyDataFactory
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveLayoutBeautyPopBinding

class FuBeautyPop(
    ctx: Context,
) : BottomPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.lve_layout_beauty_pop
    }

    /**
     * Assigned in onCreate, so any access before that throws.
     */
    private lateinit var binding: LveLayoutBeautyPopBinding

    private val faceBeautyDataFactory by lazy {
        FaceBeautyDataFactory.getInstance()
    }

    /**
     * Skin and shape use the same adapter type but separate instances, so each tab keeps its own
     * selectIndex.
     */
    private val skinAdapter by lazy {
        FaceBeautyAdapter()
    }
    private val shapeAdapter by lazy {
        FaceBeautyAdapter()
    }
    private val filterAdapter by lazy {
        FaceFilterAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        binding = LveLayoutBeautyPopBinding.bind(popupImplView)
        skinAdapter.setData(faceBeautyDataFactory.skinBeauty)
        shapeAdapter.setData(faceBeautyDataFactory.shapeBeauty)
        filterAdapter.setData(faceBeautyDataFactory.beautyFilters)
        // The tab click handler reads these tags and casts them to AbsFaceItemAdapter, so every
        // tab needs an adapter set here before it is clicked.
        binding.popTvSkin.tag = skinAdapter
        binding.popTvShape.tag = shapeAdapter
        binding.popTvFilter.tag = filterAdapter
        binding.popRv.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        initListener()
    }

    override fun dismiss() {
        super.dismiss()
        // Called after super.dismiss, so every change made while the popup was open is stored.
        faceBeautyDataFactory.saveFaceBeauty()
    }

    override fun onShow() {
        super.onShow()
        // Runs 100 ms later on the view's queue, after binding exists. The click swaps in the skin
        // adapter, then select(0) moves to its first item.
        popupImplView.postDelayed({
            binding.popTvSkin.performClick()
            skinAdapter.select(0)
        }, 100)
    }


    private fun initListener() {
        // Maps the stored intensity to 0–100 progress: for example, an intensity of 0.35 with a
        // maxRange of 0.7 gives 50. The !! throws if the key has no range entry.
        val select: (bean: FaceBeautyBean) -> Unit = { bean ->
            val modelAttributeRange = faceBeautyDataFactory.modelAttributeRange
            val data = modelAttributeRange[bean.key]
            val maxRange = data!!.maxRange
            val paramIntensity = faceBeautyDataFactory.getParamIntensity(
                bean.key
            )
            val i = (paramIntensity / maxRange * 100).toInt()
            binding.popProgress.progress = i
            binding.popProgress.visibility = VISIBLE
        }
        skinAdapter.selectCallback = select
        shapeAdapter.selectCallback = select
        // Filters use a fixed range of 1.0, so an intensity of 0.4 shows as progress 40. The
        // filter is also applied through the factory before the bar is updated.
        filterAdapter.selectCallback = {
            faceBeautyDataFactory.onFilterSelected(it.key, it.intensity)
            val i = (it.intensity / 1.0 * 100).toInt()
            binding.popProgress.progress = i
            if (it.key == "origin") {
                // Hides the seek bar for the "origin" key.
                binding.popProgress.visibility = INVISIBLE
            } else {
                binding.popProgress.visibility = VISIBLE
            }

        }
        val selectFaceMenu = { it: View ->
            binding.popTvSkin.isSelected = false
            binding.popTvShape.isSelected = false
            binding.popTvFilter.isSelected = false
            if (it == binding.popTvFilter) {
                // The recover button is hidden on the filter tab because its handler only acts for
                // skin or shape.
                binding.popRecover.root.visibility = GONE
            } else {
                binding.popRecover.root.visibility = VISIBLE
            }
            it.isSelected = true
            if (binding.popRv.adapter != it.tag) {
                // The adapter is swapped only when the tab changes, so clicking the active tab
                // keeps the current scroll position.
                binding.popRv.adapter = it.tag as AbsFaceItemAdapter<*>
                var i = (binding.popRv.adapter as AbsFaceItemAdapter<*>).selectIndex
                (binding.popRv.adapter as AbsFaceItemAdapter<*>).select(i)
                // keep the item before the selected one in view
                if (i != 0) {
                    // For example, selected index 3 scrolls to 2, while index 0 stays at 0.
                    i--
                }
                binding.popRv.scrollToPosition(i)
            }
        }
        binding.popTvSkin.setOnClickListener(selectFaceMenu)
        binding.popTvShape.setOnClickListener(selectFaceMenu)
        binding.popTvFilter.setOnClickListener(selectFaceMenu)
        binding.popProgress.setOnSeekBarChangeListener(object : SeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set in code by the select callbacks arrives with fromUser false and is
                // ignored here, so displaying a value never writes it back.
                if (!fromUser) {
                    return
                }
                binding.popRv.adapter.let {
                    if (it is FaceBeautyAdapter) {
                        val itemData = it.getItem(it.selectIndex)
                        val maxRange =
                            faceBeautyDataFactory.modelAttributeRange[itemData.key]!!.maxRange
                        // Converts 0–100 progress back to an intensity for the item's maxRange. It
                        // writes only when the result differs from the stored value.
                        val mathUpdateValue = FaceOb.mathUpdateValue(maxRange, progress)
                        if (!DecimalUtils.doubleEquals(
                                mathUpdateValue,
                                faceBeautyDataFactory.getParamIntensity(itemData.key)
                            )
                        ) {
                            faceBeautyDataFactory.updateParamIntensity(itemData.key, mathUpdateValue)
                        }
                    }
                    if (it is FaceFilterAdapter) {
                        val item = it.getItem(it.selectIndex)
                        val mathUpdateValue = FaceOb.mathUpdateValue(1.0, progress)
                        if (!DecimalUtils.doubleEquals(
                                mathUpdateValue,
                                faceBeautyDataFactory.defaultFaceBeauty.filterIntensity
                            )
                        ) {
                            faceBeautyDataFactory.updateFilterIntensity(mathUpdateValue)
                            // The value is also kept on the item, so the filter callback shows it
                            // again when this item is reselected.
                            item.intensity = mathUpdateValue
                        }
                    }
                }
            }

        })
        binding.popRecover.root.setOnClickListener {
            if (binding.popTvSkin.isSelected) {
                ConfirmPopV2.build {
                    hideTitle()
                    contentStr = "是否将美肤恢复到默认设置?"
                    // Reselecting the current index re-runs the select callback, which refreshes
                    // the seek bar to the restored value.
                    confirmClick = {
                        faceBeautyDataFactory.recoverSkin()
                        skinAdapter.select(skinAdapter.selectIndex)
                        it.dismiss()
                    }

                }.show()
            } else if (binding.popTvShape.isSelected) {
                ConfirmPopV2.build {
                    hideTitle()
                    contentStr = "是否将美型恢复到默认设置?"
                    confirmClick = {
                        faceBeautyDataFactory.recoverShape()
                        shapeAdapter.select(shapeAdapter.selectIndex)
                        it.dismiss()
                    }

                }.show()
            }
        }
    }
}
