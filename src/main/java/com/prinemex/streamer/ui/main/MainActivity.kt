/*
 * Acts as the app's main screen. It reports each bottom-tab choice as an analytics event, starts
 * push, and asks for a hot patch both at startup and whenever a "StartHotfix" event arrives. It
 * then checks for updates: AppVm supplies the gray version, and the result chooses between a
 * regular update described by JSON stored under "NewVersion" in MMKV and a gray build link. A
 * popup is shown for whichever applies. Two back presses within two seconds send the task to the
 * back and exit the app.
 */
package com.prinemex.streamer.ui.main

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.download.UpdatePop
import com.brarelia.common.getMmkv
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.data.app.UpdateEntity
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.debug.DebugShareTypeOb
import com.brarelia.module_common.hotfix.SophixCallback
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.prinemex.streamer.databinding.AppActivityMainBinding
import com.prinemex.streamer.vm.AppVm
import com.taobao.sophix.SophixManager
import com.umeng.message.PushAgent

@Route(path = "/main_app/MainActivity")
class MainActivity : CommonActivity<AppActivityMainBinding>() {
    /**
     * Supplies the grayVersion stream that checkUpdate observes.
     */
    private val appVm by initViewModel(AppVm::class.java)


    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initBottomNav()
    }

    private fun initBottomNav() {
        binding.appMainBottomNav.initBottomFragment()
        // Positions 0 to 3 map to analytics keys; any other position records nothing.
        binding.appMainBottomNav.setOnTabSelectListener { position ->
            when (position) {
                0 -> {
                    UmEventOb.umEvent(UM_Key.main_tab_home)
                }

                1 -> {
                    UmEventOb.umEvent(UM_Key.main_tab_business)
                }

                2 -> {
                    UmEventOb.umEvent(UM_Key.main_tab_active)
                }

                3 -> {
                    UmEventOb.umEvent(UM_Key.main_tab_mine)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        //推送
        PushAgent.getInstance(this).onAppStart()
        //启动热修复
        LiveEventBus.get<String>("StartHotfix").observe(this) {
            fixBug()
        }
        fixBug()
        initDebug()
        checkUpdate()
    }

    var updatePop: UpdatePop? = null

    private fun checkUpdate() {
        // The query is started before the observer is attached; because results arrive through the
        // observed stream, the observer still receives them.
        appVm.queryGrayVersion()
        val versionName = AppUtils.getAppVersionName()
        appVm.grayVersion.vmObserver(this) {
            onSuccess {
                val grayApkVersion = it.grayVersion
                when {
                    // An empty gray version, or one equal to the installed version, takes the
                    // regular path. For example, installed "1.2.0" with gray "1.2.0" is regular,
                    // while gray "1.3.0" uses the gray link.
                    grayApkVersion.isNullOrEmpty() || versionName == grayApkVersion -> {
                        LogUtils.i("正式版app更新")
                        //正式版app更新
                        val mmkv = getMmkv()
                        val content = mmkv.decodeString("NewVersion")
                        if (content.isNullOrEmpty()) {
                            updatePop = null
                        } else {
                            // Parses the JSON that was stored earlier; Gson throws
                            // JsonSyntaxException on malformed text.
                            val updateEntity = Gson().fromJson(
                                content,
                                UpdateEntity::class.java
                            )
                            // needUpdate false means no popup. mustUpdate chooses LEVEL_MUST over
                            // LEVEL_NORMAL, and a null link is passed as an empty string.
                            updatePop = if (updateEntity.needUpdate) {
                                UpdatePop.obtain(
                                    this@MainActivity,
                                    updateEntity.downloadLink ?: "",
                                    if (updateEntity.mustUpdate) UpdatePop.LEVEL_MUST else UpdatePop.LEVEL_NORMAL
                                )
                            } else {
                                null
                            }
                        }
                    }

                    else -> {
                        val grayDownloadLink = it.grayDownloadLink
                        // An empty gray link only shows a toast, and no popup is built.
                        updatePop = if (grayDownloadLink.isNullOrEmpty()) {
                            ToastUtils.showShort("下载链接为null")
                            null
                        } else {
                            UpdatePop.obtain(
                                this@MainActivity,
                                grayDownloadLink,
                                UpdatePop.LEVEL_GRAY
                            )
                        }
                    }
                }
                // updatePop is replaced on every result, so only a popup built from the latest
                // result is shown.
                updatePop?.show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("onPause", this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Skips all work while SophixCallback.isFixing() reports true. Otherwise it registers a fresh
     * callback as the patch status stub and then queries for and loads a new patch.
     */
    private fun fixBug() {
        val hotfixCallback = if (!SophixCallback.isFixing()) {
            object : SophixCallback() {}
        } else {
            null
        }
        if (hotfixCallback != null) {
            val instance = SophixManager.getInstance()
            instance.setPatchLoadStatusStub(hotfixCallback)
            instance.queryAndLoadNewPatch()
        }
    }

    private var lastBackPressTime: Long = 0
    /**
     * super is not called, so back never finishes this activity directly. With a first press at
     * 10000 ms, a second at 11500 ms gives 1500 < 2000 and exits. A second at 12500 ms gives 2500,
     * which shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            moveTaskToBack(false)
            SophixCallback.exitApp()
        } else {
            ToastUtils.showShort("再按一次退出")
            lastBackPressTime = currentTime
        }
    }

    /**
     * Sets the share type only in debug builds.
     */
    private fun initDebug(){
        if (!AppUtils.isAppDebug()) {
            return
        }
        DebugShareTypeOb.initShareType()
    }
}
