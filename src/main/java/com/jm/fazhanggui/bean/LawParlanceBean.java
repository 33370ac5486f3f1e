/*
 * Carries one article list entry, including its collected and paid flags and its price, and makes
 * it Parcelable so the whole entry can be passed on. writeToParcel emits ten values in a fixed
 * order, the Parcel constructor consumes them in that order, and CREATOR is the factory Android
 * calls to run that constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 掌柜说法列表项（shopkeeperSaid 分页的 records）。
 * Parcelable: 通过 Bundle "lawParlanceBean" 传给支付页。
 */
public class LawParlanceBean implements Parcelable {

    /** 作者 */
    private String author;
    /** 作者头像 */
    private String avatarUrl;
    /** 内容（HTML） */
    private String content;
    /** 封面 */
    private String cover;
    /** 发布时间 */
    private String createdTime;
    private long id;
    /** 1已收藏 */
    private int isCollect;
    /** 1已购买 */
    private int isPay;
    /** 价格 */
    private double price;
    /** 标题 */
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns the purchase flag as stored; only 1 is documented as purchased, and a bean that was
     * never set reads 0.
     */
    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * The price stays a double both in the accessors and in the parcel, written with writeDouble
     * and read with readDouble at the same position.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Starts with null strings and zero numbers until the setters fill it.
     */
    public LawParlanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.author);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeString(this.createdTime);
        // The long id sits between createdTime and isCollect, so reading it with anything but
        // readLong would misalign the two int flags and everything after them.
        dest.writeLong(this.id);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPay);
        dest.writeDouble(this.price);
        dest.writeString(this.title);
    }

    /**
     * Consumes values in write order. For example, swapping the isCollect and isPay reads would
     * not fail but would silently exchange the collected and paid flags, since both are ints.
     */
    protected LawParlanceBean(Parcel in) {
        this.author = in.readString();
        this.avatarUrl = in.readString();
        this.content = in.readString();
        this.cover = in.readString();
        this.createdTime = in.readString();
        this.id = in.readLong();
        this.isCollect = in.readInt();
        this.isPay = in.readInt();
        this.price = in.readDouble();
        this.title = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR when a Bundle is read, so it must stay public
     * and static.
     */
    public static final Creator<LawParlanceBean> CREATOR = new Creator<LawParlanceBean>() {
        @Override
        public LawParlanceBean createFromParcel(Parcel source) {
            return new LawParlanceBean(source);
        }

        @Override
        public LawParlanceBean[] newArray(int size) {
            return new LawParlanceBean[size];
        }
    };
}
