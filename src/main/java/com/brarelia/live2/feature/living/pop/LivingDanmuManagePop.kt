/*
 * Positioned popup offering two management actions on one danmu message. Each action posts the
 * message stored by the popup to a LiveEventBus channel and then closes the popup. show(itemView,
 * item) places the popup from the tapped item's screen position and stores the message. Listeners
 * on CLICK_MANAGE_BLACK or CLICK_MANAGE_BANNED therefore receive the last item passed to that
 * show.
 */
@file:JvmName("LivingDanmuManagePopKt")

package com.brarelia.live2.feature.living.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.clickSingle
import com.brarelia.data.live.IMMessage
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopManageBinding

@SuppressLint("ViewConstructor")
class LivingDanmuManagePop(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lve_pop_manage
    private val binding: LvePopManageBinding by lazy { LvePopManageBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.lveTvManageBlack.clickSingle {
            // If the popup was shown through the plain show() instead of show(itemView, item), m
            // may still be null and is posted as is.
            LiveEventBus.get<Any>(CLICK_MANAGE_BLACK).post(m)
            dismiss()
        }

        binding.lveTvManageBanned.clickSingle {
            LiveEventBus.get<Any>(CLICK_MANAGE_BANNED).post(m)
            dismiss()
        }
    }

    companion object {
        fun obtain(context: Context): LivingDanmuManagePop {
            return XPopup.Builder(context)
                .asCustom(LivingDanmuManagePop(context)) as LivingDanmuManagePop
        }
    }

    /**
     * Set by show(itemView, item) just before the popup opens, and read by both action buttons.
     */
    private var m: IMMessage? = null

    fun show(itemView: View, item: IMMessage) {
        val location = IntArray(2) { 0 }
        itemView.getLocationOnScreen(location)
        // With the item at screen (100, 600) and a density of 2, the offset is (140, 392): 40 px
        // to the right and 208 px above the item's top-left corner.
        popupInfo.offsetX = location[0] + DisplayUtil.dp(20f).toInt()
        popupInfo.offsetY = location[1] - DisplayUtil.dp(104f).toInt()
        m = item
        show()
    }
}

//点击禁播
const val CLICK_MANAGE_BLACK: String = "clickManageBlack"

//点击禁言
const val CLICK_MANAGE_BANNED: String = "clickManageBanned"
