package com.jm.api.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jm.fazhanggui.R;

/**
 * 提示框：提示文字 + 左右两个按钮，按钮点击交给 MyDialogCallBack（不自动关闭）
 */
public class MySpecificDialog extends Dialog {

    private MySpecificDialog(final Builder builder) {
        super(builder.activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.api_dialog_specific);
        ((TextView) findViewById(R.id.tv_api_dialog_message)).setText(builder.message);
        TextView tvLeft = findViewById(R.id.tv_api_dialog_left);
        TextView tvRight = findViewById(R.id.tv_api_dialog_right);
        tvLeft.setText(builder.left);
        tvRight.setText(builder.right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.callBack.onLeftBtnFun(MySpecificDialog.this);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.callBack.onRightBtnFun(MySpecificDialog.this);
            }
        });
    }

    //显示，点击外部可关闭
    public void showDialog() {
        setCanceledOnTouchOutside(true);
        show();
    }

    //显示，点击外部不关闭
    public void showDialogOutSildeNoClose() {
        setCanceledOnTouchOutside(false);
        show();
    }

    public static class Builder {

        private Activity activity;
        private String message;
        private String left;
        private String right;
        private MyDialogCallBack callBack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder strMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder strLeft(String left) {
            this.left = left;
            return this;
        }

        public Builder strRight(String right) {
            this.right = right;
            return this;
        }

        public Builder myDialogCallBack(MyDialogCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public MySpecificDialog buildDialog() {
            return new MySpecificDialog(this);
        }
    }

    public interface MyDialogCallBack {

        void onLeftBtnFun(Dialog dialog);

        void onRightBtnFun(Dialog dialog);
    }
}
