/*
 * Shows the account screen with rows for nickname, phone, bank card and account cancellation,
 * filled from an AccountSecurityEntity. Every onResume asks UserInfoVm to reload the entity. The
 * observer registered in initData then rebuilds all rows on each successful result, so the screen
 * shows fresh values after returning from an edit page. The phone and bank rows navigate to the
 * edit screen with a bundle holding the edit type and the current value.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.cui.CenterItemLayout
import com.brarelia.data.usr.AccountSecurityEntity
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentAccountBinding
import com.brarelia.user.feature.root.UserInfoVm

class AccountFragment : BaseFragment<UsrFragmentAccountBinding>() {

    /**
     * View model whose accountEntity result feeds initInfo and whose obtainAccountEntity triggers
     * the reload.
     */
    private val userInfoVm: UserInfoVm by obtainViewModel(UserInfoVm::class.java)

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }

    /**
     * Only success results are handled; errors produce no change on this screen.
     */
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        userInfoVm.accountEntity.vmObserver(this) {
            onSuccess {
                initInfo(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first display too, so it also provides the initial load.
        userInfoVm.obtainAccountEntity()
    }

    /**
     * Removing all views first means each repeated success replaces the rows rather than appending
     * duplicates below them.
     */
    fun initInfo(entity: AccountSecurityEntity) {
        binding().usrLlAccountParent.removeAllViews()
        // Passing 0 as the icon draws no arrow, and the empty listener makes this row do nothing
        // on click.
        initCenterItem("微信", entity.nickName, 0, {});addDecoration()
        initCenterItem("手机号", entity.phone, l = {
            val bundle = Bundle().apply {
                putInt(EditUserInfoFragment.EDIT_TYPE, EditUserInfoFragment.EDIT_PHONE)
                putString("phone", entity.phone)
            }
            nav().navigate(R.id.account2edit, bundle)
        });addDecoration()
        // This row is followed by a 10dp divider instead of the 0.5dp default, which sets the
        // cancellation row apart from the rows above.
        initCenterItem("银行卡", entity.bankNo, l = {
            val bundle = Bundle().apply {
                putInt(EditUserInfoFragment.EDIT_TYPE, EditUserInfoFragment.EDIT_BANK)
                putString("bankNo", entity.bankNo)
            }
            // without a bound bank card the user goes to real-name verification first
            if (!entity.bankNo.isNullOrEmpty()) {
                nav().navigate(R.id.account2edit, bundle)
            } else {
                H5Navi.normalJump(H5Url.realName())
            }
        });addDecoration(DisplayUtil.dp2px(10f).toInt())
        initCenterItem("注销账号", l = {
            nav().navigate(R.id.account2cancellation)
        })
    }

    /**
     * Same row builder as on the about-us screen. Null rightTips leaves the right text unset, and
     * a zero rightIv leaves the icon unset.
     */
    private fun initCenterItem(
        title: String,
        rightTips: String? = null,
        rightIv: Int = R.drawable.usr_ic_more_black,
        l: View.OnClickListener
    ) {
        val centerItemLayout = CenterItemLayout(requireContext()).apply {
            setOnClickListener(l)
            setLeftText(title)
            if (rightTips != null) {
                setRightText(rightTips)
            }
            if (rightIv != 0) {
                setRightIv(rightIv)
            }
        }
        binding().usrLlAccountParent.addView(centerItemLayout)
    }

    /**
     * h is a pixel height and defaults to 0.5dp. Every divider spans the full width minus 16dp
     * insets and uses the colour #f3f3f3.
     */
    private fun addDecoration(h: Int = DisplayUtil.dp2px(0.5f).toInt()) {
        val view = View(requireContext())
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, h
        )
        params.marginStart = DisplayUtil.dp2px(16f).toInt()
        params.marginEnd = DisplayUtil.dp2px(16f).toInt()
        view.setBackgroundColor(color("#f3f3f3"))
        binding().usrLlAccountParent.addView(view, params)
    }
}
