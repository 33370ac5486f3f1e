/*
 * Represents one service in the user's browsing history and is Parcelable so history items can be
 * passed between screens. It carries two ids: id names the history entry itself, while serviceId
 * names the service it points to. Code that opens the service must therefore use serviceId.
 * writeToParcel and the Parcel constructor share one fixed order of seven values.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 浏览记录中的一条服务（user/serviceLog 的 serviceLogVOList 元素）。
 */
public class ServiceLogVOListBean implements Parcelable {

    /** 封面 */
    private String cover;
    /** 浏览记录 id */
    private long id;
    /** 简介（HTML） */
    private String intro;
    /** 服务名称 */
    private String name;
    /** 价格 */
    private double price;
    /** 服务 id */
    private long serviceId;
    /** 计价单位 */
    private String unit;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * This is the history entry's own id, not the service's.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The double holds only the amount, and unit holds what that amount is charged per.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Use this id, not getId, to look up the service itself.
     */
    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ServiceLogVOListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.cover);
        dest.writeLong(this.id);
        // The HTML text is parcelled as a plain string, markup included.
        dest.writeString(this.intro);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeLong(this.serviceId);
        dest.writeString(this.unit);
    }

    protected ServiceLogVOListBean(Parcel in) {
        this.cover = in.readString();
        this.id = in.readLong();
        this.intro = in.readString();
        this.name = in.readString();
        // The longs and doubles are read at the same positions they were written. A string read in
        // their place would misalign every field after it.
        this.price = in.readDouble();
        this.serviceId = in.readLong();
        this.unit = in.readString();
    }

    public static final Creator<ServiceLogVOListBean> CREATOR = new Creator<ServiceLogVOListBean>() {
        @Override
        public ServiceLogVOListBean createFromParcel(Parcel source) {
            return new ServiceLogVOListBean(source);
        }

        @Override
        public ServiceLogVOListBean[] newArray(int size) {
            return new ServiceLogVOListBean[size];
        }
    };
}
