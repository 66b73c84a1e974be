/*
 * Binds manager list rows and adjusts each incoming entity before storing it. Each row's status
 * button shows a revoke action ("撤销") on an outlined background for managers, or a set-as-manager
 * action ("设为管理员") on a filled background for others. The button is hidden on the row whose
 * liveNum matches the stored current user. Both setList and addData pass the entities through
 * checkMySelf first, so the user's own entry is already relabelled when rows bind.
 */
package com.brarelia.live.ui.adapter

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live.R
import com.brarelia.live.databinding.LRvItemManagerBinding
import com.brarelia.module.api.user.UserApi

class LiveManagerAdapter(data: MutableList<ManagerEntity>) :
    RvSingleDataBindingAdapter<ManagerEntity, LRvItemManagerBinding>(R.layout.l_rv_item_manager, data) {
    /**
     * Read once from the stored user record and turned into text for comparing with each entry's
     * liveNum; `!!` throws if no user is stored.
     */
    private val myLiveNum by lazy {
        val entity = UserApi.infoApi().obtainDbUsr()
        "${entity!!.liveNum}"
    }

    private val drawable: GradientDrawable by lazy {
        Shapee.with()
            .stroke(DisplayUtil.dp(0.5), color(context, R.color.main_color))
            .build()
    }

    private val drawableNo: GradientDrawable by lazy {
        Shapee.with()
            .solid(color(context, R.color.main_color))
            .build()
    }

    private val colorYes by lazy { color(context, R.color.txt_main) }
    private val colorNo by lazy { color(context, R.color.txt_white) }

    init {
        // Registers the status button so its taps reach the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseDataBindingHolder<LRvItemManagerBinding>, item: ManagerEntity) {
        holder.dataBinding?.apply {
            entity = item

            // Background, text and color are each set in both branches, because a recycled row may
            // have last shown the other state.
            tvStatus.background = if (item.isManager()) {
                drawable
            } else {
                drawableNo
            }

            holder.setText(R.id.tv_status, if (item.isManager()) {
                "撤销"
            } else {
                "设为管理员"
            })

            holder.setTextColor(R.id.tv_status, if (item.isManager()) {
                colorYes
            } else {
                colorNo
            })

            // No status button is shown on the current user's own row.
            holder.setVisible(R.id.tv_status, myLiveNum != item.liveNum)
        }
    }

    override fun setList(list: Collection<ManagerEntity>?) {
        checkMySelf(list)
        super.setList(list)
    }

    override fun addData(newData: Collection<ManagerEntity>) {
        checkMySelf(newData)
        super.addData(newData)
    }

    /**
     * Renames the user's own entry to "我" ("me") in place, before super keeps the list; a null
     * list changes nothing.
     */
    private fun checkMySelf(list: Collection<ManagerEntity>?) {
        list?.run {
            forEach {
                if (it.liveNum == myLiveNum) {
                    it.managerName = "我"
                }
            }
        }
    }
}
