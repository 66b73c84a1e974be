/*
 * Shows one of four fragments in a single container and keeps the action bar title in step with
 * it. initView picks the starting fragment from the jump bundle's "manageParam" value. The
 * selection fragment then calls manager(), banned() or black() through ManagerSelector, and each
 * one switches fragments through changeFragment. useFragment tracks the visible fragment and
 * initFragment the starting one. Back handling uses both to decide whether to return to the
 * selection screen or leave the page.
 */
package com.brarelia.live2.feature.manage

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveActivityManageBinding
import com.brarelia.module_common.activity.CommonActivity

/**
 * 直播间管理页面
 */
@Route(path = "/live2/LiveManageActivity")
class LiveManageActivity : CommonActivity<LveActivityManageBinding>(), ManagerSelector {
    private var manageType = 4//1管理员名单 2禁言名单 3黑名单 4 选择页面
    private val selectFragment by lazy { LiveManageSelectFragment() }
    private val managerFragment by lazy { LiveManagerFragment() }
    private val bannedFragment by lazy { LiveBannedFragment() }
    private val blackFragment by lazy { LiveBlackFragment() }
    private var useFragment: Fragment? = null
    private lateinit var initFragment: Fragment
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // A bundle without the key gives 0, which falls to the else branch: the title is empty and
        // the selection fragment is shown. The default of 4 applies only when jumpBundle is null.
        manageType = jumpBundle?.getInt("manageParam") ?: 4
        // Set before the when so the else branch still leaves a fragment for the `!!` below.
        useFragment = selectFragment
        val title: String = when (manageType) {
            1 -> {
                useFragment = managerFragment
                "管理员名单"
            }
            2 -> {
                useFragment = bannedFragment
                "禁言名单"
            }
            3 -> {
                useFragment = blackFragment
                "黑名单"
            }
            4 -> {
                useFragment = selectFragment
                "直播管理"
            }
            else -> ""
        }
        actionBar.setCenterText(title)
        actionBar.setLeftIcon { onBackPressed() }

        // Kept so back handling can tell whether the page opened on the selection screen.
        initFragment = useFragment!!
        supportFragmentManager.beginTransaction().add(R.id.lve_manage_root, useFragment!!)
            .commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun manager() {
        changeFragment(managerFragment)
        // 设置标题
        actionBar.setCenterText("管理员名单")
    }

    override fun banned() {
        changeFragment(bannedFragment)
        // 设置标题
        actionBar.setCenterText("禁言名单")
    }

    override fun black() {
        changeFragment(blackFragment)
        // 设置标题
        actionBar.setCenterText("黑名单")
    }

    /**
     * The outgoing fragment is hidden and capped at STARTED, so only the visible fragment reaches
     * RESUMED. The lazy instances are reused, so a fragment added earlier is shown again with its
     * state, not added twice.
     */
    private fun changeFragment(fragment: Fragment) {
        val trans = supportFragmentManager.beginTransaction()
        useFragment?.let {
            trans.hide(it)
            trans.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }

        if (fragment.isAdded) {
            trans.show(fragment);
        } else {
            trans.add(R.id.lve_manage_root, fragment)
        }
        trans.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        useFragment = fragment
        trans.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else if (initFragment == selectFragment && useFragment != selectFragment) {
            changeFragment(selectFragment)
            actionBar.setCenterText("直播管理")
        } else {
            super.onBackPressed()
        }
    }

    override fun back() {
        // Same check as onBackPressed, but it runs before any registered dispatcher callbacks are
        // given the back event.
        if (initFragment == selectFragment && useFragment != selectFragment) {
            changeFragment(selectFragment)
            actionBar.setCenterText("直播管理")
        } else {
            onBackPressed()
        }
    }

    override val shouldActionBar = true
}
