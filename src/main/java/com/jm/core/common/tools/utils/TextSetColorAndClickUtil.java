/*
 * Colours a character range of a TextView's text and makes it clickable. The SpannableString is
 * built once in the constructor and kept, so every call to setColorAndClick adds another span to
 * the same text and shows all of the spans.
 */
package com.jm.core.common.tools.utils;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Description : 给 TextView 中的一段文字设置颜色和点击事件
 */
public class TextSetColorAndClickUtil {

    private TextView textView;

    private SpannableString spannableString;

    public interface TextClickListener {
        void onClick(View view);
    }

    public TextSetColorAndClickUtil(TextView textView, String text) {
        this.textView = textView;
        // The text itself is fixed here; later calls can only add spans to it.
        this.spannableString = new SpannableString(text);
    }

    /**
     * Colours the characters [start, end) without underline, makes them clickable and sets the text
     * on the TextView. Example: ("没有搜索到“合同”相关内容", 6, 8) colours "合同".
     */
    public void setColorAndClick(int start, int end, final int color, final TextClickListener listener) {
        // A ClickableSpan handles both the click and the drawing, so one span both colours and
        // links the range.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces the default link colour and underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // 去掉点击时的背景高亮
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
