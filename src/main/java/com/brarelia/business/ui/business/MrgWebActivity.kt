package com.brarelia.business.ui.business

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.brarelia.business.databinding.BActivityMrgWebBinding
import com.brarelia.common.config.UrlConfig
import com.brarelia.common.gone
import com.brarelia.module.navi.H5NavArg
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.js.AbsJsImpl
import com.brarelia.module_common.js.JSInteraction

/**
 * H5 page (goods details, orders, study and other links). The address comes in the extra
 * [H5NavArg.H5Url]; a page of the app's own H5 host reaches the app through the same "xizhuan"
 * bridge as the business tab.
 */
@Route(path = "/business/MrgWebActivity")
class MrgWebActivity : CommonActivity<BActivityMrgWebBinding>() {

    private val jsInteraction: JSInteraction by lazy {
        JSInteraction().apply {
            jsCallback = object : AbsJsImpl(this@MrgWebActivity, binding.bMrgWeb) {}
        }
    }

    override val shouldActionBar = true

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            onBackPressed()
        }
        // Hidden until the page asks for it through setNavigationBar.
        actionBar.gone()
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding.bMrgWeb.whenReceivedTitle {
            actionBar.setCenterText(it ?: "")
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        val url = jumpBundle?.getString(H5NavArg.H5Url)
        LogUtils.i("MrgWebActivity: $url")
        // Registered before loadUrl so the first page load can already reach the "xizhuan" object,
        // and only for the app's own H5 host; other addresses load without the bridge.
        if (url != null && Uri.parse(url).host == Uri.parse(UrlConfig.H5_URL).host) {
            binding.bMrgWeb.addJavascriptInterface(jsInteraction, "xizhuan")
        }
        binding.bMrgWeb.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back first steps through web history.
        if (binding.bMrgWeb.web().canGoBack()) {
            binding.bMrgWeb.web().goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.bMrgWeb.destroy()
        super.onDestroy()
    }
}
