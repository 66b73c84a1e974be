/*
 * Shows a live room's activity strip: a heat label, a countdown label and a coupon area on a
 * rounded translucent background. The owner feeds it in steps. initActiveCoupons reveals the
 * coupon views and loads the room's coupon nodes. showTime must run before updateTime has any
 * effect. Each IM message passed to updateActive moves the coupon nodes on by the message's
 * integral and rewrites the coupon label.
 */
package com.brarelia.live2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.isVisible
import com.brarelia.common.visible
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.live2.databinding.LveLayoutActiveBinding

class LveRoomActive : FrameLayout {

    private lateinit var binding: LveLayoutActiveBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    )

    init {
        intiView()
    }

    private fun intiView() {
        // Passing true attaches the inflated layout to this FrameLayout; this runs from init, so
        // binding is set before any public method can use it.
        binding = LveLayoutActiveBinding.inflate(LayoutInflater.from(context), this, true)
        Shapee.with(binding.lveActiveLeft)
            .solid(context.color("#33000000")).corners(DisplayUtil.dp(25f)).build()
        binding.lveTvHeat.clickSingle {
        }
        binding.lveTvCoupons.clickSingle {
            binding.lveActiveCoupons.showCouponsPop()
        }

    }

    fun initActiveCoupons(liveEntity: LiveRoomEntity) {
        binding.lveActiveCoupons.visible()
        binding.lveTvCoupons.visible()
        // couponsInfo must be non-null here, or the !! throws a NullPointerException.
        binding.lveActiveCoupons.addNodes(liveEntity.couponsInfo!!)
    }


    fun updateHeat(heat: String) {
        binding.lveTvHeat.text = heat
    }

    fun updateTime(time: String) {
        // A time that arrives before showTime has made the label visible is dropped, not kept for
        // later.
        if (binding.lveTvLiveTimeDown.isVisible()) {
            binding.lveTvLiveTimeDown.text = time
        }
    }

    fun showTime() {
        binding.lveTvLiveTimeDown.visible()
    }

    fun updateActive(message: IMMessage) {
        binding.lveActiveCoupons.finishNode(message.integral)
        // A total of zero shows the not-reached text and leaves the coupon info and popup
        // untouched.
        if (message.allCouponsNum == 0) {
            binding.lveTvCoupons.text = "未达到"
        } else {
            // For example, sendCouponsNum 3 and allCouponsNum 5 give 已领取 on one line and 3/5 on
            // the next.
            binding.lveTvCoupons.text =
                String.format("已领取\n%1\$d/%2\$d", message.sendCouponsNum, message.allCouponsNum)
            binding.lveActiveCoupons.setCouponsInfo(
                message.couponsIntegral,
                message.couponsAmount,
                message.allCouponsNum
            )
            // Only sendCouponsType 1 triggers the popup calls; any other type just updates the
            // label and the coupon info.
            if (message.sendCouponsType == 1) {
                binding.lveActiveCoupons.showCouponsPop()
                binding.lveActiveCoupons.closeCouponsPop()
            }
        }
    }
}

const val LIVING_CLICK_TEST = "clickTest"
