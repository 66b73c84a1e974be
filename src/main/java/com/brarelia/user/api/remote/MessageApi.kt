/*
 * Retrofit calls for system messages: messageType returns the list of MessageType entries, and
 * messageList posts an integer-valued map to fetch MessageEntityItem entries.
 */
package com.brarelia.user.api.remote

import com.brarelia.data.usr.MessageEntityItem
import com.brarelia.data.usr.MessageType
import com.brarelia.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {
    @POST("/liveSystem/getMessageList")
    suspend fun messageType(): BaseResponse<List<MessageType>>


    @POST("/liveSystem/getMessageListByType")
    suspend fun messageList(@Body body: MutableMap<String, Int>): BaseResponse<List<MessageEntityItem>>
}
