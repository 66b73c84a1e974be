/*
 * Lays out a horizontal bar of equally wide tabs and switches fragments in a container view when a
 * tab is picked. setTabInfo builds one BottomNavTab per entry and wires each click to onSelected;
 * setDefNavTab sends the default tab through the same path. onSelected marks the tab as selected
 * and calls changeFragment while selectTab still holds the previous tab, then stores the new tab
 * and reports its index. Each tab caches its fragment in a WeakReference. The old fragment is
 * hidden and capped at STARTED, and the new one is shown and allowed to reach RESUMED. The
 * container id comes from an XML attribute, and the hosting context must be an AppCompatActivity.
 */
package com.prinemex.streamer.ui.nav.bottom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.brarelia.module.arouter
import com.prinemex.streamer.R
import com.prinemex.streamer.ui.nav.bottom.BottomNavTab.BottomInfoWrapper
import com.prinemex.streamer.ui.nav.interfaces.INavTabGroup
import com.prinemex.streamer.ui.nav.interfaces.OnTabSelectedListener

import java.lang.ref.WeakReference

class BottomNavGroup(
    ctx: Context,
    attributeSet: AttributeSet?,
    defStyle:Int
): LinearLayout(ctx, attributeSet,defStyle) ,INavTabGroup<BottomNavTab, BottomInfoWrapper> {

    constructor(ctx: Context, attributeSet: AttributeSet) : this(ctx, attributeSet, 0)
    constructor(ctx: Context) : this(ctx, null, 0)

    private var tabSelectedListener:OnTabSelectedListener?=null

    /**
     * 底部tab集合
     */
    private val tabList= mutableListOf<BottomNavTab>()

    private var selectTab:BottomNavTab?=null

    /**
     * Read from the first attribute of the app_BottomNavGroup styleable. It is -1 when the
     * attribute is absent, and changeFragment then logs an error and switches no fragment.
     */
    @IdRes
    private val containerId:Int

    init {
        val ta=context.obtainStyledAttributes(attributeSet, R.styleable.app_BottomNavGroup)
        containerId=ta.getResourceId(0, -1)
        ta.recycle()
    }

    /**
     * Builds four fixed tabs and selects the first one. That selection adds its fragment and
     * reports index 0 to the listener, if one is set.
     */
    fun initBottomFragment(){
        val infoList= mutableListOf<BottomInfoWrapper>().also {
            it.add(BottomInfoWrapper("首页",R.drawable.app_home,"/goods/HomeFragment"))
            it.add(BottomInfoWrapper("经营",R.drawable.app_manage,"/business/businessMain"))
            it.add(BottomInfoWrapper("活动",R.drawable.app_material,"/goods/MaterialFragment"))
            it.add(BottomInfoWrapper("我的",R.drawable.app_mine,"/user/MineFragment"))
        }
        setTabInfo(infoList)
        setDefNavTab(infoList[0])
    }

    override fun setTabInfo(infoList: List<BottomInfoWrapper?>) {
        // An empty list leaves the current tabs and selection untouched.
        if (infoList.isEmpty()) return
        removeAllViews()
        tabList.clear()

        // Clearing this keeps onSelected from treating a removed tab as still selected, and keeps
        // changeFragment from hiding that tab's fragment.
        selectTab=null

        val size = infoList.size
        for (i in 0 until size) {
            val info = infoList[i]
            // A zero width with weight 1 gives each tab an equal share; four tabs each take a
            // quarter of the bar.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            params.weight =1f

            val tab=BottomNavTab(context)
            // A null entry throws NullPointerException here.
            tab.setTabInfo(info!!)
            tab.setOnClickListener { onSelected(it as BottomNavTab) }
            addView(tab, params)
            tabList.add(tab)
        }
    }

    fun setOnTabSelectListener(listener: OnTabSelectedListener){
        this.tabSelectedListener=listener
    }

    /**
     * 设置默认tab
     */
    override fun setDefNavTab(def:BottomInfoWrapper?){
        for (tab in tabList) {
            // BottomInfoWrapper does not override equals, so this matches only the same instance.
            // A wrapper built again with equal fields selects nothing.
            if (tab.tabWrapper==def){
                onSelected(tab)
                break
            }
        }
    }

    private fun onSelected(v: BottomNavTab){
        // Reselecting the current tab does nothing, and the listener gets no callback.
        if (v==selectTab)return

        selectTab?.isSelected=false
        v.isSelected=true
        // Must run before selectTab is reassigned, because changeFragment reads selectTab as the
        // tab to hide.
        changeFragment(v)
        selectTab=v

        // The index follows tabList order, which matches the order of the list given to
        // setTabInfo.
        tabSelectedListener?.onTabChanged(tabList.indexOf(v))
    }

    /**
     * 替换fragment
     */
    private fun changeFragment(newTab: BottomNavTab) {
        // The tag is the tab's router path; see BottomNavTab.getTag.
        if (containerId == -1 || newTab.tag.isEmpty()) {
            Log.e("BottomNavGroup", "你还未设置containerId属性")
            return
        }
        val oldTab = selectTab
        // Throws ClassCastException if the view was inflated with a context that is not an
        // AppCompatActivity.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val trans = fragmentManager.beginTransaction()
        if (oldTab != null && oldTab.bindFragment != null) {
            val wf = oldTab.bindFragment
            val oldFragment = wf!!.get()
            if (oldFragment != null) {
                trans.hide(oldFragment)
                // With this cap, the hidden fragment is paused but stays started.
                trans.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
            }
        }
        // The weak reference may have been cleared, so a cleared reference is handled as if
        // nothing were cached.
        if (newTab.bindFragment == null || newTab.bindFragment!!.get() == null) {
            // 如果缓存中不存在,那就创建一个新的Fragment,add到FragmentManager中
            val context = newTab.context
            val fragPath = newTab.tag
            val postcard = arouter.build(fragPath)
            postcard.navigation()
            val frag=postcard.navigation() as Fragment
            // Shows the fragment instead of adding it when it is already in the FragmentManager,
            // so no second add of the same instance is attempted.
            if (frag.isAdded) {
                trans.show(frag)
            } else {
                trans.add(
                    containerId,
                    frag
                )
            }
            // 缓存起来
            newTab.bindFragment = WeakReference(frag)
        } else {
            val fragment = newTab.bindFragment!!.get()
            trans.show(fragment!!)
        }
        trans.setMaxLifecycle(newTab.bindFragment!!.get()!!, Lifecycle.State.RESUMED)
        // Does not throw if the activity state is already saved, but then the change can be lost
        // on restore.
        trans.commitAllowingStateLoss()
    }

}
