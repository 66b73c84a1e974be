/*
 * Full-screen warning dialog that shows moderation text and closes itself after a delay, or
 * earlier on back press or outside touch. show(content) opens the popup and stores the text, and
 * doAfterShow writes that stored text into the label.
 */
package com.brarelia.live2.feature.living.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopLivingWarningBinding

class LivingWarningPop(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: LvePopLivingWarningBinding

    /**
     * The setter replaces null or empty input with a built-in default warning, so the label is
     * never blank.
     */
    private var warning: String = ""
        set(value) {
            field = if (value.isNullOrEmpty()) "您的直播间涉嫌违规情况，请及时调整您的直播内容。如再次违规，视情节轻重将予以直播间拉停或封号处理！"
            else value
        }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_living_warning
    }

    override fun onCreate() {
        super.onCreate()
        binding = LvePopLivingWarningBinding.bind(popupImplView)
    }

    /**
     * Null content becomes an empty string, which the setter turns into the default; the text
     * reaches the view only in doAfterShow, not here.
     */
    fun show(content: String?) {
        if (!isShow) show()
        warning = content ?: ""
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding.lveTvWarning.text = warning
        // Auto-dismiss after 5 seconds
        postDelayed({ dismiss() }, 5000)
    }

    companion object {
        fun obtain(context: Context): LivingWarningPop =
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(LivingWarningPop(context)) as LivingWarningPop
    }
}
