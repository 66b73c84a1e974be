/*
 * Shows a centered confirm dialog configured through a DSL. A caller fills a ConfirmBuilder in a
 * lambda, then obtain() creates the popup through XPopup, hands it the builder and applies
 * popBlock, or the default dismiss rules, to its PopupInfo. When the view is created, onCreate
 * reads the builder to fill the title, the content and both buttons. It also sets any missing
 * backgrounds and runs bindingBlock last. The builder stays shared state: updateContent writes to
 * it, and dismiss reports to whenDismiss after the base dismissal.
 */
package com.brarelia.cui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.databinding.PopConfirmBinding

class ConfirmPopV2(ctx: Context) : CenterPopupView(ctx) {
    companion object {
        /**
         * Only applies the block to a fresh builder and returns it; nothing is shown until the
         * caller chains show() or obtain().
         */
        fun build(block: ConfirmBuilder.() -> Unit): ConfirmBuilder {
            return ConfirmBuilder().apply(block)
        }
    }

    class ConfirmBuilder {
        var context: Context? = null
        var contentStr: CharSequence = "确定该操作?"
        var title: String? = "提示"

        var isMultiTextCenter = false//多行文字是否居中对齐
        var cancelStr: String? = "取消"
        var confirmStr = "确定"

        var cancelClick: ((BasePopupView) -> Unit)? = null
        var confirmClick: ((BasePopupView) -> Unit)? = null
        var whenDismiss: (() -> Unit)? = null

        var popBlock: ((PopupInfo) -> Unit)? = null
        var bindingBlock: ((PopConfirmBinding) -> Unit)? = null

        var rootBg: Drawable? = null
        var confirmBg: Drawable? = null
        var cancelBg: Drawable? = null
        fun obtain(): ConfirmPopV2 {
            // With no context set, the top activity is used and written back, so later obtain()
            // calls on this builder reuse that same activity.
            val ctx = context ?: ActivityUtils.getTopActivity().also { context = it }
            return (XPopup.Builder(ctx)
                .asCustom(ConfirmPopV2(ctx)) as ConfirmPopV2)
                .also {
                    it.builder = this@ConfirmBuilder
                }.also {
                    // A supplied popBlock replaces this default entirely, so it must set both
                    // dismiss flags itself. The default blocks outside taps but lets Back close
                    // the dialog.
                    val block = popBlock ?: {
                        //默认点击外部不消失
                        it.isDismissOnTouchOutside = false
                        it.isDismissOnBackPressed = true
                    }
                    block(it.popupInfo)
                }
        }

        fun show() {
            obtain().show()
        }

        fun hideTitle() {
            title = null
        }

        fun hideCancelItem() {
            cancelStr = null
        }

        // Setter-style forms of the fields above, for callers that write setX(...) in the block.
        // Their JVM names differ so they don't clash with the property setters.
        @JvmName("title")
        fun setTitle(title: String?) {
            this.title = title
        }

        @JvmName("contentStr")
        fun setContentStr(contentStr: CharSequence) {
            this.contentStr = contentStr
        }

        @JvmName("cancelStr")
        fun setCancelStr(cancelStr: String?) {
            this.cancelStr = cancelStr
        }

        @JvmName("confirmStr")
        fun setConfirmStr(confirmStr: String) {
            this.confirmStr = confirmStr
        }

        @JvmName("cancelClick")
        fun setCancelClick(cancelClick: ((BasePopupView) -> Unit)?) {
            this.cancelClick = cancelClick
        }

        @JvmName("confirmClick")
        fun setConfirmClick(confirmClick: ((BasePopupView) -> Unit)?) {
            this.confirmClick = confirmClick
        }
    }

    /**
     * Assigned in obtain() right after construction; onCreate, updateContent and dismiss all read
     * it, so a popup created without obtain() throws at the first of these.
     */
    private lateinit var builder: ConfirmBuilder
    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm
    }

    /**
     * Lazy so the binding is made only on first access, which onCreate makes after
     * super.onCreate().
     */
    private val binding: PopConfirmBinding by lazy { PopConfirmBinding.bind(popupImplView) }

    fun updateContent(content: String) {
        builder.contentStr = content
        // Before creation only the builder changes, and onCreate later shows that text.
        if (isCreated) {
            binding.popTipsContent.text = content
        }
    }

    override fun onCreate() {
        super.onCreate()
        initBackground()

        //横屏时内容固定宽度
        if ((context as? Activity)?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width =
                    DisplayUtil.dp(375f).toInt()
            }
        }

        //设置标题
        binding.popTipsTitle.let {
            // Null (set by hideTitle) or an empty string hides the title.
            if (builder.title.isNullOrEmpty()) {
                it.gone()
            } else {
                it.text = builder.title
                it.visible()
            }
        }
        //设置内容
        binding.popTipsContent.let { text->
            text.text = builder.contentStr
            if (builder.isMultiTextCenter) {
                //多行时文字居中
                text.post {
                    if (text.lineCount > 1) {
                        text.gravity = Gravity.CENTER
                    }
                }
            }
        }

        //设置取消按钮

        binding.popCancel.let {
            // A set cancelClick returns Unit, so the elvis skips dismiss(); such a handler must
            // close the dialog itself through the view it receives.
            it.setOnClickListener { _ ->
                builder.cancelClick?.invoke(this) ?: dismiss()
                //点击消失
            }
            // Only null hides the button, as hideCancelItem sets; an empty string still shows an
            // empty button.
            if (builder.cancelStr == null) {
                it.gone()
            } else {
                it.text = builder.cancelStr
                it.visible()
            }
        }
        //设置确定按钮
        binding.popConfirm.let {
            it.setOnClickListener { _ ->
                (builder.confirmClick?.invoke(this) ?: dismiss())
                //点击消失
            }
            it.text = builder.confirmStr
        }
        // Runs after every default above, so changes made to the binding here take precedence.
        builder.bindingBlock?.invoke(binding)
    }

    private fun initBackground() {
        //背景样式
        //布局背景
        if (builder.rootBg == null) {
            // Defaults are stored back into the builder, so a second popup from the same builder
            // shares these Drawable instances.
            builder.rootBg = Shapee.with().solid(context.color(R.color.white))
                .corners(DisplayUtil.dp2px(4f)).build()
        }
        popupImplView.background = builder.rootBg

        //确定背景
        if (builder.confirmBg == null) {
            builder.confirmBg = Shapee.with().corners(DisplayUtil.dp2px(4f))
                .solid(context.color(R.color.main_color)).build()
        }
        binding.popConfirm.background = builder.confirmBg

        //取消背景
        if (builder.cancelBg == null) {
            // Cancel gets only a half-dp outline in the main color and no fill.
            val strokeWidth = DisplayUtil.dp2px(0.5f)
            builder.cancelBg = Shapee.with().corners(DisplayUtil.dp2px(4f))
                .stroke(strokeWidth, context.color(R.color.main_color)).build()
        }
        binding.popCancel.background = builder.cancelBg
    }

    override fun dismiss() {
        // Both buttons' default paths come through here, so whenDismiss runs after each dismiss()
        // call.
        super.dismiss()
        builder.whenDismiss?.invoke()
    }
}
