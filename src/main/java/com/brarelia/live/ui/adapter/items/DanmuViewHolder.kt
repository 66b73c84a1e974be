/*
 * Renders one chat message as a coloured span string in tvDanmu. System messages show only their
 * content in color1. Normal danmu show the name in color1 and the content in white. Any other
 * message is drawn wholly in color2, and an anchor is labelled 主播. Clicks reach
 * OnDanmuClickObserver only for non-anchor messages that have a fromUserId.
 */
package com.brarelia.live.ui.adapter.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.IMMessage
import com.brarelia.live.R

class DanmuViewHolder(itemView: View) : BaseViewHolderWrapper<IMMessage>(itemView) {
    private val tvDanmu: TextView = itemView.findViewById(R.id.tvDanmu)

    private val color1 = Color.parseColor("#8CDBF5")
    private val color2 = Color.parseColor("#FFCCDE")

    /**
     * The background is built once per holder rather than on every bind: a 13 dp rounded rectangle
     * with a translucent black fill.
     */
    init {
        GradientDrawable().apply {
            cornerRadius = DisplayUtil.dp(13).toFloat()
            setColor(Color.parseColor("#4D000000"))
            itemView.background = this
        }
    }

    override fun setData(t: IMMessage) {
        super.setData(t)
        LogUtils.d(t)
        val spanBuilder = SpanUtils.with(tvDanmu)
        // Null or empty names and contents are skipped instead of being appended as blank
        // segments.
        if (t.type == "system") {
            t.content?.let {
                if (it.isNotEmpty()) {
                    spanBuilder.append(it)
                        .setForegroundColor(color1)
                }
            }
        } else if (t.isNormalDanmu()) {
            t.name?.let {
                if (it.isNotEmpty()) {
                    spanBuilder.append("$it：")
                        .setForegroundColor(color1)
                }
            }
            t.content?.let {
                if (it.isNotEmpty()) {
                    spanBuilder.append(it)
                        .setForegroundColor(Color.WHITE)
                }
            }
        } else {
            if (t.isAnchor()) {
                spanBuilder.append("主播：").setForegroundColor(color2)
            } else {
                t.name?.let {
                    if (it.isNotEmpty()) {
                        spanBuilder.append("$it：").setForegroundColor(color2)
                    }
                }
            }
            t.content?.let {
                if (it.isNotEmpty()) {
                    spanBuilder.append(it).setForegroundColor(color2)
                }
            }
        }
        // create() writes the built spans into tvDanmu; without it, a recycled row would keep the
        // previous message's text.
        spanBuilder.create()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        mT.run {
            // Anchor messages and messages with no fromUserId return before any observer is looked
            // up.
            if (isAnchor() || fromUserId == null) {
                return
            }
        }
        getObserver<OnDanmuClickObserver>().apply {
            this?.onDanmuClick(v, mT)
        }
    }

}
