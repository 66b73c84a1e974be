package com.brarelia.user.feature.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.usr.MessageEntityItem
import com.brarelia.data.usr.MessageType
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.user.data.model.MessageRepo

class MessageVm : ViewModel() {
    private val repo: MessageRepo by lazy { MessageRepo() }
    val messageType: MutableLiveData<ReqState<List<MessageType>>> by lazy { MutableLiveData() }
     val messageList: MutableLiveData<ReqState<List<MessageEntityItem>>> by lazy { MutableLiveData() }

     fun messageType() {
        launchReqWithVmData(request = {
           repo.api.messageType()
        }, vmData = messageType)
     }


    var page = 1
    // pageNo == 0 loads the next page, any other value jumps to that page
    fun messageEntity(id: Long, pageNo: Int = 0) {
       // page starts at 1, so a first call with pageNo 0 requests page 2, and passing 1 starts
       // from the top. page changes only once the request has returned a success.
       val next = if (pageNo == 0) page.inc() else pageNo
       launchReqWithVmData(request = {
          val map = mutableMapOf("searchType" to id.toInt(), "pageNum" to next)
          repo.api.messageList(map).also { if (it.isSuccess()) page = next }
       }, vmData = messageList)
    }
}
