/*
 * Creates a new MutableLiveData for a list of ProductDisplayInfo, empty until a value is set.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.ProductDisplayInfo

object UpdateDisplayGoodsInitializer : () -> MutableLiveData<List<ProductDisplayInfo>> {
    override fun invoke(): MutableLiveData<List<ProductDisplayInfo>> {
        return MutableLiveData()
    }
}
