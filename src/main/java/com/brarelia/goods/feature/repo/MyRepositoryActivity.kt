/*
 * Hosts two fragments in one container and switches between the shelf list and the search page by
 * hiding one and showing the other, never replacing them. `showState` records which page is
 * visible: touching the search box moves to search, and back from search returns to the list. Only
 * a back press on the list closes the activity. The search box passes clear and search actions to
 * the search fragment, and the shared `MyGoodRepoVm` writes its `searchWord` back into the box.
 * The launch bundle becomes the arguments of both fragments.
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GActivityMyRepositoryBinding
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel

class MyRepositoryActivity : CommonActivity<GActivityMyRepositoryBinding>(){

    /**
     * Values kept in `showState`, which stays -1 until the first `showRepoGood` call.
     */
    private val STATE_REPO = 1
    private val STATE_SEARCH = 2

    private var showState = -1

    /**
     * Lazy, so each fragment is created once and reused on every switch, which keeps its page
     * state.
     */
    private val repoFragment : MyRepositoryFragment by lazy{ MyRepositoryFragment() }
    private val searchRepoFragment : MyRepoSearchFragment by lazy{ MyRepoSearchFragment() }
    private val goodVm: MyGoodRepoVm by initViewModel(MyGoodRepoVm::class.java)

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding.gSearch.apply {
            useHint = false
            setHint("搜索商品名称或商品编号")
            whenClear {
                searchRepoFragment.clearSearch()
            }
            whenSearch {
                searchRepoFragment.startSearch(it)
            }
        }

        // Touching the search box switches to the search page
        binding.gSearch.clearEditText.editText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP){
                showSearchRepo()
            }
            // Returning false leaves the touch to the edit text too, so it still gets focus and
            // the cursor.
            false
        }

        showRepoGood(true)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        goodVm.searchWord.observe(this){
            binding.gSearch.setText(it)
        }
        // The title depends on the "from" extra, and `jumpBundle!!` throws if the activity starts
        // without extras.
        actionBar.setCenterText(if (jumpBundle!!.getString("from") == "select") "选货中心" else "我的货架")

        // Both fragments get the same bundle, so both read the same "from" value.
        repoFragment.arguments = jumpBundle
        searchRepoFragment.arguments = jumpBundle

    }

    private fun showRepoGood(isInit : Boolean = false){
        supportFragmentManager.beginTransaction().run {
            // On the first call nothing is added yet, so `isInit` skips hiding the search
            // fragment.
            if (!isInit && searchRepoFragment.isAdded){
                hide(searchRepoFragment)
                // The hidden fragment is capped at STARTED, so only the visible page is ever
                // RESUMED.
                setMaxLifecycle(searchRepoFragment,Lifecycle.State.STARTED)
            }
            if (repoFragment.isAdded){
                show(repoFragment)
            }else{
                add(R.id.g_repo_root,repoFragment)
            }
            setMaxLifecycle(repoFragment,Lifecycle.State.RESUMED)
            // Lets the switch go through even after the activity state has been saved.
            commitAllowingStateLoss()
        }
        showState = STATE_REPO
    }

    private fun showSearchRepo(){
        supportFragmentManager.beginTransaction().run {
            hide(repoFragment)
            setMaxLifecycle(repoFragment,Lifecycle.State.STARTED)
            if (searchRepoFragment.isAdded){
                show(searchRepoFragment)
            }else{
                add(R.id.g_repo_root,searchRepoFragment)
            }
            setMaxLifecycle(searchRepoFragment,Lifecycle.State.RESUMED)
            commitAllowingStateLoss()
        }
        showState = STATE_SEARCH
    }

    /**
     * From the search page, back returns to the list instead of leaving.
     */
    override fun onBackPressed() {
        if (showState == STATE_REPO){
            super.onBackPressed()
        }else{
            showRepoGood()
        }
    }

    override val shouldActionBar: Boolean
        get() = true

}
