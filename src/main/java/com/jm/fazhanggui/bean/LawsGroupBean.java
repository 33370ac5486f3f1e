/*
 * Holds one law encyclopedia group's icon, id and name, and is Parcelable so the group can be
 * passed to the next screen. The three values are written as string, long and string, and they are
 * read back in the same order.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 法律百科分组（lawLibrary/lawsGroup 的 data.records）。
 * Parcelable: 通过 Bundle "LawsGroupBean" 传给分项页。
 */
public class LawsGroupBean implements Parcelable {

    /** 图标 */
    private String icon;
    private long id;
    /** 名称 */
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public LawsGroupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.icon);
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads icon, id and name in write order; the long in the middle must stay matched with
     * readLong, or name would be read from the wrong position.
     */
    protected LawsGroupBean(Parcel in) {
        this.icon = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
    }

    /**
     * Android finds this factory by its name when unparcelling.
     */
    public static final Creator<LawsGroupBean> CREATOR = new Creator<LawsGroupBean>() {
        @Override
        public LawsGroupBean createFromParcel(Parcel source) {
            return new LawsGroupBean(source);
        }

        @Override
        public LawsGroupBean[] newArray(int size) {
            return new LawsGroupBean[size];
        }
    };
}
