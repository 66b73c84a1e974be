/*
 * ARouter search service that forwards a search word from any thread to one registered
 * SearchListener on the main thread.
 */
package com.brarelia.goods.api.router

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.module.api.good.IGoodSearch

/**
 * 商品搜索接口，跟商品模块有关的搜索都会在这里出现
 */
@Route(path = "/goods/SearchGoodsService")
class GoodsSearchImpl : IGoodSearch {

    var search: SearchListener? = null

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun searchGood(word: String?) {
        // Posting to the main looper lets the listener touch UI. If no listener is set, the posted
        // task does nothing.
        handler.post {
            search?.search(word!!)
        }
    }

    override fun init(context: Context) {

    }

    fun setOnSearchListener(listener: SearchListener) {
        search = listener
    }
}
