/*
 * Loads, searches and edits the lists of managers, blacklisted users and banned users. The three
 * paged list queries share one page counter and all post their results into usrListVm. The three
 * searches post into searchUsrLive. The change methods do not use LiveData; they report the
 * outcome through a Boolean callback instead. Because the counter is shared, a call without a page
 * number continues from wherever the previous list query of any kind left it.
 */
package com.brarelia.live2.feature.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class ManagerViewModel : ViewModel() {
    /**
     * The repository and its api are created only when the first request uses them.
     */
    private val manageApi by lazy {
        LiveApi2Repository().api
    }

    //用户列表
    val usrListVm = MutableLiveData<ReqState<List<UserItemEntity>>>()

    //用户信息查询
    val searchUsrLive = MutableLiveData<ReqState<List<UserItemEntity>>>()

    /**
     * Starts at 0, so the first default call asks for page 1. For example, queryManagerList()
     * sends 1, a second call sends 2, and queryManagerList(1) goes back to 1.
     */
    var page = 0
    fun queryManagerList(pageNo: Int = -1) {
        // -1 means "next page"; any other value, 0 included, replaces the counter.
        if (pageNo != -1) {
            this.page = pageNo
        } else {
            this.page++
        }
        launchReqWithVmData(
            request = { manageApi.queryManagerList(mapOf("pageNum" to page.toString())) },
            vmData = usrListVm
        )
    }


    fun queryBlackList(pageNo: Int = -1) {
        if (pageNo != -1) {
            this.page = pageNo
        } else {
            this.page++
        }
        // Shares usrListVm with the manager and banned lists, so observers see whichever list's
        // request completes.
        launchReqWithVmData(
            request = { manageApi.queryBlacklist(mapOf("pageNum" to page.toString())) },
            vmData = usrListVm
        )
    }

    fun queryBannedList(pageNo: Int = -1) {
        if (pageNo != -1) {
            this.page = pageNo
        } else {
            this.page++
        }
        launchReqWithVmData(
            request = { manageApi.queryBanedList(mapOf("pageNum" to page.toString())) },
            vmData = usrListVm
        )
    }


    fun searchManager(liveNumber: String) {
        launchReqWithVmData(
            request = { manageApi.searchManager(mapOf("liveNum" to liveNumber)) },
            vmData = searchUsrLive
        )
    }

    fun searchBlacklist(key: String) {
        // Blacklist and banned searches use one endpoint and differ only by searchType: "2" here,
        // "1" in searchBanedList.
        launchReqWithVmData(
            request = { manageApi.searchBlacklistAndBanedList(mapOf("searchType" to "2", "key" to key)) },
            vmData = searchUsrLive
        )
    }

    fun searchBanedList(key: String) {
        launchReqWithVmData(
            request = { manageApi.searchBlacklistAndBanedList(mapOf("searchType" to "1", "key" to key)) },
            vmData = searchUsrLive
        )
    }


    fun changeManager(userId: String, flag: Int, block: (Boolean) -> Unit) {
        // flag is sent as the delFlag string; errors reach block as false with no toast.
        launchReq(
            request = { manageApi.changeManager(mapOf("managerId" to userId, "delFlag" to flag.toString())) },
            reqCallback = {
                onSuccess {
                    block(true)
                }
                onError {
                    block(false)
                }
            }
        )
    }

    fun changeBlacklist(userId: String, flag: Int, groupId: String? = null, block: (Boolean) -> Unit) {
        launchReq(
            request = { manageApi.changeBlacklist(mapOf("managerId" to userId, "delFlag" to flag.toString(), "groupId" to groupId) as Map<String, String>) },
            reqCallback = {
                onSuccess {
                    block(true)
                }
                onError {
                    // Shows the server's error message before telling the caller the change
                    // failed.
                    ToastUtils.showShort(it.errorMsg)
                    block(false)
                }
            }
        )
    }
    fun changeBanedList(userId: String, flag: Int, groupId: String? = null, block: (Boolean) -> Unit) {
        // Same flow as changeBlacklist, sent to the banned-list endpoint instead.
        launchReq(
            request = { manageApi.changeBanedList(mapOf("managerId" to userId, "delFlag" to flag.toString(), "groupId" to groupId) as Map<String, String>) },
            reqCallback = {

                onSuccess {
                    block(true)
                }
                onError {

                    ToastUtils.showShort(it.errorMsg)
                    block(false)
                }
            }
        )
    }

}
