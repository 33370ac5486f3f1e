/*
 * Carries one court document entry as five strings and makes it Parcelable so the entry can be
 * handed to a detail screen. writeToParcel and the Parcel constructor must list the fields in the
 * same order, and CREATOR is the factory Android calls to rebuild the bean.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 裁判文书（lawLibrary/writ 分页的 records）。
 * Parcelable: 通过 Bundle "lawWritBean" 传给文书详情页。
 */
public class LawWritBean implements Parcelable {

    /** 正文（HTML） */
    private String content;
    /** 法院 */
    private String courtName;
    /** 文书编号 */
    private String documentNo;
    /** 标题 */
    private String name;
    /** 发布时间 */
    private String publishTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Leaves all five strings null until the setters run.
     */
    public LawWritBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.content);
        dest.writeString(this.courtName);
        dest.writeString(this.documentNo);
        dest.writeString(this.name);
        dest.writeString(this.publishTime);
    }

    /**
     * Reads in write order. Because every field is a string, a mismatch would not throw; it would
     * instead put, for example, the court name into documentNo without any error.
     */
    protected LawWritBean(Parcel in) {
        this.content = in.readString();
        this.courtName = in.readString();
        this.documentNo = in.readString();
        this.name = in.readString();
        this.publishTime = in.readString();
    }

    /**
     * Must remain public, static and named CREATOR for Android to unparcel the bean.
     */
    public static final Creator<LawWritBean> CREATOR = new Creator<LawWritBean>() {
        @Override
        public LawWritBean createFromParcel(Parcel source) {
            return new LawWritBean(source);
        }

        @Override
        public LawWritBean[] newArray(int size) {
            return new LawWritBean[size];
        }
    };
}
