/*
 * Describes one message entry that can be passed between Android components as a Parcelable, with
 * accessor methods exposing selected fields.
 */
package com.brarelia.data.usr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class MessageEntityItem(val messageContent: String, val headUrl: String?, val createTime: String?, val createTimeString: String?, val messageType: Int, val appLink: String
                             ,
                             val messageTitle: String?,
                             val customerName: String?, val bindTypeStr: String?, val brandStr: String?
) :
        Parcelable {
    fun message(): String {
        return messageContent
    }

    fun url(): String? {
        return headUrl
    }

    fun time(): String? {
        return createTime
    }

    /**
     * Returns the message content, the same value as message().
     */
    fun thumb():String{
        return messageContent
    }

}
