/*
 * Shows a business page in the binding's web view, exposes a JavaScript bridge to it, and routes
 * the back button through the page history. The fragment is registered with ARouter under a route
 * path. initData adds the bridge under the name "xizhuan", loads the business URL, and installs a
 * back callback tied to the view lifecycle.
 */
package com.brarelia.business.ui.business

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.business.databinding.BFragmentBusinessMainBinding
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.js.AbsJsImpl
import com.brarelia.module_common.js.JSInteraction

@Route(path = "/business/businessMain")
class BusinessMainFragment : BaseFragment<BFragmentBusinessMainBinding>() {
    /**
     * The bridge is built on first access, which happens in initData after the view exists, so
     * binding() is non-null. The callback is an AbsJsImpl with no overrides, holding the host
     * activity and web view.
     */
    private val jsInteraction: JSInteraction by lazy {
        JSInteraction().apply {
            jsCallback = object : AbsJsImpl(requireActivity() as AppCompatActivity, binding().bBusinessWeb) {}
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().bBusinessWeb.addJavascriptInterface(jsInteraction, "xizhuan")
        binding().bBusinessWeb.loadUrl(H5Url.business())

        //返回键监听
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            LogUtils.e("BusinessMainFragment: onBackPressed")
            if (binding().bBusinessWeb.web().canGoBack()) {
                binding().bBusinessWeb.web().goBack()
            } else {
                // The callback must be disabled first. Otherwise onBackPressed would dispatch
                // straight back to this same callback. Once disabled, it stays off for the rest of
                // this view's life.
                isEnabled = false
                // 执行默认的操作
                requireActivity().onBackPressed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Status bar styling is reapplied on every resume, not only the first.
        ImmersionBar.with(this)
            .init()
    }
}
