/*
 * Holds the full detail of one order (amount, timestamps, comment and refund data, plus the
 * lawRealName, lawPhone and lawUserId fields) and carries it between Android components as a
 * Parcel. Its 37 fields are plain values whose getters and setters do no checking. writeToParcel
 * writes them as one double, four longs, five ints and 27 strings, and the Parcel constructor must
 * read back exactly the same sequence. CREATOR hands each parcel to that constructor, so the whole
 * class depends on keeping the writer and reader aligned.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineOrderDetailBean implements Parcelable {

    /**
     * amount is the only floating-point value here. It is parcelled with writeDouble/readDouble,
     * so its exact bits round-trip; any decimal rounding is left to the code that displays it.
     */
    private double amount;
    /**
     * Timestamps such as applyRefundTime are kept as strings, so this class does no date parsing
     * or time-zone handling.
     */
    private String applyRefundTime;
    private String avatar;
    /**
     * businessId, id, lawUserId and userId are the four longs, and each needs a writeLong/readLong
     * pair.
     */
    private long businessId;
    /**
     * buyWay, commentIsLike, orderType, payWay and status are int codes, and no range is enforced
     * here.
     */
    private int buyWay;
    private String closedTime;
    private String commentContent;
    private int commentIsLike;
    private String commentTime;
    private String completeTime;
    private String content;
    private String createdTime;
    private String email;
    private long id;
    private String cartIntro;
    private String intro;
    private String lawRealName;
    private long lawUserId;
    private String name;
    private String office;
    private String orderNumber;
    private int orderType;
    private String payTime;
    private int payWay;
    private String phone;
    private String lawPhone;
    private String refundCompleteTime;
    private String refundFailureTime;
    private String serviceName;
    private int status;
    private String trasactionNumber;
    private long userId;
    private String wechatId;
    private String refundReson;
    private String unit;
    private String refundNumber;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public int getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(int buyWay) {
        this.buyWay = buyWay;
    }

    public String getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentIsLike() {
        return commentIsLike;
    }

    public void setCommentIsLike(int commentIsLike) {
        this.commentIsLike = commentIsLike;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCartIntro() {
        return cartIntro;
    }

    public void setCartIntro(String cartIntro) {
        this.cartIntro = cartIntro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLawRealName() {
        return lawRealName;
    }

    public void setLawRealName(String lawRealName) {
        this.lawRealName = lawRealName;
    }

    public long getLawUserId() {
        return lawUserId;
    }

    public void setLawUserId(long lawUserId) {
        this.lawUserId = lawUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLawPhone() {
        return lawPhone;
    }

    public void setLawPhone(String lawPhone) {
        this.lawPhone = lawPhone;
    }

    public String getRefundCompleteTime() {
        return refundCompleteTime;
    }

    public void setRefundCompleteTime(String refundCompleteTime) {
        this.refundCompleteTime = refundCompleteTime;
    }

    public String getRefundFailureTime() {
        return refundFailureTime;
    }

    public void setRefundFailureTime(String refundFailureTime) {
        this.refundFailureTime = refundFailureTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrasactionNumber() {
        return trasactionNumber;
    }

    public void setTrasactionNumber(String trasactionNumber) {
        this.trasactionNumber = trasactionNumber;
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

    public String getRefundReson() {
        return refundReson;
    }

    public void setRefundReson(String refundReson) {
        this.refundReson = refundReson;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    /**
     * guide is declared after the other fields and accessors, but it is still part of the parcel:
     * it is the last value written and the last value read.
     */
    private String guide;

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    /**
     * Leaves every string null and every number zero until the setters run.
     */
    public MineOrderDetailBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream opens with the 8-byte double, so the reader's first call must be readDouble.
        // Reading an int or long first would consume the wrong bytes and shift every later field.
        dest.writeDouble(this.amount);
        dest.writeString(this.applyRefundTime);
        dest.writeString(this.avatar);
        dest.writeLong(this.businessId);
        dest.writeInt(this.buyWay);
        dest.writeString(this.closedTime);
        dest.writeString(this.commentContent);
        dest.writeInt(this.commentIsLike);
        dest.writeString(this.commentTime);
        dest.writeString(this.completeTime);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
        dest.writeString(this.email);
        // id sits between email and cartIntro in the stream, because positions follow this list
        // and are not grouped by type.
        dest.writeLong(this.id);
        dest.writeString(this.cartIntro);
        dest.writeString(this.intro);
        dest.writeString(this.lawRealName);
        dest.writeLong(this.lawUserId);
        dest.writeString(this.name);
        dest.writeString(this.office);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.orderType);
        dest.writeString(this.payTime);
        dest.writeInt(this.payWay);
        // phone and lawPhone are separate strings written back to back. Swapping their reads would
        // exchange the two values without any error, since both are strings.
        dest.writeString(this.phone);
        dest.writeString(this.lawPhone);
        dest.writeString(this.refundCompleteTime);
        dest.writeString(this.refundFailureTime);
        dest.writeString(this.serviceName);
        // From here the tail is the status int, the trasactionNumber string, the userId long, and
        // then five strings ending with guide.
        dest.writeInt(this.status);
        dest.writeString(this.trasactionNumber);
        dest.writeLong(this.userId);
        dest.writeString(this.wechatId);
        dest.writeString(this.refundReson);
        dest.writeString(this.unit);
        dest.writeString(this.refundNumber);
        dest.writeString(this.guide);
    }

    /**
     * Each line mirrors the matching writeToParcel line by type and position; for example, the
     * 14th value is id, written with writeLong and read with readLong.
     */
    protected MineOrderDetailBean(Parcel in) {
        this.amount = in.readDouble();
        this.applyRefundTime = in.readString();
        this.avatar = in.readString();
        this.businessId = in.readLong();
        this.buyWay = in.readInt();
        this.closedTime = in.readString();
        this.commentContent = in.readString();
        this.commentIsLike = in.readInt();
        this.commentTime = in.readString();
        this.completeTime = in.readString();
        this.content = in.readString();
        this.createdTime = in.readString();
        this.email = in.readString();
        this.id = in.readLong();
        this.cartIntro = in.readString();
        this.intro = in.readString();
        this.lawRealName = in.readString();
        this.lawUserId = in.readLong();
        this.name = in.readString();
        this.office = in.readString();
        this.orderNumber = in.readString();
        this.orderType = in.readInt();
        this.payTime = in.readString();
        this.payWay = in.readInt();
        this.phone = in.readString();
        this.lawPhone = in.readString();
        this.refundCompleteTime = in.readString();
        this.refundFailureTime = in.readString();
        this.serviceName = in.readString();
        this.status = in.readInt();
        this.trasactionNumber = in.readString();
        this.userId = in.readLong();
        this.wechatId = in.readString();
        this.refundReson = in.readString();
        this.unit = in.readString();
        this.refundNumber = in.readString();
        // guide is read last. A field appended to writeToParcel after guide needs its read added
        // after this line; otherwise the value is never restored, and if this object is nested in
        // another parcel, the reads after it shift.
        this.guide = in.readString();
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator, which is inherited because the class
     * implements Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<MineOrderDetailBean> CREATOR = new Creator<MineOrderDetailBean>() {
        @Override
        public MineOrderDetailBean createFromParcel(Parcel source) {
            return new MineOrderDetailBean(source);
        }

        @Override
        public MineOrderDetailBean[] newArray(int size) {
            // newArray returns an array of nulls of the requested size; for example, size 2 gives
            // two empty slots.
            return new MineOrderDetailBean[size];
        }
    };
}
