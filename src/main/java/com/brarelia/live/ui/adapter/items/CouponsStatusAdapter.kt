/*
 * Adapter for the coupon progress track. Every row, whatever its viewType, is inflated from
 * layout_coupons_status and bound by CouponsStatusViewHolder.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup

import com.brarelia.data.live.CouponsStatusEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class CouponsStatusAdapter(context: Context) : BaseRecyclerViewAdapter<CouponsStatusEntity>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWrapper<CouponsStatusEntity> {
        return CouponsStatusViewHolder(getItemView(R.layout.layout_coupons_status, parent))
    }
}
