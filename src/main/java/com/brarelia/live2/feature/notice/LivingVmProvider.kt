/*
 * Returns the LivingVm scoped to the fragment's activity, so callers sharing that activity get one
 * instance.
 */
package com.brarelia.live2.feature.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarelia.live2.feature.living.LivingVm

/**
 * 获取宿主[LivingVm]的工具类
 * @param fragment LiveNoticeFragment
 */
class LivingVmProvider(
    private val fragment: Fragment
): () -> ViewModel {

    override fun invoke(): ViewModel {
        // This throws if the fragment is not attached to an activity.
        return ViewModelProvider(fragment.activity!!).get(LivingVm::class.java)
    }

}
