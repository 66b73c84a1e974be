/*
 * Creates a new MutableLiveData for the request state of LiveGoods; it holds no value until one is
 * set.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.goods.LiveGoods
import com.brarelia.network.ext.ReqState

object GoodsLiveDataInitializer : () -> MutableLiveData<ReqState<LiveGoods>> {
    override fun invoke(): MutableLiveData<ReqState<LiveGoods>> {
        return MutableLiveData()
    }
}
