/*
 * Registers only a success handler, which forwards the live stream status, possibly null, to the
 * block; no error handler is set here.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.LiveStreamStatusEntity
import com.brarelia.network.ext.VmReqCallback

class LiveStatusNoticeRequestCallback(
	private  val block: (LiveStreamStatusEntity?) -> Unit
) : (VmReqCallback<LiveStreamStatusEntity>) -> Unit {


	override fun invoke(request: VmReqCallback<LiveStreamStatusEntity>) {
		request.onSuccess(LiveStatusNoticeSuccessCallback(block))
	}

}
