/*
 * Empty-state view that inflates an image and two text views, exposes them directly, and adds
 * three properties whose setters write the image resource and texts into those views.
 */
package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brarelia.live.R

class EmptyContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView: ImageView
    val tvEmpty: TextView
    val tvTips: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_no_content, this)
        imageView = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        tvTips = findViewById(R.id.tv_tips)
    }

    /**
     * These initializers run after init and assign only the backing field, so the layout's own
     * image and texts show until a setter is called.
     */
    var emptyResId = R.drawable.ic_empty_result
        set(value) {
            field = value
            imageView.setImageResource(value)
        }

    var emptyText: String = ""
        set(value) {
            field = value
            tvEmpty.text = value
        }

    var tipsText: String = ""
        set(value) {
            field = value
            tvTips.text = value
        }
}
