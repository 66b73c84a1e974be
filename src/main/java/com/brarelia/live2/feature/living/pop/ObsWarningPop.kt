/*
 * A centered popup shows a stream address and secret, styles its views, links to a guide page and
 * copies both values to the clipboard when tapped. Callers build it with obtain and fill its views
 * through update. A block given before creation is stored and run at the end of onCreate, after
 * the styling, and a later block replaces an earlier one.
 */
package com.brarelia.live2.feature.living.pop

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.AgreementClickSpan
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopObsCodeBinding
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url

class ObsWarningPop(context: Context) : CenterPopupView(context) {

    companion object {

        fun obtain(context: Context): ObsWarningPop {
            return XPopup.Builder(context)
                .asCustom(
                    ObsWarningPop(context)
                ) as ObsWarningPop
        }
    }

    private val binding by lazy {
        // popupImplView holds the inflated layout only once the popup is created, so the binding
        // must not be read earlier.
        LvePopObsCodeBinding.bind(popupImplView)
    }

    var bindingBlock: ((LvePopObsCodeBinding) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.lve_pop_obs_code
    }

    override fun onCreate() {
        super.onCreate()

        SpanUtils
            .with(binding.lveTvTips)
            .append("注：\n若是您不熟悉OBS直播流程，请阅读")
            .append("《OBS直播操作流程》")
            .setClickSpan(
                AgreementClickSpan(
                    Color.parseColor("#FF50A4E6")
                ) {
                    // Only the second appended part is clickable, since setClickSpan applies to
                    // the last append.
                    H5Navi.normalJump(H5Url.obsGuide())
                }
            )
            .create()


        Shapee.with(binding.root)
            .corners(DisplayUtil.dp(5f))
            .solid(context.color("#ffffff")).build()

        Shapee.with(binding.lveTvCopy)
            .corners(DisplayUtil.dp(25f))
            .gradient(context.color("#FF9377"), context.color(R.color.main_color))
            .build()

        binding.lveTvCopy.clickSingle {
            // The two values are joined by a newline, so an address "a" and a secret "b" copy as
            // "a\nb".
            ClipboardUtils.copyText("obs内容", binding.lveTvRtmpUrl.text.toString() + "\n" + binding.lveTvSecret.text)
            ToastUtils.showShort("复制成功")
        }


        // This runs last, so its changes win over the text and shapes set above.
        bindingBlock?.invoke(binding)
    }


    // Applies the block right away once created, otherwise keeps it for onCreate
    fun update(block: LvePopObsCodeBinding.() -> Unit) {
        if (isCreated) {
            binding.block()
        } else {
            bindingBlock = block
        }
    }
}
