/*
 * Shows the current user's child accounts, lets the user unbind one, and requests an invite code
 * for binding a new one. Data flows through UserInfoVm. initData asks it for the child account,
 * and the success callback attached when the view model is built sets isRealNo and passes the
 * entity to bindData. The new-code button asks the view model for an invite code, which arrives on
 * childInviteCode and opens a dialog offering to copy it. bindData uses the lateinit adapter, so
 * initAdapter must have run first.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPop
import com.brarelia.data.usr.ChildAccountEntity
import com.brarelia.data.usr.InviteCodeEntity
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentBindChildBinding
import com.brarelia.user.feature.root.UserInfoVm

class BindChildAccountFragment : BaseFragment<UsrFragmentBindChildBinding>() {

    /**
     * The observer is attached when the delegate first builds the view model. Any nonzero
     * antonymFlag counts as verified, so a flag of 1 gives isRealNo true and a flag of 0 gives
     * false.
     */
    private val usrInfoVm: UserInfoVm by obtainViewModel(UserInfoVm::class.java) { vm, _ -> with(vm) {
        childAccount.vmObserver(this@BindChildAccountFragment) {
            onSuccess {
                isRealNo = it.antonymFlag != 0
                bindData(it)
            }
        }
    }}

    lateinit var adapter: ChildAccountAdapter
    /**
     * Stays true until the first child-account result arrives.
     */
    var isRealNo = true

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        Shapee.with(binding().usrChildNewCode).solid(color(R.color.main_color))
            .corners(DisplayUtil.dp2px(1.0f)).build()
        initAdapter()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        usrInfoVm.obtainChildAccount()
        // A fresh LiveData is assigned before observing, so each run of initData attaches its
        // dialog observer to a new instance.
        usrInfoVm.childInviteCode = MutableLiveData<InviteCodeEntity>()
        usrInfoVm.childInviteCode?.observe(viewLifecycleOwner) {
            ConfirmPop.show(
                requireContext(),
                "验证码:${it.inviteCode} (24小时候失效)",
                "请在子账号编辑资料页面的绑定主账号内填入验证码。绑定后子账号的用户关系，发货权及收益归主账号所有，子账号将无法登录APP。",
                null,
                "复制验证码",
                {
                    ClipboardUtils.copyText(it.inviteCode)
                    ToastUtils.showShort("复制验证码成功")
                    true
                },
            )
        }
    }

    private fun initAdapter() {
        adapter = ChildAccountAdapter()
        binding().usrChildRv.layoutManager = LinearLayoutManager(requireContext())
        binding().usrChildRv.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only taps on the status view trigger the unbind dialog.
            if (view.id == R.id.usr_tv_status) {
                ConfirmPop.show(requireContext(), "解绑", "确定解绑该子账号?\n${item.userName}", null, "解绑",
                    {
                        usrInfoVm.unBindChild(item.userId)
                        // The row is removed locally right after the request is sent, without
                        // waiting for its result; removing the last row switches to the empty
                        // view.
                        adapter.remove(item)
                        if (adapter.data.isEmpty()) {
                            showEmpty()
                        }
                        true
                    }, { true })
            }
        }
    }

    private fun bindData(entity: ChildAccountEntity) {
        // Null entries are removed in place, so the emptiness check and setList see only real
        // rows.
        entity.fansAndFocusVoList.removeAll { it == null }
        if (entity.antonymFlag != 0) {
            if (entity.fansAndFocusVoList.isEmpty()) {
                showEmpty()
            } else {
                adapter.setList(entity.fansAndFocusVoList)
            }
        } else {
            // With a zero flag, the empty container is shown without the text and image that
            // showEmpty sets, and the button gets a different colour.
            binding().usrRlEmpty.visible()
            Shapee.with(binding().usrChildNewCode).solid(color("#43B41701"))
                .corners(DisplayUtil.dp2px(1.0f)).build()
        }
        // The click handler reads isRealNo at click time and is replaced each time bindData runs.
        binding().usrChildNewCode.setOnClickListener {
            if (!isRealNo) {
                ToastUtils.showShort("您还未实名，无法绑定主账号")
            } else {
                usrInfoVm.obtainInviteChildCode()
            }
        }
    }

    /**
     * Shows the empty container with its text and the empty-account image.
     */
    private fun showEmpty() {
        binding().usrRlEmpty.visible()
        binding().usrTvEmpty.text = "暂无数据"
        binding().usrIvEmpty.setImageResource(R.drawable.usr_ic_empty_account)
    }
}
