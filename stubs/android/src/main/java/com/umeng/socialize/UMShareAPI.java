// Stands in for the UMeng social SDK's com.umeng.socialize.UMShareAPI (third-party sign-in). No third-party app
// is opened: a sign-in answers onStart, then onCancel, unless a test has set the platform's account with
// setTestAccount, then onComplete with that account's fields; all on the calling thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> testAccounts = new HashMap<>();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * For tests only: the account a sign-in on this platform returns; null makes it cancel again.
     */
    public static synchronized void setTestAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            testAccounts.remove(platform);
        } else {
            testAccounts.put(platform, new HashMap<>(account));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /**
     * Nothing to forward: no third-party app was opened.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void signIn(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = testAccounts.get(platform);
        }
        listener.onStart(platform);
        if (account == null) {
            listener.onCancel(platform, action);
        } else {
            listener.onComplete(platform, action, new HashMap<>(account));
        }
    }
}
