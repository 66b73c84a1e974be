/*
 * Builds the settings screen: a header with avatar, name and ID, a list of settings rows, a logout
 * button and, in debug builds only, a panel of debug tools. initData subscribes to the current
 * user's info, and each user passed to bindUserInfo clears the settings list and rebuilds it
 * through initSettings. Rows come from initCenterItem and dividers from addDecoration, both adding
 * to usrLlCenterParent in call order. Dealer accounts then get one extra row inserted at a fixed
 * index. The debug panel is built once, separately, in usrLlDebugRoot.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.common.visible
import com.brarelia.cui.CenterItemLayout
import com.brarelia.cui.ConfirmPop
import com.brarelia.database.DbUser
import com.brarelia.module.navActivity
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.obtainViewModel
import com.brarelia.module_common.debug.DebugEnvOb
import com.brarelia.module_common.debug.DebugShareTypeOb
import com.brarelia.module_common.debug.DebugTaskActivity
import com.brarelia.module_common.hotfix.HotfixPop
import com.brarelia.common.umeng.push.PushOb
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentSettingsMainBinding
import com.brarelia.user.feature.root.UserInfoVm
import java.io.File

class SettingsMainFragment : BaseFragment<UsrFragmentSettingsMainBinding>() {
    
    
    private val userInfoVm by obtainViewModel(UserInfoVm::class.java)
    
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Settings rows are not built here; they appear only once bindUserInfo receives a user.
        UserApi.infoApi().observeUsrInfo(this, ::bindUserInfo)
        initDebug()
    }
    
    /**
     * Appends rows and dividers in a fixed order, giving child views 0 to 10 with rows at even
     * indexes and dividers at odd ones. The dealer insertion in bindUserInfo depends on this
     * layout, so adding or reordering rows here moves where that row lands.
     */
    private fun initSettings(){
        //绑定子账号
        initCenterItem("绑定子账号") {
            nav().navigate(R.id.main2childAccount)
        }
        addDecoration()
       
        //账户与安全
        initCenterItem("账户与安全") {
            nav().navigate(R.id.main2account)
        }
        addDecoration()
       
        //主播认证
        initCenterItem("主播认证") {
            // Opens a different H5 page depending on whether the user has completed real-name
            // verification.
            if (UserApi.infoApi().isRealName()){
                H5Navi.normalJump(H5Url.applyAnchorWithRealName())
            }else{
                H5Navi.normalJump(H5Url.applyAnchorWithoutRealName())
            }
        }
        addDecoration()
        
        //清除缓存
        initCenterItem("清除缓存",getTotalSize(), 0 ){
            // Cleans only when external storage is mounted; otherwise nothing is deleted and only
            // a debug log is written.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                CleanUtils.cleanInternalCache()
                // The listener is set on the row itself, so the clicked view is this
                // CenterItemLayout, and its size text is recomputed after both caches are cleaned.
                CleanUtils.cleanExternalCache()
                (it as CenterItemLayout).setRightText(getTotalSize())
                ToastUtils.showShort("缓存已清除")
            }else {
                LogUtils.d("permission deny")
            }
        }
        addDecoration()
        
        initCenterItem("隐私管理") {
            nav().navigate(R.id.usr_privacy)
        }
        addDecoration()

        //关于mrg
        initCenterItem("关于MRG商家版") {
            nav().navigate(R.id.main2aboutUs)
        }
        
        // Reapplied on every rebuild, because initSettings runs once for each user passed to
        // bindUserInfo.
        Shapee.with(binding().usrLogout)
            .solid(color(R.color.main_color))
            .corners(DisplayUtil.dp2px(1f))
            .build()
        
    }
    
    
    /**
     * Sums file sizes under a directory, recursing into subdirectories. Returns -1 for a null path
     * or a non-directory, and 0 when listFiles gives null.
     */
    private fun getDirLength(file: File?): Long {
        if (FileUtils.isDir(file)) {
            return file?.listFiles()?.sumOf { if (it.isDirectory) getDirLength(it) else it.length() } ?: 0L
        }
        return -1L
    }
    
    /**
     * Adds the internal and external cache sizes and formats the sum with two decimals. The -1
     * from a missing directory is clamped to 0, so a 3 MB internal cache with no external cache
     * directory reports 3 MB rather than one byte less.
     */
    private fun getTotalSize(): String {
        return ConvertUtils.byte2FitMemorySize(0.run {
            this + getDirLength(Utils.getApp().cacheDir).coerceAtLeast(0L)
        }.run {
            this + getDirLength(Utils.getApp().externalCacheDir).coerceAtLeast(0L)
        }, 2)
    }
    
    override fun initClickListener() {
        super.initClickListener()
    
        binding().usrTop.setOnClickListener {
            nav().navigate(R.id.main2info)
        }
        
        binding().usrLogout.setOnClickListener {
            // On confirm, the push alias keyed by the user's liveNum is removed first. The app
            // moves to the login screen only if that removal reports success; otherwise a toast is
            // shown and the user stays here.
            ConfirmPop.show(
                requireContext(), tips = "确定退出登录?",
                confirm = {
                    val liveNum = UserApi.infoApi().liveNum()
                    PushOb.removePushAlias(alias = liveNum) { result ->
                        if (result){
                            requireActivity().navActivity("/user/LoginActivity")
                        }else{
                            ToastUtils.showShort("连接服务器失败")
                        }
                    }
                    return@show true
                },
                cancel = { true },
            )
        }
    }
    
    
    /**
     * Creates one row in usrLlCenterParent. A null rightTips leaves the right text unset, a
     * rightIv of 0 shows no right icon, and an index of -1 appends the row instead of inserting
     * it.
     */
    private fun initCenterItem(
        title: String, rightTips: String? = null, rightIv: Int = R.drawable.usr_ic_more_black,
        index: Int = -1,
        l: View.OnClickListener
    ) {
        val centerItemLayout = CenterItemLayout(requireContext())
        centerItemLayout.setOnClickListener(l)
        centerItemLayout.setLeftText(title)
        rightTips?.let {
            centerItemLayout.setRightText(it)
        }
        if (rightIv != 0){
            centerItemLayout.setRightIv(rightIv)
        }
        if (index != -1) {
            binding().usrLlCenterParent.addView(centerItemLayout, index)
        } else {
            binding().usrLlCenterParent.addView(centerItemLayout)
        }
        
    }
    
    /**
     * Adds a 0.5dp divider with 16dp side margins. Index 0 means append, so this method cannot
     * insert a divider at the very top.
     */
    private fun addDecoration(index: Int = 0) {
        val view = View(requireContext())
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtil.dp2px(0.5f).toInt()
        )
        layoutParams.setMarginStart(DisplayUtil.dp2px(16f).toInt())
        layoutParams.setMarginEnd(DisplayUtil.dp2px(16f).toInt())
        view.setBackgroundColor(color(R.color.txt_ccc))
        if (index == 0) {
            binding().usrLlCenterParent.addView(view, layoutParams)
        } else {
            binding().usrLlCenterParent.addView(view, index, layoutParams)
        }
    }
    
    
    private fun bindUserInfo(user: DbUser) {
        Glide.with(this).load(user.headUrl)
            .into(binding().usrIvHead)
        binding().usrTvName.text = user.userName
        binding().usrTvId.text = "ID:${user.liveNum}"
        
        // Cleared before rebuilding so that repeated user updates do not stack duplicate rows.
        binding().usrLlCenterParent.removeAllViews()
        
        initSettings()
        
        // initSettings leaves the anchor row at index 4, so the return-address row goes in front
        // of it and pushes it to 5. The divider added at 5 then sits between the two, which keeps
        // rows and dividers alternating.
        if (user.isDealers()) {
            initCenterItem("退货地址", index = 4) {
                requireActivity().navActivity("/user/UserAddressActivity")
            }
            addDecoration(5)
        }
        
        
    }

    /**
     * 初始化Debug选项
     *
     */
    private fun initDebug() {
        // Release builds return here, before usrLlDebugRoot is touched.
        if (!AppUtils.isAppDebug()) {
            return
        }
        binding().usrLlDebugRoot.visible()
        val items = listOf(
            CenterItemLayout(requireContext()),
            CenterItemLayout(requireContext()),
            CenterItemLayout(requireContext()),
            CenterItemLayout(requireContext()),
            CenterItemLayout(requireContext())
        )
        CenterItemLayout(requireContext())
        items[0].setOnClickListener {
            //环境切换
            DebugEnvOb.initDebug(requireActivity())
        }
        items[0].setLeftText("环境切换")
        binding().usrLlDebugRoot.addView(items[0])

        CenterItemLayout(requireContext())
        items[1].setOnClickListener {
            //分享dialog
            DebugShareTypeOb.showShareType(requireActivity())
        }
        items[1].setLeftText("分享环境切换")
        binding().usrLlDebugRoot.addView(items[1])

        items[2].setOnClickListener {
            //热更新
            HotfixPop.show(requireActivity(), 1)
        }
        items[2].setLeftText("检查更新")
        binding().usrLlDebugRoot.addView(items[2])

        items[3].setOnClickListener {
            //h5地址切换
            DebugEnvOb.initH5Debug(requireActivity())
        }
        items[3].setLeftText("h5地址切换")
        binding().usrLlDebugRoot.addView(items[3])

        items[4].setOnClickListener {
            DebugTaskActivity.show()
        }
        items[4].setLeftText("日志查看")
        binding().usrLlDebugRoot.addView(items[4])
    }
    
    
    /**
     * The views are filled from user data in bindUserInfo and by initDebug, so nothing is set up
     * here.
     */
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    
    }
}
