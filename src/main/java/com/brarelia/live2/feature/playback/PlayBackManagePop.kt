/*
 * Shows a small, rounded, white menu beside a playback list item, with play, top-stick toggle and
 * delete actions. Callers get an instance from obtain and then call show with the anchor view and
 * the item. show works out screen offsets and stores the item, and doAfterShow sets the stick
 * button's label. Each button passes the stored item to the hosting context if that context
 * implements IPlayBackAction, and then dismisses the menu.
 */
package com.brarelia.live2.feature.playback

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopPlaybackManageBinding

class PlayBackManagePop(context: Context) : PositionPopupView(context) {


    companion object {

        /**
         * XPopup.Builder.asCustom returns the base popup type, so the result is cast back to reach
         * show(itemView, item).
         */
        fun obtain(context: Context): PlayBackManagePop {
            return XPopup.Builder(context)
                .asCustom(PlayBackManagePop(context))
                .let { it as PlayBackManagePop }
        }
    }

    /**
     * Bound lazily against popupImplView, the view inflated from getImplLayoutId, so its first use
     * comes in onCreate.
     */
    private val binding: LvePopPlaybackManageBinding by lazy {
        LvePopPlaybackManageBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_playback_manage
    }

    private var playBackItem: PlayBackEntity? = null
    /**
     * Actions reach the host only when the popup's context implements IPlayBackAction; otherwise
     * the as? cast gives null and the buttons just dismiss.
     */
    private fun playBack(): IPlayBackAction? {
        return context as? IPlayBackAction
    }

    override fun onCreate() {
        super.onCreate()
        Shapee.with(binding.root)
            .corners(DisplayUtil.dp(5f))
            .solid(color(context, "#ffffff"))
            .build()
        // Each button acts on the item stored by show; if no item is set yet, it only dismisses.
        binding.lveTvActionPlay.clickSingle {
            playBackItem?.let { playBack()?.playBack(it) }
            dismiss()
        }
        binding.lveTvTopStick.clickSingle {
            playBackItem?.let { playBack()?.updateTopStick(it) }
            dismiss()
        }
        binding.lveTvDeletePlayBack.clickSingle {
            playBackItem?.let { playBack()?.deletePlayBack(it) }
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Runs after every show, so the label follows the item just stored: isTopStick true offers
        // to unpin, false offers to pin.
        playBackItem?.apply {
            binding.lveTvTopStick.text = if (isTopStick) {
                "取消置顶"
            } else {
                "置顶"
            }
        }
    }

    fun show(itemView: View, item: PlayBackEntity) {
        val anchorLocation = IntArray(2)
        itemView.getLocationOnScreen(anchorLocation)
        val halfScreenWidth = DisplayUtil.getScreenWidth() / 2
        val halfScreenHeight = DisplayUtil.getScreenHeight() / 2
        val popupWidth = DisplayUtil.dp(120f).toInt()
        val popupHeight = DisplayUtil.dp(134f).toInt()
        var offsetX = 0
        var offsetY = 0
        // Place the popup by the screen quadrant the item sits in
        if (anchorLocation[0] <= halfScreenWidth && anchorLocation[1] <= halfScreenHeight) {
            offsetX = anchorLocation[0]
            offsetY = anchorLocation[1] + DisplayUtil.dp(20f).toInt()
        } else if (anchorLocation[0] >= halfScreenWidth && anchorLocation[1] <= halfScreenHeight) {
            offsetX =
                anchorLocation[0] - popupWidth + DisplayUtil.dp(30f).toInt()
            offsetY = anchorLocation[1] + DisplayUtil.dp(20f).toInt()
        } else if (anchorLocation[0] <= halfScreenWidth && anchorLocation[1] >= halfScreenHeight) {
            offsetX = anchorLocation[0]
            offsetY = anchorLocation[1] - popupHeight - DisplayUtil.dp(20f).toInt()
        } else {
            offsetX =
                anchorLocation[0] - popupWidth + DisplayUtil.dp(30f).toInt()
            offsetY = anchorLocation[1] - popupHeight - DisplayUtil.dp(20f).toInt()
        }
        popupInfo.offsetX = offsetX
        popupInfo.offsetY = offsetY
        // The item has to be stored before show() so that doAfterShow and the buttons see it.
        this.playBackItem = item
        show()
    }


}
