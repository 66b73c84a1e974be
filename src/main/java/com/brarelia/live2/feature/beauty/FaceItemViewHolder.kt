/*
 * Holds one beauty row's icon and label, each looked up once on first use, and sets their selected
 * state together.
 */
package com.brarelia.live2.feature.beauty

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarelia.live2.R

/**
 * 功能描述：美颜RecyclerView复用ViewHolder Item
 */
class FaceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each row layout used with this holder needs both item_des_iv and item_des_tv.
     */
    val descIv by lazy { itemView.findViewById<ImageView>(R.id.item_des_iv) }
    val descTv by lazy { itemView.findViewById<TextView>(R.id.item_des_tv) }

    fun setSelect(isSelect: Boolean) {
        descIv.isSelected = isSelect
        descTv.isSelected = isSelect
    }

}
