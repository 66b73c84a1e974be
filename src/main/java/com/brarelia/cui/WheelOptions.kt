/*
 * Drives three WheelViews from one nested list, where the second and third wheels show the
 * children of the rows chosen before them. setPicker must run first, since only it gives the
 * wheels their adapters and scroll listeners. After that, a scroll on wheel one runs
 * wheelListener1, which refills wheel two and then calls wheelListener2 by hand to refill wheel
 * three. Each path ends in a single notifySelected. setCurrentItems moves the wheels from code by
 * the same refill steps but calls no listener.
 */
package com.brarelia.cui

import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

/**
 * Three linked wheels (R.id.options1..3 inside view): the second lists the children of the first
 * wheel's item, the third the children of the second's. Scrolling a wheel refills the ones after
 * it; with isRestoreItem they keep their index where it still fits, otherwise they go back to 0.
 */
class WheelOptions<T>(val view: View, private val isRestoreItem: Boolean) {
    /**
     * The !! makes construction throw if view has no wheel with one of these ids.
     */
    private val wvOption1: WheelView = view.findViewById<WheelView>(R.id.options1)!!
    private val wvOption2: WheelView = view.findViewById<WheelView>(R.id.options2)!!
    private val wvOption3: WheelView = view.findViewById<WheelView>(R.id.options3)!!

    /**
     * Null until setPicker. For levels two and three, null means that level is absent;
     * mOptions2Items[i] holds the children of row i, and mOptions3Items[i][j] those of row j under
     * row i.
     */
    private var mOptions1Items: List<T>? = null
    private var mOptions2Items: List<List<T>>? = null
    private var mOptions3Items: List<List<List<T>>>? = null

    private var optionsSelectChangeListener: OnOptionsSelectListener? = null

    private val wheelListener1 = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val items2 = mOptions2Items
            if (items2 == null) {
                notifySelected()
                return
            }
            // Example: wheel two sits at 3 and the new child list has 2 rows, so it goes back to
            // 0; with 5 rows it stays at 3.
            val opt2Select = if (isRestoreItem) restoreIndex(wvOption2.currentItem, items2.getOrNull(index)) else 0
            // An index past the end of items2 gives an empty wheel, not an exception.
            wvOption2.setAdapter(ArrayWheelAdapter(items2.getOrNull(index) ?: emptyList()))
            wvOption2.currentItem = opt2Select
            // Calling wheelListener2 directly refills wheel three for the new wheel-two row; that
            // listener ends in notifySelected, so the listener is told once.
            if (mOptions3Items != null) {
                wheelListener2.onItemSelected(opt2Select)
            } else {
                notifySelected()
            }
        }
    }

    private val wheelListener2 = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val items3 = mOptions3Items
            if (items3 != null) {
                val opt1Select = wvOption1.currentItem
                // Wheel one's row is read from the wheel itself rather than passed in, so wheel
                // one must already be at its new row when this runs.
                val list3 = items3.getOrNull(opt1Select)?.getOrNull(index)
                val opt3Select = if (isRestoreItem) restoreIndex(wvOption3.currentItem, list3) else 0
                wvOption3.setAdapter(ArrayWheelAdapter(list3 ?: emptyList()))
                wvOption3.currentItem = opt3Select
            }
            notifySelected()
        }
    }

    /**
     * Keeps current only while it is a valid index; a null list counts as size 0, so it yields 0.
     * Example: current 4 with size 4 gives 0.
     */
    private fun restoreIndex(current: Int, list: List<*>?): Int {
        val size = list?.size ?: 0
        return if (current in 0 until size) current else 0
    }

    /**
     * Wheel three's position is reported even when that wheel is hidden.
     */
    private fun notifySelected() {
        optionsSelectChangeListener?.onOptionsSelect(
            wvOption1.currentItem,
            wvOption2.currentItem,
            wvOption3.currentItem
        )
    }

    /**
     * options2Items and options3Items may be null, which hides the wheels they would fill.
     */
    fun setPicker(
        options1Items: List<T>,
        options2Items: List<List<T>>?,
        options3Items: List<List<List<T>>>?
    ) {
        // The lists are stored before any adapter is set, so the listeners read the new data.
        mOptions1Items = options1Items
        mOptions2Items = options2Items
        mOptions3Items = options3Items

        wvOption1.setAdapter(ArrayWheelAdapter(options1Items))
        wvOption1.currentItem = 0
        if (options2Items != null) {
            wvOption2.setAdapter(ArrayWheelAdapter(options2Items.getOrNull(0) ?: emptyList()))
        }
        // Position is reset to 0 even when this level is null and the wheel keeps its old adapter.
        wvOption2.currentItem = 0
        if (options3Items != null) {
            wvOption3.setAdapter(ArrayWheelAdapter(options3Items.getOrNull(0)?.getOrNull(0) ?: emptyList()))
        }
        wvOption3.currentItem = 0

        // GONE also removes the wheel from the layout, so the visible wheels take up its space.
        wvOption2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wvOption3.visibility = if (options3Items == null) View.GONE else View.VISIBLE

        // Each call replaces the wheels' previous listeners instead of adding more.
        wvOption1.setOnItemSelectedListener(wheelListener1)
        wvOption2.setOnItemSelectedListener(wheelListener2)
        wvOption3.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                notifySelected()
            }
        })
    }

    /**
     * Passing null stops the reports.
     */
    fun setOptionsSelectChangeListener(listener: OnOptionsSelectListener?) {
        this.optionsSelectChangeListener = listener
    }

    /**
     * Moves the wheels to the given positions and refills the linked lists to match.
     */
    fun setCurrentItems(option1: Int, option2: Int, option3: Int) {
        // option1 is not checked against the list size; the let only skips the step before
        // setPicker.
        mOptions1Items?.let {
            wvOption1.currentItem = option1
        }
        mOptions2Items?.let {
            // Wheel two is refilled from wheel one's new row before option2 is applied, so option2
            // indexes the new child list.
            wvOption2.setAdapter(ArrayWheelAdapter(it.getOrNull(wvOption1.currentItem) ?: emptyList()))
            wvOption2.currentItem = option2
        }
        mOptions3Items?.let {
            // Uses both wheels' new positions, so this must come after the two steps above.
            wvOption3.setAdapter(
                ArrayWheelAdapter(it.getOrNull(wvOption1.currentItem)?.getOrNull(wvOption2.currentItem) ?: emptyList())
            )
            wvOption3.currentItem = option3
        }
    }

    /**
     * The selected position of each wheel, in the order option1, option2, option3.
     */
    fun getCurrentItems(): IntArray {
        return intArrayOf(wvOption1.currentItem, wvOption2.currentItem, wvOption3.currentItem)
    }

    /**
     * This and the setters below apply one style to all three wheels, including hidden ones.
     */
    fun setTextContentSize(textSize: Int) {
        wvOption1.setTextSize(textSize.toFloat())
        wvOption2.setTextSize(textSize.toFloat())
        wvOption3.setTextSize(textSize.toFloat())
    }

    fun setItemsVisible(itemsVisible: Int) {
        wvOption1.setItemsVisibleCount(itemsVisible)
        wvOption2.setItemsVisibleCount(itemsVisible)
        wvOption3.setItemsVisibleCount(itemsVisible)
    }

    fun setAlphaGradient(isAlphaGradient: Boolean) {
        wvOption1.setAlphaGradient(isAlphaGradient)
        wvOption2.setAlphaGradient(isAlphaGradient)
        wvOption3.setAlphaGradient(isAlphaGradient)
    }

    fun setCyclic(cyclic: Boolean) {
        wvOption1.setCyclic(cyclic)
        wvOption2.setCyclic(cyclic)
        wvOption3.setCyclic(cyclic)
    }

    fun setDividerColor(dividerColor: Int) {
        wvOption1.setDividerColor(dividerColor)
        wvOption2.setDividerColor(dividerColor)
        wvOption3.setDividerColor(dividerColor)
    }

    fun setDividerType(dividerType: WheelView.DividerType) {
        wvOption1.setDividerType(dividerType)
        wvOption2.setDividerType(dividerType)
        wvOption3.setDividerType(dividerType)
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        wvOption1.setLineSpacingMultiplier(lineSpacingMultiplier)
        wvOption2.setLineSpacingMultiplier(lineSpacingMultiplier)
        wvOption3.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    fun setTextColorOut(textColorOut: Int) {
        wvOption1.setTextColorOut(textColorOut)
        wvOption2.setTextColorOut(textColorOut)
        wvOption3.setTextColorOut(textColorOut)
    }

    fun setTextColorCenter(textColorCenter: Int) {
        wvOption1.setTextColorCenter(textColorCenter)
        wvOption2.setTextColorCenter(textColorCenter)
        wvOption3.setTextColorCenter(textColorCenter)
    }

    fun isCenterLabel(isCenterLabel: Boolean) {
        wvOption1.isCenterLabel(isCenterLabel)
        wvOption2.isCenterLabel(isCenterLabel)
        wvOption3.isCenterLabel(isCenterLabel)
    }
}
