/*
 * Shows one of three room user lists (managers, muted users or blacklist), picked by the
 * userListType extra, and adds a search box that switches to a matching search fragment.
 * resolveIntent chooses the list fragment and the search fragment, reusing any the fragment
 * manager restored. On a fresh start it places only the list fragment. The first search adds the
 * search fragment over the hidden list, and later searches show it again and rerun the query.
 * Clearing the box, pressing back while search is visible, or a removal reported by the search
 * fragment hides search and refreshes the list.
 */
package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.brarelia.cui.SearchClearEditText
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.BanedListFragment
import com.brarelia.live.ui.fragment.BlackListFragment
import com.brarelia.live.ui.fragment.ManagerListFragment
import com.brarelia.live.ui.fragment.SearchBannedListUserFragment
import com.brarelia.live.ui.fragment.SearchBlacklistUserFragment
import com.brarelia.live.ui.fragment.SearchManagerUserFragment
import com.brarelia.live.ui.fragment.SearchUserFragment

class LiveManageUserListActivity : UserListActivity(), SearchUserFragment.Callback {
    private lateinit var editText: SearchClearEditText
    private lateinit var searchUserFragment: SearchUserFragment

    override fun initView() {
        findViewById<View>(R.id.ll_edit_text).visibility = View.VISIBLE
        editText = findViewById(R.id.edit_text)
        editText.setUseHint(false)
        // isVisible is false both before the search fragment is added and while it is hidden, so
        // clearing only swaps back when search results are actually on screen.
        editText.whenClear {
            if (searchUserFragment.isVisible) {
                hideSearch()
            }
        }
        // currentFragment is the last fragment added to the container, even when it is hidden. So
        // this first branch runs only until the search fragment has been added once. That first
        // time, the key is stored on the fragment before the add instead of calling search.
        editText.whenSearch {
            if (currentFragment !is SearchUserFragment) {
                searchUserFragment.searchKey = it
                addSearch()
            } else {
                showSearch()
                searchUserFragment.search(it)
            }
        }
    }

    /**
     * A type outside 2, 3 and 4 logs an error and finishes the activity.
     */
    override fun resolveIntent(savedInstanceState: Bundle?) {
        LogUtils.d(intent)
        intent?.apply {
            extras?.apply {
                // 2: managers, 3: muted users, 4: blacklist
                when (getInt("userListType")) {
                    2 -> {
                        appToolBar.text = "管理员名单"
                        editText.setHint("搜索ID添加管理员")
                        userListFragment = restored<ManagerListFragment>()
                            ?: ManagerListFragment.newInstance()
                        searchUserFragment = restored<SearchManagerUserFragment>()
                            ?: SearchManagerUserFragment.newInstance()
                        // After searchUserFragment is set: a new input type re-sets the empty
                        // text, which reports onClear.
                        editText.setInputType(2)
                    }
                    3 -> {
                        appToolBar.text = "禁言名单"
                        editText.setHint("输入ID或用户名进行搜索")
                        userListFragment = restored<BanedListFragment>()
                            ?: BanedListFragment.newInstance()
                        searchUserFragment = restored<SearchBannedListUserFragment>()
                            ?: SearchBannedListUserFragment.newInstance()
                        editText.setInputType(1)
                    }
                    4 -> {
                        appToolBar.text = "黑名单"
                        editText.setHint("输入ID或用户名进行搜索")
                        userListFragment = restored<BlackListFragment>()
                            ?: BlackListFragment.newInstance()
                        searchUserFragment = restored<SearchBlacklistUserFragment>()
                            ?: SearchBlacklistUserFragment.newInstance()
                        editText.setInputType(1)
                    }
                    else -> {
                        LogUtils.e("不支持的类型")
                        finish()
                    }
                }
                // After recreation the fragment manager re-adds both the list and search fragments
                // with their shown or hidden state, so a second replace would be redundant.
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, userListFragment)
                        .commitNow()
                }
            }
        }
    }

    /**
     * findFragmentById returns the most recently added fragment for this container, whether it is
     * visible or hidden.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Returns the first fragment of type T that the manager already holds. This is the instance
     * restored after recreation, and null on a fresh start.
     */
    private inline fun <reified T : Fragment> restored(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Back first closes an open search and only leaves the screen when the list is showing.
     */
    override fun onBackPressed() {
        if (searchUserFragment.isVisible) {
            hideSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * commit is asynchronous, so the swap is applied after invokeRefresh has already been called
     * on the list fragment.
     */
    private fun hideSearch() {
        supportFragmentManager.beginTransaction()
            .hide(searchUserFragment)
            .show(userListFragment)
            .commit()
        userListFragment.invokeRefresh()
    }

    private fun showSearch() {
        supportFragmentManager.beginTransaction()
            .hide(userListFragment)
            .show(searchUserFragment)
            .commit()
    }

    /**
     * The search fragment is added rather than swapped in with replace, so the list fragment stays
     * in the container with its state while hidden beneath it.
     */
    private fun addSearch() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, searchUserFragment)
            .hide(userListFragment)
            .commit()
    }

    /**
     * After a user is removed from search results, the view returns to the list, which hideSearch
     * reloads.
     */
    override fun onBlacklistRemoved(userItemEntity: UserItemEntity) {
        hideSearch()
    }

    override fun onBanedListRemoved(userItemEntity: UserItemEntity) {
        hideSearch()
    }


    override fun onManagerChanged(userItemEntity: UserItemEntity) {

    }

    companion object {
        /**
         * The type should be 2 (managers), 3 (muted users) or 4 (blacklist).
         */
        fun newIntent(activity: Activity, type: Int): Intent {
            return Intent(activity, LiveManageUserListActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putInt("userListType", type)
                putExtras(bundle)
            }
        }
    }
}
