/*
 * Binds UserItemEntity rows with layout_user through UserItemViewHolder. The class is open, so the
 * banned, blacklist and manager binders reuse the layout and change only the holder.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R

open class UserItemViewBinder : BaseViewBinder<UserItemEntity, UserItemViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_user

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserItemViewHolder {
        return UserItemViewHolder(getItemView(inflater, parent))
    }
}
