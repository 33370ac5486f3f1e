// Stand-in for OptionsPickerView of Android-PickerView (com.bigkoo.pickerview): a picker dialog
// with up to three independent wheels over the lists given to setNPicker; confirm returns the
// chosen indexes to the listener, and every wheel move goes to the change listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private final int[] selectedOptions = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Three unlinked wheels; a null list leaves its wheel out.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelLayout.removeAllViews();
        setWheel(0, options1Items);
        setWheel(1, options2Items);
        setWheel(2, options3Items);
    }

    private void setWheel(final int index, List<T> items) {
        wheels[index] = null;
        if (items == null) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items are shown only through String.valueOf. The library's WheelView instead asks
            // items that implement its IPickerViewData for getPickerViewText().
            texts[i] = String.valueOf(items.get(i));
        }
        selectedOptions[index] = Math.min(selectedOptions[index], texts.length - 1);
        wheels[index] = addWheel(null);
        wheels[index].setData(0, texts, selectedOptions[index], options.cyclic);
        wheels[index].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedOptions[index] = newVal;
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(
                            selectedOptions[0], selectedOptions[1], selectedOptions[2]);
                }
            }
        });
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selectedOptions[0] = option1;
        selectedOptions[1] = option2;
        selectedOptions[2] = option3;
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(selectedOptions[i]);
                selectedOptions[i] = wheels[i].getValue();
            }
        }
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener != null) {
            // The View argument is always null here. The library passes the view given to
            // show(View).
            options.optionsSelectListener.onOptionsSelect(selectedOptions[0], selectedOptions[1], selectedOptions[2], null);
        }
    }
}
