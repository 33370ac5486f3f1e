/*
 * Holds one account record as plain fields with getters and setters, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor are the only two
 * places that define the Parcel layout. They must list the same fields in the same order, with
 * matching write and read types, because a Parcel carries no field names. The nested user object
 * is written as a Parcelable of its own. CREATOR is what the platform looks up by name to rebuild
 * instances from a Parcel.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalUserBean implements Parcelable {
    private int applyRefundedInt;
    private String createdTime;
    private String gexinId;
    private long id;
    private int inPayInt;
    /**
     * -1未初始化
     */
    private int lawyerAuthStatus=-1;
    private int messageInt;
    private String password;
    private String phone;
    private int status;
    private int type;
    private NormalUserInfoBean user;
    private int waitEvaluateInt;
    private int waitPayInt;

    /**
     * The platform finds this field reflectively by the exact name CREATOR, so renaming it or
     * making it non-static breaks unparceling at runtime.
     */
    public static final Creator<NormalUserBean> CREATOR = new Creator<NormalUserBean>() {
        @Override
        public NormalUserBean createFromParcel(Parcel in) {
            return new NormalUserBean(in);
        }

        @Override
        public NormalUserBean[] newArray(int size) {
            return new NormalUserBean[size];
        }
    };

    public int getApplyRefundedInt() {
        return applyRefundedInt;
    }

    public void setApplyRefundedInt(int applyRefundedInt) {
        this.applyRefundedInt = applyRefundedInt;
    }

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

    public int getLawyerAuthStatus() {
        return lawyerAuthStatus;
    }

    public void setLawyerAuthStatus(int lawyerAuthStatus) {
        this.lawyerAuthStatus = lawyerAuthStatus;
    }

    public int getMessageInt() {
        return messageInt;
    }

    public void setMessageInt(int messageInt) {
        this.messageInt = messageInt;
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

    public NormalUserInfoBean getUser() {
        return user;
    }

    public void setUser(NormalUserInfoBean user) {
        this.user = user;
    }

    public int getWaitEvaluateInt() {
        return waitEvaluateInt;
    }

    public void setWaitEvaluateInt(int waitEvaluateInt) {
        this.waitEvaluateInt = waitEvaluateInt;
    }

    public int getWaitPayInt() {
        return waitPayInt;
    }

    public void setWaitPayInt(int waitPayInt) {
        this.waitPayInt = waitPayInt;
    }

    /**
     * Leaves ints and id at 0, references at null, and lawyerAuthStatus at -1 from its
     * initializer, so a fresh object differs from one whose status was set to 0.
     */
    public NormalUserBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout. Fourteen values (ints, strings, one long and one nested
        // object) are read back in exactly this sequence by the protected constructor, so a new
        // field must go at the same position in both places.
        dest.writeInt(this.applyRefundedInt);
        dest.writeString(this.createdTime);
        dest.writeString(this.gexinId);
        dest.writeLong(this.id);
        dest.writeInt(this.inPayInt);
        // Written as a plain int, so -1 survives the round trip unchanged.
        dest.writeInt(this.lawyerAuthStatus);
        dest.writeInt(this.messageInt);
        dest.writeString(this.password);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        // flags are passed on so the nested object sees the same write context; a null user is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.waitEvaluateInt);
        dest.writeInt(this.waitPayInt);
    }


    /**
     * Reads values in the order writeToParcel wrote them. A mismatch does not fail cleanly but
     * shifts every later field; for example, reading id before gexinId would interpret string data
     * as a long.
     */
    protected NormalUserBean(Parcel in) {
        this.applyRefundedInt = in.readInt();
        this.createdTime = in.readString();
        this.gexinId = in.readString();
        this.id = in.readLong();
        this.inPayInt = in.readInt();
        this.lawyerAuthStatus = in.readInt();
        this.messageInt = in.readInt();
        this.password = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        // Passing NormalUserInfoBean's class loader lets readParcelable find that class's CREATOR.
        this.user = in.readParcelable(NormalUserInfoBean.class.getClassLoader());
        this.waitEvaluateInt = in.readInt();
        this.waitPayInt = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

}
