/*
 * Shows the three management entries and forwards each click to the hosting activity through
 * ManagerSelector. The activity then swaps in the matching list and sets its title.
 */
package com.brarelia.live2.feature.manage

import android.content.Context
import android.os.Bundle
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.clickSingle
import com.brarelia.live2.databinding.LveFragmentSelectManageBinding

/**
 * 直播间选择管理
 */
class LiveManageSelectFragment : BaseFragment<LveFragmentSelectManageBinding>() {
    private var managerSelector: ManagerSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null when the host does not implement ManagerSelector, so the clicks
        // below do nothing.
        managerSelector = context as? ManagerSelector
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().lveTvManager.clickSingle {
            managerSelector?.manager()
        }

        binding().lveTvBanned.clickSingle {
            managerSelector?.banned()
        }

        binding().lveTvBlack.clickSingle {
            managerSelector?.black()
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }
}
