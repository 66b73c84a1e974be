/*
 * Shows a row of circle-cropped images from a list of strings, each either an image URL or a
 * "###"-prefixed drawable id. setList replaces the whole list and rebinds every cell, and
 * onBindViewHolder picks the Glide source for each string.
 */
package com.brarelia.live2.feature.notice

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarelia.common.DisplayUtil

class NoticeIvAdapter : RecyclerView.Adapter<IvViewHolder>() {
    /**
     * Owned by this adapter and changed only through setList, so the item count and the rebinding
     * stay in step.
     */
    val data = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IvViewHolder {
        val iv = ImageView(parent.context)
        // A fixed square: without a size, a horizontal row lays each picture out as wide as the screen.
        val side = DisplayUtil.dp(40).toInt()
        iv.layoutParams = RecyclerView.LayoutParams(side, side).apply { marginEnd = DisplayUtil.dp(8).toInt() }
        return IvViewHolder(iv)
    }

    override fun onBindViewHolder(holder: IvViewHolder, position: Int) {
        // A "###" prefix marks a drawable resource id instead of an image URL
        if (data[position].startsWith("###")) {
            // Every "###" is removed, and toInt throws NumberFormatException if the remainder is
            // not a plain integer.
            val int =
                data[position].replace("###", "").toInt()
            Glide.with(holder.itemView)
                .load(int)
                .circleCrop()
                .into(holder.iv)
        } else {
            // Only URL loads cross-fade; drawable ids load without a transition.
            Glide.with(holder.itemView)
                .load(data[position])
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into(holder.iv)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears and refills in place, then redraws every cell; an empty list leaves the row blank.
     */
    fun setList(items: List<String>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
