/*
 * Binds ShareUserEntity rows with layout_share_user through ShareUserViewHolder; BaseViewBinder
 * passes its click observers to each holder before calling setData.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.ShareUserEntity
import com.brarelia.live.R

class ShareUserViewBinder : BaseViewBinder<ShareUserEntity, ShareUserViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_share_user

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShareUserViewHolder {
        return ShareUserViewHolder(getItemView(inflater, parent))
    }
}
