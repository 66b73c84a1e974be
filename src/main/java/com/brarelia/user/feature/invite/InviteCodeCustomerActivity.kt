/*
 * Shows the user's invite card with a mini-program code image, and lets the user save the card as
 * an image or share it as a WeChat mini-program. initData starts the invite request and shows a
 * loading popup. The observer in the userVm delegate loads the returned code image and caches its
 * URL in mmkv under inviteCode once the image loads. If the request or the image load fails, it
 * falls back to the cached URL, and it dismisses the popup on completion. Sharing first loads the
 * avatar, then setInviteCode takes a snapshot of the share layout and sends it with a path built
 * from the user ID.
 */
package com.brarelia.user.feature.invite

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.mmkv
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.cui.LoadingPop
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivityInviteCustomerBinding
import com.brarelia.user.feature.root.UserInfoVm

@Route(path = "/user/InviteCustomerActivity")
class InviteCodeCustomerActivity : BaseActivity<UsrActivityInviteCustomerBinding>() {
    /**
     * The block registers the inviteCode observer on this activity, and this is the only place
     * where results from inviteCustomer reach the screen.
     */
    private val userVm:UserInfoVm by initViewModel(UserInfoVm::class.java) { vm, _ -> with(vm) {
    inviteCode.vmObserver(this@InviteCodeCustomerActivity) {
        // The URL is trimmed both when loading and when caching, so the cached value is the same
        // string that loaded.
        onSuccess { entity->
            Glide.with(this@InviteCodeCustomerActivity)
                .load(entity.miniAppCodeUrl.trim())
                .into(object :CustomTarget<Drawable>(){
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.usrIvCode.setImageDrawable(resource)
                        LogUtils.i("存储此次二维码")
                        // This write happens only after the image is ready, so the cache keeps the
                        // last URL that actually displayed.
                        mmkv.encode("inviteCode", entity.miniAppCodeUrl.trim())
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        LogUtils.i("展示失败，获取上一次二维码")
                        // A missing key gives null, which becomes an empty string, so no fallback
                        // load runs.
                        val s = mmkv.decodeString("inviteCode") ?:""
                        if(s.isNotEmpty()){
                            Glide.with(this@InviteCodeCustomerActivity).load(s).into(binding.usrIvCode)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
        // When the request itself fails, the same cached-URL fallback is used.
        onError {
            val s = mmkv.decodeString("inviteCode") ?:""
            if(s.isNotEmpty()){
                Glide.with(this@InviteCodeCustomerActivity).load(s).into(binding.usrIvCode)
            }
        }
            onComplete {
                // loadingPop is read when the request completes, so the popup is dismissed only if
                // initData has assigned it by then.
                loadingPop?.dismiss()
            }
    }
    }}

    fun initTitle() {
        ImmersionBar.with(this)
            .statusBarView(binding.usrViewTitle)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initTitle()
        Shapee.with(binding.usrTvSaveLocal)
            .corners(DisplayUtil.dp2px(4f))
            .solid(color(R.color.main_color))
            .build()
        Shapee.with(binding.usrTvShareLink)
            .corners(DisplayUtil.dp2px(4f))
            .stroke(DisplayUtil.dp2px(1f), color(R.color.main_color))
            .build()
        initListener()
    }

    private fun initListener() {
        // 分享链接
        binding.usrTvShareLink.setOnClickListener {
            obtainShareLayout()
            UmEventOb.umEvent(UM_Key.invite_share)
        }
        // 保存到本地
        binding.usrTvSaveLocal.setOnClickListener {
            // Captures usrLlCodeRoot as it is drawn at click time, so the saved image shows
            // whatever the layout holds at that moment.
            val bmpConvert = ImageUtils.view2Bitmap(binding.usrLlCodeRoot)
            ImageSaveUtils.saveImage(this, bmpConvert, "card")
            UmEventOb.umEvent(UM_Key.invite_save_img)
        }
        // 返回
        binding.usrIvBack.setOnClickListener {
            finish()
        }
    }

    private fun obtainShareLayout() {
        Shapee.with(binding.usrTvClick)
            .corners(DisplayUtil.dp2px(20f))
            .gradient(intArrayOf(color("#FFFF9377"), color("#FFEBA6BE")))
            .build()
        val usrInfo = UserApi.infoApi()
        binding.usrShareTvName.text = usrInfo.username()
        // Both outcomes lead to setInviteCode, with the loaded avatar or with the logo_circle
        // mipmap on failure, so sharing continues even when the avatar cannot load.
        Glide.with(this).asDrawable().load(usrInfo.head())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    setInviteCode(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    setInviteCode(
                        ContextCompat.getDrawable(
                            this@InviteCodeCustomerActivity,
                            com.brarelia.user.R.mipmap.logo_circle
                        )
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }


    /**
     * Assigned in initData and dismissed by the inviteCode onComplete handler. It stays null until
     * initData runs.
     */
    var loadingPop: BasePopupView? = null

    /**
     * 邀请客户
     */
    private fun setInviteCode(resource: Drawable?) {
        val userId = UserApi.userId()
        val userName = UserApi.infoApi().username()
        // The avatar must be set before the snapshot so that the bitmap contains it. The shared
        // bitmap comes from usrLlShareRoot, not from the on-screen code card.
        binding.usrShareIvHead.setImageDrawable(resource)
        val bitmap = ImageUtils.view2Bitmap(binding.usrLlShareRoot)
        val mUrl = String.format(INVITE_CUSTOMER, userId)
        // Shares to the WeChat mini-program platform, passing the page path, a title that names
        // the user, and the snapshot as the cover image.
        val wxStream = Sharee.with(this).platform(SharePlatform.wxMiniApp)
        wxStream.asMiniApp(
            mUrl, "@${userName}邀请你成为TA的客户",
            bitmap = bitmap
        )
            .share()

        LogUtils.i("loading:${loadingPop == null}")
    }
    /**
     * %1$S uses the uppercase S conversion, so a user ID of ab12 produces
     * /pages/mine/myShipper/myShipper?shareUserId=AB12.
     */
    val INVITE_CUSTOMER = "/pages/mine/myShipper/myShipper?shareUserId=%1\$S"

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The request starts before the popup is created, and onComplete in the observer dismisses
        // the popup.
        userVm.inviteCustomer()
        loadingPop = LoadingPop.show(this, false, true)
        LogUtils.i("loading show :${loadingPop == null}")
        val usrInfo = UserApi.infoApi()
        Glide.with(this).load(usrInfo.head())
            .into(binding.usrIvHead)
        binding.usrTvName.text = usrInfo.username()
        // The ID shown on screen comes from liveNum, while the share path uses UserApi.userId().
        binding.usrTvId.text = "ID:${usrInfo.liveNum()}"

    }
}
