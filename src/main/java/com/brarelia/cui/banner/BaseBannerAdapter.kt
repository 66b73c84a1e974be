package com.brarelia.cui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter that inflates getLayoutResId for every page and hands each item to covert.
 * The holder is a BaseBannerVh; subclasses name it as VH.
 */
abstract class BaseBannerAdapter<T, VH : BaseBannerVh>(dataList: List<T>) :
    BannerAdapter<T, VH>(dataList) {

    abstract fun getLayoutResId(): Int

    abstract fun covert(vh: VH, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        // ViewPager2 needs pages that fill it, so the item is inflated with the parent's params.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
        return BaseBannerVh(view) as VH
    }

    override fun onBindView(holder: VH, data: T, position: Int, size: Int) {
        covert(holder, data)
    }
}
