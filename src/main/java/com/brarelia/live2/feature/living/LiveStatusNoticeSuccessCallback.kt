/*
 * Forwards the status result to the block it was built with, unchanged and including null.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.LiveStreamStatusEntity

class LiveStatusNoticeSuccessCallback(
	private val block: (LiveStreamStatusEntity?) -> Unit
) : (LiveStreamStatusEntity?) -> Unit {
	override fun invoke(result: LiveStreamStatusEntity?) {
		block(result)
	}

}
