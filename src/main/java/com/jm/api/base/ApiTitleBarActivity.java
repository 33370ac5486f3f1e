package com.jm.api.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.fazhanggui.R;

import butterknife.ButterKnife;

/**
 * 带标题栏的 Activity 基类
 * onCreate 内：initSetting() → 标题栏 + layoutResID() 布局 → initData(启动参数) → initTitle()；
 * 子类 onCreate() 结束后（onPostCreate）：init()
 */
public abstract class ApiTitleBarActivity extends AppCompatActivity {

    protected Handler myHandler = new Handler(Looper.getMainLooper());

    private View titleBar;
    private ImageView ivBack;
    private ImageView ivLeft2;
    private TextView tvTitle;
    private View llRight;
    private TextView tvRight;
    private ImageView ivRight;
    private View rootView; //layoutResID() 的根布局
    private Dialog loadingDialog;

    //页面布局
    protected abstract int layoutResID();

    //设置标题栏
    protected abstract void initTitle();

    //子类 onCreate() 结束后调用
    protected abstract void init();

    //加载布局前的设置
    protected void initSetting() {
    }

    //启动参数（Intent 的 extras，没有时为空 Bundle）
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleBar = getLayoutInflater().inflate(R.layout.api_title_bar, layout, false);
        layout.addView(titleBar);
        rootView = getLayoutInflater().inflate(layoutResID(), layout, false);
        layout.addView(rootView);
        setContentView(layout);

        ivBack = titleBar.findViewById(R.id.iv_api_title_back);
        ivLeft2 = titleBar.findViewById(R.id.iv_api_title_left2);
        tvTitle = titleBar.findViewById(R.id.tv_api_title);
        llRight = titleBar.findViewById(R.id.ll_api_title_right);
        tvRight = titleBar.findViewById(R.id.tv_api_title_right);
        ivRight = titleBar.findViewById(R.id.iv_api_title_right);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //部分子类没有自己调用 ButterKnife.bind(this)
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        initData(extras == null ? new Bundle() : extras);
        initTitle();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //子类 onCreate() 里 ButterKnife.bind(this) 之后
        init();
    }

    @Override
    protected void onDestroy() {
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * @param showBack  是否显示返回键
     * @param leftImg2  第二个左侧图标，0 不显示
     * @param rightText 右侧文字，null 不显示
     * @param rightImg  右侧图标，0 不显示
     */
    private void setTitleBar(boolean showBack, int leftImg2, String title, String rightText, int rightImg) {
        titleBar.setVisibility(View.VISIBLE);
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        ivLeft2.setVisibility(leftImg2 != 0 ? View.VISIBLE : View.GONE);
        if (leftImg2 != 0) {
            ivLeft2.setImageResource(leftImg2);
        }
        tvTitle.setText(title);
        tvRight.setVisibility(rightText != null ? View.VISIBLE : View.GONE);
        tvRight.setText(rightText);
        ivRight.setVisibility(rightImg != 0 ? View.VISIBLE : View.GONE);
        if (rightImg != 0) {
            ivRight.setImageResource(rightImg);
        }
    }

    public void setTitle(boolean showBack, String title) {
        setTitleBar(showBack, 0, title, null, 0);
    }

    public void setTitle(boolean showBack, String title, String rightText) {
        setTitleBar(showBack, 0, title, rightText, 0);
    }

    public void setTitle(boolean showBack, String title, int rightImg) {
        setTitleBar(showBack, 0, title, null, rightImg);
    }

    public void setTitle(boolean showBack, int leftImg2, String title, int rightImg) {
        setTitleBar(showBack, leftImg2, title, null, rightImg);
    }

    public void setTitle(boolean showBack, int leftImg2, String title, String rightText) {
        setTitleBar(showBack, leftImg2, title, rightText, 0);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public ImageView getRightImage() {
        return ivRight;
    }

    public ImageView getLeftImage2() {
        return ivLeft2;
    }

    //标题栏右侧整块区域的点击
    public void setRightLayoutClickListener(View.OnClickListener listener) {
        llRight.setOnClickListener(listener);
    }

    public void showToast(String text) {
        showToast(text, false);
    }

    public void showToast(String text, boolean isLong) {
        Toast.makeText(this, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        //每次新建：刚关闭的对话框窗口可能尚未移除
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public int dip2Px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public View inflateLayout(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null);
    }

    //layoutResID() 的根布局
    public View getRootView() {
        return rootView;
    }
}
