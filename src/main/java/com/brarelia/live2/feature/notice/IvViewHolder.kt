/*
 * Wraps a cell whose item view must itself be an ImageView, exposed as iv.
 */
package com.brarelia.live2.feature.notice

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class IvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iv: ImageView = itemView as ImageView
}
