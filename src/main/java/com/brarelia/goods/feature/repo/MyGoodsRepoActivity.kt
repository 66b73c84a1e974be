/*
 * Hosts the goods repository screen: onPostCreate attaches a navigation graph to the nav host
 * view, the title's left icon runs onBackPressed, and initData records in an activity-scoped
 * ViewModel whether the screen was opened with "from" set to "select".
 */
package com.brarelia.goods.feature.repo

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GActivityGoodsRepoBinding
import com.brarelia.module_common.activity.CommonActivity

@Route(path = "/goods/GoodsRepoActivity")
class MyGoodsRepoActivity : CommonActivity<GActivityGoodsRepoBinding>() {

    /**
     * Lazily created and scoped to this activity, so any fragment that asks ViewModelProvider with
     * the activity as owner gets this same instance.
     */
    private val repoVm by lazy { ViewModelProvider(this).get(MyGoodRepoVm::class.java) }


    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            onBackPressed()
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Navigation.findNavController(binding.gNavGoodsRepoRoot)
            .setGraph(R.navigation.g_nav_goodsrepo)

    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // This is true only when the "from" extra equals "select"; a null bundle or a missing
        // extra gives false.
        repoVm.isFromLive = jumpBundle?.getString("from") == "select"
    }



    override val shouldActionBar: Boolean = true
}
