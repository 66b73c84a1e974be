/*
 * Attaches handlers to an image-upload request. On success the listener receives the result's
 * cover URL. On error the stack trace is printed and the message toasted, and the listener is not
 * called.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.usr.ImageUploadResult
import com.brarelia.network.ext.VmReqCallback

internal class UploadImageCallback(private val isSuccess: (url: String) -> Unit) : (VmReqCallback<ImageUploadResult>) -> Unit {
    override fun invoke(launchReq: VmReqCallback<ImageUploadResult>) {
        launchReq.onSuccess { result ->
            val coverUrl = result?.coverUrl ?: ""
            isSuccess.invoke(coverUrl)
        }
        launchReq.onError {
            it.printStackTrace()
            ToastUtils.showShort(it.errorMsg)
        }
    }
}
