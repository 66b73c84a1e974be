/*
 * Binds a BeautyBoxEntity to an icon, a label, a difference marker and a lock overlay. Row clicks
 * go to the first BeautyBoxClickObserver found in the holder's registry. Filter and light-makeup
 * items get padding and a background resource, and their marker is hidden. Other items show the
 * marker only when isDiff is true. Bought items report through onClick and others through
 * onLockClick, both with the adapter position and the bound item.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.domain.BeautyBoxEntity

class BeautyBoxViewHolder(containerView: View) :
    BaseViewHolderWrapper<BeautyBoxEntity>(containerView) {

    private val imageView: ImageView = itemView.findViewById(R.id.iv_beauty_box)
    private val textView: TextView = itemView.findViewById(R.id.tv_beauty_box)
    private val diff: View = itemView.findViewById(R.id.view_diff)
    private val viewLocked: View = itemView.findViewById(R.id.view_locked)
    /**
     * Converts 2dp to pixels, truncated to a whole number by toInt.
     */
    private val padding = DisplayUtil.dp(2).toInt()

    override fun setData(t: BeautyBoxEntity) {
        super.setData(t)

        // Both branches set padding and background explicitly because a recycled holder may have
        // shown the other kind of item.
        if (t.isFilter || t.isLightMakeup) {
            diff.isGone = true
            imageView.setPadding(padding, padding, padding, padding)
            imageView.setBackgroundResource(t.backgroundRes)
        } else {
            diff.isGone = !t.isDiff
            imageView.setPadding(0, 0, 0, 0)
            imageView.background = null
        }
        // The lock overlay is hidden once the item is bought.
        viewLocked.isGone = t.isBuy
        imageView.setImageResource(t.imageResId)
        textView.text = t.text
        // textColor is a colour resource id, resolved through the view's context.
        textView.setTextColor(ContextCompat.getColor(mContext, t.textColor))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val data = mT
        // Only the first observer that is a BeautyBoxClickObserver is called, and other observer
        // types are skipped. If there are no observers or no match, the click does nothing.
        if (data.isBuy) {
            val observers = onItemClick.observers
            var ob: BeautyBoxClickObserver? = null
            observers?.run {
                for (o in this) {
                    if (o is BeautyBoxClickObserver) {
                        ob = o
                        break
                    }
                }
            }
            ob?.onClick(adapterPosition, data)
        } else {
            val observers = onItemClick.observers
            var ob: BeautyBoxClickObserver? = null
            observers?.run {
                for (o in this) {
                    if (o is BeautyBoxClickObserver) {
                        ob = o
                        break
                    }
                }
            }
            ob?.onLockClick(adapterPosition, data)
        }

    }

}
