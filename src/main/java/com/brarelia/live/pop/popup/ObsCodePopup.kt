/*
 * Shows an OBS streaming address and secret key, with a tip that links to the OBS guide page, and
 * copies both lines to the clipboard. The caller fills the text views through setData after
 * construction. The copy button reads whatever text the views hold at tap time. So copying before
 * setData copies the layout's starting text.
 */
package com.brarelia.live.pop.popup

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.live.R
import com.brarelia.live.widget.ClickSpanWithoutUnderLine
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url

import com.brarelia.live.pop.BasePopupWindow

class ObsCodePopup(context: Context,width:Int) : BasePopupWindow(context,width,ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val tvTitle = findViewById<TextView>(R.id.tvTitle)
    private val tvRtmpUrl = findViewById<TextView>(R.id.tvRtmpUrl)
    private val tvSecret = findViewById<TextView>(R.id.tvSecret)
    private val tvTips = findViewById<TextView>(R.id.tvTips)
    private val tvCopy = findViewById<TextView>(R.id.tvCopy)
    init {
        // The second segment becomes a clickable link without an underline, and a tap opens the
        // guide page through H5Navi.
        SpanUtils.with(tvTips)
            .append("注：\n若是您不熟悉OBS直播流程，请阅读")
            .append("《OBS直播操作流程》")
            .setClickSpan(ClickSpanWithoutUnderLine(Color.parseColor("#FF50A4E6")) {
                // 点击事件的处理
                H5Navi.normalJump(H5Url.obsGuide())
            })
            .create()

        tvCopy.setOnClickListener {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // msg only labels the clip. The copied text is the address line, a newline, then the
            // key line.
            val msg = "消息内容"
            // 将内容放入粘贴管理器
            cm.setPrimaryClip(
                ClipData.newPlainText(
                    msg,
                    tvRtmpUrl.text.toString() +
                            "\n" +
                            tvSecret.text.toString()
                )
            )
            ToastUtils.showShort("复制成功")
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_obs_code)
    }
    /**
     * Each line keeps its label prefix, so the clipboard text carries the prefixes as well.
     */
    @SuppressLint("SetTextI18n")
    fun setData(title:String,obsCodeEntity: ObsCodeEntity){
        tvTitle.text = title
        tvRtmpUrl.text = String.format("rtmp地址：%s",obsCodeEntity.url)
        tvSecret.text = String.format("密钥：%s",obsCodeEntity.token)
    }
}
