/*
 * Provides one bottom-bar tab: a FrameLayout that inflates its image and title layout into itself
 * and fills both from a BottomInfoWrapper. The selected state is copied to both children, and the
 * wrapper's router path is exposed through getTag. BottomNavGroup calls setTabInfo and keeps the
 * tab's fragment in bindFragment.
 */
package com.prinemex.streamer.ui.nav.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.prinemex.streamer.databinding.AppLayoutNavTabBinding

import java.lang.ref.WeakReference

class BottomNavTab: FrameLayout {
    private lateinit var binding:AppLayoutNavTabBinding

    /**
     * Set only by setTabInfo. Calling getTag before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var  tabWrapper:BottomInfoWrapper

    /**
     * A weak reference, so the tab does not keep its fragment alive. BottomNavGroup fetches the
     * fragment again once this is cleared.
     */
    internal var bindFragment: WeakReference<Fragment>? = null


    constructor(ctx: Context) : this(ctx, null, 0)
    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding= AppLayoutNavTabBinding.inflate(LayoutInflater.from(context),this,true)
    }



    internal fun setTabInfo(tabInfo: BottomInfoWrapper) {
        this.tabWrapper = tabInfo
        initChild()
    }

    private fun initChild() {
        binding.navTabImg.setImageResource(tabWrapper.drawableRes)
        binding.navTabTitle.text=tabWrapper.tabName
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Copying the state to the children lets state-list resources on the image and title
        // follow the tab.
        binding.navTabImg.isSelected = selected
        binding.navTabTitle.isSelected = selected
    }

    /**
     * Replaces View.getTag with a String return, which BottomNavGroup uses as the route path.
     */
    override fun getTag(): String {
        return tabWrapper.routerPath?:"null"
    }

    class BottomInfoWrapper(
        val tabName: String,
        @param:DrawableRes val drawableRes:Int,
        val routerPath:String
    )
}
