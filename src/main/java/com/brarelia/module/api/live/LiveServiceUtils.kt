/*
 * Forwards IM init and added-service saving to the ILiveAddedService at its router path, resolved
 * again on each call; a null or mistyped lookup makes the safe cast yield null, so nothing runs.
 */
package com.brarelia.module.api.live

import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.module.arouter

object LiveServiceUtils {

    fun getAddsApi(): ILiveAddedService? =
        (arouter.build("/live/LiveAddedService").navigation() as? ILiveAddedService)

    fun initIm() {
        getAddsApi()?.initIm()
    }

    fun saveAddedService(info: MyPageCareVo) {
        getAddsApi()?.saveAddedService(info)
    }
}
