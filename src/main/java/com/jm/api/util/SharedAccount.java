package com.jm.api.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的账号（SharedPreferences）
 */
public class SharedAccount {

    private static SharedAccount instance;
    private SharedPreferences preferences;

    public static synchronized SharedAccount getInstance(Context context) {
        if (instance == null) {
            instance = new SharedAccount();
        }
        instance.preferences = context.getApplicationContext().getSharedPreferences("shared_account", Context.MODE_PRIVATE);
        return instance;
    }

    //保存本地账号
    public void saveAccount(String account) {
        preferences.edit().putString("account", account).apply();
    }

    //本地账号
    public String getAccount() {
        return preferences.getString("account", "");
    }

    //删除本地账号
    public void delete() {
        preferences.edit().clear().apply();
    }
}
