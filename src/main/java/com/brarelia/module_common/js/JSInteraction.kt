/*
 * Exposes native methods to a WebView page through @JavascriptInterface. Each method either
 * returns a string (token, user info, app version) or parses the page's JSON argument with Gson
 * and forwards the resulting entity to jsCallback. The WebView calls these methods on a background
 * thread, and thread switching is left to the callback implementation. While jsCallback is null,
 * forwarded requests are parsed and then dropped. goShare, goShareGroup and materialShare catch
 * exceptions from parsing and forwarding and only print them.
 */
package com.brarelia.module_common.js

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brarelia.common.toJsonString
import com.brarelia.common.umeng.share.ShareEntity
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.common.umeng.share.ShareMiniAppEntity
import com.brarelia.data.MiniInfo
import com.brarelia.data.SaveInfo
import com.brarelia.data.ShareMaterialEntity
import com.brarelia.data.TitleControl
import com.brarelia.module.arouter
import com.brarelia.module.api.user.UserApi
import org.json.JSONObject

/**
 * 类描述:js交互
 */
class JSInteraction {

    /**
     * This is set by the host, for example to an AbsJsImpl subclass. It stays null until assigned.
     */
    var jsCallback: OnJSCallback? = null


    @JavascriptInterface
    fun getToken(): String {
        LogUtils.d("Js交互: getToken")
        return UserApi.token()
    }


    @JavascriptInterface
    fun getUserInfo(): String {
        // With no stored user this returns an empty string. Otherwise it returns the user's JSON
        // with the current token added under "token".
        val user = UserApi.infoApi().obtainDbUsr()
        return user?.toJsonString()?.let {
            JSONObject(it).apply {
                put("token", UserApi.token())
            }.toString()
        } ?: ""
    }

    @JavascriptInterface
    fun toMiniApp(param: String) {
        LogUtils.d("Js交互: toMiniApp:$param")
        val entity = (Gson().fromJson(param, MiniInfo::class.java))
        jsCallback?.toMiniApp(entity.userName, entity.path)
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        LogUtils.d("Js交互: getAppVersion")
        return AppUtils.getAppVersionName()
    }

    @JavascriptInterface
    fun goBack() {
        LogUtils.d("Js交互: goBack")
        jsCallback?.goBack()
    }

    @JavascriptInterface
    fun goShare(param: String) {
        LogUtils.d("Js交互: goShare")
        try {
            LogUtils.d(param)
            val entity: ShareEntity = (Gson().fromJson(param, ShareEntity::class.java))
            // shareType is overwritten with 3 whatever value the page sent.
            entity.shareType = 3
            jsCallback?.goShare(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun goShareGroup(param: String) {
        LogUtils.d(Thread.currentThread().name)
        try {
            val entity: ShareGoodGroupEntity = (Gson().fromJson(param, ShareGoodGroupEntity::class.java))
            jsCallback?.goShareGroup(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d("Js交互: goShareGroup: $param")
    }

    @JavascriptInterface
    fun shareMiniApp(param: String) {
        jsCallback?.toShareMiniApp(Gson().fromJson(param, ShareMiniAppEntity::class.java))

        LogUtils.d("Js交互: shareMiniApp")
    }

    @JavascriptInterface
    fun toApp(path: String?) {
        // A null path is ignored.
        path ?: return

        // Only a path ending in a quote is changed, and then every quote is removed, so "\"a/b\""
        // becomes a/b. A path with quotes only in the middle passes through unchanged.
        val p = if (path.endsWith("\"")) {
            path.replace("\"", "")
        } else {
            path
        }
        jsCallback?.toApp(p)
        LogUtils.d("Js交互: toApp$path")
    }

    @JavascriptInterface
    fun setNavigationBar(param: String) {
        val entity: TitleControl = (Gson().fromJson(param, TitleControl::class.java))
        jsCallback?.setNavigationBar(entity)
        LogUtils.d("Js交互: setNavigationBar:$param")
    }

    @JavascriptInterface
    fun materialShare(param: String) {
        try {
            val shareMaterial: ShareMaterialEntity = (Gson().fromJson(param, ShareMaterialEntity::class.java))
            jsCallback?.materialShare(shareMaterial)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d("Js交互: materialShare:$param")
    }

    /*退出登录*/
    @JavascriptInterface
    fun signOut() {
        // This only opens the login route through arouter and does not involve jsCallback.
        arouter.build("/user/LoginActivity").navigation()
    }

    @JavascriptInterface
    fun toOpenVideoLiver() {
        jsCallback?.toOpenVideoLiver()
    }

    @JavascriptInterface
    fun saveFile(param: String?) {
        LogUtils.i(param)
        // Gson returns null for null or empty input, so those cases return without calling the
        // callback.
        val saveUrl = Gson().fromJson(param, SaveInfo::class.java)?:return
        jsCallback?.saveFile(saveUrl)
    }
}
