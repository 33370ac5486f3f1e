// Stand-in for OnOptionsSelectChangeListener of Android-PickerView (com.bigkoo.pickerview):
// told the current indexes each time a wheel of an OptionsPickerView moves.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
