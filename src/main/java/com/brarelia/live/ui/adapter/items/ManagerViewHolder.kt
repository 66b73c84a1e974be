/*
 * Adapts the user-row holder for manager entries: the label and selection follow isManager, and
 * revoking goes through a confirmation dialog.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

import com.brarelia.data.live.UserItemEntity

class ManagerViewHolder(itemView: View) : UserItemViewHolder(itemView) {

    /**
     * The passed textValue and selected are ignored. A manager gets the revoke label unselected,
     * and anyone else gets the add label selected.
     */
    override fun setStatus(textValue: String, selected: Boolean, t: UserItemEntity) {
        super.setStatus(if (t.isManager()) "撤销" else "+管理员",
                !t.isManager(), t)
    }

    override fun getUserId(): String? = mT.managerId

    override fun onStatusClick(dispatch: Boolean, t: UserItemEntity) {
        // Revoking a manager asks for confirmation first
        if (!dispatch) {
            dialog.contentText = "确定移除ta的管理员身份？"
            dialog.positiveText = "确定"
            dialog.showPopupWindow()
        } else {
            super.onStatusClick(dispatch, t)
        }
    }

}
