/*
 * Parcelable single bill entry holding an amount, integer type and status codes, a service name, a
 * completion time and an explanation. The int codes buyWay, orderType, serviceDataType and status
 * are stored as given and not interpreted here. Parcel data is a flat sequence with no field tags,
 * so writeToParcel and the Parcel constructor must keep the same field order and types. Adding a
 * field means inserting it at the same position in both.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillVOListBean implements Parcelable {

        private double amount;
        private int buyWay;
        private String completeTime;
        private String explain;
        private long id;
        private int orderType;
        private int serviceDataType;
        private String serviceName;
        private int status;
        private String year;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getBuyWay() {
            return buyWay;
        }

        public void setBuyWay(int buyWay) {
            this.buyWay = buyWay;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getServiceDataType() {
            return serviceDataType;
        }

        public void setServiceDataType(int serviceDataType) {
            this.serviceDataType = serviceDataType;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
            // The order here is amount, buyWay, completeTime, explain, id, orderType,
            // serviceDataType, serviceName, status, year. The constructor below must read in
            // exactly this order.
            dest.writeDouble(this.amount);
            dest.writeInt(this.buyWay);
            // writeString accepts null, and readString gives the null back, so unset strings
            // survive the round trip.
            dest.writeString(this.completeTime);
            dest.writeString(this.explain);
            dest.writeLong(this.id);
            dest.writeInt(this.orderType);
            dest.writeInt(this.serviceDataType);
            dest.writeString(this.serviceName);
            dest.writeInt(this.status);
            dest.writeString(this.year);
        }

        public BillVOListBean() {
        }

        protected BillVOListBean(Parcel in) {
            // Each read takes the next value of the matching type. Reading in another order would
            // misplace every field after the mismatch.
            this.amount = in.readDouble();
            this.buyWay = in.readInt();
            this.completeTime = in.readString();
            this.explain = in.readString();
            this.id = in.readLong();
            this.orderType = in.readInt();
            this.serviceDataType = in.readInt();
            this.serviceName = in.readString();
            this.status = in.readInt();
            this.year = in.readString();
        }

        /**
         * BillBean passes this CREATOR to createTypedArrayList to rebuild its entry list.
         */
        public static final Parcelable.Creator<BillVOListBean> CREATOR = new Parcelable.Creator<BillVOListBean>() {
            @Override
            public BillVOListBean createFromParcel(Parcel source) {
                return new BillVOListBean(source);
            }

            @Override
            public BillVOListBean[] newArray(int size) {
                return new BillVOListBean[size];
            }
        };
    }
