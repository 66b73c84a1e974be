/*
 * Shows a full-screen sheet with one tappable icon-and-label item per share platform and turns a
 * tap into a share action. During onCreate, initShareItem adds one item per entry of
 * sharePlatforms. Each tap asks the block set through addClickInterceptor for a ShareEntity. The
 * WeChat, moments and mini-program entries share through Sharee and close the sheet. The poster
 * entry opens PosterImagePop using the user name and head image supplied through whenNeedUsr. The
 * callbacks are read at tap time, so they must be set before the user taps.
 */
package com.brarelia.module_common.pop

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.common.umeng.share.ShareEntity
import com.brarelia.common.umeng.share.ShareGoodsEntity
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.cui.pop.PosterImagePop
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.PopShareBinding

class SharePop(
    context: Context,
    list: List<SharePlatform>? = null
) : FullScreenPopupView(context) {

    companion object {
        /**
         * The popup built here has no interceptor or user callbacks attached, so its taps produce
         * no share action.
         */
        fun show(context: Context, list: List<SharePlatform>? = null) {
            XPopup.Builder(context)
                .asCustom(SharePop(context, list))
                .show()
        }
    }

    /**
     * 分享的平台列表
     */
    var sharePlatforms: List<SharePlatform> = list ?: listOf(
        SharePlatform.wx,
        SharePlatform.wxCircle,
        SharePlatform.wxMiniApp,
        SharePlatform.picture,
        SharePlatform.poster
    )

    /**
     * 点击分享后 获取到的回调
     */
    private var whenClickShare: ((SharePlatform) -> ShareEntity?)? = null

    /**
     * 当点击生成海报时回调
     */
    private var needUsrName: (() -> String?)? = null
    /**
     * Together with needUsrName, this is read only when the poster item is tapped. A null or empty
     * result from either stops the poster.
     */
    private var needUsrHead: (() -> String?)? = null

    /**
     * 当点击生成海报的时候需要 用户信息  通过这个回调方法 传递过去
     */
    fun whenNeedUsr(block1: () -> String?, block2: () -> String?) {
        // block1 supplies the user name and block2 the head image. A later call replaces both.
        this.needUsrName = block1
        this.needUsrHead = block2
    }

    override fun getImplLayoutId(): Int = R.layout.pop_share
    /**
     * popupImplView exists only after the layout is inflated, so the first access must come no
     * earlier than onCreate.
     */
    private val binding by lazy { PopShareBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // Items are added only here, so changing sharePlatforms after onCreate does not change the
        // shown items.
        initShareItem()
    }

    /**
     * Zero width with weight 1 splits the row evenly, so five platforms get one fifth each. Each
     * view is appended to the root in call order.
     */
    private fun SharePop.addTv(platform: SharePlatform, via: View.OnClickListener) {
        val tv = TextView(context)
        val ll = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1F)
        tv.text = platform.title
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tv.setTextColor(context.color(com.brarelia.common.R.color.txt_black))
        tv.gravity = Gravity.CENTER_HORIZONTAL
        tv.compoundDrawablePadding = DisplayUtil.dp2px(10F).toInt()

        val ic = when (platform) {
            SharePlatform.wx -> com.brarelia.common.R.drawable.share_ic_wechat
            SharePlatform.wxCircle -> com.brarelia.common.R.drawable.share_ic_wechat_circle
            SharePlatform.wxMiniApp -> com.brarelia.common.R.drawable.share_ic_mini
            SharePlatform.picture -> com.brarelia.common.R.drawable.share_ic_save_image
            else -> com.brarelia.common.R.drawable.share_ic_hb
        }
        // Only the top drawable is set, so the icon sits above the text.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, ic, 0, 0)
        tv.setOnClickListener(via)
        tv.layoutParams = ll
        binding.popLlShareRoot.addView(tv)
    }

    private fun initShareItem() {
        // Cancel closes the sheet without calling the interceptor.
        binding.popCancel.setOnClickListener { dismiss() }

        sharePlatforms.forEach { type ->
            addTv(type) {
                LogUtils.e(whenClickShare == null)
                // A missing interceptor or a null entity skips every branch, and the sheet stays
                // open.
                whenClickShare?.invoke(type)?.let { entity ->
                    LogUtils.e("内部处理分享内容" + entity)
                    // The picture platform falls into the else branch and only shows a toast.
                    when (type) {
                        SharePlatform.wx -> wxShare(entity)
                        SharePlatform.wxCircle -> wxCircleShare(entity)
                        SharePlatform.wxMiniApp -> wxMiniApp(entity)
                        // The sheet is not dismissed here, so the poster popup opens over it.
                        SharePlatform.poster -> savePoster(entity)
                        else -> ToastUtils.showShort("${type.title}分享还未开放")
                    }
                }
            }
        }
    }

    /**
     * 生成海报
     */
    private fun savePoster(entity: ShareEntity) {
        if (entity.goodInfo.isNullOrEmpty()) return
        // goodInfo holds JSON text. Malformed JSON makes Gson throw, which stops the poster.
        val goodsInfo = Gson().fromJson(entity.goodInfo, ShareGoodsEntity::class.java)
        val userName = needUsrName?.invoke()
        val userIcon = needUsrHead?.invoke()
        // If whenNeedUsr was never called, both values are null and nothing is shown.
        if (userName.isNullOrEmpty() || userIcon.isNullOrEmpty()) return
        XPopup.Builder(context)
            .asCustom(PosterImagePop(context, goodsInfo, userName, userIcon))
            .show()
    }

    /**
     * The block maps the tapped platform to its content. Returning null cancels that tap, and a
     * later call replaces the earlier block.
     */
    fun addClickInterceptor(block: (SharePlatform) -> ShareEntity?) {
        whenClickShare = block
    }

    private fun wxShare(info: ShareEntity) {
        // Inside apply, url, title, desc and thumbImageUrl are read from the entity. The qualified
        // dismiss targets the popup rather than the entity.
        info.apply {
            Sharee.with(context)
                .platform(SharePlatform.wx)
                .asWeb(url, title, desc, thumbImageUrl)
                .share()
            this@SharePop.dismiss()
        }
    }

    private fun wxCircleShare(info: ShareEntity) {
        info.apply {
            Sharee.with(context)
                .platform(SharePlatform.wxCircle)
                .asWeb(url, title, desc, thumbImageUrl)
                .share()
            this@SharePop.dismiss()
        }
    }

    private fun wxMiniApp(info: ShareEntity) {
        info.apply {
            Sharee.with(context)
                .platform(SharePlatform.wxMiniApp)
                .asMiniApp(path, title, userName, thumbImageUrl)
                .share()
            this@SharePop.dismiss()
        }
    }
}
