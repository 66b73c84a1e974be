/*
 * Menu slot holding an icon and a text label, each shown only when it has a value and set to GONE
 * otherwise.
 */
package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brarelia.live.R

class MenuView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet ? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context,attrs,defStyleAttr) {

    var ivMenuImage : ImageView
    var tvMenuText : TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_menu_view,this)
        ivMenuImage = findViewById(R.id.iv_menu)
        tvMenuText = findViewById(R.id.tv_menu_text)
    }


    /**
     * The initial -1 fills only the field, so the icon keeps the layout's visibility until first
     * set.
     */
    var menuIconResId = -1
        set(value) {
            field = value
            // Setting -1 hides the image instead of loading a resource.
            if (value != -1) {
                ivMenuImage.setImageResource(value)
                ivMenuImage.visibility = View.VISIBLE
            }else {
                ivMenuImage.visibility = View.GONE
            }
        }


    var confirmText: String? = ""
        set(value) {
            field = value
            // Null or empty text hides the label; the previous text stays in the TextView but is
            // not visible.
            if (value != null && value.isNotEmpty()) {
                tvMenuText.text = field
                tvMenuText.visibility = View.VISIBLE
            }else {
                tvMenuText.visibility = View.GONE
            }
        }


}
