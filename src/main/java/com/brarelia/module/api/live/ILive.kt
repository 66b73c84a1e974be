/*
 * Router-provided live service contract that saves a MyPageCareVo and runs IM initialization.
 */
package com.brarelia.module.api.live

import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.data.usr.MyPageCareVo

interface ILive : IProvider {
    fun saveProBuy(info: MyPageCareVo?)
    fun initIm()
}
