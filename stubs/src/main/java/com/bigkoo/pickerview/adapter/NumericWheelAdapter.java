// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry here): a
// WheelAdapter over the whole numbers from minValue to maxValue.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        return minValue + index;
    }

    @Override
    public int indexOf(Integer o) {
        if (o == null) return -1;
        return o - minValue;
    }
}
