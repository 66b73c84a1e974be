package com.brarelia.goods.api.router

/**
 * Receives search words from GoodsSearchImpl on the main thread.
 */
interface SearchListener {
    fun search(word: String)
}
