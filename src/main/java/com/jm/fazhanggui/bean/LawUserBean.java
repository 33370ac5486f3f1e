/*
 * Holds one account record that links to a nested LawUserInfoBean and lets it travel between
 * Android components as a Parcel. The getters and setters only copy values in and out.
 * writeToParcel and the Parcel constructor are the only code with logic, and they must stay in
 * lockstep, writing and reading the same ten values in the same order with matching types. CREATOR
 * is the entry point the platform uses to rebuild instances, and it delegates to that constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LawUserBean implements Parcelable {
    private String createdTime;
    private String gexinId;
    private long id;
    private int inPayInt;
    /**
     * Nested profile that is flattened inside this object's parcel by its own writeToParcel, so
     * its field order is part of this layout too.
     */
    private LawUserInfoBean law;
    private String password;
    private String phone;
    private int status;
    private int type;
    private int waitEvaluateInt;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getGexinId() {
        return gexinId;
    }

    public void setGexinId(String gexinId) {
        this.gexinId = gexinId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getInPayInt() {
        return inPayInt;
    }

    public void setInPayInt(int inPayInt) {
        this.inPayInt = inPayInt;
    }

    public LawUserInfoBean getLaw() {
        return law;
    }

    public void setLaw(LawUserInfoBean law) {
        this.law = law;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWaitEvaluateInt() {
        return waitEvaluateInt;
    }

    public void setWaitEvaluateInt(int waitEvaluateInt) {
        this.waitEvaluateInt = waitEvaluateInt;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written; the nested law object's own
        // describeContents is not consulted here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdTime);
        dest.writeString(this.gexinId);
        dest.writeLong(this.id);
        dest.writeInt(this.inPayInt);
        // Passing flags through gives the nested object the same write flags this object received.
        dest.writeParcelable(this.law, flags);
        dest.writeString(this.password);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeInt(this.waitEvaluateInt);
    }

    public LawUserBean() {
    }

    protected LawUserBean(Parcel in) {
        this.createdTime = in.readString();
        this.gexinId = in.readString();
        this.id = in.readLong();
        this.inPayInt = in.readInt();
        // The class loader of LawUserInfoBean is passed so the parcel can resolve that class when
        // it reads back the nested object's class name.
        this.law = in.readParcelable(LawUserInfoBean.class.getClassLoader());
        this.password = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.waitEvaluateInt = in.readInt();
    }

    public static final Parcelable.Creator<LawUserBean> CREATOR = new Parcelable.Creator<LawUserBean>() {
        @Override
        public LawUserBean createFromParcel(Parcel source) {
            return new LawUserBean(source);
        }

        @Override
        public LawUserBean[] newArray(int size) {
            return new LawUserBean[size];
        }
    };
}
