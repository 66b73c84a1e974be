/*
 * Narrows RvSingleAdapter to BaseDataBindingHolder<DB> holders, so each holder carries a DB
 * binding. The one-argument constructor starts with empty data.
 */
package com.brarelia.cui.rv

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 *  只包含一个的item的BaseQuickAdapter ，加入了 DataBinding的库
 * */
abstract class RvSingleDataBindingAdapter<T, DB : ViewDataBinding>(layout: Int, data: MutableList<T>) :
    RvSingleAdapter<T, BaseDataBindingHolder<DB>>(layout, data) {
    constructor(layout: Int) : this(layout, ArrayList())
}
