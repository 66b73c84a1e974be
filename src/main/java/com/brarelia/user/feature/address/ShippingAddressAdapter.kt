/*
 * Binds UserAddress items into address rows that show the detail text, receiver name and phone,
 * with a selected or unselected icon on the default toggle, whose clicks go to the child-click
 * listener. The adapter keeps its own reference to the current default item, found in setList.
 * This lets changeDefaultAddress unset the old default, mark the new one and refresh just those
 * two rows.
 */
package com.brarelia.user.feature.address

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.usr.UserAddress
import com.brarelia.data.usr.UsrAddressInfo
import com.brarelia.user.R

class ShippingAddressAdapter : RvSingleAdapter<UserAddress, BaseViewHolder>(R.layout.usr_rv_item_address) {
    private var defaultAddressEntity: UserAddress? = null
    init {
        addChildClickViewIds(R.id.mine_address_default)
    }
    override fun convert(holder: BaseViewHolder, item: UserAddress) {
        val detailText = StringBuilder().apply {
            // UsrAddressInfo rows show the detail text with the city included; other UserAddress
            // types show only addressDetails().
            if (item is UsrAddressInfo) {
                append(item.getDetailsWithCity())
            } else {
                append(item.addressDetails())
            }
        }
        holder.setText(R.id.mine_address_detail_address, detailText.toString())
            .setText(R.id.mine_address_name, item.getReceiverName())
            .setText(R.id.mine_address_phone, item.getReceiverPhone())

        holder.getView<TextView>(R.id.mine_address_default)
            .setCompoundDrawablesWithIntrinsicBounds(
                if (item.isDefaultAddress()) {
                    ContextCompat.getDrawable(context, R.drawable.usr_ic_select_yes)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.usr_ic_select_no)
                }, null, null, null
            )
    }

    override fun setList(list: Collection<UserAddress>?) {
        super.setList(list)
        // If several items are flagged default, the last one in the list becomes
        // defaultAddressEntity; if none are, the earlier reference is kept.
        list?.forEach {
            if (it.isDefaultAddress()) {
                defaultAddressEntity = it
            }
        }
    }

    fun changeDefaultAddress(item: UserAddress) {
        defaultAddressEntity?.let {
            it.changeDefault(0)
            notifyItemChanged(getItemPosition(it))
        }


        item.changeDefault(1)
        defaultAddressEntity = item
        data.forEach {
            LogUtils.e(it.getReceiverName(), it.isDefaultAddress(), it.isDefaultAddress(), it.hashCode())
        }
        notifyItemChanged(getItemPosition(item))
    }

}
