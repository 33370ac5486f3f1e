/*
 * Carries a normal user's avatar, gender and nickname, and is Parcelable so the profile can be
 * handed to another screen inside a Bundle or Intent. The Parcel constructor must read exactly the
 * types and order that writeToParcel writes. CREATOR is the entry point Android uses to rebuild
 * the object.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 普通用户资料（user/mine 的 data.user）。
 */
public class NormalUserInfoBean implements Parcelable {

    /** 头像 */
    private String avatarUrl;
    /** 性别 */
    private int gender;
    /** 昵称 */
    private String nickname;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Gender is a bare int code, and nothing in this class maps it to a label.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public NormalUserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.gender);
        dest.writeString(this.nickname);
    }

    protected NormalUserInfoBean(Parcel in) {
        this.avatarUrl = in.readString();
        this.gender = in.readInt();
        // The int sits between the two strings, so swapping any read here shifts every value after
        // it.
        this.nickname = in.readString();
    }

    public static final Creator<NormalUserInfoBean> CREATOR = new Creator<NormalUserInfoBean>() {
        @Override
        public NormalUserInfoBean createFromParcel(Parcel source) {
            return new NormalUserInfoBean(source);
        }

        @Override
        public NormalUserInfoBean[] newArray(int size) {
            return new NormalUserInfoBean[size];
        }
    };
}
