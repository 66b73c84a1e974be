/*
 * A horizontal row that shows the user's invite code next to a bordered copy button, and hides
 * itself when there is no code. Every constructor runs through the three-argument one, which
 * builds both text views and attaches the click listener once. setInviteCode sets the label,
 * stores the code and switches visibility. The listener reads the stored code when it is clicked,
 * so it always copies the latest value. A click copies the code to the clipboard, shows a short
 * toast and records an analytics event.
 */
package com.brarelia.user.feature.invite

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.R
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb

class MineInviteCodeLayout : LinearLayout {
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    /**
     * Holds the code for the copy listener; stays null until setInviteCode runs, so clicks before
     * then do nothing.
     */
    private var inviteCode: String? = null

    /**
     * The other two constructors delegate here, so orientation and child views are set up exactly
     * once on every construction path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        initView()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initView() {
        tv1 = TextView(context).apply {
            textSize = 13f
            setTextColor(context.color(R.color.txt_black))
        }
        addView(tv1)

        tv2 = TextView(context).apply {
            text = "复制"
            textSize = 11f
            setTextColor(context.color(R.color.txt_999))
            // One dp in pixels, truncated; the sides get twice the vertical padding, e.g. at
            // density 3 this gives 6px left/right and 3px top/bottom.
            val pdt = DisplayUtil.dp(1).toInt()
            setPadding(pdt * 2, pdt, pdt * 2, pdt)
        }
        // -2 is WRAP_CONTENT for both width and height.
        val lp = LayoutParams(-2, -2)
        Shapee.with(tv2).corners(DisplayUtil.dp2px(1f)).stroke(DisplayUtil.dp2px(0.3f), context.color(R.color.txt_999)).build()
        lp.marginStart = DisplayUtil.dp(4).toInt()
        addView(tv2, lp)
        initCopyListener()
    }

    fun setInviteCode(inviteCode: String?) {
        // The label is written before visibility is decided; when the code is null or empty the
        // whole row is gone, so that label is never seen.
        tv1.text = "我的邀请码:$inviteCode"
        this.inviteCode = inviteCode
        if (inviteCode.isNullOrEmpty()) {
            gone()
        } else {
            visible()
        }
    }

    private fun initCopyListener() {
        tv2.setOnClickListener {
            val c = inviteCode
            // Re-checks the stored field at click time, so a null or empty code copies nothing and
            // fires no event.
            if (!inviteCode.isNullOrEmpty()) {
                ClipboardUtils.copyText(c)
                ToastUtils.showShort("复制成功")
                UmEventOb.umEvent(UM_Key.mine_copy_invite_code)
            }
        }
    }
}
