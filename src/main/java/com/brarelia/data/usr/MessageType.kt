/*
 * Describes a message category shown as a tab, carrying an optional message entry.
 */
package com.brarelia.data.usr

import com.google.gson.annotations.SerializedName
import com.brarelia.data.interfaces.ITab

data class MessageType(@SerializedName("content") val messageTypeName: String, val image: String, @SerializedName("liveMessageVo") val message: MessageEntityItem?, val typeId: Long/*消息类型id*/, val createTime:String):ITab{
    /**
     * The tab label is the JSON "content" field.
     */
    override fun tabName() = messageTypeName
}
