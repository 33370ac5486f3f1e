/*
 * Parcelable yearly bill summary: income and disbursement totals plus a list of BillVOListBean
 * entries for the year. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: list, disburse, income, year.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillBean implements Parcelable {

    private List<BillVOListBean> billVOList;
    private double disburse;
    private double income;
    private String year;

    public List<BillVOListBean> getBillVOList() {
        return billVOList;
    }

    public void setBillVOList(List<BillVOListBean> billVOList) {
        this.billVOList = billVOList;
    }

    public double getDisburse() {
        return disburse;
    }

    public void setDisburse(double disburse) {
        this.disburse = disburse;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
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
        // Writes the list with its own CREATOR-based format, so the reader must use
        // BillVOListBean.CREATOR to rebuild it.
        dest.writeTypedList(this.billVOList);
        dest.writeDouble(this.disburse);
        dest.writeDouble(this.income);
        dest.writeString(this.year);
    }

    public BillBean() {
    }

    protected BillBean(Parcel in) {
        // Uses the entry type's CREATOR to rebuild each BillVOListBean in the order written.
        this.billVOList = in.createTypedArrayList(BillVOListBean.CREATOR);
        this.disburse = in.readDouble();
        this.income = in.readDouble();
        this.year = in.readString();
    }

    /**
     * Used by Parcel readers, including createTypedArrayList, to rebuild BillBean instances.
     */
    public static final Parcelable.Creator<BillBean> CREATOR = new Parcelable.Creator<BillBean>() {
        @Override
        public BillBean createFromParcel(Parcel source) {
            return new BillBean(source);
        }

        @Override
        public BillBean[] newArray(int size) {
            return new BillBean[size];
        }
    };
}
