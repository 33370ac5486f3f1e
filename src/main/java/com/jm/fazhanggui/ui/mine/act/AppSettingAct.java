/*
 * Runs the settings screen and shows the current cache size. One entry opens the change-password
 * screen with the phone passed in, and another opens the about screen. The other two ask for
 * confirmation in a dialog before clearing the cache or logging out. Confirming a cache clear
 * shows a loading state, clears the cache and re-reads the size after a delay; confirming logout
 * hands off to UserInfoUtil. The phone comes from the "phone" extra in initData and is only
 * forwarded, never shown here.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.DataCleanManager;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

public class AppSettingAct extends MyTitleBarActivity {


    @BindView(R.id.tv_cache_num)
    TextView tvCacheNum;

    private UserInfoUtil userInfoUtil;
    private String phone;

    public static void actionStart(Context context,String phone){
        Bundle params = new Bundle();
        params.putString("phone",phone);
        IntentUtil.intentToActivity(context,AppSettingAct.class,params);
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        showCacheNum();
    }

    /**
     * Reads the total cache size as a display string. Any exception while measuring is printed,
     * and the label keeps its previous text.
     */
    private void showCacheNum(){
        try {
            tvCacheNum.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true,"设置");
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        phone = bundle.getString("phone");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_logout, R.id.tv_about_us, R.id.tv_clear_cache ,R.id.tv_alter_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alter_psw:
                // phone is null if the starting intent had no "phone" extra, and that null is
                // passed on unchanged.
                AlterUserPswAct.actionStart(getActivity(),phone);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.tv_about_us:
                AboutAppUsAct.actionStart(getActivity());
                break;
            case R.id.tv_clear_cache:
                showClearCacheDialog();
                break;

        }
    }

    private void showClearCacheDialog(){
        // The left button only dismisses. The right one dismisses first and then clears the cache,
        // so the dialog is gone before the loading state appears.
        new MySpecificDialog.Builder(getActivity())
                .strMessage("是否确认清除缓存数据？")
                .strLeft("取消")
                .strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        clearAppCache();
                    }
                }).buildDialog().showDialog();
    }

    private void showLogoutDialog(){
        // Uses the same two-button pattern as the cache dialog: cancel only dismisses, and confirm
        // dismisses and then asks UserInfoUtil to log out.
        new MySpecificDialog.Builder(getActivity())
                .strMessage("是否确认退出登录？")
                .strLeft("取消")
                .strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        userInfoUtil.httpUserLogout();
                    }
                }).buildDialog().showDialog();
    }


    /**
     * 清除缓存
     */
    private void clearAppCache() {
        showLoading();
        DataCleanManager.clearAllCache(getActivity());
        // The cache label is refreshed only after 1500 ms, on myHandler, and hiding the loading
        // state waits for the same delay.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCacheNum();
                hiddenLoading();
            }
        },1500);

    }

}
