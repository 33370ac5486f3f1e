/*
 * Keeps the logged-in session in memory and mirrors every change to a private preferences file.
 * init loads the saved values into the single instance. Each setter updates the field first and
 * then queues a write with apply, so reads come from memory and never wait on disk.
 */
package com.jm.fazhanggui.bean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 当前登录会话（单例）：token、用户 id、账号类型。
 * 保存在 SharedPreferences "userData" 中，重启应用后仍保持登录。
 * 使用前须由 Application.onCreate() 调用一次 {@link #init(Context)}；setter 会立即写入本地。
 */
public class UserData {

    private static UserData instance;
    private static SharedPreferences sp;

    /** 登录凭证，为空表示未登录 */
    private String token;
    /** 用户 id */
    private long id;
    /** 0普通用户 1律师 */
    private int type;

    /**
     * 绑定 SharedPreferences 并读出上次保存的会话。
     */
    public static void init(Context context) {
        // Uses the application context so the stored preferences object does not keep an activity
        // alive.
        sp = context.getApplicationContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        UserData data = getInstance();
        data.token = sp.getString("token", null);
        data.id = sp.getLong("id", 0);
        // Missing keys default to null, 0 and 0, so a first launch reads as logged out with type
        // 0.
        data.type = sp.getInt("type", 0);
    }

    public static synchronized UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // sp is null until init has run, so calling any setter or clear before then throws
        // NullPointerException.
        sp.edit().putString("token", token).apply();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        sp.edit().putLong("id", id).apply();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        sp.edit().putInt("type", type).apply();
    }

    /**
     * 退出登录：清空内存和本地保存的会话。
     */
    public void clear() {
        token = null;
        id = 0;
        type = 0;
        // This removes every key in the "userData" file, not only the three that the setters
        // write.
        sp.edit().clear().apply();
    }
}
