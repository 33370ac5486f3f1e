/*
 * Bundles a MineInfoBean user with a set of count and label strings so they can be passed between
 * Android components as one Parcel. The counts are held as strings, not ints, so they are
 * parcelled and returned exactly as set, with no parsing or range checks. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel layout is user first, then eight strings in the order written below. The Parcel
 * constructor reads them back in that same order.
 */
public class MineBean implements Parcelable {
    private MineInfoBean user;
    /**
     * waitPayInt and the other counters are strings, so a value such as "3" stays the text "3",
     * and a null counter stays null through parcelling.
     */
    private String waitPayInt;
    private String inPayInt;
    private String waitEvaluateInt;
    private String applyRefundedInt;
    private String messageInt;

    public MineInfoBean getUser() {
        return user;
    }

    public void setUser(MineInfoBean user) {
        this.user = user;
    }

    public String getWaitPayInt() {
        return waitPayInt;
    }

    public void setWaitPayInt(String waitPayInt) {
        this.waitPayInt = waitPayInt;
    }

    public String getInPayInt() {
        return inPayInt;
    }

    public void setInPayInt(String inPayInt) {
        this.inPayInt = inPayInt;
    }

    public String getWaitEvaluateInt() {
        return waitEvaluateInt;
    }

    public void setWaitEvaluateInt(String waitEvaluateInt) {
        this.waitEvaluateInt = waitEvaluateInt;
    }

    public String getApplyRefundedInt() {
        return applyRefundedInt;
    }

    public void setApplyRefundedInt(String applyRefundedInt) {
        this.applyRefundedInt = applyRefundedInt;
    }

    public String getMessageInt() {
        return messageInt;
    }

    public void setMessageInt(String messageInt) {
        this.messageInt = messageInt;
    }

    /**
     * This field is declared after the accessors, but its stream position follows messageInt, not
     * its place in the source.
     */
    private String lawyerAuthStatus;

    public String getLawyerAuthStatus() {
        return lawyerAuthStatus;
    }

    public void setLawyerAuthStatus(String lawyerAuthStatus) {
        this.lawyerAuthStatus = lawyerAuthStatus;
    }

    private String lawRealName;

    public String getLawRealName() {
        return lawRealName;
    }

    public void setLawRealName(String lawRealName) {
        this.lawRealName = lawRealName;
    }

    private String office;

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested user is written by its own writeToParcel, and passing flags forwards the
        // caller's write flags to it.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.waitPayInt);
        dest.writeString(this.inPayInt);
        dest.writeString(this.waitEvaluateInt);
        dest.writeString(this.applyRefundedInt);
        dest.writeString(this.messageInt);
        // office is the last value in the stream and the constructor stops after reading it.
        // Anything appended here must also be read at the end there.
        dest.writeString(this.lawyerAuthStatus);
        dest.writeString(this.lawRealName);
        dest.writeString(this.office);
    }

    public MineBean() {
    }

    protected MineBean(Parcel in) {
        // MineInfoBean's class loader lets the parcel resolve the nested class when reading it
        // back.
        this.user = in.readParcelable(MineInfoBean.class.getClassLoader());
        this.waitPayInt = in.readString();
        this.inPayInt = in.readString();
        this.waitEvaluateInt = in.readString();
        this.applyRefundedInt = in.readString();
        this.messageInt = in.readString();
        this.lawyerAuthStatus = in.readString();
        this.lawRealName = in.readString();
        this.office = in.readString();
    }

    /**
     * Platform entry point: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<MineBean> CREATOR = new Parcelable.Creator<MineBean>() {
        @Override
        public MineBean createFromParcel(Parcel source) {
            return new MineBean(source);
        }

        @Override
        public MineBean[] newArray(int size) {
            return new MineBean[size];
        }
    };
}
