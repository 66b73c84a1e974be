/*
 * Each public method starts one remote call on a shared API instance by passing a request block
 * and its own ReqState LiveData to launchReqWithVmData. The view observes a separate holder for
 * each request. The calls share no other state, and none has to run before another.
 */
package com.brarelia.live2.feature.prepare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.CreateLiveEntity
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.live.ObsAuthEntity
import com.brarelia.data.live.UserItemEntity
import com.brarelia.data.usr.ImageUploadResult
import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PrepareVm : ViewModel() {
    /**
     * The repository is built on the first request, so creating the ViewModel alone builds no API
     * client.
     */
    private val liveApi: LiveApi2 by lazy {
        LiveApi2Repository().api
    }

    val lastLiveData = MutableLiveData<ReqState<LastLiveEntity>>()
    val managerLive = MutableLiveData<ReqState<List<UserItemEntity>>>()
    val uploadImageUrl = MutableLiveData<ReqState<ImageUploadResult>>()

    val obsLiveData = MutableLiveData<Boolean>()
    val obsAuthLive = MutableLiveData<ReqState<ObsAuthEntity>>()

    val createLiveResult = MutableLiveData<ReqState<CreateLiveEntity>>()


    fun getLastLiveEntity() {
        launchReqWithVmData({
            liveApi.queryLastLive()
        }, lastLiveData)
    }

    /**
     * 上传图片
     */
    fun uploadImage(file: File) {
        // Files larger than 10 MB (10485760 bytes) are rejected. A missing file has length 0 and
        // passes.
        if (file.length() > 10L * 1024 * 1024) {
            ToastUtils.showShort("图片最大只支持10MB")
            // Returning here starts no request, so uploadImageUrl keeps its previous value and the
            // user sees only the toast.
            return
        }
        // The body is read from the file itself and tagged with the multipart/form-data media
        // type.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is named "file" and carries the file's own name.
        val multipartImageBody = MultipartBody.Part.createFormData(
            "file", file.name, requestFile
        )
        launchReqWithVmData({
            liveApi.uploadImage(multipartImageBody)
        }, uploadImageUrl)
    }

    fun queryManagerList() {
        launchReqWithVmData({
            // An empty map is passed, so no entries go into this call.
            liveApi.queryManagerList(mapOf())
        }, managerLive)
    }

    /**
     * 判断是否有obs权限
     */
    fun hasObsAuth() {
        launchReqWithVmData({
            liveApi.hasObsAuth()
        }, obsAuthLive)
    }

    /**
     * 创建直播
     */
    fun createLive(req: CreateLiveReqEntity) {
        // The request entity is passed as given, with no checks before the call.
        launchReqWithVmData({
            liveApi.createLive(req)
        }, createLiveResult)
    }
}
