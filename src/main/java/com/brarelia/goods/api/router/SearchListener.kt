/*
 * Single-method callback, usable as a lambda, that receives each word GoodsSearchImpl forwards.
 */
package com.brarelia.goods.api.router

fun interface SearchListener {
    fun search(word: String)
}
