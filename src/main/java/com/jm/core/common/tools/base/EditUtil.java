package com.jm.core.common.tools.base;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Description : 输入框工具
 */
public class EditUtil {

    private EditUtil() {
    }

    /**
     * 输入框文字（去掉首尾空格），不为 null
     */
    public static String getEditString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 设置文字并把光标移到末尾
     */
    public static void setText(EditText editText, String text) {
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());
    }

    /**
     * 限制最大字数后设置文字
     */
    public static void setText(EditText editText, String text, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setText(editText, text);
    }

    /**
     * 限制最大字数，tvCount 显示 "已输入/最大"
     */
    public static void setMaxLength(EditText editText, final TextView tvCount, final int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        tvCount.setText(editText.getText().length() + "/" + maxLength);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/" + maxLength);
            }
        });
    }

    /**
     * 监听输入框：有空的回调 haveNull，全部填写回调 allFill
     */
    public static void setEditStatusListener(final EditStatusCallBack callBack, final EditText... editTexts) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditStatus(callBack, editTexts);
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        checkEditStatus(callBack, editTexts);
    }

    private static void checkEditStatus(EditStatusCallBack callBack, EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(getEditString(editText))) {
                callBack.haveNull(editText);
                return;
            }
        }
        callBack.allFill();
    }

    /**
     * 依次读取输入框；有空的就提示（用它的 hint）并返回 null，否则按参数顺序返回文字
     */
    public static String[] getEditsStringAutoTip(Context context, EditText... editTexts) {
        String[] strings = new String[editTexts.length];
        for (int i = 0; i < editTexts.length; i++) {
            strings[i] = getEditString(editTexts[i]);
            if (TextUtils.isEmpty(strings[i])) {
                CharSequence hint = editTexts[i].getHint();
                showToast(context, TextUtils.isEmpty(hint) ? "请完善信息" : hint.toString());
                return null;
            }
        }
        return strings;
    }

    /**
     * 两次密码：不为空、不少于 minLength 位且一致，否则提示并返回 false
     */
    public static boolean checkSamePsw(Context context, EditText etPsw, EditText etPswTwo, int minLength) {
        String psw = getEditString(etPsw);
        String pswTwo = getEditString(etPswTwo);
        if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(pswTwo)) {
            showToast(context, "请输入密码");
            return false;
        }
        if (psw.length() < minLength || pswTwo.length() < minLength) {
            showToast(context, "密码不能少于" + minLength + "位");
            return false;
        }
        if (!psw.equals(pswTwo)) {
            showToast(context, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public interface EditStatusCallBack {
        void haveNull(EditText editText);

        void allFill();
    }
}
