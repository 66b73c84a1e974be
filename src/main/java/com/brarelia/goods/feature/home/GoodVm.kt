/*
 * Supplies home-screen data to observers. Each public fetch method launches a request through the
 * goods or mall repository API and puts the result into a lazily created LiveData that the UI
 * observes. obtainGood builds its query from the mutable page, goodId and key fields, so callers
 * set goodId and key before calling it. homePage passes its LiveData straight to
 * launchReqWithVmData, while the other methods unpack success in their own callbacks.
 */
package com.brarelia.goods.feature.home

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.goods.BindInviteCode
import com.brarelia.data.goods.HomeCateTabItem
import com.brarelia.data.goods.HomePageInfo
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.goods.api.remote.GoodApi
import com.brarelia.goods.api.remote.MallApi
import com.brarelia.goods.data.model.GoodRepo
import com.brarelia.goods.data.model.MallRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import kotlinx.coroutines.delay

class GoodVm : ViewModel() {

    private val goodRepo by lazy {
        GoodRepo()
    }

    private val mallRepo by lazy {
        MallRepo()
    }

    val homePage by lazy {
        MutableLiveData<ReqState<HomePageInfo>>()
    }

    val homeCateTab by lazy {
        MutableLiveData<List<HomeCateTabItem>>()
    }

    val bindInviteCodeResult by lazy {
        MutableLiveData<BindInviteCode>()
    }

    val bindResult by lazy {
        MutableLiveData<Boolean>()
    }


    val good by lazy {
        MutableLiveData<List<DropShipGood>>()
    }

    /**
     * Holds the page number passed to the latest obtainGood call; it starts at 1.
     */
    var page = 1
    /**
     * A value of 0 means no label filter, so obtainGood sends an empty spuLabel. For example, 42
     * is sent as "42".
     */
    var goodId: Long = 0
    var key = ""

    fun obtainGood(page: Int = 1) {
        this.page = page
        launchReq({
            (mallRepo.api as MallApi)
                .obtainGood(
                    mapOf(
                        "pageNum" to page.toString(),
                        "pageSize" to "10",
                        "spuLabel" to (if (goodId == 0L) "" else "${goodId}"),
                        "key" to key
                    )
                )
        }, {
            // Each successful page replaces the list in good rather than adding to it, so the
            // observer decides how to merge pages.
            onSuccess { goodList ->
                good.postValue(goodList)
            }
        })
    }

    fun homePage() {
        launchReqWithVmData({
            (goodRepo.api as GoodApi).homePage()
        }, homePage)
    }

    fun homeCateTab() {
        launchReq({
            (goodRepo.api as GoodApi)
                .homeCateTab()
        }, {
            // A null result is ignored. The list is posted when no tab list exists yet, the
            // current list is empty, the sizes differ, or any element fails equal(). Otherwise it
            // is skipped so observers are not notified again with identical tabs.
            onSuccess { newTab ->
                if (newTab == null) return@onSuccess
                // Post when there is no current tab list or it differs from the new one
                var needPostNewTab = true
                homeCateTab.value?.let { currTab ->
                    needPostNewTab = if (currTab.isEmpty()) true else {
                        if (currTab.size == newTab.size) {
                            var needRefreshTab = true
                            for (i in newTab.indices) {
                                // The first mismatch sets true and stops the loop. For example,
                                // current [A,B] and new [A,C] is posted, while [A,B] and [A,B]
                                // ends the loop with false and is skipped.
                                if (!newTab[i].equal(currTab[i])) {
                                    needRefreshTab = true;break
                                } else {
                                    needRefreshTab = false
                                }
                            }
                            needRefreshTab
                        } else true
                    }
                }
                LogUtils.e("needPostNewTab?:$needPostNewTab")
                if (needPostNewTab) {
                    homeCateTab.postValue(newTab)
                }
            }
        })
    }

    /**
     * 绑定邀请码
     * **/
    fun bindInviteCode(code: String) {
        launchReq({
            delay(500)
            (mallRepo.api as MallApi).bindInviteCode(mapOf("inviteCode" to code))
        }, {
            // The bound result goes to bindInviteCodeResult. Failures only show a centered toast
            // with the server's errorMsg, so observers never receive a value on error.
            onSuccess {
                LogUtils.e("绑定邀请码:$it")
                bindInviteCodeResult.postValue(it)
            }
            onError {
                ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(it.errorMsg)
            }
        })
    }

    /**
     * 删除邀请码
     * **/
    fun deleteInviteCode() {
        launchReq({
            (mallRepo.api as MallApi).deleteInviteCode()
        }, {

        })
    }

}
