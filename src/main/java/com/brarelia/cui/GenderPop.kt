/*
 * An XPopup bottom sheet that inflates pop_gender and gives its content a white fill with corners
 * from DisplayUtil.dp(5). It reports the tapped choice through select and then closes.
 */
package com.brarelia.cui

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee

class GenderPop(
    context: Context,
    val select: (Int) -> Unit
) : BottomPopupView(context) {
    companion object {
        fun show(context: Context, select: (Int) -> Unit) {
            XPopup.Builder(context).asCustom(GenderPop(context, select)).show()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_gender

    override fun onCreate() {
        super.onCreate()
        Shapee
            .with(popupImplView)
            .corners(DisplayUtil.dp(5))
            .solid(context.color(R.color.white))
            .build()
        // The male row passes 1 and the female row passes 2, and the popup dismisses itself after
        // the callback in both cases.
        findViewById<TextView>(R.id.usr_tvMale).setOnClickListener {
            select.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.usr_tvFemale).setOnClickListener {
            select.invoke(2)
            dismiss()
        }
    }

}
