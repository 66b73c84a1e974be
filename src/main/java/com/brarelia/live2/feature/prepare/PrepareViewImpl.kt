/*
 * Applies the look and text of the live-preparation screen to its view binding, and opens its
 * picker and popups. initBg draws translucent backgrounds on the grouped rows, rounding only the
 * outer corners of each group, and then enables the start button. The text setters turn counts and
 * manager lists into labels, and selectPrepareTime hands the chosen Date back through a callback.
 * The beauty and makeup actions only post on LiveEventBus keys and show nothing here.
 */
package com.brarelia.live2.feature.prepare

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.cui.LoadingPop
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveFragmentPrepareLiveBinding
import java.util.Calendar
import java.util.Date

class PrepareViewImpl(
    private val fragment : PrepareFragment,
    private val binding : LveFragmentPrepareLiveBinding
) {

    /**
     * Lazy, so binding.root is not read until a style or popup first needs it.
     */
    private val context by lazy {
        binding.root.context
    }

    private val transBg by lazy {
        // The alpha byte 0x33 is 51 of 255, about 20% opaque black behind each row.
        context.color("#33000000")
    }

    private val radius by lazy {
        DisplayUtil.dp(5)
    }

    /**
     * Built once and reused, so showLoading and hideLoading always act on the same popup instance.
     */
    private val loadingPop : BasePopupView by lazy {
        LoadingPop.obtain(fragment.requireActivity(), dismissOnTouchOutSide = true)
    }

    fun initBg() {
        //半透明背景
        Shapee.with(binding.lveClCoverAndTitle)
            .corners(topLeft = radius, topRight = radius)
            .solid(transBg).build()

        Shapee.with(binding.lveRlAddGoods)
            .corners(bottomRight = radius, bottomLeft = radius)
            .solid(transBg).build()

        // The manager row starts a second group with rounded top corners, the rows after it are
        // square, and the OBS row closes the group with rounded bottom corners.
        Shapee.with(binding.lveRlManager)
            .corners(topLeft = radius, topRight = radius)
            .solid(transBg).build()

        Shapee.with(binding.lveRlLand)
            .solid(transBg).build()

        Shapee.with(binding.lveRlActive)
            .solid(transBg).build()

        Shapee.with(binding.lveRlMeeting)
            .solid(transBg).build()

        Shapee.with(binding.lveRlObs)
            .corners(bottomRight = radius,bottomLeft = radius)
            .solid(transBg).build()

        Shapee.with(binding.lveRlInviteRank)
            .corners(radius = radius)
            .solid(transBg).build()

        //添加预告背景
        Shapee.with(binding.lveTvAddAdvance)
            .corners(radius*5)
            .solid(transBg).build()

        // Starts enabled, and setEnableStart also draws the button's background.
        setEnableStart(true)
    }

    fun setEnableStart(enable:Boolean){
        binding.lveTvStartLive.isEnabled = enable
        // Enabled uses main_color and disabled uses 50% black (0x80), both with corners five times
        // the row radius.
        if (enable) {
            Shapee.with(binding.lveTvStartLive).corners(radius * 5)
                .solid(context.color(R.color.main_color)).build()
        } else {
            Shapee.with(binding.lveTvStartLive).corners(radius * 5)
                .solid(context.color("#80000000")).build()
        }
    }

    fun setRepoGoodCount(size:Int){
        if (size == 0){
            binding.lveTvGoodsCount.text = "至少添加一件商品"
        }else{
            // For example, a size of 3 gives "已添加3件商品".
            val goodCount = String.format("已添加%1\$d件商品",size)
            binding.lveTvGoodsCount.text = goodCount
        }
    }

    fun updateManager(items:List<UserItemEntity>){
        // For example, managers A, B and C give "A、B等3人", and a single manager gives just that
        // name.
        val result = when(items.size){
            0 -> "添加管理员"
            1 -> items[0].userName
            2 -> items[0].userName+"、"+items[1].userName
            else -> items[0].userName+"、"+items[1].userName+"等"+items.size+"人"
        }
        binding.lveTvManager.text = result
    }

    fun updateCover(imagePath:String){
        Glide.with(fragment).load(imagePath).transition(DrawableTransitionOptions.withCrossFade()).into(binding.lveIvCover)
    }

    /**
     * @param block 选择预约时间后的回调
     */
    fun selectPrepareTime(block:(Date)->Unit) {
        // In this picker the type flags are year, month, day, hour, minute and second. Indexes 0
        // and 5 are false, so the year and seconds columns are hidden. The range runs from now
        // until seven days later, and tapping outside does not cancel.
        TimePickerBuilder(fragment.requireContext()) { date: Date, _: View? ->
            block.invoke(date)
        }.setTitleText("预约开播时间").setContentTextSize(14).setTitleSize(14)
            .setSubCalSize(14).setOutSideCancelable(false)
            .setTitleBgColor(Color.WHITE).setType(BooleanArray(6) { bool -> !(bool == 0 || bool == 5) })
            .setTextColorCenter(Color.parseColor("#FF2E2E2E"))
            .setSubmitColor(ColorUtils.getColor(R.color.main_color))
            .setCancelColor(Color.parseColor("#FF2E2E2E"))
            .setTitleColor(Color.parseColor("#FF2E2E2E"))
            .setRangDate(
                Calendar.getInstance(),
                Calendar.getInstance()
                    .apply { add(Calendar.DATE, 7) })
            .build().show()

    }

    fun showLoading(){
        loadingPop.show()
    }

    fun hideLoading(){
        loadingPop.dismiss()
    }

    fun showErrorPop(tips:String) {
        // Shows a single-button dialog: passing null drops the title and the cancel button, and
        // confirming only dismisses it.
        ConfirmPopV2.build {
            setTitle(null)
            setContentStr(tips)
            setCancelStr(null)
            setConfirmClick { it.dismiss() }
        }.show()
    }

    /**
     * 调整美颜弹窗
     */
    fun showFaceBeautyPop() {
        // Posts on the livingShowBeauty key and shows no popup itself.
        LiveEventBus.get<String>("livingShowBeauty").post("")
    }

    /**
     * 调整美妆弹窗
     */
    fun showLightMakeupPop() {
        // Posts on the livingShowLightMakeup key, the same way as showFaceBeautyPop.
        LiveEventBus.get<String>("livingShowLightMakeup").post("")
    }

    companion object{
        const val START_LIVE = 1
        const val PREPARE_LIVE = 3
    }

}
