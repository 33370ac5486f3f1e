/*
 * Shows a read-only message dialog with no click handlers wired. showDialog writes its argument
 * into the content view, rendered as HTML unless the argument is empty, and then shows the dialog.
 * The content view is found once after the dialog is built and then kept.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class PublicQueryDialog extends XPBaseUtil {

    private MyCustomDialog dialog;
    private String content;
    private TextView tvContent;

    public PublicQueryDialog(Context activity, String content) {
        super(activity);
        this.content = content;
        initDialog();
        initWebViewContent();
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_public_query)
                .gravity(MyCustomDialog.DialogGravity.CENTER)
                .alpha(0f)
                .isClickOutSide(true)
                .build();
        // Cached once so showDialog does not have to look it up again; showDialog skips the text
        // update if it is null.
        tvContent = dialog.getRootView().findViewById(R.id.tv_content);
    }

    public void showDialog(String content) {
        if (tvContent != null) {
            // Empty or null content is set as plain text, because Html.fromHtml is used only on
            // non-empty strings. For example, "<b>Hi</b>" shows a bold Hi.
            if (TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            } else {
                tvContent.setText(Html.fromHtml(content));
            }
        }
        dialog.show();
    }

    public Dialog getRootDialog() {
        return dialog;
    }

    private void initWebViewContent() {
    }
}
