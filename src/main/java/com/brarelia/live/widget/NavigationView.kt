/*
 * Navigation button that inflates a single image view and shows whatever drawable iconResId is set
 * to.
 */
package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.brarelia.live.R

class NavigationView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet ? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context,attrs,defStyleAttr) {

    private val imageView : ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_view,this)
        imageView = findViewById(R.id.iv_navigation_icon)
    }

    /**
     * The initial value fills only the field; the layout's image shows until the setter runs.
     */
    var iconResId = R.drawable.ic_back_black
        set(value) {
            field = value
            imageView.setImageResource(value)
        }
}
