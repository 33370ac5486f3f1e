/*
 * Holds one contract template (file address, id, name, price) plus a selected flag that only the
 * UI uses. It is Parcelable so a list of templates can be passed between screens in a Bundle.
 * writeToParcel and the protected Parcel constructor must keep the same field order, and CREATOR
 * is what Android uses to rebuild instances on the receiving side.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同模板，来自 RecordsBean.field 或订单 content 中的 JSON。
 * Parcelable: 以 "modelContractBeans" 列表放进 Bundle。
 */
public class ModelContractBean implements Parcelable {

    /** 合同文件地址 */
    private String accessory;
    private long id;
    /** 合同名称 */
    private String name;
    /** 价格 */
    private double price;
    /** 界面选中状态，不在 JSON 中 */
    private boolean select;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ModelContractBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.accessory);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        // The boolean is written with writeByte, so it is stored as one byte: 1 for selected and 0
        // otherwise.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected ModelContractBean(Parcel in) {
        this.accessory = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.price = in.readDouble();
        // Any non-zero byte reads back as selected, so the 1 written above restores true.
        this.select = in.readByte() != 0;
    }

    public static final Creator<ModelContractBean> CREATOR = new Creator<ModelContractBean>() {
        @Override
        public ModelContractBean createFromParcel(Parcel source) {
            return new ModelContractBean(source);
        }

        @Override
        public ModelContractBean[] newArray(int size) {
            return new ModelContractBean[size];
        }
    };
}
