/*
 * Wraps the records list of a paged service response and makes it Parcelable. Each RecordsBean in
 * the list is written by its own writeToParcel and rebuilt through RecordsBean.CREATOR.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 服务分页（services/{page}/{pageSize} 的 data.page），只用到 records。
 */
public class PageBean implements Parcelable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public PageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeTypedList(this.records);
    }

    protected PageBean(Parcel in) {
        // A null list written by writeTypedList comes back as null here, and an empty list comes
        // back as an empty ArrayList.
        this.records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel source) {
            return new PageBean(source);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };
}
