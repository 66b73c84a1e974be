/*
 * Shows the user's scheduled lives in a list and lets them open or cancel one. Rows come from
 * LiveAppointmentItemViewHolder through RecyclerViewFragment's adapter, and the fragment listens
 * to the adapter's clicks and to two request states of LiveAppointmentViewModel. A fetch fills the
 * list. A successful delete starts a fresh fetch, so after a cancel the list shows the server's
 * data instead of removing the row locally.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.LiveAppointmentItemViewHolder
import com.brarelia.live.ui.adapter.items.OnPreLiveClickObserver
import com.brarelia.live.vm.LiveAppointmentViewModel
import com.brarelia.module.navi.LiveNavi
import com.brarelia.network.ext.vmObserver

/**
 * 直播预告: the user's scheduled lives as a timeline; a tap opens the notice's info, the cancel button
 * deletes it.
 */
class LiveAppointmentFragment :
    RecyclerViewFragment<PreLiveEntity>(R.layout.layout_live_appointment, ::LiveAppointmentItemViewHolder) {

    companion object {
        fun newInstance() = LiveAppointmentFragment()
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and not the
     * activity.
     */
    private val appointmentViewModel: LiveAppointmentViewModel by lazy {
        ViewModelProvider(this).get(LiveAppointmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClick.addObserver(object : OnPreLiveClickObserver {
            override fun onClick(position: Int, entity: PreLiveEntity) {
                LiveNavi.toPreInfo(entity.liveId)
            }

            override fun onDelete(position: Int, entity: PreLiveEntity) {
                appointmentViewModel.deleteLive(entity.liveId)
            }
        })
        // Registered against viewLifecycleOwner, so a recreated view subscribes again and no
        // update reaches a destroyed view.
        appointmentViewModel.preLiveState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                // the holders draw the timeline's last row from this count
                LiveAppointmentItemViewHolder.itemCount = it.size
                setItems(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // A delete does not touch the list itself; only the refetch in onSuccess changes it.
        appointmentViewModel.deleteLiveState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                appointmentViewModel.fetchPreLive()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * The first fetch; after it, this fragment fetches again only after a successful delete.
     */
    override fun onLazyLoadData() {
        appointmentViewModel.fetchPreLive()
    }
}
