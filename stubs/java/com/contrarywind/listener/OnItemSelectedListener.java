// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview) OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
