/*
 * A single introduction page. newInstance packs a drawable id and an index into arguments, and
 * initView reads drawable and index from jumpBundle to show the image. Only index 3 reveals
 * appTvEx with a thin outlined stroke. Tapping appTvEx stores INTRODUCE_VERSION under
 * "introduceLv", opens MainActivity and finishes the host activity.
 */
package com.prinemex.streamer.ui.splash

import android.os.Bundle
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.mmkv
import com.brarelia.common.visible
import com.brarelia.module.navActivity
import com.prinemex.streamer.databinding.AppFragmentIntroduceItemBinding

class IntroduceItemFragment : BaseFragment<AppFragmentIntroduceItemBinding>() {
    companion object {
        fun newInstance(id: Int, index: Int): IntroduceItemFragment {
            val arg = Bundle().apply {
                putInt("drawable", id)
                putInt("index", index)
            }
            return IntroduceItemFragment().apply { arguments = arg }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // With no bundle, neither the image nor the exit button is set up.
        if (jumpBundle == null) return

        val dp = jumpBundle.getInt("drawable")
        val index = jumpBundle.getInt("index", 0)
        // Index 3 is the last of the four pages that IntroduceActivity builds, so only that page
        // shows the exit button.
        if (index == 3) {
            binding().appTvEx.visible()
            binding().appTvEx.apply {
                Shapee.with(this)
                    .stroke(DisplayUtil.dp2px(0.3f), color("#E0B485"))
                    .build()
            }
        }
        binding().appIvIntroduce.setImageResource(dp)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().appTvEx.setOnClickListener {
            // This is stored before navigating so that JumpInterceptor's version check passes for
            // the MainActivity route and for later ones.
            mmkv.encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
            requireActivity().navActivity("/main_app/MainActivity")
            requireActivity().finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }


}
