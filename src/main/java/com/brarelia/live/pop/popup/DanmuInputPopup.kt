/*
 * Collects one line of bullet-comment text in a popup that slides up from the bottom and passes
 * the trimmed text to the constructor callback. The send button and the keyboard's send action
 * both go through callback(), which rejects blank input with a toast and, on success, clears the
 * field and dismisses. The view fields are filled in onViewCreated, which must have run before the
 * init block attaches its listeners.
 */
package com.brarelia.live.pop.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

class DanmuInputPopup(context: Context, private val callback: (content: String) -> Unit) :
    BasePopupWindow(context) {


    private lateinit var tvSend: TextView
    private lateinit var etInput: EditText

    init {
        // Opens the soft keyboard when the popup shows.
        setAdjustInputMethod(true)
        setAutoShowInputMethod(true)
        // BasePopupWindow keyboard adjust flags
        setAdjustInputMode(R.id.etInputDanmu, 655360)

        tvSend.setOnClickListener {
            callback()
        }
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Only the keyboard send path hides the keyboard and clears focus; the button path
                // skips both.
                KeyboardUtils.hideSoftInput(etInput)
                etInput.clearFocus()
                callback()
                // Returning true consumes the send action; any other action returns false and is
                // left to default handling.
                true
            } else {
                false

            }

        }

    }

    override fun onViewCreated(contentView: View) {
        tvSend = contentView.findViewById(R.id.tvSendDanmu)
        etInput = contentView.findViewById(R.id.etInputDanmu)
        setAdjustInputMode(
            R.id.etInputDanmu,
            1048576
        )
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_danmu_input)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromBottomToTop()
    }
    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromTopToBottom()
    }

    /**
     * For "  hi " the callback gets "hi", the field is emptied and the popup closes; for "   " a
     * toast shows and both the text and the popup stay.
     */
    fun callback() {
        // Null text becomes an empty string, which is handled as blank input.
        val content = etInput.text?.toString()?.trim() ?: ""
        if (content.isNotEmpty()) {
            callback.invoke(content)
            etInput.setText("")
            dismiss()
        } else {
            ToastUtils.showShort("弹幕不能为空")
        }
    }
}
