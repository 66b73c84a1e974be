/*
 * Shows a bottom text-input popup and passes non-empty text to sendCallback from either the send
 * button or the keyboard's send action. Both paths share one rule: empty text only shows a toast
 * and keeps the popup open; otherwise the callback runs, the field is cleared and the popup
 * closes. obtain is the intended way to create it, because it also lifts the popup above the
 * keyboard, opens the keyboard and closes the popup when the keyboard hides.
 */
package com.brarelia.live2.feature.living.impl

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brarelia.common.clickSingle
import com.brarelia.common.contentText
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopInputBinding

class InputPop(context: Context) : BottomPopupView(context) {
    /**
     * 发送事件
     */
    var sendCallback: ((String) -> Unit)? = null

    /**
     * Binds to popupImplView, which is inflated from getImplLayoutId, so it is only read from
     * onCreate onward.
     */
    private val binding by lazy {
        LvePopInputBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_input
    }

    override fun onCreate() {
        super.onCreate()
        binding.lveTvSend.clickSingle {
            val content = binding.lveEdInput.contentText()
            if (content.isEmpty()) {
                ToastUtils.showShort("内容不可为空")
                return@clickSingle
            }
            sendCallback?.invoke(content)
            binding.lveEdInput.setText("")
            dismiss()
        }
        // Mirrors the send button for the keyboard's send key; consuming the action returns true
        // even when the text was empty.
        binding.lveEdInput.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val content = binding.lveEdInput.contentText()
                    if (content.isEmpty()) {
                        ToastUtils.showShort("内容不可为空")
                    } else {
                        sendCallback?.invoke(content)
                        binding.lveEdInput.setText("")
                        dismiss()
                    }
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
    }

    companion object {
        fun obtain(context: Context): InputPop {
            val pop = XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Height 0 means the keyboard was hidden, so closing it also closes the popup;
                    // isShow avoids dismissing twice.
                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                        super.onKeyBoardStateChanged(popupView, height)
                        // 软键盘收起时关闭弹窗
                        if (height == 0 && popupView.isShow) {
                            popupView.dismiss()
                        }
                    }
                })
                .asCustom(InputPop(context))
            // asCustom returns the InputPop passed in, typed as BasePopupView, so the cast
            // recovers that instance.
            return pop as InputPop
        }
    }
}
