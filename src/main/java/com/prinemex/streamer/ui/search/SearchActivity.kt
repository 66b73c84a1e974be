/*
 * A search screen that switches between a history list and a results container. initData reads the
 * search type from the launch bundle, loads history through SearchVm and routes to a goods or
 * material fragment chosen by that type. The SearchVm observer copies the view model's word list
 * into the history view. Submitting text or tapping a history word hides the history, adds the
 * word and asks SearchVm to search. Back returns to the history view before it leaves the screen.
 */
package com.prinemex.streamer.ui.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.gone
import com.brarelia.common.isVisible
import com.brarelia.common.visible
import com.brarelia.database.SearchWord
import com.brarelia.module.arouter
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initTitleBar
import com.brarelia.module_common.initViewModel
import com.prinemex.streamer.R
import com.prinemex.streamer.databinding.AppActivitySearchBinding
import com.prinemex.streamer.vm.SearchVm

@Route(path = "/main_app/SearchActivity")
class SearchActivity : CommonActivity<AppActivitySearchBinding>(){
    /**
     * An empty emission clears the history view. Otherwise each word is passed to addWord, and the
     * view is not cleared first.
     */
    private val searchVm : SearchVm by initViewModel(SearchVm::class.java){ vm, _ -> with(vm) {
        searchWord.observe(this@SearchActivity){
            if (it.isEmpty()){
                binding.appSearchHistory.clear()
            }else{
                it.forEach {
                    binding.appSearchHistory.addWord(it.searchWord())
                }
            }
        }
    }}

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initListener()
    }

    private fun initFragment(){
        val bundle = Bundle().also {
            it.putString("from","/main_app/SearchActivity")
        }

        // The route depends on isGoodSearch, so searchType must already be set. The cast throws if
        // navigation yields null or something that is not a Fragment.
        val fragment : Fragment = (arouter.build(if (searchVm.isGoodSearch) "/goods/GoodsItemFragment" else "/goods/MaterialItemFragment")).let {
            it.with(bundle)
            it.navigation()
            it.navigation()
        } as Fragment

        supportFragmentManager.beginTransaction()
            .replace(R.id.app_search_container,fragment).commit()
    }

    override fun initTitle() {
        super.initTitle()
        initTitleBar()
    }

    private fun initListener(){
        binding.appClearText.apply {
            whenClear {
                preInput()
            }
            whenSearch {
                LogUtils.e("")
                preSearch(it)
            }
        }

        binding.appSearchHistory.apply {
            whenClear {
                searchVm.clear()
            }

            whenClick {
                // Puts the tapped word in the input so that the field matches the search being
                // run.
                binding.appClearText.setText(it)
                preSearch(it)
            }
        }

        binding.appIvBack.setOnClickListener {
            onBackPressed()
        }

    }

    private fun preSearch(word:String){
        binding.appSearchHistory.gone()
        binding.appSearchContainer.visible()
        binding.appSearchHistory.addWord(word, 0)
        searchVm.search(word)
    }

    private fun preInput(){
        binding.appSearchHistory.visible()
        binding.appSearchContainer.gone()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Throws NullPointerException when there is no launch bundle. A missing key falls back to
        // SEARCH_TYPE_GOOD. This must run before initFragment and the hint checks, because they
        // read the type.
        searchVm.searchType = jumpBundle!!.getString("SearchType", SearchWord.SEARCH_TYPE_GOOD)
        searchVm.initHistory()

        initFragment()

        // Both checks run. If neither flag is true, the hint is left unchanged.
        if (searchVm.isGoodSearch){
            binding.appClearText.setHint("搜索商品、素材")
        }

        if(searchVm.isMaterialSearch){
            binding.appClearText.setHint("搜索素材")
        }
    }

    /**
     * While results are showing, back returns to the history view instead of closing the activity.
     */
    override fun onBackPressed() {
        if (binding.appSearchContainer.isVisible()){
            preInput()
        }else{
            super.onBackPressed()
        }
    }
}
