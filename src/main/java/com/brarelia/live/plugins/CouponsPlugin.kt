/*
 * Drives the coupon area of a live room page from room info and incoming IM messages. onCreateView
 * must run first, because it binds the lateinit views that every other method uses. setCouponsInfo
 * either shows the coupon progress list or hides it, and returns the live-time counter the caller
 * should use. updateCoupons writes progress into a static field on CouponsStatusEntity that the
 * adapter reads, updates the coupon label, and may open a popup that closes itself after three
 * seconds. onDestroy cancels any pending close.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.NumberUtils
import com.brarelia.data.live.CouponsStatusEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.LiveRoomInfo
import com.brarelia.live.R
import com.brarelia.live.pop.popup.CouponsPopup
import com.brarelia.live.ui.adapter.items.CouponsStatusAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponsPlugin(
    pluginLifecycle: Lifecycle,
    context: Context,
    val mainScope: CoroutineScope
) : LifecyclePagePlugin(pluginLifecycle, context) {
    private lateinit var rvCouponsStatus: RecyclerView
    private lateinit var tvLiveTimeCount1: TextView
    private lateinit var llLiveTimeCount1: View
    private lateinit var tvLiveTimeCount2: TextView
    private lateinit var llLiveTimeCount2: View
    private lateinit var clCoupons: View
    private lateinit var tvCoupons: TextView
    /**
     * These three hold the values from the last message that had coupons, and the popup text is
     * built from them.
     */
    private var couponsAmount: String = ""
    private var couponsIntegral: Int = 0
    private var couponsCount: Int = 0
    private val couponsAdapter: CouponsStatusAdapter by lazy { CouponsStatusAdapter(context) }
    private val couponsPopup: CouponsPopup by lazy { CouponsPopup(context) }

    override fun onCreateView(view: View) {
        clCoupons = view.findViewById(R.id.clCoupons)
        rvCouponsStatus = view.findViewById(R.id.rvStatus)
        tvCoupons = view.findViewById(R.id.tvCoupons)
        tvLiveTimeCount1 = view.findViewById(R.id.tvLiveTimeCount1)
        tvLiveTimeCount2 = view.findViewById(R.id.tvLiveTimeCount2)
        llLiveTimeCount1 = view.findViewById(R.id.llLiveTime1)
        llLiveTimeCount2 = view.findViewById(R.id.llLiveTime2)
        tvCoupons.setOnClickListener {
            // updateCoupons sets the selected state, so a tap shows the real coupon details only
            // after a message that reported coupons.
            if (it.isSelected) {
                couponsPopup.show("热力值到达${couponsIntegral}\n发放${couponsCount}张${couponsAmount}元福利券")
            } else {
                couponsPopup.show("热力值达到指定数值\n发放直播间福利券")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending auto-close from running on a popup after the page is gone.
        job?.cancel()
    }

    fun setCouponsInfo(
        liveRoomInfo: LiveRoomInfo,
        couponsInfo: List<CouponsStatusEntity>?
    ): TextView {
        LogUtils.d()
        // Coupons show only when couponsType is not 0 and the list has at least one entry.
        return if (liveRoomInfo.couponsType != 0 && !couponsInfo.isNullOrEmpty()) {
            llLiveTimeCount1.visibility = View.VISIBLE
            llLiveTimeCount2.visibility = View.GONE
            clCoupons.visibility = View.VISIBLE
            tvCoupons.visibility = View.VISIBLE
            // progress is shared by every entity, not stored per item, so it is reset here for the
            // new list.
            CouponsStatusEntity.progress = 0
            // An extra entry built from 0 goes first. For example, three server entries make a
            // list of 4: each entry gets total 4, and entries 0 to 2 take nextValue from the
            // following entry's currentValue. The last entry keeps its own nextValue.
            var list = mutableListOf(CouponsStatusEntity(0))
            list.addAll(couponsInfo)
            list.forEachIndexed { index, couponsStatusEntity ->
                couponsStatusEntity.total = list.size
                if (index != list.size - 1) {
                    couponsStatusEntity.nextValue = list[index + 1].currentValue
                }
            }
            couponsAdapter.data = list
            rvCouponsStatus.adapter = couponsAdapter
            // The returned view is the counter left visible, so the caller writes the live time
            // into the right one.
            tvLiveTimeCount1
        } else {
            clCoupons.visibility = View.GONE
            tvCoupons.visibility = View.GONE
            llLiveTimeCount1.visibility = View.GONE
            llLiveTimeCount2.visibility = View.VISIBLE
            tvLiveTimeCount2
        }
    }

    private var job: Job? = null

    // 3秒后自动关闭弹窗
    private fun closePopup() {
        // Cancelling first means only the latest show controls the close, and the three-second
        // wait starts again.
        job?.cancel()
        job = mainScope.launch {
            delay(3000)
            // Exceptions from the popup are caught and printed, so the coroutine does not fail.
            try {
                if (couponsPopup.isShowing)
                    couponsPopup.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun updateCoupons(message: IMMessage) {
        CouponsStatusEntity.progress = message.integral
        // A full rebind is needed because progress lives in the shared static field, not in the
        // list items.
        couponsAdapter.notifyDataSetChanged()
        // When allCouponsNum is 0, the cached values are left as they were.
        if (message.allCouponsNum == 0) {
            tvCoupons.isSelected = false
            tvCoupons.text = "未达到"
        } else {
            couponsIntegral = message.couponsIntegral
            couponsAmount = with(NumberUtils) { message.couponsAmount.f2String() }
            couponsCount = message.allCouponsNum
            tvCoupons.isSelected = true
            // For example, 2 sent out of 5 gives "已领取" followed by "2/5" on the next line.
            tvCoupons.text = String.format("已领取\n%1\$d/%2\$d", message.sendCouponsNum, message.allCouponsNum)
        }
        // Type 1 opens the popup with the cached values and schedules it to close.
        if (message.sendCouponsType == 1) {
            couponsPopup.show("热力值到达${couponsIntegral}\n发放${couponsCount}张${couponsAmount}元福利券")
            closePopup()
        }
    }
}
