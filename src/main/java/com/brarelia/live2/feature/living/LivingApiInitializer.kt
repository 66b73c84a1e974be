/*
 * Supplies a LiveApi2 taken from a new LiveApi2Repository on every call.
 */
package com.brarelia.live2.feature.living

import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveApi2Repository

object LivingApiInitializer : () -> LiveApi2{
    override fun invoke(): LiveApi2 {
        return LiveApi2Repository().api
    }
}
