/*
 * Parcelable order record with amounts, ids, contact details, a lawyer's name and avatar, order
 * and transaction numbers, int type and status codes, and several time strings. It also has a
 * boolean top flag. The bean only stores and parcels these values; it does no checking or
 * conversion. The int codes buyWay, orderType, payWay and status keep whatever values are set.
 * writeToParcel and the Parcel constructor must handle all 24 fields in the same order and with
 * the same types, because the parcel carries no field names.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceOrderBean implements Parcelable {

    /**
     * The amount is a double, so values such as 0.1 are not exact, and any currency rounding is
     * left to the caller.
     */
    private double amount;
    private String applyRefundTime;
    private long businessId;
    private int buyWay;
    private String closedTime;
    private String content;
    private String createdTime;
    private String email;
    /**
     * The ids are longs and must be written and read with writeLong and readLong, or later fields
     * shift.
     */
    private long id;
    private long lawUserId;
    private String name;
    private String office;
    private String lawName;
    private String lawAvatar;
    private String orderNumber;
    private int orderType;
    private String payTime;
    private int payWay;
    private String phone;
    private String refundFailureTime;
    private int status;
    /**
     * The field is spelled trasactionNumber, and its getter and setter use the same spelling.
     */
    private String trasactionNumber;
    private long userId;
    /**
     * The top flag is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean top;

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

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getLawAvatar() {
        return lawAvatar;
    }

    public void setLawAvatar(String lawAvatar) {
        this.lawAvatar = lawAvatar;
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

    public String getRefundFailureTime() {
        return refundFailureTime;
    }

    public void setRefundFailureTime(String refundFailureTime) {
        this.refundFailureTime = refundFailureTime;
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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * The no-argument constructor leaves numbers at 0, strings null and top false; callers fill in
     * the fields through the setters.
     */
    public InvoiceOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order runs amount, applyRefundTime, businessId, buyWay, and so on down to
        // userId and top. The constructor below mirrors it field by field.
        dest.writeDouble(this.amount);
        dest.writeString(this.applyRefundTime);
        dest.writeLong(this.businessId);
        dest.writeInt(this.buyWay);
        dest.writeString(this.closedTime);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
        dest.writeString(this.email);
        dest.writeLong(this.id);
        dest.writeLong(this.lawUserId);
        dest.writeString(this.name);
        dest.writeString(this.office);
        dest.writeString(this.lawName);
        dest.writeString(this.lawAvatar);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.orderType);
        dest.writeString(this.payTime);
        dest.writeInt(this.payWay);
        dest.writeString(this.phone);
        dest.writeString(this.refundFailureTime);
        dest.writeInt(this.status);
        dest.writeString(this.trasactionNumber);
        dest.writeLong(this.userId);
        // Parcel has no boolean write here, so the flag is stored as a byte.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    protected InvoiceOrderBean(Parcel in) {
        // Each read must match the write at the same position. Reading an int where a long was
        // written would misalign every later field.
        this.amount = in.readDouble();
        this.applyRefundTime = in.readString();
        this.businessId = in.readLong();
        this.buyWay = in.readInt();
        this.closedTime = in.readString();
        this.content = in.readString();
        this.createdTime = in.readString();
        this.email = in.readString();
        this.id = in.readLong();
        this.lawUserId = in.readLong();
        this.name = in.readString();
        this.office = in.readString();
        this.lawName = in.readString();
        this.lawAvatar = in.readString();
        this.orderNumber = in.readString();
        this.orderType = in.readInt();
        this.payTime = in.readString();
        this.payWay = in.readInt();
        this.phone = in.readString();
        this.refundFailureTime = in.readString();
        this.status = in.readInt();
        this.trasactionNumber = in.readString();
        this.userId = in.readLong();
        // Any non-zero byte reads back as true, so the 1 written above restores top as true.
        this.top = in.readByte() != 0;
    }

    /**
     * Rebuilds InvoiceOrderBean instances from a Parcel through the protected constructor, and
     * makes typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<InvoiceOrderBean> CREATOR = new Parcelable.Creator<InvoiceOrderBean>() {
        @Override
        public InvoiceOrderBean createFromParcel(Parcel source) {
            return new InvoiceOrderBean(source);
        }

        @Override
        public InvoiceOrderBean[] newArray(int size) {
            return new InvoiceOrderBean[size];
        }
    };
}
