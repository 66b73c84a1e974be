/*
 * Binds each MessageEntityItem into the message row layout. Every row gets the same presenter,
 * which the layout can call for click handling.
 */
package com.brarelia.user.feature.messages

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.usr.MessageEntityItem
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrRvItemMessageBinding

class MessageAdapter : RvSingleDataBindingAdapter<MessageEntityItem, UsrRvItemMessageBinding>(R.layout.usr_rv_item_message) {

    /**
     * Created on first bind, then shared by all rows of this adapter.
     */
    private val myPresenter by lazy {
        MessagePresenter()
    }

    override fun convert(holder: BaseDataBindingHolder<UsrRvItemMessageBinding>, item: MessageEntityItem) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            this.message = item
            this.presenter = myPresenter
        }
    }
}
