/*
 * Offers a reusable confirm dialog with a title, content text, and negative and positive buttons.
 * The view fields are found in onViewCreated, and the text setters write straight into them, so
 * the setters must only run after that. Both buttons call the optional Callback first and then
 * dismiss. cancellable controls both dismissal by an outside tap and the back key.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

open class PopupDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; reading them, or using a text setter, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvNegative: TextView
    lateinit var tvPositive: TextView
    lateinit var tvContent: TextView
    lateinit var tvTitle: TextView
    lateinit var clPopupDialog: ViewGroup

    var callback: Callback? = null
    override fun onCreateContentView(): View = createPopupById(R.layout.layout_pop_up_dialog)

    var cancellable = true
        set(value) {
            field = value
            setOutSideDismiss(field)
        }
    var negativeText = "取消"
        set(value) {
            field = value
            tvNegative.text = field
        }
    var positiveText = "确定"
        set(value) {
            field = value
            tvPositive.text = field
        }
    var contentText = ""
        set(value) {
            field = value
            tvContent.text = field
        }
    /**
     * The title view is made visible only when a title is assigned, so dialogs that never set one
     * keep the layout's own title visibility.
     */
    var titleText = ""
        set(value) {
            field = value
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = field
        }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        clPopupDialog = findViewById(R.id.cl_popup_dialog)
        tvNegative = findViewById(R.id.tv_dialog_negative)
        tvPositive = findViewById(R.id.tv_dialog_positive)
        tvContent = findViewById(R.id.tv_dialog_content)
        tvTitle = findViewById(R.id.tv_dialog_title)
        tvNegative.setOnClickListener {

            // The callback runs before dismiss, so it still sees the dialog before it closes.
            callback?.onNegativeClick()
            dismiss()
        }
        tvPositive.setOnClickListener {
            callback?.onPositiveClick()
            dismiss()
        }
    }

    /**
     * Returning true consumes the back press, which keeps a non-cancellable dialog open.
     */
    override fun onBackPressed(): Boolean {
        return if (cancellable) {
            super.onBackPressed()
        } else {
            true
        }
    }

    interface Callback {
        fun onNegativeClick()
        fun onPositiveClick()
    }


}
