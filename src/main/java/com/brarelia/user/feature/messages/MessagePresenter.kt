/*
 * Click handler for message rows: logs the app link at error level, then passes it to
 * AppLinkJump.jumpMessage.
 */
package com.brarelia.user.feature.messages

import com.blankj.utilcode.util.LogUtils
import com.brarelia.data.usr.MessageEntityItem
import com.brarelia.module.navi.AppLinkJump

class MessagePresenter {

    fun clickMessage(msg: MessageEntityItem) {
        LogUtils.e(msg.appLink)
        AppLinkJump.jumpMessage(msg.appLink)
    }
}
