package com.jm.core.common.tools.base;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Description : 获取验证码倒计时
 */
public class ReciprocalUtil {

    private CountDownTimer timer;
    private TextView textView;
    private CharSequence originalText;

    /**
     * 开始 second 秒倒计时：按钮不可点并显示剩余秒数，结束后恢复
     */
    public void getCode(int second, TextView view) {
        closeReciprocal();
        textView = view;
        originalText = view.getText();
        view.setEnabled(false);
        view.setText(second + "s");
        timer = new CountDownTimer(second * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the text reads second, second - 1, ..., 1.
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                closeReciprocal();
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时并恢复按钮
     */
    public void closeReciprocal() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (textView != null) {
            textView.setText(originalText);
            textView.setEnabled(true);
            textView = null;
        }
    }
}
