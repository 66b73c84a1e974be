/*
 * Full-screen share sheet for a live room, made of a poster image, a row of share buttons and a
 * cancel bar. onCreate starts an asynchronous Glide load of the poster into bmp and the image
 * view, builds one button per entry in sharePlatforms, and rounds the button row. After the sheet
 * is shown, initOrientation rebuilds the RelativeLayout rules for portrait or landscape. Button
 * clicks lead to a mini-program share, a moments image share or a local save of the loaded bitmap.
 */
package com.brarelia.live2.feature.living.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopShareBinding
import com.brarelia.module.api.user.UserApi

@SuppressLint("ViewConstructor")
class LiveSharePop(
    context: Context,
    private val shareCover: String,
    private val postCover: String,
    private val userId: String,
    private val liveRoomId: String
) : FullScreenPopupView(context) {

    /**
     * Read once in initShareItem during onCreate, so it must be set before the popup is created;
     * list order is the left-to-right button order.
     */
    var sharePlatforms: List<SharePlatform> =
        listOf(SharePlatform.wxMiniApp, SharePlatform.wxCircle, SharePlatform.picture)

    /**
     * Stays null until Glide delivers the poster; savePoster relies on this to tell whether the
     * image is ready.
     */
    private var bmp: Bitmap? = null

    override fun getImplLayoutId(): Int = R.layout.lve_pop_share
    private val binding: LvePopShareBinding by lazy { LvePopShareBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        Glide.with(popupImplView).asBitmap()
            .load(postCover)
            .into(object : CustomTarget<Bitmap>() {
                // Left empty, so the image view keeps the last bitmap it was given when Glide
                // clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bmp = resource
                    binding.lveIvPostCover.setImageBitmap(resource)
                }
            })

        initShareItem()

        Shapee.with(binding.lveLlShareRoot)
            .solid(context.color(R.color.white))
            .corners(DisplayUtil.dp(8f), DisplayUtil.dp(8f))
            .build()
    }

    companion object {
        fun obtain(
            context: Context, shareCover: String, postCover: String, title: String, userId: String, liveRoomId: String
        ): LiveSharePop {
            return XPopup.Builder(context)
                .asCustom(LiveSharePop(context, shareCover, postCover, userId, liveRoomId)) as LiveSharePop
        }
    }


    /**
     * Each button has width 0 and weight 1, so the row is split evenly; three platforms each get a
     * third of it. The icon sits above the label, and any platform without its own icon falls back
     * to share_ic_hb.
     */
    private fun addShareTv(pop: LiveSharePop, platform: SharePlatform, listener: View.OnClickListener) {
        val tv = TextView(pop.context)
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        tv.text = platform.title
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.setTextColor(context.color(R.color.txt_black))
        tv.gravity = Gravity.CENTER_HORIZONTAL
        tv.compoundDrawablePadding = DisplayUtil.dp2px(10f).toInt()

        tv.setCompoundDrawablesWithIntrinsicBounds(
            0, when (platform) {
                SharePlatform.wx -> R.drawable.share_ic_wechat
                SharePlatform.wxCircle -> R.drawable.share_ic_wechat_circle
                SharePlatform.wxMiniApp -> R.drawable.share_ic_mini
                SharePlatform.picture -> R.drawable.share_ic_save_image
                else -> R.drawable.share_ic_hb
            }, 0, 0
        )

        tv.setOnClickListener(listener)
        tv.layoutParams = lp
        pop.binding.lveLlShareRoot.addView(tv)
    }

    private fun initShareItem() {

        binding.lvePopTvCancel.setOnClickListener { dismiss() }


        for (p in sharePlatforms) {
            // Only wxMiniApp, wxCircle and picture do something; any other platform in the list
            // only shows a short toast saying its sharing is not open yet.
            addShareTv(this, p) {
                when (p) {
                    SharePlatform.wxMiniApp -> wxShare()
                    SharePlatform.wxCircle -> wxCircleShare()
                    SharePlatform.picture -> savePoster()
                    else -> {
                        ToastUtils.showShort(p.title + "分享还未开放")
                    }
                }
            }
        }

    }

    /**
     * The layout is switched only once the popup is showing, after onCreate has already built the
     * views.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        initOrientation()
    }

    /**
     * The popup's context must be an AppCompatActivity, or the cast below throws.
     */
    private fun initOrientation() {
        val activity = this.context as AppCompatActivity
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE value counts as landscape; sensor landscape,
        // unspecified and every other value give the portrait layout.
        val isPortrait: Boolean = if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            false
        } else {
            true
        }

        val protectLp = binding.lvePopTvCancel.layoutParams as RelativeLayout.LayoutParams
        val ivSetupPostLp = binding.lveIvPostCover.layoutParams as RelativeLayout.LayoutParams
        val llShareRootLp = binding.lveLlShareRoot.layoutParams as RelativeLayout.LayoutParams

        // The rules array is indexed by verb, so removing every index clears all rules. Without
        // this, rules from an earlier layout pass would stack with the new ones.
        val rules = protectLp.rules
        for (i in rules.indices) {
            protectLp.removeRule(i)
        }

        val rulesPost = ivSetupPostLp.rules
        for (i in rulesPost.indices) {
            ivSetupPostLp.removeRule(i)
        }

        val rulesShare = llShareRootLp.rules
        for (i in rulesShare.indices) {
            llShareRootLp.removeRule(i)
        }

        // Portrait places the cancel bar at the bottom, the share row above it, and the poster in
        // the space between the top and the row.
        if (isPortrait) {
            protectLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            protectLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            protectLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            llShareRootLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            llShareRootLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            llShareRootLp.addRule(RelativeLayout.ABOVE, binding.lvePopTvCancel.id)


            ivSetupPostLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            ivSetupPostLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivSetupPostLp.addRule(RelativeLayout.ABOVE, binding.lveLlShareRoot.id)
            ivSetupPostLp.addRule(RelativeLayout.ALIGN_PARENT_TOP)

            // Each margin is converted from its full dp value before being truncated to Int.
            val margin = DisplayUtil.dp(24f).toInt()
            // On a density of 2 this gives 48 px side and bottom margins and a 200 px top margin.
            val marginTop = DisplayUtil.dp(100f).toInt()
            ivSetupPostLp.setMargins(margin, marginTop, margin, margin)
        } else {
            protectLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            protectLp.width = DisplayUtil.dp(360f).toInt()
            protectLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            protectLp.addRule(RelativeLayout.ALIGN_PARENT_END)

            llShareRootLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            llShareRootLp.width = DisplayUtil.dp(360f).toInt()
            llShareRootLp.addRule(RelativeLayout.ABOVE, binding.lvePopTvCancel.id)
            llShareRootLp.addRule(RelativeLayout.ALIGN_PARENT_END)

            ivSetupPostLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            ivSetupPostLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivSetupPostLp.addRule(RelativeLayout.START_OF, binding.lveLlShareRoot.id)

            val margin = DisplayUtil.dp(24f).toInt()
            ivSetupPostLp.setMargins(margin, margin, margin, margin)
        }

        // Assigning the params back makes the views take up the changed rules.
        binding.lvePopTvCancel.layoutParams = protectLp
        binding.lveIvPostCover.layoutParams = ivSetupPostLp
        binding.lveLlShareRoot.layoutParams = llShareRootLp
    }

    private fun savePoster() {
        if (bmp != null) {
            // The bitmap is saved under the name "poster". While the Glide load is still running,
            // only a toast saying the image is downloading is shown.
            ImageSaveUtils.saveImage(context, bmp!!, "poster")
        } else {
            ToastUtils.showShort("图片正在下载")
        }
    }

    private fun wxShare() {
        // With liveRoomId "12" and userId "34", the path becomes
        // "/pages/livePlayer/livePlay?liveId=12&shareUserId=34".
        val path = String.format("/pages/livePlayer/livePlay?liveId=%1\$s&shareUserId=%2\$s", liveRoomId, userId)
        Sharee.with(context).platform(SharePlatform.wxMiniApp).asMiniApp(
            path,
            "" + UserApi.infoApi().username() + "正在直播，邀请你来看。",
            null,
            shareCover
        ).share()
        dismiss()
    }


    private fun wxCircleShare() {
        // The postCover URL itself is handed to the share call, so this path does not wait for
        // bmp.
        Sharee.with(context).platform(SharePlatform.wxCircle).asImage(postCover).share()
        dismiss()
    }
}
