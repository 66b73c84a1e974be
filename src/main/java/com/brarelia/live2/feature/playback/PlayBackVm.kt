/*
 * Tracks the playback list's paging and sends list, top-stick and delete requests through
 * LiveApi2. List results are posted to the playBackList LiveData, while stick and delete results
 * are reported to the caller's callback as success or failure.
 */
package com.brarelia.live2.feature.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class PlayBackVm : ViewModel() {
  private val api: LiveApi2 by lazy { LiveApi2Repository().api }
  private val PAGE_NO = "pageNum"
  var page: Int = 0

  val playBackList = MutableLiveData<ReqState<List<PlayBackEntity>>>()
  /**
   * -1 means the next page. page starts at 0, so the first default call asks for page 1; passing 1
   * resets paging, and the next default call then asks for page 2.
   */
  fun queryPlayBack(pageNo: Int = -1) {
    if (pageNo != -1) {
      page = pageNo
    } else {
      page++
    }
    launchReqWithVmData({
      api.queryPlayBackList(mapOf(PAGE_NO to page.toString()))
    }, playBackList)
  }

  fun updatePlayBackStick(recordIds: String, stickFlag: Int, block: (Boolean) -> Unit) {
    // request the opposite of the current top flag
    val realFlag = if (stickFlag == 0) 1 else 0
    launchReq({
      api.updatePlayBack(mapOf("liveId" to recordIds, "topFlag" to realFlag.toString()))
    }) {
      // The callback gets true on success and false on error; playBackList is not touched by this
      // call.
      onSuccess {
        block(true)
      }
      onError {
        block(false)
      }
    }
  }

  fun deletePlayback(recordIds: String, block: (Boolean) -> Unit) {
    launchReq({
      api.deletePlayback(mapOf("id" to recordIds))
    }) {
      onSuccess {
        block(true)
      }
      onError {
        block(false)
      }
    }
  }

}
