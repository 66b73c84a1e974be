// Stand-in for Android-PickerView's WheelView (com.contrarywind; not served by any registry here):
// told the index a WheelView settles on after the user scrolls it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
