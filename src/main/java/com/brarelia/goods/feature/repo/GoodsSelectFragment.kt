/*
 * Acts as the selection bar of the goods picker: it styles the confirm button, passes select-all
 * taps to its parent fragment through GoodsSelectCallback, and on confirm posts a "SelectConfirm"
 * event and finishes the activity. The parent keeps the bar in sync by calling updateSelectNum and
 * updateSelectAll. initData seeds the count from SelectGoods.getSelectSize().
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.data.goods.SelectGoods
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentSelectGoodsBinding

class GoodsSelectFragment : BaseFragment<GFragmentSelectGoodsBinding>() {


    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().gTvSelectTips.text =
            String.format("单场直播最多添加%d件商品", 999)

        Shapee.with(binding().gTvConfirm)
            .solid(color(requireActivity(), R.color.main_color))
            .corners(DisplayUtil.dp2px(4f))
            .build()

        binding().gLlSelectAll.setOnClickListener {
            // A tap does nothing when the parent fragment is missing or does not implement
            // GoodsSelectCallback, because the safe call yields null.
            getSelectCallback()?.changeCategorySelectAllState()
        }

        binding().gTvConfirm.setOnClickListener {
            LiveEventBus.get<String>("SelectConfirm").post("")
            requireActivity().finish()
        }


    }

    private fun getSelectCallback(): GoodsSelectCallback? {
        // The safe cast returns null instead of throwing when the fragment is hosted directly by
        // an activity.
        return parentFragment as? GoodsSelectCallback
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        updateSelectNum(SelectGoods.getSelectSize())
    }


    fun updateSelectNum(num: Int) {
        // A count of zero shows the plain add label, and any other count shows it in brackets; for
        // example 3 gives "完成(3)".
        binding().gTvConfirm.text = if (num == 0) {
            "添加商品"
        } else {
            String.format("完成(%d)", num)
        }
    }

    fun updateSelectAll(isAllSelect: Boolean) {
        binding().gIvSelectAll.isSelected = isAllSelect
    }

}
