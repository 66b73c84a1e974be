/*
 * Shows a full-screen XPopup share sheet for a live room, opened through the companion's show. On
 * creation it starts a Glide load of the poster cover into a bitmap and, in the same pass, builds
 * one button per entry in sharePlatforms. A click runs a WeChat mini-program share, a WeChat
 * Moments image share, or a save of the loaded poster, and any other platform shows a toast with
 * its title. Saving depends on the bitmap the Glide callback stores, so until that callback runs
 * the click only shows a toast.
 */
package com.brarelia.live.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.color
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.live.R
import com.brarelia.live.databinding.LivePopShareBinding

class LiveSharePop(
    context: Context,
    private val shareCover: String,
    private val postCover: String,
    private val title: String,
    private val userId: String,
    private val liveRoomId: String
) : FullScreenPopupView(context) {

    companion object {
        fun show(
            context: Context,
            shareCover: String,
            postCover: String,
            title: String,
            userId: String,
            liveRoomId: String
        ) {
            XPopup.Builder(context)
                .asCustom(
                    LiveSharePop(
                        context, shareCover, postCover, title, userId, liveRoomId
                    )
                ).show()
        }
    }


    /**
     * Bound lazily to popupImplView, so it is first touched in onCreate, once the popup layout
     * from getImplLayoutId has been inflated.
     */
    private val binding by lazy { LivePopShareBinding.bind(popupImplView) }
    /**
     * List order is the left-to-right button order; buttons are built once in onCreate, so
     * changing the list afterwards does not change the row that is shown.
     */
    var sharePlatforms = listOf(
        SharePlatform.wx, SharePlatform.wxCircle,
        SharePlatform.picture
    )
    /**
     * Stays null until Glide delivers the poster; savePoster uses this to tell whether the image
     * is ready.
     */
    private var bmp: Bitmap? = null

    override fun getImplLayoutId() = R.layout.live_pop_share

    override fun onCreate() {
        super.onCreate()
        // The request is tied to popupImplView, and the result is both kept for saving and shown
        // in the poster image view.
        Glide.with(popupImplView)
            .asBitmap()
            .load(postCover)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bmp = resource
                    binding.popPostCover.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        initShareItem()

    }

    /**
     * Each item gets width 0 and weight 1, so the items share the row evenly; with the default
     * three platforms each takes a third. The icon sits above the label. The pop argument is only
     * used for its context.
     */
    private fun LiveSharePop.addShareItemTv(pop: LiveSharePop, platform: SharePlatform, listener: View.OnClickListener) {
        val itemView = TextView(pop.context).apply {
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            text = platform.title
            textSize = 12f
            setTextColor(color(context, R.color.txt_black))
            gravity = Gravity.CENTER_HORIZONTAL
            compoundDrawablePadding = DisplayUtil.dp2px(10f).toInt()
            // Platforms without their own case, including any added later, fall through to the
            // share_ic_hb icon.
            val drawableId = when (platform) {
                SharePlatform.wx -> R.drawable.share_ic_wechat
                SharePlatform.wxCircle -> R.drawable.share_ic_wechat_circle
                SharePlatform.wxMiniApp -> R.drawable.share_ic_mini
                SharePlatform.picture -> R.drawable.share_ic_save_image
                else -> R.drawable.share_ic_hb
            }
            setCompoundDrawablesWithIntrinsicBounds(
                0, drawableId,
                0, 0
            )
            setOnClickListener(listener)
            this.layoutParams = layoutParams
        }
        binding.popLlShareRoot.addView(itemView)
    }

    private fun initShareItem() {
        binding.popCancel.setOnClickListener { dismiss() }
        for (platform in sharePlatforms) {
            // The listener captures the loop's platform, so each button dispatches on its own
            // entry.
            addShareItemTv(this, platform, View.OnClickListener {
                when (platform) {
                    SharePlatform.wx -> wxShare()
                    SharePlatform.wxCircle -> wxCircleShare()
                    SharePlatform.picture -> savePoster()
                    else -> ToastUtils.showShort(platform.title + "分享还未开放")
                }
            })
        }
    }

    private fun savePoster() {
        // Saves the bitmap under the name "poster" when it is loaded; otherwise it only shows a
        // toast.
        bmp?.let { ImageSaveUtils.saveImage(context, it, "poster") } ?: ToastUtils.showShort("图片正在下载")
    }

    private fun wxShare() {
        // The path fills %1$s with liveRoomId and %2$s with userId; for room "42" and user "7" it
        // gives /pages/livePlayer/livePlay?liveId=42&shareUserId=7, shared with title and
        // shareCover.
        val shareModel = Sharee.with(context)
            .platform(SharePlatform.wx)
            .asMiniApp(
                String.format(
                    "/pages/livePlayer/livePlay?liveId=%1\$s&shareUserId=%2\$s", liveRoomId, userId
                ), title, null,
                shareCover
            )
        shareModel.share()
        // Dismisses right after starting the share, whatever its outcome.
        dismiss()
    }

    /**
     * Moments gets shareCover as a plain image, not the poster bitmap.
     */
    private fun wxCircleShare() {
        Sharee.with(context)
            .platform(SharePlatform.wxCircle)
            .asImage(shareCover)
            .share()
        dismiss()
    }
}
