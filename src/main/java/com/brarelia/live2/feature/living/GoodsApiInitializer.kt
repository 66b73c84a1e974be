/*
 * Supplies a LiveApi2 taken from a new LiveGoodApi2Repo on every call.
 */
package com.brarelia.live2.feature.living

import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveGoodApi2Repo

object GoodsApiInitializer : () -> LiveApi2{
    override fun invoke(): LiveApi2 {
        return LiveGoodApi2Repo().api
    }
}
