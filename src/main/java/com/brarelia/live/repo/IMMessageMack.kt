/*
 * Builds outgoing live-room chat messages stamped with the current user's id and name, both cached
 * on this singleton. Each builder passes a kind string as the fourth IMMessage argument and
 * attaches any payload after construction.
 */
package com.brarelia.live.repo

import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.module.api.user.UserApi

object IMMessageMack {
    // Loaded from the stored user info on first access while still empty
    var usrId: String = ""
        get() {
            // While no user is stored the id stays empty, so the lookup repeats on every read.
            if (field == "") {
                val entity = UserApi.infoApi().obtainDbUsr()
                field = entity?.id?.toString() ?: ""
            }
            return field
        }
    var name: String = ""
        get() {
            if (field == "") {
                val entity = UserApi.infoApi().obtainDbUsr()
                field = entity?.userName ?: ""
            }
            return field
        }

    /**
     * Passes userType, 2 unless given, as a fifth argument; createDanmu leaves it at the IMMessage
     * default.
     */
    fun createAnchorDanmuJson(content: String, userType: Int = 2): IMMessage {
        return IMMessage(content, usrId, name, "0", userType)
    }

    fun createDisplayGoodsJson(list: List<ProductDisplayInfo>): IMMessage {
        var mIMMessage = IMMessage("", usrId, name, "onScreen")
        // An empty list still yields an onScreen message, just with no products.
        mIMMessage.productDisplayInfo.addAll(list)
        return mIMMessage
    }

    fun createDanmu(content: String, userId: String = ""): IMMessage {
        return IMMessage(content, usrId, name, "0")
    }

    fun changeRankVisible(showRankVisible: Boolean): IMMessage {
        return IMMessage("", usrId, name, "shareLeaderboard").apply {
            // Inverted mapping: false gives hidden = 1, true gives 0.
            hidden = if (showRankVisible) 0 else 1
        }
    }

    fun createLiveGoodUpdate(entity: GoodEntity): IMMessage {
        return IMMessage("", usrId,name,"updateLiveGoods").apply {
            updateLiveGoodsData = entity
        }
    }

    fun createLiveManagerUpdate(entity: ManagerEntity): IMMessage {
        return IMMessage("", usrId,name,"updateManager").apply {
            updateManagerData = entity
        }
    }
}
