/*
 * Shows a live room's invite ranking in a dialog: a bottom sheet in portrait, or a panel on the
 * right in the other layout. Once the view exists, it sets up the list, asks the shared rank view
 * model for ranking data, and draws the visibility state that comes back. The toggle button goes
 * through the view model. When the result is true, the local flag flips, the labels are redrawn
 * and IM is told the new state. Callers build it with the group id, room id, orientation and share
 * callback, then call showPop.
 */
package com.brarelia.live2.feature.living.pop

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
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
import com.brarelia.common.Shapee
import com.brarelia.live2.R
import com.brarelia.live2.data.model.IM
import com.brarelia.live2.databinding.LvePopInviteRankBinding
import com.brarelia.live2.feature.living.InviteRankAdapter
import com.brarelia.live2.feature.living.LveRankViewModel
import com.brarelia.network.ext.vmObserver

/**
 *   宫格邀请，排行榜
 * **/
class LivingInviteRankPop(
    val ImGroupId: String = "",
    val liveRoomId: String = "",
    val orientation: Int = ORIENTATION_VER,
    val share: () -> Unit = {},
) : DialogFragment() {

    // Any orientation value other than ORIENTATION_VER takes the landscape branch, not just
    // ORIENTATION_HORI.
    companion object {
        const val ORIENTATION_VER = 1 //竖屏 垂直方向的
        const val ORIENTATION_HORI = 2 //横屏 水平方向的
    }

    private val padding13 by lazy { DisplayUtil.dp2px(13f).toInt() }
    private val padding4 by lazy { DisplayUtil.dp2px(4f).toInt() }

    private lateinit var binding: LvePopInviteRankBinding

    // Scoped to the hosting activity, so the dialog's context must be an AppCompatActivity or the
    // cast throws on first use.
    private val liveVm by lazy {
        ViewModelProvider(context as AppCompatActivity).get(LveRankViewModel::class.java)
    }
    private lateinit var rankAdapter: InviteRankAdapter

    /**
     * 排行榜是否可见
     *
     * */
    private var rankVisible: Boolean = false;

    // Background for the portrait layout.
    private val anchorBg: GradientDrawable by lazy {
        Shapee.with()
            .corners(DisplayUtil.dp(10f), DisplayUtil.dp(10f))
            .solid(Color.parseColor("#ffffff"))
            .build()
    }
    // Background for the landscape layout.
    private val usrBg: GradientDrawable by lazy {
        Shapee.with()
            .corners(DisplayUtil.dp(2f))
            .solid(Color.parseColor("#ffffff"))
            .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Recreated by the fragment manager without its ids and share callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window background and zero decor padding let the root's rounded drawable
        // fill the window edge to edge.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.lve_transparent)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes

        val dm = Resources.getSystem().displayMetrics
        lp.width = -1
        // Width -1 means match parent. Height is 604dp converted with the system density and
        // rounded, e.g. density 3 gives 604*3+0.5=1812.5, truncated to 1812px.
        lp.height = (604 * dm.density + 0.5f).toInt()
        val drawable: Drawable
        // Landscape swaps to a right-anchored panel 350dp wide and full height, e.g. density 2
        // gives 700.5, truncated to 700px.
        if (orientation != ORIENTATION_VER) {
            drawable = usrBg
            lp.gravity = Gravity.RIGHT
            lp.width = (350 * dm.density + 0.5f).toInt()
            lp.height = -1
        } else {
            lp.gravity = Gravity.BOTTOM
            drawable = anchorBg
        }
        dialog!!.window!!.attributes = lp

        // Not attached here because DialogFragment adds the returned root itself.
        binding = LvePopInviteRankBinding.inflate(inflater, container, false)
        binding.root.background = drawable
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before initData because the observer writes into rankAdapter, which is
        // lateinit.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding.liveRankRv.apply {
            layoutManager = LinearLayoutManager(this.context)
        }
        rankAdapter = InviteRankAdapter()
        binding.liveRankRv.adapter = rankAdapter

        binding.liveTipRankVisible.apply {
            if (orientation == ORIENTATION_VER) {
                setPadding(0, padding13, 0, padding13)
            } else {
                setPadding(0, padding4, 0, padding4)
            }
        }

        Shapee.with(binding.liveChangeRankVisible)
            .solid(Color.parseColor("#ffff9377"))
            .corners(DisplayUtil.dp(22f))
            .build()
        Shapee.with(binding.liveShareInvite)
            .solid(Color.parseColor("#ffff4a4a"))
            .corners(DisplayUtil.dp(22f))
            .build()
    }

    private fun initData() {
        liveVm.invitedRankResult.vmObserver(viewLifecycleOwner) {
            onSuccess {
                LogUtils.e("onSuccess", it.shareRankDisplay, Gson().toJson(it))
                // A null or empty list leaves the empty-state views as inflated and keeps any
                // previous adapter contents.
                if (!it.rankList.isNullOrEmpty()) {
                    binding.liveRankEmptyLl.visibility = View.GONE
                    binding.liveRankRv.visibility = View.VISIBLE
                    rankAdapter.setList(it.rankList!!)
                }

                //排行榜是否可见
                rankVisible = it.shareRankDisplay == 1
                initRankVisible()
            }
        }

        liveVm.changeRankVisibleResult.vmObserver(viewLifecycleOwner) {
            // The result is ignored here; the toggle outcome is handled by the callback passed in
            // changeRankVisible.
            onSuccess {  }
        }

        // The response arrives through the invitedRankResult observer registered above.
        liveVm.obtainInvited(liveRoomId)

    }

    private fun initListener() {
        binding.liveChangeRankVisible.setOnClickListener {
            changeRankVisible()
        }

        binding.liveShareInvite.setOnClickListener {
            shareInvite()
        }

    }


    private fun initRankVisible() {
        if (rankVisible) {
            //展示排行榜
            binding.liveChangeRankVisible.text = "隐藏排行榜"
            binding.liveTipRankVisible.text = "排行榜已展示"
            binding.liveTipRankVisible.setBackgroundColor(Color.parseColor("#FFEEEA"))
            binding.liveTipRankVisible.setTextColor(Color.parseColor("#FF9377"))
        } else {
            binding.liveChangeRankVisible.text = "展示排行榜"
            binding.liveTipRankVisible.text = "排行榜已隐藏"
            binding.liveTipRankVisible.setBackgroundColor(Color.parseColor("#F8F8F8"))
            binding.liveTipRankVisible.setTextColor(Color.parseColor("#2E2E2E"))
        }
        // IM is told on every render, including the first load, not only after a user toggle.
        IM.changeRankVisible(ImGroupId,rankVisible)

        // The controls and tip are made visible only after a state has been drawn.
        binding.liveRankBottomControllerLl.visibility = View.VISIBLE
        binding.liveTipRankVisible.visibility = View.VISIBLE
    }

    /**
     * 展示或隐藏排行榜
     *
     * */
    fun changeRankVisible() {
        liveVm.changeRankVisible(liveRoomId){
            // The flag flips only when the callback reports true; false leaves the state and
            // labels unchanged.
            if (it) {
                rankVisible = !rankVisible
                initRankVisible()
            }
        }
    }

    /*
    * 调用外部传入的分享回调并关闭弹窗
    *
    * */
    fun shareInvite() {
        // The caller's callback runs before the dialog is dismissed.
        share()
        dismiss()
    }


    fun showPop(fm: FragmentManager) {
        // Shown under the tag "rankPop".
        show(fm, "rankPop")
    }


}
