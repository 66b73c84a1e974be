/*
 * Holder whose layout loads nothing, leaving the view empty.
 */
package com.brarelia.goods.widget

import android.widget.ImageView

class MaterialTextHolder(private val v: ImageView) :BaseImgHolder(v){
    override fun layout(url: String) {

    }

}
