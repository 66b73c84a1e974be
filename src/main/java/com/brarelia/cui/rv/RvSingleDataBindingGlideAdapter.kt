/*
 * Narrows RvSingleGlideAdapter to BaseDataBindingHolder<DB> holders and keeps its Glide
 * preloading. The two-argument constructor supplies an empty ArrayList for the data.
 */
package com.brarelia.cui.rv

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 针对Glide的预处理优化的 RV BaseAdapter ，内部提供了 glideManger builder 等
 * */
abstract class RvSingleDataBindingGlideAdapter<T, DB : ViewDataBinding>(
    layout: Int,
    data: MutableList<T>,
    context: Context
) :
    RvSingleGlideAdapter<T, BaseDataBindingHolder<DB>>(layout, data, context) {
    constructor(layout: Int, context: Context) : this(layout, ArrayList(), context)
}
