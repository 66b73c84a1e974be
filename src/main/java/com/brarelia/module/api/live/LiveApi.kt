/*
 * Forwards IM init and info saving to the ILive service, which is looked up again on every access;
 * a missing service turns both calls into silent no-ops.
 */
package com.brarelia.module.api.live

import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.module.arouter

object LiveApi {
    val api: ILive?
        get() = (arouter.build("/live/LiveLocalApi").navigation() as? ILive)

    fun initIm() {
        api?.initIm()
    }

    fun saveInfo(info: MyPageCareVo) {
        api?.saveProBuy(info)
    }

}
