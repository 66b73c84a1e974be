/*
 * Sends shares through the Umeng ShareAction builder. The public entry points choose a WeChat
 * target, and a private dispatcher turns a ShareEntity's shareType into text or into a UMImage,
 * UMWeb, UMVideo or UMusic before calling share(). Images come from createShareImage, which tries
 * a URL first, then the entity's bitmap, then a bundled logo. Each action gets a listener that
 * shows a toast on success, error or cancel. The context must be an Activity, because every
 * builder casts it.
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
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic

object ShareHelper {

    /**
     * 微信小程序
     */
    fun shareMiniApp(context: Context, media: UMMin) {
        // The cast throws ClassCastException if the context is not an Activity.
        ShareAction(context as Activity)
            .withMedia(media)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(getShareListener())
            .share()
    }

    fun shareWechat(context: Context, share: ShareEntity) {
        LogUtils.e("微信分享")
        // Targets the WeChat chat; the media type is picked later from share.shareType.
        shareMiniApp(context, share, SHARE_MEDIA.WEIXIN)
    }

    fun shareCircle(context: Context, share: ShareEntity) {
        shareMiniApp(context, share, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    /**
     * 按分享类型分享到指定平台，未知类型不分享
     */
    private fun shareMiniApp(context: Context, share: ShareEntity, shareMedia: SHARE_MEDIA) {
        // Platform and callback are set before the media. The else branch returns from the whole
        // method out of the inline apply, so share() is never reached for codes outside 1 to 5 and
        // nothing is sent.
        ShareAction(context as Activity).apply {
            setPlatform(shareMedia)
            setCallback(getShareListener())
            when (share.shareType) {
                ShareContentType.TEXT -> {
                    // A text share sends only content; title, url and images are ignored.
                    withText(share.content)
                }
                ShareContentType.IMAGE -> {
                    withMedia(shareImage(context, share))
                }
                ShareContentType.URL -> {
                    LogUtils.e("分享链接")
                    withMedia(shareUrl(context, share))
                }
                ShareContentType.VIDEO -> {
                    withMedia(shareVideo(context, share))
                }
                ShareContentType.MUSIC -> {
                    withMedia(shareMusic(context, share))
                }
                else -> return
            }
        }.share()
    }

    /**
     * 分享图片
     */
    private fun shareImage(context: Context, share: ShareEntity): UMImage {
        // For an image share, url is the picture itself, not thumbImageUrl. If url is null, the
        // bitmap is used, and if both are null the logo is used.
        return createShareImage(context, share.url, share.bitmap)
    }

    /**
     * 分享链接
     */
    private fun shareUrl(context: Context, share: ShareEntity): UMWeb {
        // The thumbnail comes from thumbImageUrl, so a set bitmap only shows when thumbImageUrl is
        // null.
        return UMWeb(
            share.url,
            share.title,
            share.desc,
            createShareImage(context, share.thumbImageUrl, share.bitmap)
        )
    }

    /**
     * 分享视频
     */
    private fun shareVideo(context: Context, share: ShareEntity): UMVideo {
        return UMVideo(share.url).apply {
            title = share.title
            setThumb(createShareImage(context, share.thumbImageUrl, share.bitmap))
            description = share.desc
        }
    }

    /**
     * 分享音频
     */
    private fun shareMusic(context: Context, share: ShareEntity): UMusic {
        return UMusic(share.url).apply {
            title = share.title
            setThumb(createShareImage(context, share.thumbImageUrl, share.bitmap))
            description = share.desc
            // url is the audio source, and musicTargetUrl is the page the share links to.
            setmTargetUrl(share.musicTargetUrl)
        }
    }


    //需要bitmap的话直接传bitmap，要不然传图片的地址，如果都传使用图片地址
    private fun createShareImage(
        context: Context,
        imageUrl: String? = null,
        bitmap: Bitmap? = null
    ): UMImage {
        // The URL wins over the bitmap. For example, with imageUrl "a.png" and a bitmap both set,
        // the image is built from "a.png". With both null, the logo_circle resource is used.
        return if (imageUrl != null) {
            UMImage(
                context,
                imageUrl
            )
        } else if (bitmap != null) {
            UMImage(
                context,
                bitmap
            )
        } else {
            UMImage(
                context,
                R.mipmap.logo_circle
            )
        }
    }

    /**
     * These are the values expected in ShareEntity.shareType; any other value sends nothing from
     * shareMiniApp.
     */
    object ShareContentType {
        const val TEXT = 1
        const val IMAGE = 2
        const val URL = 3
        const val VIDEO = 4
        const val MUSIC = 5
    }

    /**
     * A new listener is made on each call. onStart does nothing.
     */
    fun getShareListener(): UMShareListener {
        return object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onResult(p0: SHARE_MEDIA?) {
                // The success toast uses the top Activity as its context, while error and cancel
                // use ToastUtils.
                Toast.makeText(ActivityUtils.getTopActivity(), "分享成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                ToastUtils.showShort("分享失败")
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                ToastUtils.showShort("分享取消")
            }
        }
    }
}
