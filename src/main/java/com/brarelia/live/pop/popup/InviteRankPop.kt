/*
 * Shows the invitation ranking for a live room in a dialog, and lets the user toggle whether the
 * ranking is shown or share an invite. In vertical orientation the window sits at the bottom at
 * full width; otherwise it sits on the right at full height. After the view is created, the list
 * is set up, the view model results are observed, and the rank data is requested for liveRoomId.
 * When the result arrives, the list is filled and rankVisible is set, then initRankVisible
 * refreshes the labels and sends the state to the IM group. A toggle goes through the view model,
 * and the local state flips only when the call succeeds.
 */
package com.brarelia.live.pop.popup

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.databinding.PopInviteRankBinding
import com.brarelia.live.repo.IMModule
import com.brarelia.live2.feature.living.InviteRankAdapter
import com.brarelia.live.vm.LiveRankViewModel
import com.brarelia.network.ext.vmObserver

/**
 *@Description: liveRoomId :   这个直播间id，
 *              ImGroupId  :   这个直播间id对应的im群id
 */
class InviteRankPop(val ImGroupId: String = "", val liveRoomId: String = "", val orientation: Int = ORIENTATION_VER,val share: () -> Unit = {}) : DialogFragment(),
    InvitePop {

    // Inflated in onCreateView, so it must not be touched before that.
    lateinit var binding: PopInviteRankBinding
    // Created in initView, which runs before initData registers the observer that fills it.
    lateinit var rankAdapter: InviteRankAdapter

    // Taken from the server result, then flipped only after a successful toggle call.
    var rankVisible: Boolean = false // 是否展示排行榜

    companion object {
        const val ORIENTATION_VER = 1
        const val ORIENTATION_HORI = 2
    }


    // Pixel paddings for the tip label; the vertical layout gets the larger one.
    private val padding13 by lazy { DisplayUtil.dp2px(13f).toInt() }
    private val padding4 by lazy { DisplayUtil.dp2px(4f).toInt() }

    // Scoped to the hosting activity, not this fragment, so the cast fails if the host is not an
    // AppCompatActivity.
    private val liveVm by lazy {
        ViewModelProvider(context as AppCompatActivity).get(LiveRankViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the title style is not applied.
        setStyle(STYLE_NO_TITLE, 0)
        // Recreated by the fragment manager without its ids and share callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 去掉系统自带的效果
        val window = dialog!!.window
        // Assumes the fragment is shown as a dialog, because the window is read through non-null
        // assertions.
        window!!.setBackgroundDrawableResource(R.color.transparent)
        // 每条边的间距都是0
        window.decorView.setPadding(0, 0, 0, 0)
        // 调整dialog背景大小
        val layoutParams = window.attributes
        //竖屏时dialog在底部且宽度为屏幕宽度，横屏时在右侧且高度为屏幕高度
        val scale = Resources.getSystem().displayMetrics.density

        // Any orientation value other than ORIENTATION_VER takes the side-panel branch. Sizes
        // convert dp to pixels with rounding: at density 3, 604 * 3 + 0.5 = 1812.5, which
        // truncates to 1812 px.
        val backgroundResId = if (orientation== ORIENTATION_VER){
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = (604 * scale + 0.5f).toInt()
            layoutParams.gravity = Gravity.BOTTOM
            R.drawable.live_top_corners_white
        }else{
            layoutParams.width = (350 * scale + 0.5f).toInt()
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.RIGHT
            R.color.colorWhite
        }

        // The edited attributes are assigned back so the window applies them.
        window.attributes = layoutParams
        binding = PopInviteRankBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(backgroundResId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        with(binding.liveRankRv) {
            layoutManager = LinearLayoutManager(context)
            rankAdapter = InviteRankAdapter()
            adapter = rankAdapter
        }
        with(binding.liveTipRankVisible){
            if (orientation== ORIENTATION_VER){
                setPadding(0, padding13, 0, padding13)
            }else{
                setPadding(0, padding4, 0, padding4)
            }
        }
    }

    private fun initData() {
        liveVm.invitedRankResult.vmObserver(viewLifecycleOwner) {
            onSuccess { it.run {
                LogUtils.e("onSuccess", shareRankDisplay, Gson().toJson(this))
                // A null or empty list leaves the empty view visible and the adapter untouched.
                if (rankList != null && rankList!!.isNotEmpty()) {
                    binding.liveRankEmptyLl.visibility = View.GONE
                    binding.liveRankRv.visibility = View.VISIBLE
                    rankAdapter.setList(rankList!!)
                }
                // Only the value 1 counts as shown; any other value means hidden.
                rankVisible = shareRankDisplay == 1
                initRankVisible()
            } }
        }
        liveVm.changeRankVisibleResult.vmObserver(viewLifecycleOwner) {
            onSuccess {
            }
        }
        liveVm.obtainInvited(liveRoomId)
    }

    private fun initListener() {
        // 改变排行榜展示状态
        binding.liveChangeRankVisible.setOnClickListener {
            changeRankVisible()
        }
        binding.liveShareInvite.setOnClickListener {
            shareInvite()
        }
    }

    // 根据rankVisible 初始化排行榜信息
    private fun initRankVisible() {
        if (rankVisible) {
            binding.liveChangeRankVisible.text = "隐藏排行榜"
            binding.liveTipRankVisible.text = "排行榜已展示"
            binding.liveTipRankVisible.setBackgroundColor(android.graphics.Color.parseColor("#FFEEEA"))
            binding.liveTipRankVisible.setTextColor(android.graphics.Color.parseColor("#FF9377"))
        } else {
            binding.liveChangeRankVisible.text = "展示排行榜"
            binding.liveTipRankVisible.text = "排行榜已隐藏"
            binding.liveTipRankVisible.setBackgroundColor(android.graphics.Color.parseColor("#F8F8F8"))
            binding.liveTipRankVisible.setTextColor(android.graphics.Color.parseColor("#2E2E2E"))
        }
        // This runs on every refresh, including the first load, so the IM group is told the state
        // each time.
        IMModule.changeRankVisible(ImGroupId, rankVisible)
        // The controls stay hidden until the first rank result or toggle arrives.
        binding.liveRankBottomControllerLl.visibility = View.VISIBLE
        binding.liveTipRankVisible.visibility = View.VISIBLE
    }

    override fun changeRankVisible() {
        // Nothing changes locally unless the server reports success.
        liveVm.changeRankVisible(liveRoomId) { isSuccess ->
            if (isSuccess){
                rankVisible = !rankVisible
                initRankVisible()
            }
        }
    }

    override fun shareInvite() {
        // The callback runs before the dialog closes.
        share()
        dismiss()
    }

    override fun showPop(fm: FragmentManager) {
        show(fm, "rankPop")
    }
}
