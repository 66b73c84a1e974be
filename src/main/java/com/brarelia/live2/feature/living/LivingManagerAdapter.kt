/*
 * Binds the live-stream manager list through data binding and gives each row a button to revoke or
 * grant manager rights. The button's background, label and text color switch together on
 * isManager(). The button is hidden on the row whose liveNum matches the current user's. Every
 * list passed to setList or addData is scanned first, so the user's own entry gets the display
 * name "我".
 */
package com.brarelia.live2.feature.living

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveRvItemManagerBinding
import com.brarelia.module.api.user.UserApi

/**
 * 主播管理员列表
 */
class LivingManagerAdapter(data: MutableList<ManagerEntity>)
    : RvSingleDataBindingAdapter<ManagerEntity, LveRvItemManagerBinding>(R.layout.lve_rv_item_manager, data) {

    /**
     * The current user's live number, read once on first use; a null result falls back to an empty
     * string.
     */
    private val myLiveNum: String by lazy { UserApi.infoApi().liveNum() ?: "" }

    private val drawable: GradientDrawable by lazy {
        Shapee.with().stroke(DisplayUtil.dp(0.5), context.color(R.color.main_color))
                .build()
    }

    private val drawableNo: GradientDrawable by lazy {
        Shapee.with()
                .solid(context.color(R.color.main_color))
                .build()
    }

    private val colorYes: Int by lazy { context.color(R.color.txt_main) }

    private val colorNo: Int by lazy { context.color(R.color.txt_white) }

    init {
        addChildClickViewIds(R.id.tv_status)
    }


    override fun convert(holder: BaseDataBindingHolder<LveRvItemManagerBinding>, item: ManagerEntity) {
        // Without a binding the row is left unbound.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.entity = item
        dataBinding.tvStatus.background = if (item.isManager()) drawable else drawableNo

        holder.setText(R.id.tv_status, if (item.isManager()) "撤销" else "设为管理员")
            .setTextColor(R.id.tv_status, if (item.isManager()) colorYes else colorNo)
            .setVisible(R.id.tv_status, myLiveNum != item.liveNum)
    }

    /**
     * Renaming runs before super.setList so the first bind already shows the new name.
     */
    override fun setList(list: Collection<ManagerEntity>?) {
        checkMySelf(list)
        super.setList(list)
    }

    override fun addData(newData: Collection<ManagerEntity>) {
        checkMySelf(newData)
        super.addData(newData)
    }

    /**
     * Changes the matching entities in place; a null list is skipped.
     */
    private fun checkMySelf(list: Collection<ManagerEntity>?) {
        list?.forEach {
            if (it.liveNum == myLiveNum) {
                it.managerName = "我"
            }
        }
    }

}
