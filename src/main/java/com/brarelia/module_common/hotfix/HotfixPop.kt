/*
 * Shows a centered popup that, for the bug type, registers a patch-status listener with
 * SophixManager, asks it to query and load a new patch, and updates the popup's text as callbacks
 * arrive. onCreate binds the layout and styles the views before fixBug runs, so binding is ready
 * before any callback or click touches it. Callback UI changes are posted to the popup's handler
 * through runOnUi rather than done inline. The popup closes when the background view is tapped or
 * after the no-update navigation.
 */
package com.brarelia.module_common.hotfix

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.ConfirmPop
import com.brarelia.module.arouter
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.PopHotFixxBinding
import com.taobao.sophix.SophixManager

/**
 * hotType selects the work done in onCreate. Only HOT_BUG triggers a patch query; any other value
 * shows the styled popup with nothing else.
 */
class HotfixPop(context: Context, val hotType: Int) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_hot_fixx
    }

    private lateinit var binding:PopHotFixxBinding
    companion object{
        const val HOT_BUG = 1;
        const val HOT_GRAY = 3;
        /**
         * The patch query starts at show time, because onCreate runs when XPopup creates this
         * popup.
         */
        fun show(context: Context,type:Int){
            XPopup.Builder(context).asCustom(HotfixPop(context,type)).show()
        }
    }
    override fun onCreate() {
        super.onCreate()
        // binding must be assigned here, before fixBug, because the listener callbacks and the
        // click listener read it.
        binding=PopHotFixxBinding.bind(popupImplView)
        Shapee.with(popupImplView).corners(DisplayUtil.dp2px(8F)).solid(Color.WHITE).build()
        Shapee.with(binding.popTvBackground).corners(DisplayUtil.dp2px(4F)).solid(com.brarelia.common.color(context,R.color.main_color)).build()
        if (hotType==HOT_BUG){
            fixBug()
        }
    }

    private fun fixGray() {

    }

    private fun fixBug() {
        // The listener is registered before queryAndLoadNewPatch, so status reports from that
        // query reach these overrides.
        SophixManager.getInstance().setPatchLoadStatusStub(object :SophixCallback(){
            override fun noUpdate() {
                runOnUi({
                          binding.popTvProgress.text="暂无bug更新,跳转蒲公英"
                    binding.popTvBackground.text="确定"
                })
                // Both runnables use delay 0 and run in post order. The text is set first, then
                // the web page opens with the URL in the bundle, and the popup is dismissed.
                runOnUi({
                    arouter.build("/business/MrgWebActivity").with(Bundle().apply {
                        putString("H5NavUrl","https://www.pgyer.com/sampleapp")
                    }).navigation()
                    dismiss()
                }, 0)
            }

            override fun downloadSuccess() {
                ToastUtils.showShort("app部分功能开始更新，请不要退出app")
                Log.i(javaClass.simpleName,"sophix load patch success!")
                runOnUi({
                    binding.popTvProgress.text="补丁下载完成，正在修复"
                    binding.popTvBackground.text="切换到后台修复"
                })
                // Only in debug builds, an extra confirm dialog is posted to the handler rather
                // than shown from the callback directly.
                if (AppUtils.isAppDebug()) {
                    handler.post {
                        ConfirmPop.show(null, "debug", "bug开始修复,仅debug模式下展示当前弹框", confirm = { true })
                    }
                }
            }
        })
        SophixManager.getInstance().queryAndLoadNewPatch()
        // Tapping only dismisses the popup.
        binding.popTvBackground.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A delay of 0 still defers r until the handler's looper reaches it, after any runnables
     * posted earlier.
     */
    private fun runOnUi(r: Runnable,delay:Long=0) {
            handler.postDelayed(r,delay)
    }
}
