/*
 * Changes the live screen's constraints at runtime, depending on whether it is in landscape.
 * initSet copies the root's current constraints, moves the activity area, the displayed-goods list
 * and the danmu area, and then applies the result. All changes are relative, so the activity area
 * is placed before the views chained below it.
 */
package com.brarelia.live2.feature.living.impl

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.brarelia.common.DisplayUtil
import com.brarelia.live2.R

/**
 * 直播界面动态布局
 */
class LivingConstrainSet(val isHorizon: Boolean, val root: ConstraintLayout) : ConstraintSet() {

    fun initSet() {
        // Must come first: without the clone the set is empty, and applyTo would drop the XML
        // constraints.
        clone(root)
        initActiveSet()
        initDisplayGoodsSet()
        initDanmuSet()
        applyTo(root)
    }

    private fun initDanmuSet() {
        // Only landscape changes the danmu top; portrait keeps its XML constraint.
        if (isHorizon) {
            connect(
                R.id.lve_layout_danmu,
                TOP, R.id.lve_rv_display_goods,
                BOTTOM, DisplayUtil.dp(12f).toInt()
            )
        }
    }

    private fun initDisplayGoodsSet() {
        // The goods list always sits under the activity area, with a 24dp gap in portrait and 12dp
        // in landscape.
        if (!isHorizon) {
            connect(
                R.id.lve_rv_display_goods,
                TOP, R.id.lve_layout_active,
                BOTTOM, DisplayUtil.dp(24f).toInt()
            )
        } else {
            connect(
                R.id.lve_rv_display_goods,
                TOP, R.id.lve_layout_active,
                BOTTOM, DisplayUtil.dp(12f).toInt()
            )
        }
    }

    private fun initActiveSet() {
        // Portrait: full width below the title, 8dp from the start edge and 12dp under it.
        if (!isHorizon) {
            connect(
                R.id.lve_layout_active,
                START, PARENT_ID,
                START, DisplayUtil.dp(8f).toInt()
            )
            connect(
                R.id.lve_layout_active,
                TOP, R.id.lve_layout_title,
                BOTTOM, DisplayUtil.dp(12f).toInt()
            )
            //活动布局的位置占满，靠右对齐
            connect(
                R.id.lve_layout_active,
                END, PARENT_ID,
                END
            )
        } else {
            // Landscape: beside the title, 12dp after its end, top aligned with 8dp offset.
            connect(
                R.id.lve_layout_active,
                START, R.id.lve_layout_title,
                END, DisplayUtil.dp(12f).toInt()
            )
            connect(
                R.id.lve_layout_active,
                TOP, R.id.lve_layout_title,
                TOP, DisplayUtil.dp(8f).toInt()
            )
            //活动布局右侧止于结束直播按钮
            connect(
                R.id.lve_layout_active,
                END, R.id.lve_iv_end_live,
                START
            )
        }
    }
}
