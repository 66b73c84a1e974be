/*
 * Binds each user row to its avatar and a single status button, whose label, text colour and
 * outline depend on the adapter's type and the user's manager flag. The colours and outline
 * drawables are created lazily once per adapter and shared by every row. Taps on the status button
 * go through the base adapter's child-click mechanism, so the screen decides what a tap does from
 * the row's state.
 */
package com.brarelia.live2.feature.manage

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingGlideAdapter
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveRvItemUsrBinding

class ManagerAdapter(
    val type: Int, data: MutableList<UserItemEntity>,
    context: Context
) : RvSingleDataBindingGlideAdapter<UserItemEntity, LveRvItemUsrBinding>(
    R.layout.lve_rv_item_usr, data, context
) {
    private val mainColor by lazy { context.color(R.color.main_color) }
    private val grayColor by lazy { context.color("#666666") }

    /**
     * Gray-stroked rounded outline used only for users who are already managers in the type 1
     * list; one instance is shared by all such rows.
     */
    private val selectBg by lazy {
        Shapee.with()
            .corners(DisplayUtil.dp(15f))
            .stroke(DisplayUtil.dp(0.5), grayColor)
            .build()
    }

    private val normalBg by lazy {
        Shapee.with()
            .corners(DisplayUtil.dp(15f))
            .stroke(DisplayUtil.dp(0.5), mainColor)
            .build()
    }

    init {
        // Registers the status button so its taps reach child-click listeners instead of counting
        // as a row click.
        addChildClickViewIds(R.id.lve_tv_status)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LveRvItemUsrBinding>,
        item: UserItemEntity
    ) {
        holder.dataBinding?.usr = item
        builder.load(item.headUrl).circleCrop().into(holder.getView<ImageView>(R.id.lve_iv_avatar))

        // type 1 is the manager list; other lists only offer removal
        val isManager = item.isManager()
        // Three cases: type 1 with a manager gives gray styling and the revoke label, type 1
        // without a manager gives main-colour styling and the add-manager label, and any other
        // type always gets main colour with the remove label.
        val bgDrawable = if (type == 1) {
            if (isManager) selectBg else normalBg
        } else normalBg
        val textColor = if (type == 1) {
            if (isManager) grayColor else mainColor
        } else mainColor

        val text = if (type == 1) {
            if (isManager) "撤销" else "+管理员"
        } else "移除"
        holder.getView<TextView>(R.id.lve_tv_status).setTextColor(textColor)
        holder.getView<TextView>(R.id.lve_tv_status).background = bgDrawable
        holder.getView<TextView>(R.id.lve_tv_status).text = text
    }

    override fun imgUrl(item: UserItemEntity): String {
        return item.headUrl
    }
}
