/*
 * Logs in to IMModule, joins a chat group and forwards incoming IM events to an optional
 * IMMessageCallback. initIM chains login then join, with the listener registered only after both
 * complete; the subscriber then reports success or failure through joinGroup. Room-update messages
 * also feed a running coupon total, and their activity fields become at most one system danmaku
 * message. onDestroy disposes the chain and logs out, so a later initIM needs a fresh login. With
 * callback null, events are dropped.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live.repo.IMModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IMPlugin(pluginLifecycle: Lifecycle, context: Context) : LifecyclePagePlugin(pluginLifecycle, context) {

    /**
     * Holds the current login-join chain so initIM and onDestroy can dispose it.
     */
    private var disposable1: Disposable? = null
    /**
     * Last nonzero allCouponsNum seen, kept across messages for the coupons-finished text.
     */
    var couponsCount = 0
    /**
     * Every forward goes through ?., so events that arrive while this is null are lost rather than
     * queued.
     */
    var callback: IMMessageCallback? = null

    override fun onCreateView(view: View) {

    }

    fun initIM(chatRoomId: String, userId: String, userSig: String) {
        // Calling initIM again cancels a chain that has not yet finished before a new one starts.
        disposable1?.dispose()
        disposable1 = IMModule.login(userId, userSig)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(IMModule.joinGroup(chatRoomId))
            .doOnComplete {
                // Runs on the main thread once the group is joined, then registers the listener. A
                // failed login or join, or a throw here, goes to the subscribe error branch.
                IMModule.addMessageListener(chatRoomId, object : IMModule.IMMessageListener {
                    override fun onReceiveNewMessage(message: IMMessage) {
                        callback?.newDanmakuMessage(message)
                    }

                    override fun onReceivedSystemMessage(msg: String) {
                        callback?.newDanmakuMessage(
                            IMMessage(msg, null, null, "system")
                        )
                    }

                    override fun onReceivedLiveStreamChange(connect: Boolean) {
                        callback?.updateObsLiveStatus(connect)
                    }

                    override fun onReceivedLiveGoodsDisplay(message: IMMessage) {
                        callback?.onScreen(message)
                    }

                    override fun onReceivedLiveGoodsUpdate(message: IMMessage) {
                        callback?.liveGoodsUpdate(message)
                    }

                    override fun onReceivedManagerUpdate(message: IMMessage) {
                        callback?.managerUpdate(message)
                    }

                    override fun onReceiveNewMessageError(e: Exception) {
                        LogUtils.e(e)
                    }

                    override fun onReceiveCloseLiveTips(message: IMMessage) {
                        callback?.closeLiveTips(message.content.orEmpty())
                    }

                    override fun onReceiveCloseLiveBySystem(message: IMMessage) {
                        callback?.closeLiveBySystem()
                    }

                    override fun onReceiveCloseLiveInvalid(message: IMMessage) {
                        callback?.closeLiveInvalid(message)
                    }

                    override fun onReceiveBlacklistMessage(message: IMMessage) {

                    }

                    override fun onReceiveBanedMessage(message: IMMessage) {

                    }

                    override fun onReceiveViolation(message: IMMessage) {
                        callback?.violation(message.content.orEmpty())
                    }

                    override fun onReceiveUpdateLiveRoomMessage(message: IMMessage) {
                        // Arguments are positional: memberNum goes in as viewNum and qCloudNum as
                        // highNum.
                        callback?.updateLiveRoom(
                            message.integral,
                            message.praiseNum,
                            message.shareNum,
                            message.memberNum,
                            message.qCloudNum
                        )

                        callback?.updateCoupons(message)
                        // A 0 leaves the previous total in place rather than resetting it.
                        if (message.allCouponsNum != 0) {
                            couponsCount = message.allCouponsNum
                        }
                        // Each later matching field overwrites imMessage, so only one message is
                        // sent and the last check wins: couponsRecord, then coupon pickup, buy
                        // now, add to cart, new user. If newUserInfo is "A" and liveRoomBuyNow is
                        // "B", only the buy-now text goes out; fields that are null or "0" are
                        // skipped.
                        if (callback != null) {
                            var imMessage: IMMessage? = null
                            if (message.newUserInfo != null && message.newUserInfo != "0") {
                                imMessage =
                                    IMMessage("${message.newUserInfo}加入直播间", null, null, "system")
                            }
                            if (message.liveRoomAddShop != null && message.liveRoomAddShop != "0") {
                                imMessage =
                                    IMMessage("${message.liveRoomAddShop}正在加购", null, null, "system")
                            }
                            if (message.liveRoomBuyNow != null && message.liveRoomBuyNow != "0") {
                                imMessage = IMMessage(
                                    "${message.liveRoomBuyNow}正在购买",
                                    null, null, "system"
                                )
                            }
                            if (message.newReceiveCouponsInfo != null && message.newReceiveCouponsInfo != "0") {
                                imMessage = IMMessage(
                                    "${message.newReceiveCouponsInfo}领取了福利券",
                                    null, null, "system"
                                )

                            }
                            if (message.couponsRecord != 0) {
                                imMessage = IMMessage(
                                    "本次福利券共${couponsCount}张，已被全部领完",
                                    null, null, "system"
                                )
                            }
                            imMessage?.let {
                                callback?.newDanmakuMessage(it)
                            }
                        }
                    }

                    override fun onReceiveMeetingLiveRoomMuteMessage(mute: Boolean) {
                        callback?.muteMessage(mute)
                    }

                    override fun onReceiveOtherMessage(type: String) {

                    }
                })
            }
            .subscribe({
                // Reached only after login, join and listener registration have all completed.
                callback?.joinGroup(true)
            }, {
                // Any error in the chain, from login, join or the doOnComplete block, lands here.
                callback?.joinGroup(false)
            })
    }

    fun sendDisplayGoods(groupId: String, list: List<ProductDisplayInfo>) {
        // Passes straight through to IMModule with no check that initIM has succeeded.
        IMModule.sendDisplayGoods(groupId, list)
    }

    override fun onDestroy() {
        // The chain is disposed before logOut so an unfinished login or join stops reporting
        // joinGroup results.
        super.onDestroy()
        disposable1?.dispose()
        IMModule.logOut()
    }

}
