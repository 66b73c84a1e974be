/*
 * Shows the summary of a closed live session from a CloseLiveEntity passed in the arguments under
 * "info". The entity is read in onAttach, so it is already set when onViewCreated picks a display.
 * An invalidated session (closeLiveInvalid == 1) shows the anchor and the close reason. Any other
 * value, including a null entity, goes to setLiveInfo.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarelia.data.live.CloseLiveEntity

class CloseLiveInfoFragment : LiveInfoFragment() {

    private var closeLiveEntity: CloseLiveEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            closeLiveEntity = getParcelable("info")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (closeLiveEntity != null && closeLiveEntity!!.closeLiveInvalid == 1) {
            closeLiveEntity?.apply {
                setUserInfo(anchorVo)
                setInvalidInfo(closeReason)
            }
        } else {
            setLiveInfo(closeLiveEntity)
        }
    }

    companion object {

        fun newInstance(entity: CloseLiveEntity?) =
            CloseLiveInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("info", entity)
                }
            }
    }
}
