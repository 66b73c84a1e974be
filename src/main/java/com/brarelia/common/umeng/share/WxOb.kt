/*
 * Holds the WeChat setup. init() creates wxApi and registers the app id, the secret and the
 * file-provider authority with Umeng. login() requests the user's platform info through a
 * WxLoginCallback. init() must run before wxApi is read.
 */
package com.brarelia.common.umeng.share

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.config.AppConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object WxOb {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    private val app: Context get() = AppConfig.appContext

    lateinit var wxApi: IWXAPI
        private set


    fun init() {
        wxApi = WXAPIFactory.createWXAPI(app, WX_APP_ID)
        /*微信登录准备*/
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET)
        // The authority is the package name plus ".provider"; for example, package com.example.app
        // gives com.example.app.provider.
        PlatformConfig.setWXFileProvider("${app.packageName}.provider")
    }


    fun login(activity: Activity, success: (Map<String, String>?) -> Unit, failed: (code: Int) -> Unit) {
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            UMShareAPI.get(activity).getPlatformInfo(
                activity, SHARE_MEDIA.WEIXIN,
                WxLoginCallback().apply {
                    this.success = success
                    this.failed = failed
                }
            )
        } else {
            // When WeChat is not installed only this toast is shown, and neither success nor
            // failed is called.
            ToastUtils.showShort("请安装微信客户端")
        }
    }
}
