/*
 * Holds one after-sale order record and carries it between screens as a Parcelable. Plain getters
 * and setters expose the fields; writeToParcel and the Parcel constructor copy all eight fields in
 * one fixed order, and CREATOR lets the framework rebuild instances from a Parcel. The public
 * no-argument constructor leaves strings null and ints 0 until setters run.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 售后订单（user/mine/afterSale/order 分页的 records）。
 * Parcelable: 通过 Bundle "afterSaleBean" 传给退款详情页。
 */
public class AfterSaleBean implements Parcelable {

    /** 金额 */
    private String amount;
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
    /** 支付方式 1微信 2支付宝 */
    private int payWay;
    /** 5退款成功 6审核中 7退款失败 */
    private int status;

    /**
     * Kept as text exactly as set; nothing here parses it as a number.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AfterSaleBean() {
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.amount);
        dest.writeString(this.lawAvatar);
        dest.writeString(this.lawName);
        dest.writeString(this.name);
        dest.writeString(this.office);
        dest.writeString(this.orderNumber);
        // The two ints follow all six strings, payWay before status, matching the reads below.
        dest.writeInt(this.payWay);
        dest.writeInt(this.status);
    }

    /**
     * Reads must mirror writeToParcel exactly; reordering or adding a field on one side shifts
     * every later read.
     */
    protected AfterSaleBean(Parcel in) {
        // A null written with writeString reads back as null.
        this.amount = in.readString();
        this.lawAvatar = in.readString();
        this.lawName = in.readString();
        this.name = in.readString();
        this.office = in.readString();
        this.orderNumber = in.readString();
        this.payWay = in.readInt();
        this.status = in.readInt();
    }

    /**
     * The framework finds this public static field by the name CREATOR when unparcelling; without
     * it the bean cannot be read back.
     */
    public static final Creator<AfterSaleBean> CREATOR = new Creator<AfterSaleBean>() {
        @Override
        public AfterSaleBean createFromParcel(Parcel source) {
            return new AfterSaleBean(source);
        }

        @Override
        public AfterSaleBean[] newArray(int size) {
            // Slots start null until the framework fills them.
            return new AfterSaleBean[size];
        }
    };
}
