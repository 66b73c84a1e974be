/*
 * Extension functions that put a CommonNavigator tab strip on a MagicIndicator and bind it to a
 * ViewPager. Title views come from a caller list or are built from ITab names, bold when selected;
 * the indicator defaults to a short line in txt_main. A tap switches the page unless tabClick is
 * given.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.data.interfaces.ITab
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * MagicIndicator扩展函数
 */

fun MagicIndicator.navigator(
    bindVp: ViewPager,
    tabs: List<ITab>? = null,
    tvs: List<IPagerTitleView>? = null,
    indicator: IPagerIndicator? = null,
    adjustMode: (CommonNavigator.() -> Unit)? = null,
    tabClick: ((Int) -> Unit)? = null
) {
    // With no source of titles there is nothing to show, so the stack trace is only printed and
    // the indicator gets no navigator or pager binding.
    if (tabs.isNullOrEmpty() && tvs.isNullOrEmpty()) {
        Exception("tabs&tvs at least one not null").printStackTrace()
        return
    }
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // tabs wins when not null: with 3 tabs and 5 tvs the count is 3 and titles are tvs[0]
            // to tvs[2]; tvs sets the count only when tabs is null.
            return tabs?.size ?: tvs!!.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            // Caller-provided views take precedence over tab names and get none of the click or
            // bold styling set up below.
            if (!tvs.isNullOrEmpty()) {
                return tvs[index]
            }
            val titleView = SimpleChildPagerTitleView(context)
            titleView.text = tabs!![index].tabName()
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            titleView.setOnClickListener {
                LogUtils.i(tabClick == null)
                // A supplied tabClick replaces page switching entirely, so it must change
                // currentItem itself if the page should follow the tap.
                if (tabClick == null)
                    bindVp.currentItem = index
                else tabClick(index)
            }
            titleView.setSelectCallback {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            titleView.setDeSelectCallback {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            return titleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            // MODE_EXACTLY keeps the line at lineWidth, 16dp, whatever the title width, 2dp high
            // and offset 4dp vertically.
            return indicator ?: LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = DisplayUtil.dp2px(16f)
                lineHeight = DisplayUtil.dp2px(2f)
                roundRadius = 4f
                setColors(context?.let { color(it, com.brarelia.common.R.color.txt_main) })
                yOffset = DisplayUtil.dp2px(4f)
            }
        }
    }
    // adjustMode runs after adjust mode is set, so it can override that or any other navigator
    // setting before the navigator is attached.
    navigator.isAdjustMode = true
    adjustMode?.invoke(navigator)
    setNavigator(navigator)
    // Binding after setNavigator lets ViewPager scrolls and selections drive the navigator just
    // installed.
    ViewPagerHelper.bind(this, bindVp)
}

/**
 * 基础tab ,fixed
 */
fun MagicIndicator.commonNavigator(
    tabs: List<ITab>,
    bindVp: ViewPager,
    tvs: List<IPagerTitleView>? = null,
    indicator: IPagerIndicator? = null,
    isAjustMode: Boolean = true,
    tabClick: ((Int) -> Unit)? = null
) {
    // Same adapter as navigator, but the count always comes from tabs, so a non-empty tvs needs at
    // least tabs.size entries.
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            if (!tvs.isNullOrEmpty()) {
                return tvs[index]
            }
            val titleView = SimpleChildPagerTitleView(context)
            titleView.text = tabs[index].tabName()
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            titleView.setOnClickListener {
                LogUtils.i(tabClick == null)
                if (tabClick == null)
                    bindVp.currentItem = index
                else tabClick(index)
            }
            titleView.setSelectCallback {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            titleView.setDeSelectCallback {
                titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            return titleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            return indicator ?: LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = DisplayUtil.dp2px(16f)
                lineHeight = DisplayUtil.dp2px(2f)
                roundRadius = 4f
                setColors(context?.let { color(it, com.brarelia.common.R.color.txt_main) })
                yOffset = DisplayUtil.dp2px(4f)
            }
        }
    }
    // Adjust mode on makes titles share the indicator width; off lets each take its own width.
    navigator.isAdjustMode = isAjustMode
    setNavigator(navigator)
    ViewPagerHelper.bind(this, bindVp)
}
