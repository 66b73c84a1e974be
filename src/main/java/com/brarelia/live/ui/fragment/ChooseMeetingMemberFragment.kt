/*
 * Lists meeting brands with MeetingBrandViewHolder rows. When the view is created, it adds a click
 * observer and starts watching MeetingViewModel's brand state, which fills the list or shows the
 * error. The fetch itself starts in onLazyLoadData.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.MeetingBrandViewHolder
import com.brarelia.live.ui.adapter.items.OnBrandClickObserver
import com.brarelia.live.vm.MeetingViewModel
import com.brarelia.network.ext.vmObserver

/**
 * 选择参会人: the brands the user's meeting level offers; each tapped member chip goes to the host's
 * [Callback].
 */
class ChooseMeetingMemberFragment :
    RecyclerViewFragment<MeetingBrandEntity>(R.layout.layout_meeting_brand, ::MeetingBrandViewHolder) {

    interface Callback {
        fun onChoose(entity: MeetingBrandEntity)
    }

    private val meetingViewModel: MeetingViewModel by lazy {
        ViewModelProvider(this).get(MeetingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host activity does not implement Callback, the tap is ignored.
        adapter.onItemClick.addObserver(object : OnBrandClickObserver {
            override fun onClick(position: Int, entity: MeetingBrandEntity) {
                (activity as? Callback)?.onChoose(entity)
            }
        })
        // Bound to viewLifecycleOwner, so results that arrive after the view is destroyed do not
        // touch the list.
        meetingViewModel.meetingBrandState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                setItems(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * The request runs only here; the state observer set up in onViewCreated receives its result.
     */
    override fun onLazyLoadData() {
        meetingViewModel.fetchMeetingBrand()
    }
}
