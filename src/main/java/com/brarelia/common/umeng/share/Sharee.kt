/*
 * Wraps the Umeng ShareAction in a chainable builder. with() binds it to an Activity, platform()
 * picks the SHARE_MEDIA target, and one of asWeb, asImage or asMiniApp attaches the content.
 * share() then attaches a result listener and sends. Covers that are missing fall back to a bitmap
 * or to the bundled logo, and outcomes are reported to the user as short toasts.
 */
package com.brarelia.common.umeng.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.R
import com.brarelia.common.config.UrlConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

object Sharee {
    fun with(context: Context) = ShareBuilder(context)

    class ShareBuilder(val context: Context) {
        // The context must be an Activity; any other Context makes this cast throw as soon as the
        // builder is created.
        private var action = ShareAction(context as Activity)

        /**
         * 分享平台
         */
        fun platform(platform: SharePlatform) = apply {
            action.setPlatform(
                when (platform) {
                    SharePlatform.wx -> SHARE_MEDIA.WEIXIN
                    SharePlatform.wxCircle -> SHARE_MEDIA.WEIXIN_CIRCLE
                    SharePlatform.wxMiniApp -> SHARE_MEDIA.WEIXIN
                    else -> SHARE_MEDIA.MORE
                }
            )
        }


        /**
         * 微信分享
         */
        fun asWeb(
            link: String?,
            title: String?,
            desc: String?,
            cover: String?
        ) = apply {
            // A null title or desc is replaced by the fixed app label, and a null or empty cover
            // becomes the bundled logo.
            action.withMedia(
                UMWeb(
                    link,
                    title ?: "MRG商家版",
                    desc ?: "MRG商家版",
                    initUmShareImage(cover)
                )
            )
        }

        /**
         * 微信分享
         * 分享图片
         */
        fun asImage(
            cover: String?,
            bmp: Bitmap? = null
        ) = apply {
            action.withMedia(
                initUmShareImage(cover, bmp)
            )
        }

        /**
         * 微信小程序分享
         */
        fun asMiniApp(
            path: String?,
            title: String?,
            userName: String? = "YOUR_MINI_PROGRAM_ID",
            cover: String? = null,
            bitmap: Bitmap? = null
            ) = apply {
            action.withMedia(
                UMMin(UrlConfig.H5_URL).apply {
                    if (title.isNullOrEmpty()) setTitle("") else setTitle(title)
                    setPath(path)
                    setUserName(userName)
                    setDescription("MRG商家版")
                    // A non-empty cover URL takes priority over the bitmap; with neither,
                    // requireNotNull throws IllegalArgumentException while the content is being
                    // built.
                    if (cover.isNullOrEmpty()) {
                        requireNotNull(bitmap) { "cover or bitmap need at least one" }
                        setThumb(UMImage(context, bitmap))
                    } else {
                        setThumb(UMImage(context, cover))
                    }
                }
            )
        }

        fun share() {
            // shareListener is a getter, so each call builds a fresh listener and no state carries
            // over between shares.
            action.setCallback(shareListener).share()
        }

        private fun initUmShareImage(
            cover: String? = null,
            bmp: Bitmap? = null
        ): UMImage {
            LogUtils.e("initUmShareImage")
            // The order of choice is the cover string, then the bitmap, then the logo_circle
            // resource; an empty cover counts as absent.
            return if (cover.isNullOrEmpty()) {
                if (bmp != null) UMImage(context, bmp)
                else UMImage(context, R.mipmap.logo_circle)
            } else UMImage(context, cover)
        }

        private val shareListener
            get() = object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    val topActivity = ActivityUtils.getTopActivity()
                    // The success toast is posted with runOnUiThread on the top activity, so it is
                    // shown on that activity's UI thread.
                    topActivity.runOnUiThread {
                        Toast.makeText(topActivity, "分享成功", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastUtils.showShort("分享取消")
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastUtils.showShort("分享失败")
                }
            }
    }
}
