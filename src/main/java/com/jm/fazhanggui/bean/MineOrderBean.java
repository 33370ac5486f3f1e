/*
 * Carries one order list entry as plain fields and makes it Parcelable so the whole order can be
 * passed to later screens. writeToParcel flattens thirteen values in a fixed order, the Parcel
 * constructor reads them back in that order, and CREATOR is the factory Android uses to call that
 * constructor. The class itself interprets nothing: status, buyWay and dateType pass through as
 * ints, and content is kept as raw text for the receiver to parse.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单列表项（user/mine/order、user/law/order 分页的 records）。
 * Parcelable: 通过 Bundle "mineOrderBean" 传给订单详情、支付等页面。
 */
public class MineOrderBean implements Parcelable {

    /** 金额（服务端数字，Gson 转为文本） */
    private String amount;
    /** 购买方式 1预约 2议价 */
    private int buyWay;
    /** 文件服务的合同列表（ModelContractBean 数组的 JSON 文本） */
    private String content;
    /** 创建时间 */
    private String createdTime;
    /** 服务数据类型，7 为文件服务 */
    private int dateType;
    /** 服务指南 */
    private String guide;
    private long id;
    /** 律师头像 */
    private String lawAvatar;
    /** 律师姓名 */
    private String lawName;
    /** 服务名称 */
    private String name;
    /** 律所 */
    private String office;
    /** 订单编号 */
    private String orderNumber;
    /** 0待付款 1进行中 2待评价 3/5已关闭 4已完成 6审核中 7信息确认 */
    private int status;

    /**
     * Returns the amount as text, not as a number, so callers must convert it before doing
     * arithmetic; it is null when never set.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(int buyWay) {
        this.buyWay = buyWay;
    }

    /**
     * Returns the stored text unparsed; this class never checks that it is valid JSON, so parsing
     * and error handling fall to the caller.
     */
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

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLawAvatar() {
        return lawAvatar;
    }

    public void setLawAvatar(String lawAvatar) {
        this.lawAvatar = lawAvatar;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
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

    /**
     * Returns the order status as stored; two distinct codes, 3 and 5, both mean closed, so a
     * check for a closed order must test both.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * All strings start null and all numbers 0, so status already reads as 0, awaiting payment,
     * before any setter runs.
     */
    public MineOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.amount);
        dest.writeInt(this.buyWay);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
        dest.writeInt(this.dateType);
        dest.writeString(this.guide);
        // The long id sits between guide and lawAvatar, so the constructor must call readLong at
        // the same position.
        dest.writeLong(this.id);
        dest.writeString(this.lawAvatar);
        dest.writeString(this.lawName);
        dest.writeString(this.name);
        dest.writeString(this.office);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.status);
    }

    /**
     * Reads in write order. Because buyWay, dateType and status are all ints, swapping two of
     * these reads would not fail but would, for example, turn a dateType of 7 into a status of 7.
     */
    protected MineOrderBean(Parcel in) {
        this.amount = in.readString();
        this.buyWay = in.readInt();
        this.content = in.readString();
        this.createdTime = in.readString();
        this.dateType = in.readInt();
        this.guide = in.readString();
        this.id = in.readLong();
        this.lawAvatar = in.readString();
        this.lawName = in.readString();
        this.name = in.readString();
        this.office = in.readString();
        this.orderNumber = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android locates this factory by the name CREATOR, so it must stay public and static.
     */
    public static final Creator<MineOrderBean> CREATOR = new Creator<MineOrderBean>() {
        @Override
        public MineOrderBean createFromParcel(Parcel source) {
            return new MineOrderBean(source);
        }

        @Override
        public MineOrderBean[] newArray(int size) {
            return new MineOrderBean[size];
        }
    };
}
