/*
 * Adds concrete share actions to the share sheet: a caller passes a mini-program card and a poster
 * URL to share, directly or through shareLiveRoom or sharePreLive, which stores both and starts an
 * asynchronous Glide download of the poster. When the bitmap arrives, its setter also shows it in
 * ivPoster. The WeChat button sends the stored card, the moments button sends the poster URL, and
 * save image writes the downloaded bitmap. Each action therefore depends on share having been
 * called first, and saving also depends on the download having finished.
 */
package com.brarelia.live.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.common.umeng.share.ShareHelper
import com.brarelia.common.umeng.share.ShareEntity
import com.brarelia.live.R
import com.brarelia.module.api.user.UserApi
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

abstract class SharePopupWindow(private val context: Context) : SharePopup(context) {

    private lateinit var imageView: ImageView
    private var umMin: UMMin? = null
    private var posterUrl: String? = null
    /**
     * Assigning this also shows the image in imageView, so it must only be set after initView has
     * found ivPoster.
     */
    private var bitmap: Bitmap? = null
        set(value) {
            field = value
            imageView.setImageBitmap(value)
        }

    override fun initView() {
        super.initView()
        imageView = findViewById(R.id.ivPoster)
    }

    fun shareLiveRoom(liveRoomId: String, userId: String, coverUrl: String, posterUrl: String) {
        // The caption is built from the stored user's name, then the card and poster URL go to
        // share.
        val entity = UserApi.infoApi().obtainDbUsr()
        share(
            OpenMiniAppHelper.shareLiveRoom(
                "${entity?.userName}正在直播，邀请你来看。",
                UMImage(context, coverUrl),
                liveRoomId,
                userId
            ),
            posterUrl
        )
    }

    fun sharePreLive(
        liveRoomId: String,
        userId: String,
        coverUrl: String,
        title: String,
        posterUrl: String
    ) {
        share(
            OpenMiniAppHelper.sharePreLive(
                title,
                UMImage(context, coverUrl),
                liveRoomId,
                userId
            ),
            posterUrl
        )
    }

    fun share(media: UMMin, posterUrl: String) {
        umMin = media
        this.posterUrl = posterUrl
        // bitmap is not cleared here, so a bitmap from an earlier share call stays in place until
        // this new load completes.
        Glide.with(context).asBitmap()
            .load(posterUrl)
            .into(object : CustomTarget<Bitmap>() {

                // Left empty, so a cleared load does not reset bitmap or the displayed image.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    LogUtils.d("下载完成")
                    bitmap = resource
                }
            })
    }

    override fun onShareWechatCircleClick() {
        super.onShareWechatCircleClick()
        // Moments shares the poster by its URL rather than the downloaded bitmap, so it does not
        // wait for the download.
        ShareHelper.shareCircle(
            context, ShareEntity(
                posterUrl,
                shareType = 2
            )
        )

    }

    override fun onShareWechatClick() {
        super.onShareWechatClick()
        // With no prior share call umMin is null and nothing is sent.
        umMin?.let {
            ShareHelper.shareMiniApp(context, it)
        }

    }

    override fun onSaveImageClick() {
        super.onSaveImageClick()
        // A tap before the Glide load completes only shows a toast; the base click handler still
        // dismisses the popup afterwards in both branches.
        if (bitmap == null) {
            ToastUtils.showShort("图片正在下载")
        } else {
            ImageSaveUtils.saveImage(
                context,
                bitmap!!,
                "poster"
            )
            dismiss()
        }
    }
}
