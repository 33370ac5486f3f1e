// Stand-in for OnTimeSelectListener of Android-PickerView (com.bigkoo.pickerview): receives the
// date chosen in a TimePickerView when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
