/*
 * Shows one live room order as its order number above a list of eight read-only label/value rows.
 * Each bind rebuilds those rows from the entity, hands them to an OptionAdapter and redraws the
 * whole list.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.LiveRoomOrderEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.OptionAdapter
import com.brarelia.live.ui.adapter.OptionEntity

class LiveRoomOrderViewHolder(itemView: View) : BaseViewHolderWrapper<LiveRoomOrderEntity>(itemView) {
    private val tvOrderNumber: TextView = itemView.findViewById(R.id.tv_order_number)
    private val rvOrderInfo: RecyclerView = itemView.findViewById(R.id.rv_order_info)
    private val adapter: OptionAdapter = OptionAdapter(mContext)
    /**
     * The values 10, 4, 10 and 4 dp are converted to whole pixels once per holder. Every row gets
     * this same list instance, so changing it changes the padding of all rows.
     */
    private val paddingData = mutableListOf(
        DisplayUtil.dp(10).toInt(),
        DisplayUtil.dp(4).toInt(),
        DisplayUtil.dp(10).toInt(),
        DisplayUtil.dp(4).toInt()
    )

    init {
        rvOrderInfo.adapter = adapter
    }

    override fun setData(t: LiveRoomOrderEntity) {
        super.setData(t)
        adapter.data = createOrderInfo(t)
        adapter.notifyDataSetChanged()
        tvOrderNumber.text = t.orderNumber
    }

    /**
     * The rows appear in the order listed here, and each passes clickable = false. The buyer and
     * shipper rows add the consignee and the shipper's phone in parentheses, and both amounts are
     * prefixed with the yuan sign.
     */
    private fun createOrderInfo(t: LiveRoomOrderEntity): List<OptionEntity> {
        return listOf(
            OptionEntity("订单状态", t.orderStatusName, clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("下单时间", t.getOrderTimeString(), clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("商品货号", t.goodsId.toString(), clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("角色", t.role, clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("买家", "${t.getBuyerString()}(收货人:${t.consignee})", clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("发货方", "${t.getShipperString()}(手机号:${t.shipperPhoneNumber})", clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("交易金额", "¥${t.amount}", clickable = false).apply {
                padding = paddingData
            },
            OptionEntity("本单收入", "¥${t.income}", clickable = false, infoTextColor = "#FF4A4A").apply {
                padding = paddingData
            }
        )
    }

}
