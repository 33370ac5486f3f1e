/*
 * Checks the server for a newer app version and drives the update prompt and download. checkUpdate
 * compares the returned version name with the installed one using compareVersion, and shows a
 * dialog only when the server's version is higher and a URL is present. The dialog's right button
 * calls downloadApk, whose downloading flag lets repeated taps start only one download. Success
 * hands the file to the installer, and failure posts DOWNLOAD_FAILED. A forced dialog cannot be
 * cancelled and stays in mustUpdateDialog until closeMustUpdateDialog dismisses it.
 */
package com.jm.fazhanggui.ui.main.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.jm.api.appupdater.ApkInstallUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.utils.VersionUtil;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.io.File;

import org.json.JSONObject;

/**
 * 主页工具：检查更新。
 * 服务器版本高于当前版本时弹框（强制更新不能关闭），下载 apk 后安装；下载失败发送 DOWNLOAD_FAILED。
 */
public class XPMainUtil extends XPBaseUtil {

    private MySpecificDialog mustUpdateDialog;//强制更新弹框
    /**
     * True from the start of a download until its success or error callback, and it blocks a
     * second download in the meantime.
     */
    private boolean downloading;

    public XPMainUtil(Activity activity) {
        super(activity);
    }

    /**
     * 检查更新（data: version 版本名, url apk 地址, content 更新说明, isForce 1 强制更新）
     */
    public void checkUpdate() {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpCheckVersion(new SimpleErrorResultListener() {
            @Override
            public void normal(int requestCode, JSONObject result, Object[] data) {
                JSONObject version = result.optJSONObject("data");
                // The reply can arrive after the activity has started finishing, and no dialog is
                // shown then.
                if (version == null || getActivity().isFinishing()) {
                    return;
                }
                String versionName = version.optString("version");
                String url = version.optString("url");
                if (TextUtils.isEmpty(url)
                        || compareVersion(versionName, VersionUtil.getAppVersionName(getContext())) <= 0) {
                    return;
                }
                showUpdateDialog("发现新版本 V" + versionName + "\n" + version.optString("content"),
                        url, version.optInt("isForce") == 1);
            }
        });
    }

    private void showUpdateDialog(String message, final String url, final boolean isForce) {
        MySpecificDialog dialog = new MySpecificDialog.Builder(getActivity())
                .strMessage(message)
                .strLeft(isForce ? "退出" : "以后再说")
                .strRight("立即更新")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        // In a forced update, declining closes the screen instead of carrying on
                        // without the update.
                        if (isForce) {
                            finish();
                        }
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        //强制更新时弹框保留到安装，下载失败时由 closeMustUpdateDialog 关闭
                        if (!isForce) {
                            dialog.dismiss();
                        }
                        downloadApk(url);
                    }
                })
                .buildDialog();
        // Only a forced dialog is remembered, so closeMustUpdateDialog does nothing after an
        // optional prompt.
        if (isForce) {
            dialog.setCancelable(false);
            mustUpdateDialog = dialog;
            dialog.showDialogOutSildeNoClose();
        } else {
            dialog.showDialog();
        }
    }

    private void downloadApk(String url) {
        if (downloading) {
            return;
        }
        downloading = true;
        showToast("正在下载新版本…");
        // The same cache file name is used every time, so each download writes to the same place.
        File apkFile = FileUtil.createCacheFile(getContext(), "fazhanggui.apk");
        OkHttpUtil.downFile(url, apkFile.getParent(), apkFile.getName(), new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(File file) {
                downloading = false;
                ApkInstallUtil.installAPK(getActivity(), file);
            }

            @Override
            public void onError(Exception e) {
                downloading = false;
                showToast("下载失败，请稍后重试");
                // Posted so that a subscriber can call closeMustUpdateDialog; otherwise the forced
                // dialog stays up after a failure.
                postEvent(MessageEvent.DOWNLOAD_FAILED);
            }
        });
    }

    /**
     * 关闭强制更新弹框（下载失败时）
     */
    public void closeMustUpdateDialog() {
        if (mustUpdateDialog != null) {
            mustUpdateDialog.dismiss();
        }
    }

    /**
     * 逐段比较版本号，如 1.0.10 > 1.0.9
     */
    private static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Missing segments count as 0, so comparing 1.2 with 1.2.0 runs three rounds (1 and 1, 2
        // and 2, 0 and 0) and returns 0; the first unequal segment decides, so 1.0.10 beats 1.0.9
        // because 10 > 9.
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int num1 = i < parts1.length ? toNumber(parts1[i]) : 0;
            int num2 = i < parts2.length ? toNumber(parts2[i]) : 0;
            if (num1 != num2) {
                return num1 > num2 ? 1 : -1;
            }
        }
        return 0;
    }

    //只取数字部分，如 "2-beta" 为 2
    private static int toNumber(String part) {
        // Every non-digit is stripped, so a segment with no digits counts as 0 and "1a2" becomes
        // 12.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
