/*
 * Lists users of one kind. newIntent puts the list type into the intent's extras. onCreate
 * inflates the layout, sets up the toolbar with ImmersionBar, runs the initView hook and then
 * resolveIntent. resolveIntent reads the type, sets the toolbar title and picks the matching
 * UserListFragment. Subclasses can override both hooks, but not onCreate, so this order always
 * holds: the toolbar is assigned before either hook runs.
 */
package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.FansListFragment
import com.brarelia.live.ui.fragment.SubscribedListFragment
import com.brarelia.live.ui.fragment.UserListFragment
import com.brarelia.live.widget.AppToolBar
import kotlin.annotation.AnnotationRetention

open class UserListActivity : AppActivity() {
    companion object {
        const val ARG_USER_TYPE = "userListType"
        const val FANS_LIST = 0
        const val SUBSCRIBED_LIST = 1
        const val LIVE_MANAGER_LIST = 2
        const val BANED_LIST = 3
        const val BLACK_LIST = 4

        /**
         * Lint-only constraint on the Int passed to newIntent. SOURCE retention means nothing
         * checks the value at runtime.
         */
        @IntDef(FANS_LIST, SUBSCRIBED_LIST, LIVE_MANAGER_LIST, BANED_LIST, BLACK_LIST)
        @Retention(AnnotationRetention.SOURCE)
        annotation class UserListType

        /**
         * Wraps the type in a fresh Bundle under ARG_USER_TYPE. The result of putExtras is the
         * same Intent, so it is what the function returns.
         */
        fun newIntent(activity: Activity, @UserListType type: Int) = Intent(
            activity, UserListActivity::class.java
        ).let {
            val args = Bundle()
            args.putInt(ARG_USER_TYPE, type)
            it.putExtras(args)
        }
    }

    /**
     * Assigned in onCreate before initView, so subclass hooks may use it.
     */
    protected lateinit var appToolBar: AppToolBar
    protected lateinit var userListFragment: UserListFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_list_activity)
        appToolBar = findViewById(R.id.app_tool_bar)
        ImmersionBar.with(this)
            .titleBar(appToolBar)
            .statusBarDarkFont(true)
            .init()
        initView()
        resolveIntent(savedInstanceState)
    }

    open fun resolveIntent(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            // getInt returns 0 when the key is absent, so extras without a type open the fans
            // list.
            it.getInt(ARG_USER_TYPE).also { type ->
                when (type) {
                    FANS_LIST -> {
                        appToolBar.text = "粉丝列表"
                        userListFragment = FansListFragment.newInstance()
                    }
                    SUBSCRIBED_LIST -> {
                        appToolBar.text = "关注列表"
                        userListFragment = SubscribedListFragment.newInstance()
                    }
                    else -> {
                        LogUtils.e("不支持的类型")
                        finish()
                        return
                    }
                }
            }
            // On recreation the fragment manager restores the attached fragment itself, so it is
            // only added on a fresh start.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, userListFragment)
                    .commitNow()
            }
        }
    }

    open fun initView() {

    }

}
