/*
 * Holds the address screen's state: area data parsed from a bundled asset, the user's saved
 * addresses, and LiveData results for add, edit, delete and set-default requests. Each remote call
 * casts the lazily built AddressRepo's api to MallApi and sends a map holding the user id or an
 * address id. Results arrive asynchronously through postValue or launchReqWithVmData, so callers
 * observe the LiveData fields instead of reading return values. defaultAddress is set before its
 * request runs, so it holds the last choice even if that request fails.
 */
package com.brarelia.user.feature.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.brarelia.common.ParameterizedTypeImpl
import com.brarelia.common.toJsonMap
import com.brarelia.common.toJsonString
import com.brarelia.data.usr.PushAddressInfo
import com.brarelia.data.usr.RemoteAddressInfo
import com.brarelia.data.usr.UserAddress
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.user.api.remote.MallApi
import com.brarelia.user.data.model.AddressRepo
import com.brarelia.module.api.user.UserApi

class AddressVm: ViewModel() {
    private val repo by lazy { AddressRepo() }
    /**
     * The user id is read once on first use, so this instance never sees a later change of the
     * logged-in user.
     */
    private val usrId by lazy { UserApi.userId() }

    //本地地址
    val allAddressList  by lazy { MutableLiveData<List<RemoteAddressInfo>>() }
    //用户地址
    val userAddrList    by lazy { MutableLiveData<List<UserAddress>>() }

    val addAddressResult by lazy { MutableLiveData<ReqState<String>>() }
    val defaultAddressResult by lazy { MutableLiveData<ReqState<String>>() }

    var defaultAddress: UserAddress? = null


    /**
     * Runs synchronously on the calling thread: the whole asset is read and parsed, and a null
     * parse result is logged as size -1 before being posted.
     */
    fun fetchAddress() {
        val addJson = ResourceUtils.readAssets2String("area.json")

        val addressList = Gson().fromJson<List<RemoteAddressInfo>>(addJson, ParameterizedTypeImpl(RemoteAddressInfo::class.java))

        LogUtils.e("地址解析成功${addressList?.size?:-1}")
        allAddressList.postValue(addressList)
    }

    fun fetchUsrAddress() {
        launchReq({ (repo.getApi() as MallApi).fetchReturnAddressList(mutableMapOf("userId" to usrId)) },{
            onSuccess { userAddrList.postValue(it) }
            onError { it.printStackTrace() }
        })
    }

    fun editUserAddress(pushInfo: PushAddressInfo) {
        // A non-null addrId means the address already exists and is modified.
        if(pushInfo.addrId != null) {
            modifyUsrAddress(pushInfo)
        } else {
            addUsrAddress(pushInfo)
        }
    }
    fun addUsrAddress(pushInfo: PushAddressInfo) {
        val pushMap = pushInfo.toJsonString().toJsonMap().toMutableMap<String, Any?>()
            .apply { this["userId"] = usrId }

        launchReqWithVmData({ (repo.getApi() as MallApi).modifyReturnAddress(pushMap) }, addAddressResult)
    }

    fun modifyUsrAddress(pushInfo: PushAddressInfo) {
        val pushMap = pushInfo.toJsonString().toJsonMap().toMutableMap<String, Any?>()
            .apply { this["userId"] = usrId }

        launchReqWithVmData({ (repo.getApi() as MallApi).modifyReturnAddress(pushMap) }, addAddressResult)
    }

    fun defaultAddress(info: UserAddress) {
        defaultAddress = info
        launchReqWithVmData({ (repo.getApi() as MallApi).defaultReturnAddr(mutableMapOf("mid" to info.addressId().toString())) }, defaultAddressResult)
    }

    fun deleteAddress(addrId: Long) {
        launchReqWithVmData({ (repo.getApi() as MallApi).deleteReturnAddr(mutableMapOf("mid" to addrId.toString())) }, addAddressResult)
    }

}
