/*
 * Builds the IMMessage payloads that IM serializes and sends. Each factory stamps the current
 * user's id and name and a type string, such as "0" for danmu or "onScreen" for displayed goods.
 * It then fills the one payload field that type uses. The id and name are looked up from UserApi
 * on first read and cached for later reads.
 */
package com.brarelia.live2.data.model

import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.module.api.user.UserApi

object IMMessageMack {
    /**
     * Cached once non-empty. A null username is stored as "", so the lookup runs again on the next
     * read.
     */
    var name = ""
        get() {
            if (field == "") {
                field = UserApi.infoApi().username() ?: ""
            }
            return field
        }
    /**
     * Cached after the first non-empty id. An empty id makes the next read ask UserApi again.
     */
    var usrId = ""
        get() {
            if (field == "") {
                field = UserApi.userId()
            }
            return field
        }

    /**
     * Anchor danmu uses type "0" like ordinary danmu but passes userType, which defaults to 2.
     */
    fun createAnchorDanmuJson(
        content: String,
        userType: Int = 2
    ): IMMessage {
        return IMMessage(content, usrId, name, "0", userType)
    }

    fun createDisplayGoodsJson(list: List<ProductDisplayInfo>): IMMessage {
        val imMessage = IMMessage("", usrId, name, "onScreen")
        // The list is appended to whatever productDisplayInfo already holds on the new message.
        imMessage.productDisplayInfo += list
        return imMessage
    }

    fun createDanmu(content: String, userId: String = ""): IMMessage {
        return IMMessage(content, usrId, name, "0")
    }

    fun changeRankVisible(showRankVisible: Boolean): IMMessage {
        val imMessage = IMMessage("", usrId, name, "shareLeaderboard")
        // The flag is inverted: showRankVisible true gives hidden 0, and false gives hidden 1.
        imMessage.hidden = if (!showRankVisible) 1 else 0
        return imMessage
    }

    fun createLiveGoodUpdate(entity: GoodEntity): IMMessage {
        val message = IMMessage("", usrId, name, "updateLiveGoods")
        message.updateLiveGoodsData = entity
        return message
    }

    fun createLiveManagerUpdate(entity: ManagerEntity): IMMessage {
        val message = IMMessage("", usrId, name, "updateManager")
        message.updateManagerData = entity
        return message
    }
}
