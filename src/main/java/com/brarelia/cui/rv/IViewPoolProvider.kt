/*
 * Gives implementers one property exposing a RecyclerView.RecycledViewPool.
 */
package com.brarelia.cui.rv

import androidx.recyclerview.widget.RecyclerView

/**
 * RecycledViewPool 池 复用的Pool
 * */
interface IViewPoolProvider {
    val viewPool: RecyclerView.RecycledViewPool
}
