/*
 * Handles a tap on a good by logging a click event with its title, or an empty name when the title
 * is null, then opening its detail page by id.
 */
package com.brarelia.goods.feature.material

import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url

class GoodPresenter {

    fun clickGood(item: DropShipGood) {
        val param = mapOf(
            "goodName" to (item.title() ?: ""),
        )
        UmEventOb.umEvent(UM_Key.good_click, param)
        H5Navi.normalJump(H5Url.goodDetails(item.id().toString()))
    }

}
