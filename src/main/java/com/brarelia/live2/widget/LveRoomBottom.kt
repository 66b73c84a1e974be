/*
 * Builds the live room's bottom bar and turns each tap into a post on LiveEventBus under one of
 * the LIVING_CLICK keys, so listeners elsewhere can react without holding this view. The mute tap
 * posts the icon's selected state as a Boolean, and every other tap posts an empty String. The
 * owner drives the bar back through showRank and showMute, which toggle visibility, and
 * updateMute. updateMute shows a toast and stores the mute state in the icon's selected flag,
 * which the next mute tap reports.
 */
package com.brarelia.live2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.live2.databinding.LveLayoutRoomBottomBinding

class LveRoomBottom : FrameLayout {

    private lateinit var binding: LveLayoutRoomBottomBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    )

    init {
        initView()
    }

    private fun initView() {
        binding = LveLayoutRoomBottomBinding.inflate(LayoutInflater.from(context), this, true)
        Shapee.with(binding.lveTvSendMsg)
            .solid(context.color("#33000000")).corners(DisplayUtil.dp(25f)).build()
        initClick()
    }

    private fun initClick() {
        binding.lveIvMute.clickSingle {
            // This posts the state as it was before the tap. In this class the flag changes only
            // in updateMute, so listeners get the current mute state, not a toggled one.
            sendEvent(LIVING_CLICK_MUTE, it.isSelected)
        }
        binding.lveIvGoods.clickSingle {
            sendEvent(LIVING_CLICK_GOODS, "")
        }
        binding.lveIvRank.clickSingle {
            sendEvent(LIVING_CLICK_RANK, "")
        }
        binding.lveIvShare.clickSingle {
            sendEvent(LIVING_CLICK_SHARE, "")
        }
        binding.lveIvTools.clickSingle {
            sendEvent(LIVING_CLICK_TOOLS, "")
        }
        binding.lveTvSendMsg.clickSingle {
            sendEvent(LIVING_CLICK_INPUT, "")
        }
    }

    /**
     * The reified T passes the value's runtime class to LiveEventBus.get. That class is Boolean
     * for the mute key and String for the others.
     */
    private inline fun <reified T> sendEvent(key: String, value: T) {
        LiveEventBus.get(key, T::class.java).post(value)
    }

    fun showRank(isShow: Boolean) {
        if (isShow) {
            binding.lveIvRank.visible()
        } else {
            binding.lveIvRank.gone()
        }
    }

    fun updateMute(isMute: Boolean) {
        if (isMute) {
            // The toast shows on every call, even when the state has not changed.
            ToastUtils.showShort( "开启禁言")
        } else {
            ToastUtils.showShort( "关闭禁言")
        }
        binding.lveIvMute.isSelected = isMute
    }

    fun showMute(isShow: Boolean) {
        if (isShow) {
            binding.lveIvMute.visible()
        } else {
            binding.lveIvMute.gone()
        }
    }
}

/**
 * A subscriber receives these posts only if it observes the same key string.
 */
const val LIVING_CLICK_GOODS = "clickGoods"
const val LIVING_CLICK_TOOLS = "clickTools"
const val LIVING_CLICK_RANK = "clickRank"
const val LIVING_CLICK_MUTE = "clickMute"
const val LIVING_CLICK_INPUT = "clickInput"
const val LIVING_CLICK_SHARE = "clickShare"
