/*
 * Small Parcelable record made of two int codes (applyStatus, isBuy), an expiry time kept as a
 * string, and a long lawyerId. writeToParcel and the Parcel constructor agree on the order
 * applyStatus, expiredTime, isBuy, lawyerId, and CREATOR is the platform's route back into that
 * constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivateLawyerStatusBean implements Parcelable {

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public long getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(long lawyerId) {
        this.lawyerId = lawyerId;
    }

    private int applyStatus;
    private String expiredTime;
    private int isBuy;
    private long lawyerId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // lawyerId is the only long and is written last with writeLong, so the read side must use
        // readLong at that same final position.
        dest.writeInt(this.applyStatus);
        dest.writeString(this.expiredTime);
        dest.writeInt(this.isBuy);
        dest.writeLong(this.lawyerId);
    }

    public PrivateLawyerStatusBean() {
    }

    /**
     * Reads in the write order. expiredTime comes back as the same text, with no date parsing done
     * here.
     */
    protected PrivateLawyerStatusBean(Parcel in) {
        this.applyStatus = in.readInt();
        this.expiredTime = in.readString();
        this.isBuy = in.readInt();
        this.lawyerId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the platform under this exact name.
     */
    public static final Creator<PrivateLawyerStatusBean> CREATOR = new Creator<PrivateLawyerStatusBean>() {
        @Override
        public PrivateLawyerStatusBean createFromParcel(Parcel source) {
            return new PrivateLawyerStatusBean(source);
        }

        @Override
        public PrivateLawyerStatusBean[] newArray(int size) {
            return new PrivateLawyerStatusBean[size];
        }
    };
}
