/*
 * Binds ChildAccountItem rows into the usr_rv_item_child_account layout. The status view is
 * registered for child click events and gets a shared rounded outline background.
 */
package com.brarelia.user.feature.settings

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.usr.ChildAccountItem
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrRvItemChildAccountBinding

class ChildAccountAdapter :
    RvSingleDataBindingAdapter<ChildAccountItem, UsrRvItemChildAccountBinding>(R.layout.usr_rv_item_child_account) {

    init {
        // Registers usr_tv_status so that taps on it are reported as child clicks.
        addChildClickViewIds(R.id.usr_tv_status)
    }

    /**
     * Created on first use and then reused for every row's status view: 10dp corners with a 0.5dp
     * main-colour stroke.
     */
    private val tvBg by lazy {
        Shapee.with().corners(DisplayUtil.dp2px(10F)).stroke(
            DisplayUtil.dp2px(0.5F)
          , color(context, R.color.main_color)
        ).build()
    }

    override fun convert(
        holder: BaseDataBindingHolder<UsrRvItemChildAccountBinding>,
        item: ChildAccountItem,
    ) {
        val item = item ?: return
        // Rows without a data binding are skipped and left unbound.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.usrTvStatus.background = tvBg
        dataBinding.item=item

    }
}
