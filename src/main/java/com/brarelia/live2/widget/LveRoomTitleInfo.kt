/*
 * Overlay for the live-room header: a rounded panel with four counters and a live-time label.
 * updateLiveRoom refreshes all four counters in one call. The time label only takes text from
 * updateTime once showTime has made it visible.
 */
package com.brarelia.live2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.common.NumberUtils
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.isVisible
import com.brarelia.common.visible
import com.brarelia.live2.databinding.LveLayoutRoomTitleBinding

class LveRoomTitleInfo : FrameLayout {

    private lateinit var binding: LveLayoutRoomTitleBinding

    /**
     * Runs from the three-argument constructor, which the other two reach by delegation, so
     * binding is set before any update method.
     */
    private fun intiView() {
        binding = LveLayoutRoomTitleBinding.inflate(LayoutInflater.from(context), this, true)

        Shapee.with(binding.lveLlInfo)
            .solid(context.color("#33000000"))
            .corners(DisplayUtil.dp(25f)).build()

    }

    /**
     * @param shareNum  分享人数
     * @param praiseNum 点赞人数
     * @param viewNum 总看过人数
     * @param highNum 最高在线人数
     */
    fun updateLiveRoom(highNum: Int, shareNum: Int, praiseNum: Int, viewNum: Int) {

        // Each count goes through NumberUtils.formatText before display. highNum, the first
        // parameter, fills lveTvOnline, the last label set.
        binding.lveTvLike.text = with(NumberUtils) { praiseNum.formatText() }
        binding.lveTvShare.text = with(NumberUtils) { shareNum.formatText() }
        binding.lveTvWatch.text = with(NumberUtils) { viewNum.formatText() }
        binding.lveTvOnline.text = with(NumberUtils) { highNum.formatText() }
    }


    fun updateTime(time: String) {
        // Times passed in before showTime are dropped, not stored, so the label stays empty until
        // the next updateTime after it becomes visible.
        if (binding.lveTvLiveTime.isVisible()) {
            binding.lveTvLiveTime.text = time
        }
    }

    fun showTime() {
        binding.lveTvLiveTime.visible()
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        intiView()
    }
}

const val LIVING_CLICK_END = "clickEndLive"
