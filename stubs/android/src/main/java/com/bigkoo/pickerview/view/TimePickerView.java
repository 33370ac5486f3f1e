// Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview): a picker dialog
// with year / month / day / hour / minute / second wheels (those switched on by setType) kept
// inside the range given to setRangDate; confirm returns the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    //未显示的字段没有滚轮，保留初始值
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        //不设范围时默认1900年到2100年
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int index = i;
            wheels[i] = addWheel(options.centerLabel ? options.labels[i] : null);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(FIELDS[index], newVal);
                    updateWheels(index + 1);
                }
            });
        }
        updateWheels(0);
    }

    private void setField(int field, int value) {
        //换年、月时先把日放到1号，避免 1月31日 变成 3月
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * Clamps the selection into the range and refills the wheels from index {@code from} on: a
     * field is limited by the range's start (end) while all larger fields equal the start's (end's).
     */
    private void updateWheels(int from) {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = selected.get(field);
            if (i >= from && wheels[i] != null) {
                int min = atStart ? start.get(field) : selected.getActualMinimum(field);
                int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    //Calendar 的月份从0开始
                    texts[v - min] = (field == Calendar.MONTH ? v + 1 : v) + (options.centerLabel ? "" : options.labels[i]);
                }
                wheels[i].setData(min, texts, value, options.cyclic);
            }
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    @Override
    protected void returnData() {
        if (options.timeSelectListener != null) {
            // The View argument is always null in this stub. The library passes the view that was
            // handed to show(View), and null only when show() was called without one.
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
