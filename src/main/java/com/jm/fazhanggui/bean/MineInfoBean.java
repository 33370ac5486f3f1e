/*
 * Has no fields, so its parcel form is empty: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, which keeps the two sides in step.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MineBean 的 user，未读取任何字段；Parcelable 以便随 MineBean 传递。
 */
public class MineInfoBean implements Parcelable {

    public MineInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MineInfoBean(Parcel in) {
    }

    /**
     * Android finds this factory by the name CREATOR, and it returns a fresh empty bean for each
     * read.
     */
    public static final Creator<MineInfoBean> CREATOR = new Creator<MineInfoBean>() {
        @Override
        public MineInfoBean createFromParcel(Parcel source) {
            return new MineInfoBean(source);
        }

        @Override
        public MineInfoBean[] newArray(int size) {
            return new MineInfoBean[size];
        }
    };
}
