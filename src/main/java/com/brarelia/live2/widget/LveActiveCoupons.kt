/*
 * A horizontal coupon progress bar: addNodes records each milestone in the shared ActiveCoupons
 * holder and appends a grey line, a grey dot and a value label for it. finishNode then turns the
 * leading segments red, up to the last milestone that the progress reaches. It depends on the view
 * lists and the milestone list sharing one order, so nodes must be added before finishNode is
 * called. setCouponsInfo stores the totals that pick the popup text in showCouponsPop, and
 * closeCouponsPop dismisses that popup three seconds later.
 */
package com.brarelia.live2.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.NumberUtils
import com.brarelia.common.Shapee
import com.brarelia.data.live.CouponsStatusEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveLayoutCouponsBinding
import com.brarelia.live2.feature.living.pop.CouponsPop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class LveActiveCoupons @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {
    private val binding: LveLayoutCouponsBinding
    /**
     * Each list holds one view per milestone, in the same order as activeCoupons.actives, so one
     * index addresses the same milestone in all three lists.
     */
    private val nodeLine = mutableListOf<View>()
    private val nodeCircle = mutableListOf<View>()
    /**
     * Red marks a reached milestone and grey an unreached one; the circle variants add 25dp
     * corners for the 9dp dots.
     */
    private val lineBgFinish =
        Shapee.with().solid(Color.parseColor("#ff0000")).build()
    private val lineBgNot =
        Shapee.with().solid(Color.parseColor("#cccccc")).build()
    private val circleBgFinish =
        Shapee.with().solid(Color.parseColor("#ff0000")).corners(25F.dp).build()
    private val circleBgNot =
        Shapee.with().solid(Color.parseColor("#cccccc")).corners(25F.dp).build()
    private val activeCoupons: ActiveCoupons by lazy { ActiveCoupons() }
    private val couponsPop: CouponsPop by lazy { CouponsPop.obtain(context) }

    init {
        binding = LveLayoutCouponsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lveCoupons.background = circleBgFinish
    }

    /**
     * Appends to the existing milestones rather than replacing them. Items should ascend by
     * currentValue, because finishNode stops at the first one not reached.
     */
    fun addNodes(items: List<CouponsStatusEntity>) {
        activeCoupons.actives.addAll(items)
        items.forEach {
            addNode(it.currentValue)
        }
    }

    private val Number.dp
        get() = DisplayUtil.dp(this.toFloat())

    /**
     * Each milestone adds a 20x3dp line and then a 9x9dp dot to the bar row, so the bar alternates
     * line and dot. Its label goes in a separate row, 29dp wide with wrap-content height (-2).
     */
    private fun addNode(currentValue: Int) {

        val line = View(context)
        val w1 = 20F.dp.toInt()
        val h1 = 3F.dp.toInt()

        val circle = View(context)
        val w2 = 9.dp.toInt()
        val h2 = 9.dp.toInt()

        line.background = lineBgNot
        circle.background = circleBgNot

        binding.lveLlProBar.addView(line, ViewGroup.LayoutParams(w1, h1))
        binding.lveLlProBar.addView(circle, ViewGroup.LayoutParams(w2, h2))

        nodeLine.add(line)
        nodeCircle.add(circle)

        val itemValueView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.1f)
            setTextColor(context.color(R.color.txt_white))
            gravity = Gravity.CENTER
            includeFontPadding = false
            text = currentValue.toString()
        }
        binding.lveLlProValue.addView(itemValueView, ViewGroup.LayoutParams(29.dp.toInt(), -2))
    }

    /**
     * Nodes are never set back to grey, so a lower progress later leaves earlier segments red.
     */
    fun finishNode(progress: Int) {

        if (activeCoupons.actives.isEmpty()) return
        activeCoupons.progress = progress
        var finishIndex = -1

        // Count reached nodes from the start, stopping at the first one not reached
        for (item in activeCoupons.actives) {
            // With milestones 1000..5000 and progress 2500, the loop counts 1000 and 2000, giving
            // finishIndex 1. Progress below 1000 leaves -1, so the range 0..-1 below is empty.
            if (progress < item.currentValue) break
            finishIndex++
        }
        LogUtils.i("finish:$progress , $finishIndex")
        for (i in 0..finishIndex) {

            nodeLine[i].background = lineBgFinish
            nodeCircle[i].background = circleBgFinish
        }
    }

    fun setCouponsInfo(couponsIntegral: Int, couponsAmount: Float, couponsCount: Int) {
        activeCoupons.totalIntegral = couponsIntegral
        activeCoupons.totalAmount = couponsAmount
        activeCoupons.totalNum = couponsCount
        // isArrive switches the popup from its generic text to text built from these totals.
        activeCoupons.isArrive = true
    }

    fun showCouponsPop() {
        couponsPop.show()
        couponsPop.update {
            // The text is chosen on every call from the current state: the reached variant inserts
            // totalIntegral, totalNum and totalAmount formatted by f2String.
            lveTvContent.text = if (activeCoupons.isArrive) {
                "热力值到达${activeCoupons.totalIntegral}\n发放${activeCoupons.totalNum}张${
                    with(NumberUtils) { activeCoupons.totalAmount.f2String() }
                }元福利券"
            } else {
                "热力值达到指定数值\n发放直播间福利券"
            }
        }
    }

    fun closeCouponsPop() {
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                // The popup may already have closed during the delay.
                if (couponsPop.isShow()) {
                    couponsPop.dismiss()
                }
            }
        }
    }

    fun mockCoupons() {
        val mockL = mutableListOf<CouponsStatusEntity>()
        // These five milestones, 1000 to 5000, ascend as finishNode requires.
        for (index in 1..5) {
            mockL.add(CouponsStatusEntity(index * 1000))
        }
        addNodes(mockL)
    }
}
