/*
 * Reports a failed end-live request by calling the block with false and ignoring the error's
 * details.
 */
package com.brarelia.live2.feature.living

import com.brarelia.network.response.error.ReqError

class EndLiveErrorCallback(
   private val block: (Boolean) -> Unit
) : (ReqError) -> Unit {
   override fun invoke(error: ReqError) {
      block(false)
   }
}
