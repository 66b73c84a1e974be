/*
 * Renders each order from a past live session as a card with its order number and a nested list of
 * label/value lines. convert reuses the nested RecyclerView's HistoryOrderOptionAdapter when a
 * recycled view already carries one. It creates that adapter and a layout manager only on the
 * first bind. createOrderInfo turns the order into eight OptionEntity rows in a fixed display
 * order.
 */
package com.brarelia.live2.feature.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.LiveRoomOrderEntity
import com.brarelia.live2.R

class HistoryOrderAdapter :
    RvSingleAdapter<LiveRoomOrderEntity, BaseViewHolder>(R.layout.lve_rv_item_history_detail) {

    override fun convert(holder: BaseViewHolder, item: LiveRoomOrderEntity) {
        holder.setText(R.id.lve_tv_order_number, item.orderNumber)
        val rv = holder.getView<RecyclerView>(R.id.lve_rv_order_info)
        // The as? cast yields null on a freshly inflated view, which triggers the one-time setup
        // below.
        var adapter = rv.adapter as? HistoryOrderOptionAdapter
        if (adapter == null) {
            rv.layoutManager = LinearLayoutManager(context)
            adapter = HistoryOrderOptionAdapter()
            rv.adapter = adapter
        }

        // setList replaces the nested rows wholesale, so a recycled card never shows lines left
        // over from its previous order.
        adapter.setList(createOrderInfo(item))
    }

    private fun createOrderInfo(t: LiveRoomOrderEntity): List<OptionEntity> {
        return listOf(
            OptionEntity("订单状态", t.orderStatusName),
            OptionEntity("下单时间", t.getOrderTimeString()),
            OptionEntity("商品货号", t.goodsId.toString()),
            OptionEntity("角色", t.role),
            OptionEntity("买家", (t.getBuyerString() + "(收货人:" + t.consignee + ")")),
            OptionEntity("发货方", t.getShipperString() + "(手机号:" + t.shipperPhoneNumber + ")"),
            OptionEntity("交易金额", "¥" + t.amount),
            OptionEntity("本单收入", "¥" + t.income, infoTextColor = "#FF4A4A"),
        )
    }
}
