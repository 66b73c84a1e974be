/*
 * Loads a paged two-column grid of playback recordings when the user's value-added services
 * include playback, and otherwise keeps re-checking those services and offers a purchase popup.
 * Refresh, lazy-load and load-more requests go to PlayBackViewModel, and its state streams feed
 * back into the base class through onComplete or onError. Pin and delete clicks from the item
 * binder store the tapped index in currentPosition before calling the view model. The delete
 * handler then removes that row. The service observer caches the result in LiveMMKV, then either
 * loads page one and closes the popup or fetches pro info, whose success opens the popup.
 */
package com.brarelia.live.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.pop.BuyProPopup
import com.brarelia.live.ui.adapter.items.OnPlayBackActionClickObserver
import com.brarelia.live.ui.adapter.items.PlayBackViewBinder
import com.brarelia.live.vm.PlayBackViewModel
import com.brarelia.live.vm.UserStateViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

class PlayBackListFragment : SmartRefreshMultiTypeFragment() {

    /**
     * Overwritten by every pin or delete click, so it always holds the position of the latest
     * click, not of the request being answered.
     */
    var currentPosition = 0

    override fun setupViewStubRes() {
        super.setupViewStubRes()
        emptyLayoutRes = R.layout.layout_no_content
    }

    private val usrStateVm by lazy {
        ViewModelProvider(this).get(UserStateViewModel::class.java)
    }
    private val playBackViewModel by lazy {
        ViewModelProvider(this).get(PlayBackViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pro info arrives only after a service check finds playback closed, and its data is what
        // the popup displays. A failure just clears the loading state.
        usrStateVm.liveToolsState.vmObserver(requireActivity()) {
            onSuccess {
                buyProPopup.show(it)
            }
            onError {
                dismissLoading()
            }
        }

        // A successful pin change reloads from page one through invokeRefresh instead of editing
        // the row in place.
        playBackViewModel.updatePlayBackState.vmObserver(requireActivity()) {
            onSuccess {
                invokeRefresh()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        playBackViewModel.playBackState.vmObserver(requireActivity()) {
            onSuccess {
                // A first-page result scrolls the grid back to the top so a refreshed list is seen
                // from its start.
                if (playBackViewModel.page == 1) {
                    rvContent.smoothScrollToPosition(0)
                }
                onComplete(playBackViewModel.page, it, 10)
            }
            onError {
                onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
        playBackViewModel.deletePlayBackState.vmObserver(requireActivity()) {
            onSuccess {
                notifyItemRemoved(currentPosition)
                notifyDataSetChanged()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The services are saved before isBuyPlayBack is read. If playback is open, page one loads
        // and any open popup closes. Otherwise pro info is requested, which leads to the popup.
        usrStateVm.userVASState.vmObserver(requireActivity()) {
            onSuccess {
                LiveMMKV.saveValueAddedServices(it)
                if (isBuyPlayBack()) {
                    playBackViewModel.fetchPlayBack(1)
                    if (buyProPopup.isShowing) {
                        buyProPopup.dismiss()
                    }
                } else usrStateVm.fetchProInfo()
            }
        }

    }

    /**
     * Read from LiveMMKV on every call, so no copy in this fragment can go stale.
     */
    private fun isBuyPlayBack() = LiveMMKV.isOpenPlayBack

    private val buyProPopup by lazy {
        BuyProPopup(requireContext()) {
            // The non-null assertion throws if no local user record exists. The user's liveNum is
            // passed as text together with the popup's selection.
            val usrInfo = UserApi.infoApi().obtainDbUsr()!!
            OpenMiniAppHelper.toSubmitOrder(it, usrInfo.liveNum.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.cl_empty_container)
        view.findViewById<EmptyContentView>(R.id.empty_view).apply {
            emptyResId = R.drawable.user_ic_empty_play_back
            emptyText = "暂无历史回放"
            tipsText = "回放将会从开通后开始存储"
        }

        rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // During removal animations this can be -1, which fails the first-row check and,
                // since -1 % 2 is -1, takes the right-column branch.
                val position = parent.getChildAdapterPosition(view)
                // Positions 0 and 1 form the first row of the two-column grid, so only they get
                // top space. For example, position 3 is in the right column and gets 6dp left,
                // 12dp right and no top.
                if (position in 0..1) {
                    outRect.top = DisplayUtil.dp(10).toInt()
                }
                outRect.bottom = DisplayUtil.dp(10).toInt()
                // Outer edges get 12dp, and the two 6dp inner sides add up to a 12dp gap between
                // columns.
                if (position % 2 == 0) {
                    outRect.left = DisplayUtil.dp(12).toInt()
                    outRect.right = DisplayUtil.dp(6).toInt()
                } else {
                    outRect.left = DisplayUtil.dp(6).toInt()
                    outRect.right = DisplayUtil.dp(12).toInt()
                }
            }
        })
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        val binder = PlayBackViewBinder()
        binder.onItemClick.addObserver(object : OnPlayBackActionClickObserver {
            override fun onStickClick(position: Int, entity: PlayBackEntity) {
                currentPosition = position
                playBackViewModel.updatePlayBackStick(entity.liveId, entity.topFlag)
            }

            override fun onDeleteClick(position: Int, entity: PlayBackEntity) {
                currentPosition = position
                playBackViewModel.deletePlayback(entity.id)
            }
        })
        multiTypeAdapter.register(PlayBackEntity::class.java, binder)
    }

    companion object {
        fun newInstance(): PlayBackListFragment {
            return PlayBackListFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks services on each resume while playback is closed, so a change made elsewhere
        // is picked up here.
        if (!isBuyPlayBack()) usrStateVm.fetchVAS()
    }

    override fun onRefreshData() {
        if (isBuyPlayBack()) {
            playBackViewModel.fetchPlayBack(1)
        } else {
            usrStateVm.fetchVAS()
            // Finishes the refresh with an empty first page while the service check runs.
            onComplete(1, emptyList())
        }
    }

    override fun onLoadMoreData() {
        // Uses the base class's next page number and does not check the playback flag.
        playBackViewModel.fetchPlayBack(getPageNo())
    }

    override fun onLazyLoadData() {
        // When playback is closed nothing loads here, and the service check in onResume drives the
        // screen instead.
        if (isBuyPlayBack()) {
            playBackViewModel.fetchPlayBack(1)
        }
    }
}
