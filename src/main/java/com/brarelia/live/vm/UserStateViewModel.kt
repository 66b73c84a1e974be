/*
 * Exposes live-room user actions and queries as observable request states. Each public method runs
 * one call on the LiveRepo api and posts the outcome to its own MutableLiveData for the UI to
 * observe. Most calls pass that LiveData to launchReqWithVmData, while fetchProInfo handles
 * success and error itself so it can reshape the response first.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.BuyProEntity
import com.brarelia.data.live.LiveBuyEntity
import com.brarelia.data.live.UserItemEntity
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

/**
 * User state view model。
 */
class UserStateViewModel : AppVm() {
    val blacklistState = MutableLiveData<ReqState<Any>>()
    val banedListState = MutableLiveData<ReqState<Any>>()
    val managerState = MutableLiveData<ReqState<Any>>()
    /**
     * Lazy, so the repository and its api are built on the first request rather than when the view
     * model is created.
     */
    private val liveApi by lazy { LiveRepo().api }
    val userListState = MutableLiveData<ReqState<List<UserItemEntity?>>>()
    val userVASState = MutableLiveData<ReqState<MyPageCareVo?>>()
    val liveToolsState = MutableLiveData<ReqState<BuyProEntity>>()

    fun changeBlacklist(userId: String, flag: Int, groupId: String? = null) {
        launchReqWithVmData(
            this,
            {
                // Flags travel as strings under "delFlag", and groupId stays in the map even when
                // null.
                liveApi.changeBlacklist(
                    mapOf(
                        "managerId" to userId,
                        "delFlag" to flag.toString(),
                        "groupId" to groupId
                    )
                )
            }, blacklistState
        )
    }

    fun changeBanedList(userId: String, flag: Int, groupId: String? = null) {
        launchReqWithVmData(
            this,
            {
                liveApi.changeBanedList(
                    mapOf(
                        "managerId" to userId,
                        "delFlag" to flag.toString(),
                        "groupId" to groupId
                    )
                )
            }, banedListState
        )
    }
    fun changeManager(userId: String, flag: Int) {
        launchReqWithVmData(
            this,
            { liveApi.changeManager(mapOf("managerId" to userId, "delFlag" to flag.toString())) }, managerState
        )
    }
    fun fetchManagerList( pageNo: Int) {
        launchReqWithVmData(
            vm = this,
            request = {
                liveApi.fetchManagerList(
                    body = mapOf("pageNum" to pageNo.toString())
                )
            }, state = userListState
        )
    }

    fun fetchVAS() {
        launchReqWithVmData(
            vm = this,
            request = {
                liveApi.fetchValueAddedService()
            }, state = userVASState
        )
    }

    fun fetchProInfo() {
        launchReq(this,{
            liveApi.fetchProInfo()
        }){
            onSuccess {
                // A null success body posts nothing, so observers get no new state for that call.
                if (it != null) {
                    // Each icon value becomes a LiveBuyEntity of its image and name, in the same
                    // order.
                    val iconImgList = it.iconVoList.map { vo-> LiveBuyEntity(vo.iconImg, vo.iconName) }
                    liveToolsState.postValue(
                        ReqState.Success(BuyProEntity(it.proName,
                            it.salePrice,it.proId, iconImgList.toMutableList()
                        ))
                    )
                }
            }
            onError {
                liveToolsState.postValue(ReqState.Error(it))
            }
        }
    }
}
