/*
 * Shows a centered popup with the current user's name, a round avatar and an invite code image,
 * and lets the user save the card as an image. When the popup is created, onCreate binds the
 * inflated view and initUserInfo fills in the profile. initUserInfo then subscribes to the view
 * model's inviteCode result before calling inviteCustomer to request it, and wires the close and
 * download buttons. The companion show builds the popup and displays it through XPopup.
 */
package com.brarelia.user.feature.invite

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrPopInviteFriendBinding
import com.brarelia.user.feature.root.UserInfoVm

class InviteFriendPop(context: Context, val vm: UserInfoVm) : CenterPopupView(context) {
    lateinit var binding: UsrPopInviteFriendBinding
    override fun getImplLayoutId() = R.layout.usr_pop_invite_friend

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned here, before initUserInfo, because every view access goes
        // through this lateinit field and would throw if it were read earlier.
        binding = UsrPopInviteFriendBinding.bind(popupImplView)
        initUserInfo()
    }

    private fun initUserInfo() {
        val userInfo = UserApi.infoApi()
        binding.usrPopTvName.text = userInfo.username()
        Glide.with(context).load(userInfo.head()).circleCrop().into(binding.usrPopIvHead)

        // The observer is registered before vm.inviteCustomer() is called, so the result of that
        // request reaches it. The code URL is trimmed before Glide loads it.
        vm.inviteCode.vmObserver(this) {
            onSuccess {
                Glide.with(context).load(it.miniAppCodeUrl.trim()).into(binding.usrPopIvCode)
            }
        }

        binding.usrPopIvClose.setOnClickListener {
            dismiss()
        }
        vm.inviteCustomer()

        binding.usrPopIvDown.setOnClickListener {
            // The close icon is hidden while the content is captured so it does not appear in the
            // saved image, then shown again once saving returns.
            binding.usrPopIvClose.invisible()
            // 将View转换成Bitmap
            val bitmap = ImageUtils.view2Bitmap(binding.usrPopClContent)
            ImageSaveUtils.saveImage(context, bitmap, "inviteFriend")
            binding.usrPopIvClose.visible()
        }
    }


    companion object {
        fun show(context: Context, vm: UserInfoVm) {
            XPopup.Builder(context).asCustom(InviteFriendPop(context, vm)).show()
        }
    }
}
