/*
 * Sends JSON control and chat messages to Tencent IM group conversations after a one-time SDK
 * setup. init must run first, and only the main process completes it. Once it succeeds, isInitIm
 * stays true and later calls return early. Each public send method asks IMMessageMack for an
 * IMMessage, serializes it with toJsonString, and wraps the JSON in a TIMTextElem. sendMsg then
 * sends that element to the group conversation looked up by id. Results arrive asynchronously and
 * are only logged.
 */
package com.brarelia.live2.data.model

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.toJsonString
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.tencent.imsdk.TIMConnListener
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMRefreshListener
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.session.SessionWrapper

object IM {
    const val IM_APP_ID = 1400310875

    /**
     * Volatile so a flag set on one thread is seen by others. It becomes true only after
     * manager.init has been called in the main process. In any other process it stays false, so
     * each later init call checks the process again and logs.
     */
    @Volatile
    var isInitIm = false

    fun init(context: Context) {
        if (isInitIm) {
            LogUtils.i("已初始化")
            return
        }

        // Only the main process sets up the SDK. Other processes log an error and leave the flag
        // unset.
        if (SessionWrapper.isMainProcess(context.applicationContext)) {
            val config = TIMSdkConfig(IM_APP_ID)
                .enableLogPrint(false)
                .setLogLevel(3)
                .setLogPath(AppConfig.app.filesDir.path + "/xizhuan/")

            // The user config, with its listeners, is applied to the manager before init starts
            // the SDK.
            val manager = TIMManager.getInstance()
            // 设置IM相关配置
            manager.setUserConfig(provideUserConfig())
            // 初始化 SDK
            manager.init(context.applicationContext, config)
            // Set only after manager.init returns, so an exception inside init leaves the flag
            // false.
            isInitIm = true
        } else {
            LogUtils.e("not in main process")
        }
    }

    /**
     * Every listener attached here only logs. Forced offline, ticket expiry and disconnects
     * trigger no relogin or reconnect. Storage is disabled and read receipts are enabled on the
     * same config before it is returned.
     */
    private fun provideUserConfig(): TIMUserConfig {
        val config = TIMUserConfig()
            .setUserStatusListener(
                object : TIMUserStatusListener {
                    override fun onForceOffline() {
                        LogUtils.i("onForceOffline")
                    }

                    override fun onUserSigExpired() {
                        //用户票据过期，需要重新登录
                        LogUtils.i("onUserSigExpired")
                    }
                }
            )
            .setConnectionListener(
                object : TIMConnListener {
                    override fun onConnected() {
                        LogUtils.i("onConnected")
                    }

                    override fun onDisconnected(code: Int, desc: String) {
                        LogUtils.i("onDisconnected")
                    }

                    override fun onWifiNeedAuth(name: String) {
                        LogUtils.i("onWifiNeedAuth")
                    }
                }
            )
            .setGroupEventListener {
                LogUtils.i("onGroupTipsEvent, type: " + it.tipsType)
            }
            .setRefreshListener(object : TIMRefreshListener {
                // Both refresh callbacks are left empty, so refresh events are ignored.
                override fun onRefresh() {

                }

                override fun onRefreshConversation(conversations: List<TIMConversation>) {

                }

            })
        config.disableStorage() //关闭数据本地缓存功能
        config.enableReadReceipt(true) //开启会话已读回执功能
        return config
    }

    /**
     * Each send looks the conversation up again by group id instead of caching it.
     */
    private fun getGroup(groupId: String): TIMConversation {
        return TIMManager.getInstance()
            .getConversation(TIMConversationType.Group, groupId)
    }

    /**
     * 主播端发弹幕
     */
    fun anchorSendDanmu(groupId: String, content: String) {
        // Every send method below follows this same pattern. Build the message, turn it into JSON
        // text, put the text in a text element, and send it to the group.
        val elem = TIMTextElem()
        val json = IMMessageMack.createAnchorDanmuJson(content).toJsonString()
        elem.text = json
        sendMsg(getGroup(groupId), elem)
    }

    fun sendDisplayGoods(groupId: String, list: List<ProductDisplayInfo>) {
        val textElem = TIMTextElem()
        val json = IMMessageMack.createDisplayGoodsJson(list).toJsonString()
        textElem.text = json
        sendMsg(getGroup(groupId), textElem)
    }

    fun changeRankVisible(groupId: String, showRankVisible: Boolean) {
        val elem = TIMTextElem()
        val json = IMMessageMack.changeRankVisible(showRankVisible).toJsonString()
        elem.text = json
        sendMsg(getGroup(groupId), elem)
    }

    fun sendUpdateLiveGoods(groupId: String, entity: GoodEntity) {
        val textElem = TIMTextElem()
        val message = IMMessageMack.createLiveGoodUpdate(entity)
        val json = message.toJsonString()
        textElem.text = json
        sendMsg(getGroup(groupId), textElem)
    }

    fun sendManagerUpdate(groupId: String, entity: ManagerEntity) {
        val textElem = TIMTextElem()
        val message = IMMessageMack.createLiveManagerUpdate(entity)
        val json = message.toJsonString()
        textElem.text = json
        sendMsg(getGroup(groupId), textElem)
    }

    /**
     * This returns nothing to the caller. If the element cannot be added (a nonzero result), the
     * message is dropped without sending. A send failure only reaches the log through the
     * callback.
     */
    private fun sendMsg(conversation: TIMConversation, elem: TIMTextElem) {
        //构造一条消息
        val msg = TIMMessage()
        //添加消息内容

        if (msg.addElement(elem) != 0) {
            LogUtils.d("addElement failed")
            return
        }
        //发送消息
        conversation.sendMessage(msg, object : TIMValueCallBack<TIMMessage> {
            override fun onError(code: Int, desc: String) { //发送消息失败
                //错误码code和错误描述desc，可用于定位请求失败原因
                LogUtils.dTag("IM", "send message failed. code: $code errmsg: $desc")
            }

            // The sent message may be null here and is not used.
            override fun onSuccess(msg: TIMMessage?) {
                LogUtils.eTag("IM", "SendMsg ok")
            }
        })
    }
}
