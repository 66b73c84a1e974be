/*
 * Runs the goods home screen. initData asks the view model for the home page, and its observer
 * branches on the invite code: with no valid code it opens the invite-code popup, and with a valid
 * one it requests the category tabs and fills the header, function tiles and notification banner.
 * Each category result rebuilds the tab strip and a pager with one GoodMaterialItemFragment per
 * tab, then wires pull-to-refresh. needRefresh links the message button to onResume so that coming
 * back from messages reloads the page. The fragment also lends one RecycledViewPool through
 * IViewPoolProvider.
 */
package com.brarelia.goods.feature.home

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.EmasCrash
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.cui.navigator
import com.brarelia.cui.obtainIdentityTv
import com.brarelia.cui.rv.IViewPoolProvider
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.HomeCateTabItem
import com.brarelia.data.goods.HomePageInfo
import com.brarelia.data.interfaces.Banner
import com.brarelia.data.interfaces.MyIdentify
import com.brarelia.database.SearchWord
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GFragmentHomeBinding
import com.brarelia.goods.feature.material.GoodMaterialItemFragment
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.module.navi.AppLinkJump
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.launch

@Route(path = "/goods/HomeFragment")
class HomeFragment : BaseFragment<GFragmentHomeBinding>(),
    IViewPoolProvider {

    /**
     * Assigned only in showInviteCodePop, which is why the bind-result observer checks
     * isInitialized before touching it.
     */
    lateinit var invitePop: FirstInviteCodePop
    /**
     * Stays null until the viewPool getter first runs, and is then reused for every later request.
     */
    private var pool: RecyclerView.RecycledViewPool? = null
    /**
     * Set by the message button and cleared by onResume after one reload, so each visit to
     * messages causes at most one refresh.
     */
    private var needRefresh: Boolean = false
    /**
     * Built on first use in initView with an empty list; the real items arrive later through
     * setDatas in initBannerNoti.
     */
    private val bannerAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter(emptyList())
            .apply {
                // A tap opens the banner's jumpUrl and logs the same desc, url and cover fields
                // that the function tiles log.
                setOnBannerListener { data: Banner, _ ->
                    AppLinkJump.jump(requireContext(), data.jumpUrl())
                    UmEventOb.umEvent(
                        UM_Key.home_banner,
                        mapOf(
                            "fun_desc" to data.desc(),
                            "fun_url" to data.jumpUrl(),
                            "fun_pic" to data.cover()
                        )
                    )
                }
            }
    }

    /**
     * The observers are registered inside the initViewModel callback, where vm is the same
     * instance that goodVm returns.
     */
    private val goodVm: GoodVm by initViewModel(GoodVm::class.java) { vm, _ -> with(vm) {
        homePage.vmObserver(this@HomeFragment) {
            // An empty or null invite code shows the invite popup with this view model. Only a
            // non-empty code other than "0" loads the category tabs and fills the header. The
            // pull-to-refresh animation ends in every outcome, failures included.
            onSuccess {
                //如果用户邀请码为空，跳出弹窗
                if (it.inviteCode.isNullOrEmpty()) {
                    showInviteCodePop(vm)
                } else {
                    // A code of "0" is reported as a custom error and opens the popup with null
                    // instead of the view model, unlike the empty-code branch.
                    if (it.inviteCode == "0") {
                        EmasCrash.reportCustomError("该用户邀请码无效: code = ${it.inviteCode}")
                        showInviteCodePop(null)
                    } else {
                        //如果用户邀请码不为空，且非0，用户身份初始化完毕，获取首页分类列表
                        homeCateTab()
                        // These run only on the valid-code branch, so a user without a code never
                        // sees header, tiles or banner filled from this result.
                        initUsrIdentify(it)
                        initUsrFunction(it.jumpPicVos)
                        initBannerNoti(it.liveBannerImgList)
                    }
                }
            }
            onComplete { binding().gRefreshLayout.finishRefresh() }
        }
        // Each emitted tab list replaces the tab strip and the pager adapter and re-registers the
        // refresh listener. Because onSuccess asks for tabs on every valid home load, every
        // refresh rebuilds the category pages.
        homeCateTab.observe(this@HomeFragment) {
            initCategory(it)
            //初始化刷新
            initRefreshLayout()
        }

        // This uses invitePop, so it is skipped until showInviteCodePop has assigned it: a screen
        // recreated after a bind gets the last result replayed with no popup. An empty or "0"
        // result keeps the popup open with an error; anything else closes it and reloads the home
        // page, which now has the code and loads the categories.
        bindInviteCodeResult.observe(this@HomeFragment) {
            if (!::invitePop.isInitialized) return@observe
            if (it.inviteCode.isNullOrEmpty() || it.inviteCode == "0") {
                EmasCrash.reportCustomError("该用户邀请码无效: code = ${it.inviteCode}")
                invitePop.showError()
            } else {
                //成功关掉弹窗
                invitePop.dismiss()
                homePage()
            }
        }
    }}

    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        // Gives the search box a #F6F6F6 fill with 2dp rounded corners.
        Shapee.with(binding().gHomeTvSearch)
            .solid(color("#F6F6F6"))
            .corners(DisplayUtil.dp2px(2f))
            .build()
        // The indicators use this size: each one is 8dp by 8dp with 4dp between them. For example,
        // at 3 px per dp, dp4 is 12, so each indicator is 24 by 24 px.
        val dp4 = DisplayUtil.dp2px(4f).toInt()
        binding().gBnNotification.run {
            adapter = bannerAdapter
            indicator = RectangleIndicator(requireContext())
            setIndicatorSpace(dp4)
            setIndicatorWidth(dp4 * 2, dp4 * 2)
            // Unselected dots are white with 0x88 alpha (about half opaque), and the selected dot
            // is fully opaque white.
            setIndicatorNormalColor(Color.parseColor("#88ffffff"))
            setIndicatorSelectedColor(Color.parseColor("#ffffffff"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after a flagged navigation; clearing the flag keeps later resumes from
        // reloading again.
        if (needRefresh) {
            goodVm.homePage()
            needRefresh = false
        }
        // Reapplied on every resume, so the white status bar, dark icons and title-bar top margin
        // come back after another screen has changed them.
        ImmersionBar.with(this)
            //用来修改状态栏的颜色，默认为透明颜色
            .statusBarColor(R.color.white)
            .titleBarMarginTop(binding().gHomeLlTitle)
            //通过该属性可以设置状态栏模式为白色、黑色模式，默认为透明模式
            .statusBarDarkFont(true)
            .init();
    }

    /**
     * Passes head and name to the user info API, then shows the unread dot for any non-zero count.
     * invisible, unlike gone, keeps the dot's layout space.
     */
    fun initUsrIdentify(page: HomePageInfo) {
        val api = UserApi.infoApi()
        api.updateHead(page.headUrl)
        api.updateUserName(page.userName)
        if (page.notReadMessageNum != 0) {
            binding().gUnRead.visible()
        } else {
            binding().gUnRead.invisible()
        }
        setUsrIdentify(page.identify())
    }

    /**
     * An empty or null list hides the whole row; otherwise the row is rebuilt from scratch.
     */
    fun initUsrFunction(function: List<Banner>?) {
        if (function.isNullOrEmpty()) {
            binding().gLlFunction.gone()
        } else {
            binding().gLlFunction.visible()
            // Clearing first stops each reload from appending a second set of tiles.
            binding().gLlFunction.removeAllViews()
            // Makes three tiles per screen width after 44dp of margins, with a 5:11 height ratio.
            // Example: 1080 px wide at 3 px/dp gives (1080 − 132) / 3 = 316 px wide and 316 / 11 ×
            // 5 ≈ 143.6, cut to 143 px high.
            val width = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(44f)) / 3
            val height = width / 11 * 5
            val marginLeft = DisplayUtil.dp2px(10f).toInt()
            function.forEach { banner ->
                val imageView = ImageView(requireContext())
                val layoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt()).apply {
                    marginStart = marginLeft
                }
                // The black fill shows until Glide's cross-fade replaces it with the cover image.
                imageView.setBackgroundColor(color(R.color.black))
                binding().gLlFunction.addView(imageView, layoutParams)
                imageView.setOnClickListener {
                    AppLinkJump.jump(requireContext(), banner.jumpUrl())
                    UmEventOb.umEvent(
                        UM_Key.home_usr_function,
                        mapOf(
                            "fun_desc" to banner.desc(),
                            "fun_url" to banner.jumpUrl(),
                            "fun_pic" to banner.cover()
                        )
                    )
                }
                Glide.with(this)
                    .load(banner.cover())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * The banner is hidden when the list is null or empty and otherwise gets the whole list.
     */
    fun initBannerNoti(banners: List<Banner>?) {
        if (banners.isNullOrEmpty()) {
            binding().gBnNotification.gone()
        } else {
            binding().gBnNotification.visible()
            binding().gBnNotification.setDatas(banners)
        }
    }

    private fun initCategory(tabs: List<HomeCateTabItem>) {
        initCateTab(tabs)
        initCateVp(tabs)
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is used. Setting the listener again on each tab emission replaces
        // the previous one rather than stacking.
        binding().gRefreshLayout.setEnableLoadMore(false)
        binding().gRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // This tells the category pages to reload through the "refreshCateGood" event,
                // then reloads the home page. The spinner stops once that request completes,
                // whatever its outcome.
                LiveEventBus.get<Int>("refreshCateGood").post(1)
                goodVm.homePage()
            }
        }
    }

    private fun initCateTab(tabs: List<HomeCateTabItem>) {
        val cateTab = binding().gHomeCateTab
        val cateVp = binding().gHomeCateVp
        // The navigator passes the tapped index, which moves the pager and picks the label to log,
        // so tabs and pages must stay in the same order.
        cateTab.navigator(cateVp, tabs) {
            binding().gHomeCateVp.setCurrentItem(it)
            //埋点
            UmEventOb.umEvent(
                UM_Key.home_category,
                mapOf(
                    "tabName" to tabs[it].labelName
                )
            )
        }
    }

    /**
     * Pages are created in tab order, each given its tab id. A fresh adapter replaces the old one
     * on every rebuild.
     */
    private fun initCateVp(tabs: List<HomeCateTabItem>) {
        val fragment = mutableListOf<Fragment>().apply {
            tabs.forEach {
                add(
                    GoodMaterialItemFragment.newInstance(it.id)
                )
            }
        }
        val adapter = CommonPagerAdapter(childFragmentManager, fragment)
        binding().gHomeCateVp.adapter = adapter
    }

    override fun initClickListener() {
        binding().gHomeIvMessage.setOnClickListener {
            requireActivity()
                .navActivity("/user/MessageActivity")
            UmEventOb.umEvent(UM_Key.home_message)
            // Marks the home page stale so that onResume reloads it after the message screen
            // closes.
            needRefresh = true
        }
        binding().gHomeTvSearch.setOnClickListener {
            val bundle = Bundle()
            // Opens search in goods mode.
            bundle.putString("SearchType", SearchWord.SEARCH_TYPE_GOOD)
            requireActivity().navActivity("/main_app/SearchActivity", bundle)
        }
        binding().gHomeHead.setOnClickListener {
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The first home page request; every later one comes from refresh, a flagged resume or a
        // successful invite bind.
        goodVm.homePage()
        // Updates the avatar and name in the header whenever the user info observed here changes.
        UserApi.infoApi().observeUsrInfo(this) {
            Glide.with(this)
                .load(it.headUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding().gHomeHead)
            binding().gHomeUserName.text = it.userName
        }
        // Identity changes posted on "refreshIdentify" redraw the identity badge without reloading
        // the home page.
        LiveEventBus.get<MyIdentify>("refreshIdentify").observe(this) {
            //刷新身份
            setUsrIdentify(it)
        }
    }

    private fun setUsrIdentify(identify: MyIdentify) {
        binding().gFlIdentify.obtainIdentityTv(identify)
    }

    /**
     *邀请码弹窗
     */
    fun showInviteCodePop(vm: GoodVm?) {
        // Logs a popup show each time. Assigning invitePop here is what lets the bind-result
        // observer act.
        UmEventOb.umEvent(UM_Key.invite_show)
        invitePop = FirstInviteCodePop.show(requireContext(), vm)
        invitePop.show()
    }

    /**
     * Creates the pool on first request and then returns that same instance for the rest of the
     * fragment's life.
     */
    override val viewPool: RecyclerView.RecycledViewPool get() {
        if (pool == null) {
            pool = RecyclerView.RecycledViewPool()
        }
        return pool!!
    }
}
