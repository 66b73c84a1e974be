/*
 * Screen inflated from the custom-message binding layout; both lifecycle hooks are empty, so it
 * shows only what that layout declares.
 */
package com.brarelia.user.feature.messages

import android.os.Bundle

import com.brarelia.base.activity.BaseActivity
import com.brarelia.user.databinding.UsrActivityMessageBindCustomBinding

class BindCustomMessageActivity : BaseActivity<UsrActivityMessageBindCustomBinding>() {
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }
}
