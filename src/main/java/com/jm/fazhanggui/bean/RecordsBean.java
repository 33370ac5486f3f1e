/*
 * Holds one service item and parcels all twenty-three of its values. These are mostly text fields
 * (content, appendix, duty, law, guide and others), plus int flags, a double price, a unit string
 * and two long ids. The Parcel order differs from the declaration order: unit, declared after
 * serviceTypeId, is written right after price, and guide and serviceTypeId come last. Only
 * writeToParcel and the protected constructor define that order, so they must change together.
 * Setters fill an instance otherwise, and CREATOR rebuilds one from a Parcel.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordsBean implements Parcelable {

    private String appendixContent;
    private String appendixName;
    private String content;
    private String cover;
    private String createdTime;
    private int dataType;
    private String duty;
    private String field;
    private String finishTime;
    private String guarantee;
    private long id;
    private String intro;
    /**
     * isHot and isPrivateLaw are ints, not booleans; any value passes through the Parcel
     * unchanged, and this class imposes no range on them.
     */
    private int isHot;
    private int isPrivateLaw;
    private String item;
    private String law;
    private String name;
    /**
     * Stored as a double, so an amount such as 0.1 is held as the nearest binary value; the Parcel
     * copies those exact bits.
     */
    private double price;
    private String range;
    private String result;
    private String guide;

    /**
     * A separate long from id, written as the very last value in the Parcel.
     */
    private long serviceTypeId;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Declared away from the other fields, but in the Parcel it sits between price and range.
     */
    private String unit;

    public String getAppendixContent() {
        return appendixContent;
    }

    public void setAppendixContent(String appendixContent) {
        this.appendixContent = appendixContent;
    }

    public String getAppendixName() {
        return appendixName;
    }

    public void setAppendixName(String appendixName) {
        this.appendixName = appendixName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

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

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsPrivateLaw() {
        return isPrivateLaw;
    }

    public void setIsPrivateLaw(int isPrivateLaw) {
        this.isPrivateLaw = isPrivateLaw;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getLaw() {
        return law;
    }

    public void setLaw(String law) {
        this.law = law;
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

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    /**
     * Leaves price at 0.0, both ids at 0 and every string null.
     */
    public RecordsBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 23 values. The call type at each position must match the read at that position;
        // for example, writeDouble(price) is the 18th write and pairs with the 18th read,
        // readDouble.
        dest.writeString(this.appendixContent);
        dest.writeString(this.appendixName);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeString(this.createdTime);
        dest.writeInt(this.dataType);
        dest.writeString(this.duty);
        dest.writeString(this.field);
        dest.writeString(this.finishTime);
        dest.writeString(this.guarantee);
        dest.writeLong(this.id);
        dest.writeString(this.intro);
        dest.writeInt(this.isHot);
        dest.writeInt(this.isPrivateLaw);
        dest.writeString(this.item);
        dest.writeString(this.law);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        // unit goes here rather than at its declaration position, so moving this line alone would
        // make range be read into unit and shift every later field.
        dest.writeString(this.unit);
        dest.writeString(this.range);
        dest.writeString(this.result);
        dest.writeString(this.guide);
        dest.writeLong(this.serviceTypeId);
    }

    /**
     * Reads the same 23 values in the same order. An extra read anywhere shifts everything after
     * it; for example, one more readString before price would make price consume data meant for
     * other fields.
     */
    protected RecordsBean(Parcel in) {
        this.appendixContent = in.readString();
        this.appendixName = in.readString();
        this.content = in.readString();
        this.cover = in.readString();
        this.createdTime = in.readString();
        this.dataType = in.readInt();
        this.duty = in.readString();
        this.field = in.readString();
        this.finishTime = in.readString();
        this.guarantee = in.readString();
        this.id = in.readLong();
        this.intro = in.readString();
        this.isHot = in.readInt();
        this.isPrivateLaw = in.readInt();
        this.item = in.readString();
        this.law = in.readString();
        this.name = in.readString();
        // readDouble pairs with writeDouble, so price comes back with the same bits it was written
        // with.
        this.price = in.readDouble();
        this.unit = in.readString();
        this.range = in.readString();
        this.result = in.readString();
        this.guide = in.readString();
        this.serviceTypeId = in.readLong();
    }

    @Override
    public int describeContents() {
        // 0 because none of the values is a file descriptor.
        return 0;
    }

    /**
     * Platform entry point for rebuilding; newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
        @Override
        public RecordsBean createFromParcel(Parcel source) {
            return new RecordsBean(source);
        }

        @Override
        public RecordsBean[] newArray(int size) {
            return new RecordsBean[size];
        }
    };
}
