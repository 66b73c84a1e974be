/*
 * Router-provided live added-service contract: it saves a MyPageCareVo, runs IM initialization and
 * has a test method that takes a context.
 */
package com.brarelia.module.api.live

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.data.usr.MyPageCareVo

interface ILiveAddedService : IProvider {

    fun saveAddedService(info: MyPageCareVo?)
    fun initIm()
    fun test(context: Context?)
}
