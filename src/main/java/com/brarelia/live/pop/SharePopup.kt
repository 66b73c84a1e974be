/*
 * Builds a bottom-anchored share sheet whose buttons are shown or hidden by the operation codes in
 * shareOperate, and routes each debounced tap to an overridable hook before dismissing. The init
 * block runs initView from the constructor, and initView calls onCreateLayoutRes first so a
 * subclass can set contentLayoutRes before the optional ViewStub content is inflated. With a
 * content layout the popup fills the full height; without one it wraps its content. Subclasses
 * override the empty hooks to do the real sharing or saving.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.CallSuper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

// Operation codes: 1 WeChat friend, 2 WeChat moments, 3 mini program, 4 save image, 5 save poster
abstract class SharePopup(context: Context, private val shareOperate: List<Int> = listOf(4, 1, 2)) :
    BasePopupWindow(context) {
    /**
     * Layout inflated into the vs_content stub, with -1 meaning none; it must be set inside
     * onCreateLayoutRes, and because that runs from this superclass constructor, subclass property
     * initializers have not yet run at that point.
     */
    protected var contentLayoutRes: Int = -1

    init {
        popupGravity = Gravity.BOTTOM
        initView()
    }


    override fun onCreateContentView(): View = createPopupById(R.layout.layout_share)

    @CallSuper
    open fun initView() {
        // Must come before the contentLayoutRes check at the end of this method, which reads
        // whatever this hook assigned.
        onCreateLayoutRes()
        findViewById<View>(R.id.tvSavePoster).apply {
            // With the default listOf(4, 1, 2), save image, WeChat friend and WeChat moments are
            // visible while mini program (3) and save poster (5) stay gone.
            visibility = if (shareOperate.contains(4)) View.VISIBLE else View.GONE
            ClickUtils.applySingleDebouncing(this) {
                onSaveImageClick()
                dismiss()
            }
        }
        findViewById<View>(R.id.tvShareWechat).apply {
            visibility = if (shareOperate.contains(1)) View.VISIBLE else View.GONE
            ClickUtils.applySingleDebouncing(this) {
                onShareWechatClick()
                dismiss()
            }
        }
        findViewById<View>(R.id.tvShareWechatCircle).apply {
            visibility = if (shareOperate.contains(2)) View.VISIBLE else View.GONE
            ClickUtils.applySingleDebouncing(this) {
                onShareWechatCircleClick()
                dismiss()
            }
        }
        findViewById<View>(R.id.tvShareMiniApp).apply {
            visibility = if (shareOperate.contains(3)) View.VISIBLE else View.GONE
            ClickUtils.applySingleDebouncing(this) {
                // Unlike the other buttons, this one only logs and leaves the popup open.
                LogUtils.e("小程序跳转还未开放")
            }
        }
        findViewById<View>(R.id.tvSavePosterImage).apply {
            visibility = if (shareOperate.contains(5)) View.VISIBLE else View.GONE
            ClickUtils.applySingleDebouncing(this) {
                onSavePoster()
                dismiss()
            }
        }
        findViewById<View>(R.id.tvCancel).apply {
            ClickUtils.applySingleDebouncing(this) {
                dismiss()
            }
        }
        val stub = findViewById<ViewStub>(R.id.vs_content)

        // A subclass that sets contentLayoutRes gets MATCH_PARENT height and the stub inflated;
        // otherwise the stub is never inflated and the height wraps the buttons.
        if (contentLayoutRes != -1) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            stub.layoutResource = contentLayoutRes
            stub.inflate()
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @CallSuper
    open fun onShareWechatClick() {

    }

    @CallSuper
    open fun onSaveImageClick() {
    }

    @CallSuper
    open fun onShareWechatCircleClick() {

    }

    @CallSuper
    open fun onCreateLayoutRes() {

    }

    @CallSuper
    open fun onSavePoster() {

    }
}
