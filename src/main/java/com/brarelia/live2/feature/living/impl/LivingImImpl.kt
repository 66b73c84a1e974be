/*
 * Connects a live room to a Tencent IM group, turns the group's text messages into IMMessage
 * events and forwards them to a LivingImCallback. prepare logs in, joins the group and registers
 * this object as a message listener. onNewMessages filters messages by group and parses each one
 * off the main thread, then runs the type dispatch on the main thread. The owner, groupId and
 * livingCallback fields are shared across these calls. onCreate must have stored the owner or
 * nothing gets parsed, and onDestroy logs out, removes the listener and drops the callback.
 */
package com.brarelia.live2.feature.living.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live2.data.model.IM
import com.brarelia.live2.feature.living.SimpleThread
import com.brarelia.live2.feature.living.interfaces.LivingImCallback
import com.brarelia.module.api.user.UserApi
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMTextElem

class LivingImImpl : DefaultLifecycleObserver, LiveIMMessageListener, TIMMessageListener {

    /**
     * Set by prepare. While it is null, incoming messages are not matched and the send methods
     * return without sending.
     */
    private var groupId: String? = null
    /**
     * Stored in onCreate. While it is null, onNewMessages drops every message.
     */
    private var owner: LifecycleOwner? = null

    var livingCallback: LivingImCallback? = null
    /**
     * Created on first use. parseMsg work is handed to its runOnExecutor and the type dispatch to
     * its runOnMain.
     */
    private val tt by lazy { SimpleThread() }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        this.owner = owner
    }

    /**
     * The callback and group are stored before login starts, so they are already in place when the
     * asynchronous results arrive. If login fails, no join is attempted, joinGroup is never
     * reported and no message listener is added.
     */
    fun prepare(userSig: String, groupId: String, callback: LivingImCallback) {
        livingCallback = callback
        this.groupId = groupId
        login(UserApi.userId(), userSig) { isSuccess ->
            if (isSuccess) {
                TIMGroupManager.getInstance().applyJoinGroup(
                    groupId,
                    "some reason",
                    object : TIMCallBack {
                        override fun onError(code: Int, desc: String) {
                            LogUtils.i("applyJoinGroup err code = $code, desc = $desc")
                            // The listener is registered on join failure as well, so group
                            // messages are still received even when joinGroup(false) is reported.
                            TIMManager.getInstance().addMessageListener(this@LivingImImpl)
                            livingCallback?.joinGroup(false)
                        }

                        override fun onSuccess() {
                            LogUtils.i("applyJoinGroup success")
                            TIMManager.getInstance().addMessageListener(this@LivingImImpl)
                            livingCallback?.joinGroup(true)
                        }

                    })
            }
        }
    }

    /**
     * Returns true on every path, including a null list and a destroyed owner. Only messages whose
     * conversation peer equals groupId are queued, and each one is parsed separately.
     */
    override fun onNewMessages(t: MutableList<TIMMessage>?): Boolean {
        t ?: return true
        owner?.let {
            if (it.lifecycle.currentState == Lifecycle.State.DESTROYED) return true
            t.forEach { msg ->
                if (groupId != null && msg.conversation.peer == groupId) {
                    tt.runOnExecutor {
                        parseMsg(msg)
                    }
                }
            }
        }
        return true
    }

    /**
     * Each element is handled on its own. Only non-null text elements are decoded, and any other
     * element reports its type name through onReceiveOtherMessage. Exceptions thrown while
     * decoding are passed to onReceiveNewMessageError, so one bad element does not stop the rest.
     */
    private fun parseMsg(msg: TIMMessage) {
        for (i in 0 until msg.elementCount) {
            val elem = msg.getElement(i)
            if (elem.type == TIMElemType.Text && elem is TIMTextElem && elem.text != null) {
                val text = elem.text
                // For example, the text {@*type@*:@*0@*} becomes {"type":"0"} before Gson reads
                // it.
                try {
                    // quotes arrive encoded as "@*" and are restored before parsing
                    Gson().fromJson(
                        text.replace("@*", "\""),
                        IMMessage::class.java
                    )?.let { data ->
                        tt.runOnMain {
                            // Types not listed here are dropped without any callback.
                            when (data.type) {
                                "streamChange" -> data?.let {
                                    // Only a status of exactly 1 counts as connected; any other
                                    // value, including null, reports false.
                                    val status = it.status == 1
                                    onReceivedLiveStreamChange(status)
                                }
                                "groupBanned" -> onReceiveMeetingLiveRoomMuteMessage(data.content == "1")
                                "0" -> onReceiveNewMessage(data)
                                "updateLiveGoods" -> onReceivedLiveGoodsUpdate(data)
                                "redEnvelope" -> data?.let { it.content?.let { c ->
                                    onReceivedSystemMessage(c)
                                } }
                                "onScreen" -> onReceivedLiveGoodsDisplay(data)
                                "mock" -> {
                                    // mockType 1 fills the add-to-cart field and mockType 2 fills
                                    // the buy-now field. A missing content defaults to "0", which
                                    // onReceiveUpdateLiveRoomMessage treats as no system line.
                                    if (data.mockType == 1) data.liveRoomAddShop = data.content ?: "0"
                                    if (data.mockType == 2) data.liveRoomBuyNow = data.content ?: "0"
                                    onReceiveUpdateLiveRoomMessage(data)
                                }
                                "memberNum" -> onReceiveUpdateLiveRoomMessage(data)
                                "updateManager" -> onReceivedManagerUpdate(data)
                                "Violation" -> onReceiveViolation(data)
                                "scheduled" -> onReceiveCloseLiveTips(data)
                                "scheduledClose" -> onReceiveCloseLiveBySystem(data)
                                "closeLive" -> onReceiveCloseLiveInvalid(data)
                                "black" -> onReceiveBlacklistMessage(data)
                                "banner" -> onReceiveBanedMessage(data)
                                else -> {

                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    onReceiveNewMessageError(e)
                }
            } else onReceiveOtherMessage(elem.type.name)
        }
    }

    override fun onReceiveNewMessage(message: IMMessage) {
        livingCallback?.updateDanmu(message)
    }

    override fun onReceiveCloseLiveTips(message: IMMessage) {
        // When content is null, the method returns and showTips is not called.
        livingCallback?.showTips(message.content ?: return)
    }

    override fun onReceiveCloseLiveBySystem(message: IMMessage) {
        livingCallback?.endLiveByReceivedSystem()
    }

    override fun onReceiveCloseLiveInvalid(message: IMMessage) {
        livingCallback?.endLiveByReceivedInvalid(message)
    }

    override fun onReceiveBanedMessage(message: IMMessage) {

    }

    override fun onReceiveBlacklistMessage(message: IMMessage) {
    }

    override fun onReceiveViolation(message: IMMessage) {
        livingCallback?.showWarning(message.content ?: "")
    }

    /**
     * The counters and coupons are always pushed first. After that, at most one system danmu is
     * built, and each later check overwrites the one before. The priority is therefore: coupons
     * exhausted, then coupon received, then buying, then adding to cart, then joining. For
     * example, if newUserInfo is "A" and liveRoomBuyNow is "B", only "B正在购买" is shown. Null and
     * "0" both count as absent.
     */
    override fun onReceiveUpdateLiveRoomMessage(message: IMMessage) {

        livingCallback?.updateLiveRoom(
            message.integral,
            message.praiseNum,
            message.shareNum,
            message.memberNum,
            message.qCloudNum
        )
        livingCallback?.updateActiveCoupons(message)
        var newMessage: IMMessage? = null
        if (message.newUserInfo != null && message.newUserInfo != "0") {
            newMessage = IMMessage(
                "${message.newUserInfo}加入直播间",
                null, null, type = "system"
            )
        }
        if (message.liveRoomAddShop != null && message.liveRoomAddShop != "0") {
            newMessage = IMMessage(
                "${message.liveRoomAddShop}正在加购",
                null, null, type = "system"
            )
        }
        if (message.liveRoomBuyNow != null && message.liveRoomBuyNow != "0") {
            newMessage = IMMessage(
                "${message.liveRoomBuyNow}正在购买",
                null, null, type = "system"
            )
        }
        if (message.newReceiveCouponsInfo != null && message.newReceiveCouponsInfo != "0") {
            newMessage = IMMessage(
                "${message.newReceiveCouponsInfo}领取了福利券",
                null, null, type = "system"
            )
        }
        // Any nonzero couponsRecord wins over every earlier case, and the message uses
        // allCouponsNum as the total.
        if (message.couponsRecord != 0) {
            newMessage = IMMessage(
                "本次福利券共${message.allCouponsNum}张，已被全部领完",
                null, null, type = "system"
            )
        }
        newMessage?.let { livingCallback?.updateDanmu(it) }
    }

    override fun onReceiveMeetingLiveRoomMuteMessage(mute: Boolean) {
        livingCallback?.updateMute(mute)
    }

    override fun onReceiveOtherMessage(type: String) {

    }

    override fun onReceiveNewMessageError(e: Exception) {
        e.printStackTrace()
    }

    override fun onReceivedSystemMessage(msg: String) {
        livingCallback?.updateDanmu(IMMessage(msg, null, null, type = "system"))
    }

    override fun onReceivedLiveStreamChange(connect: Boolean) {
        livingCallback?.updateObsState(connect)
    }

    override fun onReceivedLiveGoodsDisplay(message: IMMessage) {
        livingCallback?.displayGoods(message)
    }

    override fun onReceivedLiveGoodsUpdate(message: IMMessage) {
        livingCallback?.liveGoodsUpdate(message)
    }

    override fun onReceivedManagerUpdate(message: IMMessage) {
        livingCallback?.updateManager(message)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Logging out here ties the IM session to the owner's lifecycle.
        logOut()
    }

    /**
     * Logout is called without a callback, so its result is ignored. Once livingCallback is null,
     * dispatches already queued for the main thread reach no callback, because each call goes
     * through a safe call.
     */
    private fun logOut() {
        TIMManager.getInstance().logout(null)
        TIMManager.getInstance().removeMessageListener(this)
        livingCallback = null
    }

    /**
     * The result is reported through block and is false on any login error. Joining the group in
     * prepare depends on this result.
     */
    private fun login(identifier: String, userSig: String, block: (Boolean) -> Unit) {
        TIMManager.getInstance().login(identifier, userSig, object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                block.invoke(false)
                LogUtils.e("login failed. code: $code errmsg: $desc")
            }

            override fun onSuccess() {
                LogUtils.e("login success")
                block.invoke(true)
            }
        })
    }

    fun sendUpdateLiveGoods(entity: GoodEntity) {
        // Sending is skipped without notice until prepare has set a group.
        val groupId = this.groupId ?: return
        IM.sendUpdateLiveGoods(groupId, entity)
    }

    fun sendManagerUpdate(entity: ManagerEntity) {
        var groupId = this.groupId ?: return
        IM.sendManagerUpdate(groupId, entity)
    }

    fun sendNormalDanmu(danmu: String) {
        var groupId = this.groupId ?: return
        IM.anchorSendDanmu(groupId, danmu)
    }

}
