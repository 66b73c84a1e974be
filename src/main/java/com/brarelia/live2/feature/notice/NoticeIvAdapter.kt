package com.brarelia.live2.feature.notice

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NoticeIvAdapter : RecyclerView.Adapter<IvViewHolder>() {
    val data = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IvViewHolder {
        val iv = ImageView(parent.context)
        return IvViewHolder(iv)
    }

    override fun onBindViewHolder(holder: IvViewHolder, position: Int) {
        // A "###" prefix marks a drawable resource id instead of an image URL
        if (data[position].startsWith("###")) {
            // Every "###" is stripped, and the rest must parse as an Int or NumberFormatException
            // is thrown.
            val int =
                data[position].replace("###", "").toInt()
            Glide.with(holder.itemView)
                .load(int)
                .circleCrop()
                .into(holder.iv)
        } else {
            // Only URL images fade in; resource ids load without a transition.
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
     * Copies the items, so later changes to the caller's list do not show until setList is called
     * again.
     */
    fun setList(items: List<String>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
