/*
 * Shows a centered purchase popup for a pro plan, with a four-column grid of feature icons, a
 * close control and a confirm button priced from salePrice. Confirming reads the user's live
 * number and passes it, with proId, to the mini-app order helper before dismissing. The companion
 * factories build the popup through XPopup, and one of them disables dismissal by the back key and
 * by outside touches.
 */
package com.brarelia.live2.feature.buypro

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.data.live.IconEntity
import com.brarelia.data.live.ProEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopBuyProBinding
import com.brarelia.module.api.user.UserApi

class ProPop(context: Context,
             val entity: ProEntity) : CenterPopupView(context) {
    /**
     * Bound lazily against popupImplView on its first use in onCreate, after the layout from
     * getImplLayoutId is in place.
     */
    private val binding: LvePopBuyProBinding by lazy {
        LvePopBuyProBinding.bind(popupImplView)
    }
    private val adapter: ProAdapter by lazy {
        ProAdapter(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_buy_pro
    }

    override fun onCreate() {
        super.onCreate()
        binding.lveRvOption.layoutManager = GridLayoutManager(context, 4)
        binding.lveRvOption.adapter = adapter
        // Long lists are cut to the first five icons plus a "more" entry
        val newList = if (entity.iconVoList.size > 6) {
            ArrayList<IconEntity>().apply {
                addAll(entity.iconVoList.subList(0, 5))
                add(IconEntity("", "更多"))
            }
        } else {
            entity.iconVoList
        }
        adapter.setList(newList)

        binding.lveViewClose.clickSingle {
            dismiss()
        }
        // The %s conversion renders salePrice through its string form right after the yuan sign.
        binding.lveTvConfirm.text = String.format("¥%s/年 立即开通", entity.salePrice)
        Shapee.with(binding.lveTvConfirm)
            .solid(color(context, R.color.main_color))
            .corners(DisplayUtil.dp(4))
            .build()

        binding.lveTvConfirm.clickSingle {
            // The live number and the plan id go to the order flow, and the popup closes right
            // away without waiting for any result.
            val no = UserApi.infoApi().liveNum()
            OpenMiniAppHelper.toSubmitOrder(entity.proId, no)
            dismiss()
        }
    }

    companion object {
        fun obtain(context: Context, entity: ProEntity): ProPop = XPopup.Builder(context).asCustom(
            ProPop(context, entity)
        ) as ProPop

        /**
         * Same as obtain, except the back key and taps outside cannot close it, so in this class
         * only the close view and the confirm button dismiss it.
         */
        fun obtainForceDismiss(context: Context, entity: ProEntity) =
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(
                false
            ).asCustom(
                ProPop(context, entity)
            ) as ProPop
    }
}
