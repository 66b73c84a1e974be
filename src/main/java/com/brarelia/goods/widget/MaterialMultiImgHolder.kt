/*
 * Loads a URL straight into the view, whose 80dp square size comes from the factory.
 */
package com.brarelia.goods.widget

import com.bumptech.glide.Glide
import com.brarelia.cui.RoundImageView

class MaterialMultiImgHolder(private val v: RoundImageView) : BaseImgHolder(v) {
    override fun layout(url: String) {
        Glide.with(itemView).load(url)
            .into(v)

    }
}
