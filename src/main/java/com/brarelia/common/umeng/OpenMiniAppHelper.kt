package com.brarelia.common.umeng

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.config.UrlConfig
import com.brarelia.common.umeng.share.WxOb
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

/**
 * Opens pages of the WeChat mini program (through the WeChat client) and builds mini program
 * share cards for live rooms.
 */
object OpenMiniAppHelper {
    private const val MINI_APP_USER_NAME = "YOUR_MINI_PROGRAM_ID"
    private const val LIVE_ROOM_PATH = "/pages/livePlayer/livePlay?liveId=%1\$s&shareUserId=%2\$s"
    private const val SUBMIT_ORDER_PATH = "/pages/order/submitOrder?proId=%1\$s&liveNum=%2\$s"

    /**
     * Needs the WeChat client; without it only a toast is shown.
     */
    fun openMiniApp(userName: String? = MINI_APP_USER_NAME, path: String) {
        val api = WxOb.wxApi
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请安装微信客户端")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = if (userName.isNullOrEmpty()) MINI_APP_USER_NAME else userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        LogUtils.i("openMiniApp:${req.userName} $path")
        api.sendReq(req)
    }

    /**
     * Opens the order page of the mini program for a product, paid for by the given live number.
     */
    fun toSubmitOrder(proId: String, liveNum: String?) {
        openMiniApp(path = String.format(SUBMIT_ORDER_PATH, proId, liveNum ?: ""))
    }

    fun openLiveRoom(liveId: String) {
        openMiniApp(path = String.format(LIVE_ROOM_PATH, liveId, ""))
    }

    fun shareLiveRoom(title: String, thumb: UMImage, liveRoomId: String, userId: String): UMMin {
        return liveRoomMin(title, thumb, liveRoomId, userId)
    }

    fun sharePreLive(title: String, thumb: UMImage, liveRoomId: String, userId: String): UMMin {
        return liveRoomMin(title, thumb, liveRoomId, userId)
    }

    private fun liveRoomMin(title: String, thumb: UMImage, liveRoomId: String, userId: String): UMMin {
        return UMMin(UrlConfig.H5_URL).apply {
            setTitle(title)
            setThumb(thumb)
            setPath(String.format(LIVE_ROOM_PATH, liveRoomId, userId))
            setUserName(MINI_APP_USER_NAME)
            setDescription("MRG商家版")
        }
    }
}
