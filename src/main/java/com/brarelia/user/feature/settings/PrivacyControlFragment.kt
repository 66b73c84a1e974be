/*
 * Toggles push notifications through a switch whose state is kept in MMKV under "isPushOn".
 * initView reads the flag, defaulting to on, and initClickListener saves each change before
 * calling PushOb.switchPush.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.mmkv
import com.brarelia.common.umeng.push.PushOb
import com.brarelia.user.databinding.UsrFragmentPrivacyControlBinding

class PrivacyControlFragment : BaseFragment<UsrFragmentPrivacyControlBinding>() {

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Defaults to true, so a user who never touched the switch sees push as enabled.
        val open = mmkv.decodeBool("isPushOn", true)
        binding().usrControlPush.isChecked = open
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) = Unit

    override fun initClickListener() {
        super.initClickListener()
        binding().usrControlPush.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.i(isChecked)
            // Saved first so the next initView shows the user's latest choice.
            mmkv.encode("isPushOn", isChecked)
            PushOb.switchPush(isChecked)
        }
    }

}
