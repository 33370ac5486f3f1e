/*
 * Groups a year string with a list of ServiceLogVOListBean entries and parcels both, list first.
 * The typed-list calls reuse ServiceLogVOListBean.CREATOR for each element, so that class must be
 * Parcelable.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceLogBean implements Parcelable {

    private List<ServiceLogVOListBean> serviceLogVOList;
    private String year;

    public List<ServiceLogVOListBean> getServiceLogVOList() {
        return serviceLogVOList;
    }

    public void setServiceLogVOList(List<ServiceLogVOListBean> serviceLogVOList) {
        this.serviceLogVOList = serviceLogVOList;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, or -1 for a null list, and then each element's
        // own fields.
        dest.writeTypedList(this.serviceLogVOList);
        dest.writeString(this.year);
    }

    public ServiceLogBean() {
    }

    protected ServiceLogBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList of the written count, or returns null when
        // -1 was written. A null list therefore stays null and an empty one stays empty.
        this.serviceLogVOList = in.createTypedArrayList(ServiceLogVOListBean.CREATOR);
        this.year = in.readString();
    }

    /**
     * Platform entry point, found by the exact name CREATOR.
     */
    public static final Creator<ServiceLogBean> CREATOR = new Creator<ServiceLogBean>() {
        @Override
        public ServiceLogBean createFromParcel(Parcel source) {
            return new ServiceLogBean(source);
        }

        @Override
        public ServiceLogBean[] newArray(int size) {
            return new ServiceLogBean[size];
        }
    };

}
