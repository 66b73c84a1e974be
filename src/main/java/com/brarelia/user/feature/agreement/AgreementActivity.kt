/*
 * Shows a screen with six agreement rows, and each row opens its own web page through H5Navi using
 * the matching H5Url builder. initTitle adds a back icon that closes the screen and sets the
 * title, initView wires the six clicks, and initData does nothing.
 */
package com.brarelia.user.feature.agreement

import android.os.Bundle
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.user.databinding.UsrActivityAgreementBinding

class AgreementActivity : CommonActivity<UsrActivityAgreementBinding>() {

    /**
     * Overridden as true because initTitle uses actionBar to set the back icon and the center
     * title.
     */
    override val shouldActionBar: Boolean
        get()= true

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("协议与授权")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Each click only starts navigation and keeps no state, so rows can be tapped repeatedly.
        binding.usrAgree1.setOnClickListener {
            H5Navi.normalJump(H5Url.platformServiceAgreement())
        }
        binding.usrAgree2.setOnClickListener {
            H5Navi.normalJump(H5Url.promoterAgreement())
        }
        binding.usrAgree3.setOnClickListener {
            H5Navi.normalJump(H5Url.privacyPolicy())
        }
        binding.usrAgree4.setOnClickListener {
            H5Navi.normalJump(H5Url.behalfAccept())
        }
        binding.usrAgree5.setOnClickListener {
            H5Navi.normalJump(H5Url.commitPolicy())
        }
        binding.usrAgree6.setOnClickListener {
            H5Navi.normalJump(H5Url.hwPolicy())
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }
}
