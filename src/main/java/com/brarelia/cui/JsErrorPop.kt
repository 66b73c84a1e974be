/*
 * A centered XPopup dialog that inflates b_pop_js_tips and puts the given content in its
 * b_pop_tips text view. The show method builds and displays it in one call.
 */
package com.brarelia.cui

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class JsErrorPop(
    context: Context,
    val content: String
) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, content: String) {
            XPopup.Builder(context).asCustom(JsErrorPop(context, content)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.b_pop_js_tips
    }


    override fun onCreate() {
        super.onCreate()
        val tips: TextView = findViewById(R.id.b_pop_tips)
        tips.text = content
    }
}
