// Stand-in for WheelView of Android-PickerView (com.contrarywind.view): one wheel of a picker,
// built here on NumberPicker, with the DividerType the picker builders take.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public enum DividerType {
        //分割线占满整个宽度
        FILL,
        //分割线只包住选中项文字
        WRAP
    }

    private final Paint dividerPaint = new Paint();
    private DividerType dividerType = DividerType.FILL;
    private EditText selectedText;

    public WheelView(Context context) {
        super(context);
        //不弹出键盘编辑
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            //系统分割线不画，由 onDraw 按 setDivider 画
            setSelectionDividerHeight(0);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                selectedText = (EditText) getChildAt(i);
            }
        }
    }

    /**
     * The selected item is drawn in centerColor. The other items and the text size follow the
     * theme before Android 10, which has no setter for them.
     */
    public void setTextStyle(int centerColor, int outColor, int textSizeSp) {
        // Below Android 10 this stub leaves the unselected items' color and the text size to the
        // theme. The library's own WheelView draws its text itself and applies both on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(outColor);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    getResources().getDisplayMetrics()));
        }
        if (selectedText != null) {
            selectedText.setTextColor(centerColor);
        }
    }

    public void setDivider(int color, DividerType type) {
        dividerPaint.setColor(color);
        dividerType = type;
        invalidate();
    }

    /**
     * Shows texts[i] for the value min + i and selects value.
     */
    public void setData(int min, String[] texts, int value, boolean cyclic) {
        //先清空显示文字，否则改范围时旧数组长度不够
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(min + texts.length - 1);
        setDisplayedValues(texts);
        setValue(value);
        setWrapSelectorWheel(cyclic);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画在 NumberPicker 自己的分割线上（两线相距48dp、上下居中）
        float density = getResources().getDisplayMetrics().density;
        float lineHeight = 2 * density;
        float top = (getHeight() - 48 * density) / 2;
        float bottom = top + 48 * density;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && selectedText != null && getDisplayedValues() != null) {
            float textWidth = selectedText.getPaint().measureText(getDisplayedValues()[getValue() - getMinValue()]);
            left = Math.max(0, (getWidth() - textWidth) / 2 - 8 * density);
            right = getWidth() - left;
        }
        canvas.drawRect(left, top - lineHeight, right, top, dividerPaint);
        canvas.drawRect(left, bottom, right, bottom + lineHeight, dividerPaint);
    }
}
