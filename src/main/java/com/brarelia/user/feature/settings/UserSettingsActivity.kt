/*
 * Hosts the user settings screens in a navigation container and keeps the action bar in step with
 * them. initView sets the back icon and the starting title. onPostCreate then finds the nav
 * controller from binding.usrSettingsContainer and attaches a listener that swaps the centre title
 * for each known destination and logs every change.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivitySettingsBinding
import com.brarelia.user.feature.root.UserInfoVm

/**
 * ARouter opens this activity by this path, so the string must match callers' route strings.
 */
@Route(path = "/user/UserSettingsActivity")
class UserSettingsActivity : CommonActivity<UsrActivitySettingsBinding>() {
    override val shouldActionBar: Boolean = true

    private val userVm: UserInfoVm by initViewModel(UserInfoVm::class.java)

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The left icon runs the same back handling as the system back key.
        actionBar.setLeftIcon { onBackPressed() }
        // Matches the settings_main title, so the bar is already correct before the listener first
        // fires.
        actionBar.setCenterText("设置")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The controller is looked up here, after creation, so the nav host in the container has
        // attached it. Navigation calls a newly added listener at once with the current
        // destination.
        super.onPostCreate(savedInstanceState)
        // Update the action bar title for each settings destination
        Navigation.findNavController(binding.usrSettingsContainer)
            .addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    // Destinations not listed leave the previous title in place.
                    R.id.settings_main -> actionBar.setCenterText("设置")
                    R.id.usr_info -> actionBar.setCenterText("编辑资料")
                    R.id.usr_account -> actionBar.setCenterText("账户与安全")
                    R.id.usr_us -> actionBar.setCenterText("关于我们")
                    R.id.usr_privacy -> actionBar.setCenterText("隐私管理")
                }
                // Every destination change is logged at error level. Navigation 2.3 has no routes (these graphs
                // set none), so that part is logged as null.
                LogUtils.e(
                    "navigation",
                    null + "," + destination.id + "," + destination.label + "," + destination.displayName
                )
            }
    }
}
