/*
 * Fills its container with a material-list fragment that it looks up through ARouter at
 * /goods/MaterialItemFragment. The title bar gets a back icon and a fixed title, and the fragment
 * supplies all the content.
 */
package com.brarelia.user.feature.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.module.arouter
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivityCollectMaterialBinding

@Route(path = "/user/CollectMaterialActivity")
class MyCollectMaterialActivity : CommonActivity<UsrActivityCollectMaterialBinding>() {

    override val shouldActionBar: Boolean
        get() = true

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("我的收藏")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        val bundle = Bundle()
        // The fragment receives -2L under keyMaterialId and this activity's route under from, so
        // these keys must match the ones the fragment reads.
        bundle.putLong("keyMaterialId", -2L)
        bundle.putString("from","/user/CollectMaterialActivity")
        val postcard = arouter.build("/goods/MaterialItemFragment")
        postcard.with(bundle)
        postcard.navigation()
        // The navigation result is cast to Fragment, so the route must resolve to a Fragment or
        // the cast throws ClassCastException.
        val fragment = postcard.navigation() as Fragment
        // Using replace rather than add means the container holds just this fragment after the
        // commit.
        supportFragmentManager.beginTransaction()
            .replace(R.id.usr_container, fragment)
            .commit()
    }

    override fun onPause() {
        super.onPause()
    }
}
