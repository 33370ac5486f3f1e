/*
 * Pairs a PageBean with a viewPager string and parcels them, the page first as a nested Parcelable
 * and then the string. The protected constructor reads them back in that same order, and CREATOR
 * calls that constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceTypeDetailBean implements Parcelable {

    private PageBean page;
    private String viewPager;


    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getViewPager() {
        return viewPager;
    }

    public void setViewPager(String viewPager) {
        this.viewPager = viewPager;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PageBean must itself be Parcelable; a null page is written as a null marker and comes
        // back null.
        dest.writeParcelable(this.page, flags);
        dest.writeString(this.viewPager);
    }

    public ServiceTypeDetailBean() {
    }

    protected ServiceTypeDetailBean(Parcel in) {
        // Passing PageBean's class loader lets readParcelable locate that class's CREATOR.
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        this.viewPager = in.readString();
    }

    /**
     * Required by the platform under this exact name to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<ServiceTypeDetailBean> CREATOR = new Parcelable.Creator<ServiceTypeDetailBean>() {
        @Override
        public ServiceTypeDetailBean createFromParcel(Parcel source) {
            return new ServiceTypeDetailBean(source);
        }

        @Override
        public ServiceTypeDetailBean[] newArray(int size) {
            return new ServiceTypeDetailBean[size];
        }
    };
}
