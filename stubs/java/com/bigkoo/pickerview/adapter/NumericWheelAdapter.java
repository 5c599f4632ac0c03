// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) NumericWheelAdapter: the integers min..max.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue, maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override public int getItemsCount() { return maxValue - minValue + 1; }

    @Override public Object getItem(int index) { return index >= 0 && index < getItemsCount() ? minValue + index : 0; }

    @Override public int indexOf(Object o) { return o instanceof Integer ? (Integer) o - minValue : -1; }
}
