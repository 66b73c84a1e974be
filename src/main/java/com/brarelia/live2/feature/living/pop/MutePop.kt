/*
 * Centered confirmation dialog for muting, with an option to stop these tips. show(block) stores
 * the action and opens the popup. Confirm saves the ignore choice in LiveMMKV when it is selected,
 * runs the stored action and closes, while Cancel only closes.
 */
package com.brarelia.live2.feature.living.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.live2.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.databinding.LvePopMuteTipsBinding

class MutePop(context: Context) : CenterPopupView(context) {

    private var confirm: (() -> Unit)? = null
    private lateinit var binding: LvePopMuteTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_mute_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = LvePopMuteTipsBinding.bind(popupImplView)
        // Gives the card and both buttons fixed fill colours and 5dp rounded corners in code.
        Shapee.with(binding.root)
            .solid(context.color(R.color.white))
            .corners(DisplayUtil.dp(5f))
            .build()
        Shapee.with(binding.lveTvConfirm)
            .solid(context.color("#ff4a4a"))
            .corners(DisplayUtil.dp(5f))
            .build()
        Shapee.with(binding.lveTvCancel)
            .solid(context.color("#dedede"))
            .corners(DisplayUtil.dp(5f))
            .build()

        // The selected state acts as the checkbox value; it is read only when Confirm is tapped,
        // so toggling it and then cancelling saves nothing.
        binding.lveTvIgnore.clickSingle { it.isSelected = !it.isSelected }
        binding.lveTvCancel.clickSingle { dismiss() }
        binding.lveTvConfirm.clickSingle {
            if (binding.lveTvIgnore.isSelected) LiveMMKV.isIgnoreMuteTips = true
            confirm?.invoke()
            dismiss()
        }
    }

    fun show(block: () -> Unit) {
        confirm = block
        show()
    }

    companion object {
        fun obtain(context: Context) = XPopup.Builder(context)
                .asCustom(MutePop(context)) as MutePop
    }
}
