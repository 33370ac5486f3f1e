/*
 * Carries one invoice request record as plain fields and lets it pass between screens as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, the Parcel constructor rebuilds
 * them in that same order, and CREATOR is the entry point Android uses to call that constructor
 * when the Bundle is read. Nothing is validated or derived, and the coded fields status and type
 * pass through as plain ints.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开票记录（user/invoice 分页的 records），键与 POST user/invoice 提交的相同。
 * Parcelable: 通过 Bundle "InvoiceHistoryBean" 传给发票详情页。
 */
public class InvoiceHistoryBean implements Parcelable {

    /** 单位地址 */
    private String address;
    /** 银行账号 */
    private String bankAccount;
    /** 开户银行 */
    private String bankName;
    /** 发票内容 */
    private String content;
    /** 申请时间 */
    private String createdTime;
    /** 税号 */
    private String dutyParagraph;
    private long id;
    /** 收件地址 */
    private String receiveAddress;
    /** 收件人 */
    private String receiveName;
    /** 收件人电话 */
    private String receivePhone;
    /** 备注 */
    private String remark;
    /** 0未开具 1已开具 */
    private int status;
    /** 发票金额 */
    private double sum;
    /** 发票抬头 */
    private String title;
    /** 1个人 2单位 */
    private int type;
    /** 单位电话 */
    private String workTelephone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWorkTelephone() {
        return workTelephone;
    }

    public void setWorkTelephone(String workTelephone) {
        this.workTelephone = workTelephone;
    }

    /**
     * The no-argument constructor leaves every string null and every number 0, which is the state
     * the bean has before its setters are called.
     */
    public InvoiceHistoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.address);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankName);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
        dest.writeString(this.dutyParagraph);
        // id is written as a long and must be read back with readLong, because an int read here
        // would misalign receiveAddress and every field after it.
        dest.writeLong(this.id);
        dest.writeString(this.receiveAddress);
        dest.writeString(this.receiveName);
        dest.writeString(this.receivePhone);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        // writeDouble and readDouble move the full 64-bit value, so the amount arrives bit for bit
        // as it was sent.
        dest.writeDouble(this.sum);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.workTelephone);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field
     * means changing both methods together, or every value after the change lands in the wrong
     * field. A null string written by writeString comes back as null from readString.
     */
    protected InvoiceHistoryBean(Parcel in) {
        this.address = in.readString();
        this.bankAccount = in.readString();
        this.bankName = in.readString();
        this.content = in.readString();
        this.createdTime = in.readString();
        this.dutyParagraph = in.readString();
        this.id = in.readLong();
        this.receiveAddress = in.readString();
        this.receiveName = in.readString();
        this.receivePhone = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
        this.sum = in.readDouble();
        this.title = in.readString();
        this.type = in.readInt();
        this.workTelephone = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the bean from a Bundle, so it must
     * stay public, static and named CREATOR. newArray only allocates an empty array of the given
     * size for unparcelling typed arrays.
     */
    public static final Creator<InvoiceHistoryBean> CREATOR = new Creator<InvoiceHistoryBean>() {
        @Override
        public InvoiceHistoryBean createFromParcel(Parcel source) {
            return new InvoiceHistoryBean(source);
        }

        @Override
        public InvoiceHistoryBean[] newArray(int size) {
            return new InvoiceHistoryBean[size];
        }
    };
}
