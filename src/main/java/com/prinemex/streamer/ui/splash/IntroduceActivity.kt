/*
 * A full-screen introduction pager: it hides the system bars, then shows four
 * IntroduceItemFragment pages, each built with an image resource and its position 0 to 3. The
 * companion constant is the marker value that the last page stores and that JumpInterceptor
 * compares against.
 */
package com.prinemex.streamer.ui.splash

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.cui.vp.CommonPagerAdapter
import com.prinemex.streamer.R
import com.prinemex.streamer.databinding.AppActivityIntroduceBinding

@Route(path = "/main_app/IntroduceActivity")
class IntroduceActivity : BaseActivity<AppActivityIntroduceBinding>() {

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        val fragments = listOf(
            IntroduceItemFragment.newInstance(R.drawable.app_pic_introduce1, 0),
            IntroduceItemFragment.newInstance(R.drawable.app_pic_introduce2, 1),
            IntroduceItemFragment.newInstance(R.drawable.app_pic_introduce3,2),
            IntroduceItemFragment.newInstance(R.drawable.app_pic_introduce4,3)
        )
        val adapter = CommonPagerAdapter(supportFragmentManager,fragments)
        binding.appVpIntroduce.adapter = adapter
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }

    companion object {
        /**
         * Changing this value makes any stored marker mismatch, so JumpInterceptor interrupts
         * routes again until the last page stores the new value.
         */
        const val INTRODUCE_VERSION: String = "3.0.0"
    }
}
