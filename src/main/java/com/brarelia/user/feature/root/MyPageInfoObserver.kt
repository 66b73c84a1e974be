/*
 * Handles incoming MyPageInfo by ignoring a null value; otherwise a coroutine in vm.viewModelScope
 * publishes it, saves the user and care data, then refreshes.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.viewModelScope

import com.brarelia.data.usr.MyPageInfo
import com.brarelia.data.usr.asEntity
import com.brarelia.module.api.live.LiveApi
import com.brarelia.module.api.user.UserApi

import kotlinx.coroutines.launch

internal class MyPageInfoObserver(private val vm: UserInfoVm) : (MyPageInfo?) -> Unit {
    override fun invoke(info: MyPageInfo?) {
        if (info != null) {
            // Publish the page info, store the user locally, then refresh the page.
            vm.viewModelScope.launch {
                vm.myInfo.postValue(info)
                UserApi.infoApi().insertUsrInfo(info.myPageUserVo.asEntity())
                LiveApi.saveInfo(info.myPageCareVo)
                vm.refreshMyPageInfo()
            }
        }
    }
}
