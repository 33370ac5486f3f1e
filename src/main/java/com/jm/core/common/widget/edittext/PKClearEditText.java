/*
 * Edit text whose right compound drawable acts as a clear button. init captures the icon once, and
 * updateClearIcon, run on every text and focus change, attaches it only while the field is focused
 * and non-empty. onTouchEvent treats a release inside the icon's horizontal span as a request to
 * empty the field.
 */
package com.jm.core.common.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Description : 带清除按钮的输入框
 * The clear icon sits at the right, is shown while the field has focus and text, and a tap on it
 * empties the field. The icon is the drawableRight set in XML, or the system clear icon.
 */
public class PKClearEditText extends AppCompatEditText {

    /**
     * Kept even while detached from the view, so it can be put back without reloading; its bounds
     * are fixed once in init.
     */
    private Drawable clearDrawable;

    public PKClearEditText(Context context) {
        super(context);
        init();
    }

    public PKClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in left, top, right, bottom order.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            // 与文字同高
            int size = (int) getTextSize();
            // Bounds are needed because setCompoundDrawables draws a drawable at its existing
            // bounds; a 16px text size gives a 16x16 icon.
            clearDrawable.setBounds(0, 0, size, size);
        } else if (clearDrawable.getBounds().isEmpty()) {
            // Gives a drawable without bounds its intrinsic size, e.g. 24x24 becomes bounds
            // 0,0,24,24.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Detaches the icon at start unless the field is already focused with text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Called from the super constructor (setText) before init() has run.
        if (clearDrawable == null) return;
        boolean visible = isFocused() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Returns early when the right slot already holds the wanted drawable, so unchanged states
        // do not reset the compound drawables on every keystroke.
        if (drawables[2] == (visible ? clearDrawable : null)) return;
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the icon's width just left of the right padding, at any height; e.g.
            // width 300, right padding 16 and a 40px icon accept x from 244 to 284.
            int right = getWidth() - getPaddingRight();
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Clearing triggers onTextChanged, which detaches the icon; returning true keeps
                // super from handling this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
