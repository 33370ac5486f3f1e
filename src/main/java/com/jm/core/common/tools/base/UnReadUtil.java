/*
 * Shows an unread-count badge on a TextView and hides the badge when the count is not positive.
 */
package com.jm.core.common.tools.base;

import android.view.View;
import android.widget.TextView;

/**
 * Description : 未读数角标
 */
public class UnReadUtil {

    private UnReadUtil() {
    }

    /**
     * 显示未读数（纯数字，调用者会读回），为 0 时隐藏
     */
    public static void setUnReadText(TextView textView, int num) {
        // The text is written even for 0 or negative values, so callers that read the text back
        // still get a parseable number while the badge is hidden.
        textView.setText(String.valueOf(num));
        textView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
