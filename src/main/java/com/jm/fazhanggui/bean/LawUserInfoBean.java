/*
 * Carries a profile record of identity, contact, certificate and photo-wall review data, and moves
 * it across Android component boundaries as a Parcel; it is the type held in LawUserBean.law. The
 * accessors copy values without checks, so string fields may be null and numbers zero.
 * writeToParcel emits the 27 fields in declaration order, and the Parcel constructor reads them
 * back in that same order. The numeric fields travel as three longs and three ints, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LawUserInfoBean implements Parcelable {
    /**
     * accountId, id and userId are the three long values in the stream, and each one needs a
     * writeLong/readLong pair rather than an int pair.
     */
    private long accountId;
    private String avatarUrl;
    private String backIdCard;
    private String cartIntro;
    private String createdTime;
    private String email;
    /**
     * gender is an int code, and no range is enforced here, so whatever the setter receives is
     * parcelled as is.
     */
    private int gender;
    private String handIdCard;
    private long id;
    private String idCard;
    private String intro;
    private String label;
    private String office;
    private String passedTime;
    private String phone;
    private String photoWall;
    private String photoWallAuditTime;
    private String photoWallReason;
    /**
     * photoWallStatus is the only int in the photo-wall group; the rest of that group are strings.
     * The group is parcelled contiguously, from photoWall through photoWallSubmitTime.
     */
    private int photoWallStatus;
    private String photoWallSubmitTime;
    private String practiceLicense;
    private String practicingCertificate;
    private String realName;
    private String reason;
    /**
     * status is separate from photoWallStatus, and both are written as plain ints with no
     * validation.
     */
    private int status;
    private long userId;
    private String wechatId;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBackIdCard() {
        return backIdCard;
    }

    public void setBackIdCard(String backIdCard) {
        this.backIdCard = backIdCard;
    }

    public String getCartIntro() {
        return cartIntro;
    }

    public void setCartIntro(String cartIntro) {
        this.cartIntro = cartIntro;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHandIdCard() {
        return handIdCard;
    }

    public void setHandIdCard(String handIdCard) {
        this.handIdCard = handIdCard;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getPassedTime() {
        return passedTime;
    }

    public void setPassedTime(String passedTime) {
        this.passedTime = passedTime;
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

    public String getPhotoWallAuditTime() {
        return photoWallAuditTime;
    }

    public void setPhotoWallAuditTime(String photoWallAuditTime) {
        this.photoWallAuditTime = photoWallAuditTime;
    }

    public String getPhotoWallReason() {
        return photoWallReason;
    }

    public void setPhotoWallReason(String photoWallReason) {
        this.photoWallReason = photoWallReason;
    }

    public int getPhotoWallStatus() {
        return photoWallStatus;
    }

    public void setPhotoWallStatus(int photoWallStatus) {
        this.photoWallStatus = photoWallStatus;
    }

    public String getPhotoWallSubmitTime() {
        return photoWallSubmitTime;
    }

    public void setPhotoWallSubmitTime(String photoWallSubmitTime) {
        this.photoWallSubmitTime = photoWallSubmitTime;
    }

    public String getPracticeLicense() {
        return practiceLicense;
    }

    public void setPracticeLicense(String practiceLicense) {
        this.practiceLicense = practiceLicense;
    }

    public String getPracticingCertificate() {
        return practicingCertificate;
    }

    public void setPracticingCertificate(String practicingCertificate) {
        this.practicingCertificate = practicingCertificate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types here define the layout: accountId is the first value, an 8-byte
        // long, and avatarUrl is the first string. Changing a writeLong to writeInt, or reordering
        // two lines, without the same edit in the Parcel constructor shifts every later read, so
        // values land in the wrong fields or reading fails.
        dest.writeLong(this.accountId);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.backIdCard);
        dest.writeString(this.cartIntro);
        dest.writeString(this.createdTime);
        dest.writeString(this.email);
        dest.writeInt(this.gender);
        dest.writeString(this.handIdCard);
        dest.writeLong(this.id);
        dest.writeString(this.idCard);
        dest.writeString(this.intro);
        dest.writeString(this.label);
        dest.writeString(this.office);
        dest.writeString(this.passedTime);
        // writeString accepts null, so optional text such as phone or wechatId needs no special
        // handling before it is written.
        dest.writeString(this.phone);
        dest.writeString(this.photoWall);
        dest.writeString(this.photoWallAuditTime);
        dest.writeString(this.photoWallReason);
        dest.writeInt(this.photoWallStatus);
        dest.writeString(this.photoWallSubmitTime);
        dest.writeString(this.practiceLicense);
        dest.writeString(this.practicingCertificate);
        dest.writeString(this.realName);
        dest.writeString(this.reason);
        dest.writeInt(this.status);
        dest.writeLong(this.userId);
        dest.writeString(this.wechatId);
    }

    /**
     * The no-argument constructor leaves every string null and every number zero until the setters
     * are called.
     */
    public LawUserInfoBean() {
    }

    /**
     * The reads must mirror writeToParcel one for one. The three readLong calls sit exactly where
     * writeLong was used (accountId, id, userId), and the three readInt calls sit where writeInt
     * was used.
     */
    protected LawUserInfoBean(Parcel in) {
        this.accountId = in.readLong();
        this.avatarUrl = in.readString();
        this.backIdCard = in.readString();
        this.cartIntro = in.readString();
        this.createdTime = in.readString();
        this.email = in.readString();
        this.gender = in.readInt();
        this.handIdCard = in.readString();
        this.id = in.readLong();
        this.idCard = in.readString();
        this.intro = in.readString();
        this.label = in.readString();
        this.office = in.readString();
        this.passedTime = in.readString();
        this.phone = in.readString();
        this.photoWall = in.readString();
        this.photoWallAuditTime = in.readString();
        this.photoWallReason = in.readString();
        this.photoWallStatus = in.readInt();
        this.photoWallSubmitTime = in.readString();
        this.practiceLicense = in.readString();
        this.practicingCertificate = in.readString();
        this.realName = in.readString();
        this.reason = in.readString();
        this.status = in.readInt();
        // userId and wechatId close the stream, so a field appended in writeToParcel must be read
        // here after wechatId.
        this.userId = in.readLong();
        this.wechatId = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild one instance and newArray to allocate typed
     * arrays; for example, newArray(3) gives three null slots.
     */
    public static final Parcelable.Creator<LawUserInfoBean> CREATOR = new Parcelable.Creator<LawUserInfoBean>() {
        @Override
        public LawUserInfoBean createFromParcel(Parcel source) {
            return new LawUserInfoBean(source);
        }

        @Override
        public LawUserInfoBean[] newArray(int size) {
            return new LawUserInfoBean[size];
        }
    };
}
