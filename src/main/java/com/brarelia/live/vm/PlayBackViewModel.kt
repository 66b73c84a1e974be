/*
 * Loads, pins and deletes live replays: each public method sends one request through liveApi via
 * launchReqWithVmData and publishes its result into a MutableLiveData. The replay list and the
 * per-user live list both write to playBackState, so observers can't tell which query produced a
 * result. page keeps the last requested page number.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData

class PlayBackViewModel : AppVm() {
    /**
     * Created on the first request, not when the view model is built.
     */
    private val liveApi by lazy { LiveRepo().getApi() }
    val playBackState = MutableLiveData<ReqState<List<PlayBackEntity>>>() //回放列表

    val updatePlayBackState = MutableLiveData<ReqState<Any>>()  //更新回放置顶
    val deletePlayBackState = MutableLiveData<ReqState<Any>>()  //删除回放

    //直播回放列表分页
    private val PAGE_NO = "pageNum"
    var page = 0

    //获取回放列表
    fun fetchPlayBack(pageNo: Int) {
        this.page = pageNo
        launchReqWithVmData({
            liveApi.fetchPlayBackList(mapOf(PAGE_NO to pageNo.toString()))
        }, playBackState)
    }

    //更新置顶
    fun updatePlayBackStick(recordIds: String, stickFlag: Int) {
        // Flips the flag: a current stickFlag of 0 sends topFlag 1, and any other value sends 0.
        val topFlag = if (stickFlag == 0) 1 else 0
        launchReqWithVmData({
            liveApi.updatePlayBackStick(mapOf("liveId" to recordIds, "topFlag" to topFlag.toString()))
        }, updatePlayBackState)
    }


    //分页查询个人直播记录
    fun fetchUserLiveList(userId: String, pageNo:Int) {
        this.page = pageNo
        launchReqWithVmData({
            liveApi.fetchUserLiveList(mapOf(PAGE_NO to pageNo.toString(), "userId" to userId))
        }, playBackState)
    }

    //删除直播记录
    fun deletePlayback(recordIds: String) {
        launchReqWithVmData({
            liveApi.deletePlayback(mapOf("id" to recordIds))
        }, deletePlayBackState)
    }


}
