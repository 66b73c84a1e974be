/*
 * Holds the chat messages shown over a live stream and renders each one as coloured spans in a
 * single TextView. System messages show only their content. Normal messages show a name prefix
 * followed by white content. Other messages are shown fully in a second colour, with an anchor
 * label or the sender's name as the prefix. addItems keeps the list capped at MAX_SIZE by dropping
 * the oldest entries.
 */
package com.brarelia.live2.feature.living

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.IMMessage
import com.brarelia.live2.R

class DanmuAdapter : RvSingleAdapter<IMMessage, BaseViewHolder>(R.layout.lve_rv_item_danmu) {

    companion object{
        const val MAX_SIZE = 99
    }

    private val color1 = Color.parseColor("#8CDBF5")
    private val color2 = Color.parseColor("#FFCCDE")
    private val bg by lazy {
        Shapee.with()
            .corners(DisplayUtil.dp(13f))
            .solid(Color.parseColor("#4D000000"))
            .build()
    }

    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        Shapee.with(holder.itemView)
            .corners(DisplayUtil.dp(13f))
            .solid(Color.parseColor("#4D000000"))
            .build()

        // SpanUtils gathers each append and its colour, and create() then writes the finished text
        // into this view.
        val spanUtils = SpanUtils.with(holder.getView(R.id.lve_tv_danmu_content))
        if (item.type == "system") {
            // Empty or null parts are skipped, so a message with neither name nor content renders
            // as empty text.
            if (!item.content.isNullOrEmpty()) spanUtils.append(item.content!!)
                .setForegroundColor(color1)
        } else {
            if (item.isNormalDanmu()) {
                if (!item.name.isNullOrEmpty()) spanUtils.append("${item.name}：")
                    .setForegroundColor(color1)
                if (!item.content.isNullOrEmpty()) spanUtils.append(item.content!!)
                    .setForegroundColor(Color.WHITE)
            } else {
                // Anchor messages get the fixed label in place of their name, even if a name is
                // present.
                if (item.isAnchor()) spanUtils.append("主播：")
                    .setForegroundColor(color2)
                else if (!item.name.isNullOrEmpty()) spanUtils.append("${item.name}：")
                    .setForegroundColor(color2)
                if (!item.content.isNullOrEmpty()) spanUtils.append(item.content!!)
                    .setForegroundColor(color2)
            }

        }
        spanUtils.create()
    }

    // Adds to the backing list only; no adapter notification.
    override fun addData(data: IMMessage) {
        data.let { this.data.add(it) }
    }

    // Keeps at most MAX_SIZE messages, dropping the oldest ones first.
    fun addItems(items: List<IMMessage>) {

        // A batch of at least MAX_SIZE replaces the whole list with its newest 99 messages, for
        // example the last 99 of 150.
        if (items.size >= MAX_SIZE) {
            setList(items.subList(items.size - MAX_SIZE, items.size))
        } else {
            val total = this.data.size + items.size
            // Otherwise, the oldest entries are removed from the head until the incoming batch
            // fits. For example, 90 held plus 20 incoming gives 110, so 11 are removed and 99
            // remain after the add.
            if (total > MAX_SIZE) {
                val size = total - MAX_SIZE
                for (index in 0 until size){
                    removeAt(0)
                }
                // This is the list overload from the base adapter, not the single-item override
                // above.
                addData(items)
            } else {
                addData(items)
            }
        }


    }

}
