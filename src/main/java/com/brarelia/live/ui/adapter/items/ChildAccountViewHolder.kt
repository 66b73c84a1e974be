/*
 * Child account rows always show the status button as 解绑 and selected. Tapping it skips the
 * parent's handling and opens the dialog with unbind confirmation text.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.pop.PopupDialog

/**
 * 子账号
 */
class ChildAccountViewHolder(itemView: View) : UserItemViewHolder(itemView) {
    override fun setStatus(textValue: String, selected: Boolean, t: UserItemEntity) {
        super.setStatus("解绑", true, t)
    }

    override fun onStatusClick(dispatch: Boolean, t: UserItemEntity) {
        val dialog: PopupDialog = dialog
        dialog.apply {
            contentText = "确定解绑该子账号？"
            positiveText = "解绑"
            showPopupWindow()
        }
    }
}
