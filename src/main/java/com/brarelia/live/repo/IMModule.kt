/*
 * Wraps the Tencent IM SDK for a live room. `init` configures the SDK once, and only in the main
 * process. `login` and `joinGroup` turn SDK callbacks into RxJava Completables. A single
 * registered message listener keeps only messages from one group and routes their JSON text
 * payloads to an `IMMessageListener` by their `type` field. Outgoing messages are built by
 * `IMMessageMack`, serialized to JSON and sent as one text element to the group conversation.
 * `timListener` is state shared by `addMessageListener` and `logOut`, so `logOut` unregisters
 * whatever listener was last added.
 */
package com.brarelia.live.repo

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brarelia.common.toJsonString
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live2.data.model.IM
import com.brarelia.live2.data.model.IMMessageMack
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConnListener
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMRefreshListener
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.session.SessionWrapper
import io.reactivex.Completable

object IMModule {
  // the app's one IM application, which live2's IM starts as well
  const val IM_APP_ID = IM.IM_APP_ID
  /**
   * Set only after a successful main-process init. Nothing here ever resets it, including
   * `logOut`, so the SDK is configured at most once per process.
   */
  var isInitIm = false
  /**
   * Holds the single listener currently registered with the SDK. `addMessageListener` replaces it
   * and `logOut` clears it.
   */
  private var timListener: TIMMessageListener? = null

  fun init(context: Context) {
    if (isInitIm) return LogUtils.i("已初始化").also { }
    // In any other process the SDK is left uninitialized and `isInitIm` stays false, so a later
    // call runs this check again.
    if (SessionWrapper.isMainProcess(context.applicationContext)) {
      val sdkConfig =
        TIMSdkConfig(IM_APP_ID).enableLogPrint(false)
          .setLogLevel(3)
          .setLogPath(Environment.getExternalStorageDirectory().path + "/xizhuan/")

      val timManager = TIMManager.getInstance()
      timManager.userConfig = provideUserConfig()
      timManager.init(context.applicationContext, sdkConfig)

      isInitIm = true
    } else {
      LogUtils.e("not in main process")
    }
  }

  /**
   * Every listener attached here only logs. Status, connection, group-tips and refresh events are
   * never passed on to callers of this object.
   */
  private fun provideUserConfig(): TIMUserConfig {
    val userConfig = TIMUserConfig()
      .setUserStatusListener(object : TIMUserStatusListener {
        override fun onForceOffline() {
          LogUtils.i("onForceOffline")
        }

        override fun onUserSigExpired() {
          LogUtils.i("onUserSigExpired")
        }
      })
      .setConnectionListener(object : TIMConnListener {
        override fun onConnected() {
          LogUtils.i("onConnected")
        }

        override fun onDisconnected(code: Int, desc: String) {
          LogUtils.i("onDisconnected")
        }

        override fun onWifiNeedAuth(name: String) {
          LogUtils.i("onWifiNeedAuth")
        }
      })
      .setGroupEventListener { elem ->
        //群事件回调
        LogUtils.i("onGroupTipsEvent, type: " + elem.tipsType)
      }
      .setRefreshListener(object : TIMRefreshListener {
        override fun onRefreshConversation(conversations: List<TIMConversation>) {
          LogUtils.i()
        }

        override fun onRefresh() {
        }
      })

    userConfig.disableStorage()
    userConfig.enableReadReceipt(true)
    return userConfig
  }

  fun addMessageListener(
    groupId: String,
    listener: IMMessageListener,
  ) {
    // Unregistering the old wrapper first keeps exactly one active listener. Calling again with
    // another group id switches the filter instead of adding a second one.
    if (timListener != null) {
      TIMManager.getInstance().removeMessageListener(timListener)
    }
    timListener =
      TIMMessageListener { msgList ->
        if (msgList != null) {
          for (msg in msgList) {
            // Messages whose conversation peer is not the given group id are dropped without any
            // callback.
            if (msg.conversation.peer == groupId) {
              parseMsg(msg, listener)
            }
          }
        }
        return@TIMMessageListener true
      }
    TIMManager.getInstance().addMessageListener(timListener)
  }

  /** 解析群组消息 */
  private fun parseMsg(
    msg: TIMMessage,
    listener: IMMessageListener,
  ) {
    // Each element is handled on its own. A message holding one text element and one image element
    // yields one typed callback plus `onReceiveOtherMessage("Image")`.
    for (i in 0 until msg.elementCount) {
      val elem = msg.getElement(i)
      val elemType = elem.type
      // A text element whose text is null falls through to the else branch and is reported as
      // "Text".
      if (elemType == TIMElemType.Text && elem is TIMTextElem && elem.text != null) {
        val textElem = elem
        try {
          // Every "@*" in the text becomes a double quote before parsing. For example,
          // {@*type@*:@*0@*} becomes {"type":"0"}, which is routed to `onReceiveNewMessage`.
          val data = textElem.text.replace("@*", "\"")
          val rawData = Gson().fromJson(data, IMMessage::class.java)
          // Types not listed here are ignored. For "streamChange", nothing is sent when status is
          // null, and the callback gets true only when status is 1. For "groupBanned", mute is
          // true only when content equals "1". Both "mock" and "memberNum" end in
          // `onReceiveUpdateLiveRoomMessage`.
          when (rawData.type) {
            "updateLiveGoods" -> listener.onReceivedLiveGoodsUpdate(rawData)

            "streamChange" -> rawData?.status?.let { listener.onReceivedLiveStreamChange(rawData.status == 1) }

            "banner" -> listener.onReceiveBanedMessage(rawData)

            "updateManager" -> listener.onReceivedManagerUpdate(rawData)

            "closeLive" -> listener.onReceiveCloseLiveInvalid(rawData)

            "scheduled" -> listener.onReceiveCloseLiveTips(rawData)

            "0" -> listener.onReceiveNewMessage(rawData)

            "mock" -> {
              // With `mockType` 1 the content is copied into `liveRoomAddShop`, and with 2 into
              // `liveRoomBuyNow`. Any other value leaves both fields unchanged. Null content is
              // stored as an empty string.
              if (rawData.mockType ==1) rawData.liveRoomAddShop = rawData.content.orEmpty()
              if (rawData.mockType ==2) rawData.liveRoomBuyNow = rawData.content.orEmpty()
              listener.onReceiveUpdateLiveRoomMessage(rawData)
            }

            "black" -> listener.onReceiveBlacklistMessage(rawData)

            "groupBanned" -> listener.onReceiveMeetingLiveRoomMuteMessage(rawData.content == "1")

            "Violation" -> listener.onReceiveViolation(rawData)

            "scheduledClose" -> listener.onReceiveCloseLiveBySystem(rawData)

            "redEnvelope" -> rawData?.content?.let { listener.onReceivedSystemMessage(it) }

            "memberNum" -> listener.onReceiveUpdateLiveRoomMessage(rawData)

            "onScreen" -> listener.onReceivedLiveGoodsDisplay(rawData)
          }
        } catch (e: Exception) {
          // This catches JSON errors and also exceptions thrown by the listener's own callbacks.
          // After the error is reported, the loop moves on to the next element.
          listener.onReceiveNewMessageError(e)
        }
      } else {
        listener.onReceiveOtherMessage(elemType.name)
      }
    }
  }

  /**
   * Nothing happens until subscription, and each subscription starts a new SDK login. The
   * `isDisposed` checks stop results from being emitted to a subscriber that has already gone
   * away.
   */
  fun login(identifier: String, userSig: String): Completable {
    val method =
      Completable.create { emitter ->
        TIMManager.getInstance().login(
          identifier,
          userSig,
          object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
              if (!emitter.isDisposed) {
                emitter.onError(Throwable("login failed. code: $code errmsg: $desc"))
              }
            }

            override fun onSuccess() {
              if (!emitter.isDisposed) {
                emitter.onComplete()
              }
            }
          }
        )
      }
    return method
  }

  /**
   * The null callback means the logout result is never observed. The message listener is removed
   * at once, whatever the logout outcome.
   */
  fun logOut() {
    TIMManager.getInstance().logout(null)
    TIMManager.getInstance().removeMessageListener(timListener)
    timListener = null
  }


  fun getLoginUser(): String = TIMManager.getInstance().loginUser

  /**
   * A group conversation is looked up again on every send rather than cached.
   */
  private fun getGroup(groupId: String): TIMConversation =
    TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)

  /**
   * Like the other send methods below, this builds a JSON payload through `IMMessageMack` and
   * sends it as a single text element to the group.
   */
  fun anchorSendDanmu(
    groupId: String,
    content: String,
  ) {
    val elem = TIMTextElem()
    elem.text = IMMessageMack.createAnchorDanmuJson(content).toJsonString()
    sendMsg(getGroup(groupId), elem)
  }

  fun sendDisplayGoods(
    groupId: String,
    list: List<ProductDisplayInfo>
  ) {
    val elem = TIMTextElem()
    elem.text = IMMessageMack.createDisplayGoodsJson(list).toJsonString()
    sendMsg(getGroup(groupId), elem)
  }

  fun changeRankVisible(
    groupId: String,
    showRankVisible: Boolean,
  ) {
    val elem = TIMTextElem()
    elem.text = IMMessageMack.changeRankVisible(showRankVisible).toJsonString()
    sendMsg(getGroup(groupId), elem)
  }

  fun sendUpdateLiveGoods(
    groupId: String,
    entity: GoodEntity,
  ) {
    val elem = TIMTextElem()
    elem.text = IMMessageMack.createLiveGoodUpdate(entity).toJsonString()
    sendMsg(getGroup(groupId), elem)
  }

  fun sendManagerUpdate(
    groupId: String,
    entity: ManagerEntity,
  ) {
    val elem = TIMTextElem()
    elem.text = IMMessageMack.createLiveManagerUpdate(entity).toJsonString()
    sendMsg(getGroup(groupId), elem)
  }

  /**
   * Sending is fire-and-forget. If `addElement` returns nonzero, nothing is sent. Send failures
   * are only logged, so callers get no success or failure signal.
   */
  private fun sendMsg(
    group: TIMConversation,
    elem: TIMTextElem,
  ) {
    val msg = TIMMessage()
    if (msg.addElement(elem) != 0) {
      LogUtils.d("addElement failed")
      return
    }
    group.sendMessage(
      msg,
      object : TIMValueCallBack<TIMMessage?> {
        override fun onSuccess(timMessage: TIMMessage?) {
          LogUtils.eTag("IM", "SendMsg ok")
        }

        override fun onError(
          code: Int,
          desc: String,
        ) {
          LogUtils.dTag("IM", "send message failed. code: $code errmsg: $desc")
        }
      }
    )
  }

  /**
   * Subscribing sends a join request with a fixed reason string. Success completes the
   * Completable, and an error carries the SDK code and description.
   */
  fun joinGroup(groupId: String): Completable {
    val completable = Completable.create { emitter ->
      TIMGroupManager.getInstance().applyJoinGroup(groupId,
        "some reason",
        object : TIMCallBack {
          override fun onSuccess() = emitter.onComplete()

          override fun onError(code: Int, desc: String) =
            emitter.onError(Throwable("applyJoinGroup err code = $code, desc = $desc"))
        })
    }
    return completable
  }

  /**
   * Has one method per payload type routed in `parseMsg`, plus `onReceiveNewMessageError` for
   * parse or dispatch failures and `onReceiveOtherMessage` for non-text elements.
   */
  interface IMMessageListener {
    fun onReceivedSystemMessage(msg: String)

    fun onReceiveOtherMessage(type: String)

    fun onReceiveViolation(message: IMMessage)

    fun onReceiveBlacklistMessage(message: IMMessage)

    fun onReceiveUpdateLiveRoomMessage(message: IMMessage)

    fun onReceivedLiveGoodsUpdate(message: IMMessage)

    fun onReceivedLiveGoodsDisplay(message: IMMessage)

    fun onReceivedManagerUpdate(message: IMMessage)

    fun onReceiveNewMessage(message: IMMessage)

    fun onReceiveCloseLiveInvalid(message: IMMessage)

    fun onReceivedLiveStreamChange(connect:Boolean)

    fun onReceiveCloseLiveBySystem(message: IMMessage)

    fun onReceiveCloseLiveTips(message: IMMessage)

    fun onReceiveNewMessageError(e: Exception)

    fun onReceiveMeetingLiveRoomMuteMessage(mute: Boolean)

    fun onReceiveBanedMessage(message: IMMessage)
  }

}
