/*
 * Describes one service type and parcels its seven values in declaration order. The values are
 * createdTime, icon, name and viewPager as strings, type and weight as ints, and a long id.
 * writeToParcel and the protected constructor must keep that order and the per-field types
 * matched, and CREATOR is the platform's way back from a Parcel.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicesTypeBean implements Parcelable {

    private String createdTime;
    private String icon;
    private long id;
    private String name;
    private int type;
    private String viewPager;
    /**
     * An int that only passes through this class; no sorting or comparison happens here.
     */
    private int weight;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getViewPager() {
        return viewPager;
    }

    public void setViewPager(String viewPager) {
        this.viewPager = viewPager;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Leaves strings null and numbers zero until the setters fill them.
     */
    public ServicesTypeBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is the only long and comes third. Writing it with writeInt instead would make the
        // later reads of type, viewPager and weight pick up the wrong data.
        dest.writeString(this.createdTime);
        dest.writeString(this.icon);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.viewPager);
        dest.writeInt(this.weight);
    }

    /**
     * Reads the same seven values in write order; createdTime stays a string, with no time parsing
     * here.
     */
    protected ServicesTypeBean(Parcel in) {
        this.createdTime = in.readString();
        this.icon = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.type = in.readInt();
        this.viewPager = in.readString();
        this.weight = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform requires this exact name to rebuild instances from a Parcel.
     */
    public static final Creator<ServicesTypeBean> CREATOR = new Creator<ServicesTypeBean>() {
        @Override
        public ServicesTypeBean createFromParcel(Parcel source) {
            return new ServicesTypeBean(source);
        }

        @Override
        public ServicesTypeBean[] newArray(int size) {
            return new ServicesTypeBean[size];
        }
    };
}
