/*
 * Drives an account cancellation screen. initData asks UserInfoVm for cancellation info, and the
 * observer set up when the view model is obtained picks a screen state from the returned type. In
 * that state the confirm button may open a confirmation popup, which calls cancellation on the
 * view model. When cancellationResult turns true, a toast is shown and the app navigates to the
 * login activity. Both buttons stay hidden until a successful info response arrives.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.usr.CheckCancellationInfo
import com.brarelia.module.navActivity
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentCancellationBinding
import com.brarelia.user.feature.root.UserInfoVm

class CancellationFragment : BaseFragment<UsrFragmentCancellationBinding>() {
    /**
     * Both observers are registered in the callback given to obtainViewModel, with this fragment
     * as lifecycle owner.
     */
    private val userInfoVm by obtainViewModel(UserInfoVm::class.java) { vm, _ -> with(vm) {
        vmObserver(cancellationInfo){
            onSuccess {
//type = 2 时，当前用户存在未完成的订单。
//type = 3 时，当前用户已没有未完成的订单，但是还有可提现收益或冻结收益。
//其余情况可以正常注销。
                when(it.type){
                    1->{enableCancellation()}
                    2->{orderNotComplete()}
                    3->{incomeNotClear(it)}
                    else->{enableCancellation()}
                }
                // The buttons are revealed only after a successful response, whatever the type.
                binding().usrTvConfirm.visible()
                binding().usrTvCancel.visible()
            }
        }
        val cancellationResult=this.cancellationResult
        cancellationResult.observe(this@CancellationFragment, Observer<Boolean> {
            // A false result is ignored, so the user stays on this screen.
            if (it){
                ToastUtils.showShort("注销成功")
                requireActivity().navActivity("/user/LoginActivity")
            }
        })
    }}

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The cancel button gets an 8dp rounded grey background; tapping it only navigates up.
        Shapee.with(binding().usrTvCancel).corners(DisplayUtil.dp2px(8F))
            .solid(color(R.color.txt_ccc)).build()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().usrTvCancel.setOnClickListener { nav().navigateUp() }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        userInfoVm.obtainCancellationInfo()
    }

    private fun orderNotComplete(){
        binding().usrTvCancelTip2.text="您作为经销商仍有未完成订单，请确认所有正在进行中的订单确认收货，再进行注销操作。"
        // Confirm is disabled and greyed out, so cancellation cannot start while orders remain
        // open.
        binding().usrTvConfirm.isEnabled=false
        Shapee.with(binding().usrTvConfirm).corners(DisplayUtil.dp2px(8F))
            .solid(color(R.color.txt_ccc)).build()
        binding().usrTvConfirm.setOnClickListener {

        }
    }

    private fun checkConfirmCancellation(){
        // Both popup callbacks return true. The confirm callback starts cancellation, whose
        // outcome comes back through the cancellationResult observer.
        ConfirmPop.show(requireContext(),"注销","确定执行注销操作吗？",confirm = {
            userInfoVm.cancellation()
            true
        }, cancel = {
            true
        })
    }
    private fun incomeNotClear(info:CheckCancellationInfo){
        // Builds a warning that shows freezeAmount as unbooked income and availableAmount as
        // unwithdrawn income, with each amount in black text.
        SpanUtils.with(binding().usrTvCancelInfo)
            .append("您的账号尚有金额未结清，注销后该金额无法找回！\n")
            .append("未入账收入：")
            .append("¥${info.freezeAmount}\n").setForegroundColor(color(R.color.txt_black))
            .append("未提现收入：")
            .append("¥${info.availableAmount}")
            .setForegroundColor(color(R.color.txt_black)).create()

        // Unlike the blocked case, the confirm button stays usable here after the warning.
        Shapee.with(binding().usrTvConfirm).corners(DisplayUtil.dp2px(8F))
            .solid(color(R.color.main_color)).build()
        binding().usrTvConfirm.setOnClickListener {
            checkConfirmCancellation()
        }
    }

    private fun enableCancellation(){

        Shapee.with(binding().usrTvConfirm).corners(DisplayUtil.dp2px(8F))
            .solid(color(R.color.main_color)).build()
        binding().usrTvConfirm.setOnClickListener {
            checkConfirmCancellation()
        }
    }


}
