/*
 * Centred XPopup dialog whose views are filled through a view binding and which closes from its
 * positive button. Callers get an instance from obtain and fill it through update. If update runs
 * before the popup is created, its block is stored and replayed in onCreate. The replay happens
 * after the dismiss click is wired and before the button is rounded and painted white.
 */
package com.brarelia.live2.feature.living.pop

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopCouponsBinding

@SuppressLint("ViewConstructor")
class CouponsPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lve_pop_coupons

    /**
     * Binds the already inflated popupImplView, so it must not be touched before the popup has
     * inflated its layout.
     */
    private val binding: LvePopCouponsBinding by lazy { LvePopCouponsBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.lveTvPositive.clickSingle { dismiss() }

        updateBlock?.invoke(binding)

        Shapee.with(binding.lveTvPositive)
            .corners(DisplayUtil.dp(25f))
            .solid(context.color(R.color.white))
            .build()
    }

    // Applied in onCreate when update() is called before the popup is created
    private var updateBlock: ((LvePopCouponsBinding.() -> Unit)?) = null

    fun update(block: LvePopCouponsBinding.() -> Unit) {
        // After creation the block runs at once; before it, only the most recent block is kept,
        // and earlier pending blocks are replaced.
        if (isCreated) {
            block(binding)
        } else {
            updateBlock = block
        }
    }

    companion object {
        fun obtain(context: Context): CouponsPop {
            // Only wraps the new popup in an XPopup builder; showing it is left to the caller.
            return XPopup.Builder(context)
                .asCustom(CouponsPop(context)) as CouponsPop
        }
    }
}
