/*
 * Shows the OBS streaming state as a status label and a rounded, gradient button. connect and
 * disConnect change the label text and hide or show that button. Tapping the button posts an event
 * under LIVING_CLICK_OBS_CODE for observers elsewhere to react to.
 */
package com.brarelia.live2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveLayoutObsBinding

class LveRoomObs : FrameLayout {

    /**
     * Set in initView. Both shorter constructors delegate to the three-argument one, so it is
     * assigned before connect or disConnect can run.
     */
    private lateinit var binding: LveLayoutObsBinding

    private fun initView() {

        binding = LveLayoutObsBinding.inflate(LayoutInflater.from(context), this, true)

        Shapee.with(binding.lveTvLookObsCode).corners(DisplayUtil.dp(25f))
            .gradient(intArrayOf(context.color("#FF9377"), context.color(R.color.main_color))).build()

        binding.lveTvLookObsCode.clickSingle {
            // The posted empty string carries no data; observers react to the key alone.
            LiveEventBus.get<Any>(LIVING_CLICK_OBS_CODE).post("")
        }
    }


    fun connect() {
        binding.lveTvObsStatus.text = "OBS直播中"
        binding.lveTvLookObsCode.invisible()
    }

    fun disConnect() {
        binding.lveTvObsStatus.text = "OBS已断开\n请重新连接"
        binding.lveTvLookObsCode.visible()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView()
    }
}

const val LIVING_CLICK_OBS_CODE = "clickObsCode"
