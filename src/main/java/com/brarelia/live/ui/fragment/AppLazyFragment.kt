/*
 * Base for lazy-loading fragments that routes loading-indicator calls to the host AppActivity when
 * there is one, otherwise to its own popup built on first use; it also offers a lifecycle-bound
 * keyboard plugin.
 */
package com.brarelia.live.ui.fragment

import com.brarelia.live.plugins.KeyboardPlugin
import com.brarelia.live.pop.LoadingPopup
import com.brarelia.live.ui.activity.AppActivity

abstract class AppLazyFragment : LazyFragment() {
    private val loadingPopup by lazy {
        LoadingPopup(requireContext())
    }
    var supportKeyboard = false//是否支持键盘上滑窗口
    var supportMediaSelect = false//是否支持图片选择器

    protected val keyboardPlugin by lazy { KeyboardPlugin(lifecycle, requireContext()) }

    fun showLoading(cancellable:Boolean = false){
        if(requireActivity() is AppActivity){
            (requireActivity() as AppActivity).showLoading(cancellable)
        }else{
            // One flag governs both outside-tap and back-press dismissal; the isShowing check
            // keeps repeated calls from reopening the popup.
            loadingPopup.setOutSideDismiss(cancellable)
            loadingPopup.setBackPressEnable(cancellable)
            if(!loadingPopup.isShowing){
                loadingPopup.showPopupWindow()
            }
        }
    }

    fun dismissLoading(){
        if(requireActivity() is AppActivity){
            (requireActivity() as AppActivity).dismissLoading()
        }else{
            loadingPopup.dismiss()
        }
    }

}
