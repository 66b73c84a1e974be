/*
 * BaseQuickAdapter for one item layout, with a constructor that starts from an empty ArrayList.
 */
package com.brarelia.cui.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class RvSingleAdapter<T, K : BaseViewHolder>(layout: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, K>(layout, data) {
    constructor(layout: Int) : this(layout, ArrayList())
}
