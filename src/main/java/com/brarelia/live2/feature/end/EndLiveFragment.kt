/*
 * Renders the end-of-live screen by styling the feedback box and the confirm button, wiring the
 * back and finish actions, and posting true on the livingShowBg event channel. The displayed data
 * is the end entity from the activity-scoped LivingVm. Loading that data also stops the shared
 * stream pusher.
 */
package com.brarelia.live2.feature.end

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.Shapee
import com.brarelia.common.DisplayUtil
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.core_live.push.Pusher
import com.brarelia.live2.databinding.LveFragmentEndLiveBinding
import com.brarelia.live2.feature.living.LivingVm

class EndLiveFragment : BaseFragment<LveFragmentEndLiveBinding>() {
    // Shared with the hosting activity
    private val livingVm: LivingVm by lazy {
        // activity!! throws if the fragment is not attached, so the first access must come while
        // attached, as it does in initData.
        ViewModelProvider(activity!!).get(LivingVm::class.java)
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        ImmersionBar.with(this).titleBar(binding().lveLineTitle)
            .statusBarDarkFont(false)
            .init()
        Shapee.with(binding().lveEdFeedback)
            .solid(color(this@EndLiveFragment, "#33000000"))
            .corners(DisplayUtil.dp(5f))
            .build()
        Shapee.with(binding().lveTvConfirm)
            .solid(color(this@EndLiveFragment, "#ff5a5a"))
            .corners(DisplayUtil.dp(22f))
            .build()
        binding().lveIvBack.clickSingle {
            // Back goes through the activity's own back handling, whereas confirm finishes the
            // whole activity outright.
            requireActivity().onBackPressed()
        }
        binding().lveTvConfirm.clickSingle {
            requireActivity().finish()
        }
        // Posts true under the livingShowBg key each time the view is set up, and every observer
        // of that key receives it through LiveEventBus.
        LiveEventBus.get<Boolean>("livingShowBg").post(true)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The end entity is bound to the layout's info variable first, and then stopPush is called
        // on the Pusher singleton each time data initializes.
        binding().info = livingVm.getEndEntity()
        Pusher.getInstance().stopPush()
    }
}
