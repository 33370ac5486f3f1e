/*
 * Carries one lawyer profile and parcels it field by field: avatar, intros, office, phone, photo
 * wall, real name and wechatId as strings, plus gender, status and photoWallStatus as ints.
 * Getters and setters come first and the fields sit between them, with photoWallStatus declared on
 * its own after the rest. photoWallStatus is still the last value written and read. writeToParcel
 * and the protected Parcel constructor share one fixed order of eleven values, and CREATOR feeds
 * that constructor when the platform unparcels.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivateLawyerBean implements Parcelable {

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCartIntro() {
        return cartIntro;
    }

    public void setCartIntro(String cartIntro) {
        this.cartIntro = cartIntro;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoWall() {
        return photoWall;
    }

    public void setPhotoWall(String photoWall) {
        this.photoWall = photoWall;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    private String avatarUrl;
    private String cartIntro;
    private int gender;
    private String intro;
    private String office;
    private String phone;
    private String photoWall;
    private String realName;
    private int status;
    private String wechatId;

    public int getPhotoWallStatus() {
        return photoWallStatus;
    }

    public void setPhotoWallStatus(int photoWallStatus) {
        this.photoWallStatus = photoWallStatus;
    }

    /**
     * Holds the final int in the Parcel layout, and is 0 after the no-argument constructor.
     */
    private int photoWallStatus;

    public PrivateLawyerBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven writes with strings and ints interleaved: gender is third and status is ninth.
        // The constructor must read each one with the same type at the same position.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.cartIntro);
        dest.writeInt(this.gender);
        dest.writeString(this.intro);
        dest.writeString(this.office);
        dest.writeString(this.phone);
        dest.writeString(this.photoWall);
        dest.writeString(this.realName);
        dest.writeInt(this.status);
        dest.writeString(this.wechatId);
        // Written last, after wechatId, matching the last read in the constructor.
        dest.writeInt(this.photoWallStatus);
    }

    /**
     * Mirrors writeToParcel step for step; strings that were null on write come back as null.
     */
    protected PrivateLawyerBean(Parcel in) {
        this.avatarUrl = in.readString();
        this.cartIntro = in.readString();
        this.gender = in.readInt();
        this.intro = in.readString();
        this.office = in.readString();
        this.phone = in.readString();
        this.photoWall = in.readString();
        this.realName = in.readString();
        this.status = in.readInt();
        this.wechatId = in.readString();
        this.photoWallStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Looked up by name by the platform, including when an array of these is unparceled, where
     * newArray sizes the result.
     */
    public static final Creator<PrivateLawyerBean> CREATOR = new Creator<PrivateLawyerBean>() {
        @Override
        public PrivateLawyerBean createFromParcel(Parcel source) {
            return new PrivateLawyerBean(source);
        }

        @Override
        public PrivateLawyerBean[] newArray(int size) {
            return new PrivateLawyerBean[size];
        }
    };
}
