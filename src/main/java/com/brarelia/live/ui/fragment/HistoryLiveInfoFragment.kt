/*
 * Loads and shows the info of one past live session, identified by a liveRoomId argument, with the
 * feedback control hidden. onAttach reads the id from the arguments, and onLazyLoadData asks
 * LiveViewModel to fetch it. The closeLiveState observer registered in onActivityCreated passes
 * the result to setLiveInfo or toasts the error message. A null id skips the request and shows a
 * failure toast instead.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

@Deprecated("since 2.4.0")
class HistoryLiveInfoFragment : LiveInfoFragment() {

    private var liveRoomId: String? = null

    private val liveViewModel by initViewModel(LiveViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            liveRoomId = getString("liveRoomId")
            LogUtils.e("直播间liveRoomId", liveRoomId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFeedbackVisible(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here because the view lifecycle owner exists once the view is created.
        // Success fills the view from the fetched info.
        liveViewModel.closeLiveState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                setLiveInfo(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onLazyLoadData() {
        // A fragment built by newInstance(null) stores a null id, so each of its lazy loads ends
        // in the toast branch and never reaches the view model.
        if (liveRoomId != null) {
            liveViewModel.fetchLiveInfo(liveRoomId!!)
        } else {
            ToastUtils.showShort("获取数据失败")
        }
    }

    companion object {

        fun newInstance(liveRoomId: String?) =
            HistoryLiveInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("liveRoomId", liveRoomId)
                }
            }
    }
}
