/*
 * Shows a user's home page: a profile header on top and a two-column grid of that user's past live
 * playbacks. The user id comes from the fragment arguments in onAttach. The views are built in
 * onViewCreated, and the result observers are registered in onActivityCreated. When the lazy load
 * fires, both view models are asked for data, and each success callback fills the header or the
 * grid. If there are no playbacks, an empty-state container is shown.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.databinding.UserPageFragmentBinding
import com.brarelia.live.ui.adapter.items.PlayBackAdapter
import com.brarelia.live.ui.adapter.items.UserInfoViewHolder
import com.brarelia.live.ui.adapter.items.UserInfoViewHolderEntity
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.vm.PlayBackViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver

/**
 * @Description : 用户主页
 */
class UserPageFragment : AppLazyFragment() {

    /**
     * Stays null when the arguments carry no "userId", and then onLazyLoadData requests nothing.
     */
    private var userId: String? = null

    private lateinit var binding: UserPageFragmentBinding

    /**
     * Assigned in onViewCreated and written to by the user-info observer, so the view must exist
     * before that observer is set up.
     */
    lateinit var userInfoViewHolder: UserInfoViewHolder

    lateinit var clEmptyContainer: View

    /**
     * Both view models are scoped to this fragment, so they are kept across view recreation but
     * not shared with the host activity.
     */
    private val userInfoViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    private val playBackViewModel: PlayBackViewModel by lazy {
        ViewModelProvider(this).get(PlayBackViewModel::class.java)
    }

    /**
     * Built on first use, which calls requireContext, so it must not be touched before the
     * fragment is attached.
     */
    private val playBackAdapter by lazy {
        PlayBackAdapter(requireContext())
    }

    companion object {
        fun newInstance(bundle: Bundle?): UserPageFragment {
            val fragment = UserPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            userId = it.getString("userId")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserPageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImmersionBar.with(this)
            .titleBar(R.id.app_tool_bar)
            .statusBarDarkFont(true)
            .init()

        clEmptyContainer = view.findViewById(R.id.cl_empty_container)
        view.findViewById<View>(R.id.view).visibility = View.GONE
        view.findViewById<EmptyContentView>(R.id.empty_view).apply {
            emptyResId = R.drawable.user_ic_empty_play_back
            emptyText = "暂无历史回放"
        }

        userInfoViewHolder = UserInfoViewHolder(binding.userTop.root, 2)
        binding.rvPlayBack
            .apply {
                this.adapter = playBackAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Left and right insets depend on the column. For example, position 0 gets
                        // top 10dp, left 12dp and right 6dp, and position 3 gets left 6dp and
                        // right 12dp. This gives 12dp at the outer edges and 12dp between the two
                        // cards.
                        val position = parent.getChildAdapterPosition(view)
                        // first row of the two-column grid gets a top margin
                        if (position in 0..1) {
                            outRect.top = DisplayUtil.dp(10).toInt()
                        }
                        outRect.bottom = DisplayUtil.dp(10).toInt()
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

    }

    /**
     * Asks for the profile and the first page of playbacks together, using the same user id.
     */
    override fun onLazyLoadData() {
        userId?.let {
            userInfoViewModel.fetchRemoteUserInfo(it)
            playBackViewModel.fetchUserLiveList(it, 1)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the callbacks to the view, so they stop when the
        // view is destroyed.
        userInfoViewModel.userInfoState.vmObserver(viewLifecycleOwner) {
            onSuccess { t ->
                userInfoViewHolder.setData(UserInfoViewHolderEntity.create(t))
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        playBackViewModel.playBackState.vmObserver(viewLifecycleOwner) {
            onSuccess { t ->
                if (t.isEmpty()) {
                    clEmptyContainer.visibility = View.VISIBLE
                } else {
                    // onEach sets the flag on every item and returns that same list, which then
                    // becomes the adapter's data.
                    playBackAdapter.data = t.onEach {
                        it.showInUserPage = true
                    }
                    // Every item is rebound, because the whole list was replaced.
                    playBackAdapter.notifyDataSetChanged()

                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }
}
