/*
 * Serves as one shape for three kinds of law entries, so a given entry may leave some fields
 * unused, and those stay null or 0. It is Parcelable so a list item can be handed whole to a
 * detail screen: writeToParcel writes eleven values in order, the Parcel constructor reads them
 * back in that order, and CREATOR lets Android invoke the constructor.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 法库通用条目：罪名（charges）、法规（laws）、诉讼指南（legalTeam）的列表项与详情。
 * Parcelable: 通过 Bundle "lawCommonBean" 传给各详情页。
 */
public class LawCommonBean implements Parcelable {

    /** 附件地址 */
    private String accessory;
    /** 法律条文 */
    private String clause;
    /** 构成要件 */
    private String condition;
    /** 立案标准 */
    private String registerCriterion;
    /** 量刑标准 */
    private String sentenceCriterion;
    /** 正文（HTML） */
    private String content;
    /** 图标 */
    private String icon;
    private long id;
    /** 简介 */
    private String intro;
    /** 1已收藏 */
    private int isCollect;
    /** 名称 */
    private String name;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getClause() {
        return clause;
    }

    public void setClause(String clause) {
        this.clause = clause;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getRegisterCriterion() {
        return registerCriterion;
    }

    public void setRegisterCriterion(String registerCriterion) {
        this.registerCriterion = registerCriterion;
    }

    public String getSentenceCriterion() {
        return sentenceCriterion;
    }

    public void setSentenceCriterion(String sentenceCriterion) {
        this.sentenceCriterion = sentenceCriterion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Returns the collected flag as an int; only 1 is documented as collected, and a bean that
     * never received the field reads 0.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The empty constructor is used when the bean is built by field assignment rather than from a
     * Parcel, and all fields start null or 0.
     */
    public LawCommonBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in the same order.
        dest.writeString(this.accessory);
        dest.writeString(this.clause);
        dest.writeString(this.condition);
        dest.writeString(this.registerCriterion);
        dest.writeString(this.sentenceCriterion);
        dest.writeString(this.content);
        dest.writeString(this.icon);
        // id goes out as a long between two strings, so the constructor must call readLong at the
        // same position or every later value shifts.
        dest.writeLong(this.id);
        dest.writeString(this.intro);
        dest.writeInt(this.isCollect);
        dest.writeString(this.name);
    }

    /**
     * Rebuilds the bean in write order; a field added to the class but not to both methods
     * silently keeps its default value after the trip.
     */
    protected LawCommonBean(Parcel in) {
        this.accessory = in.readString();
        this.clause = in.readString();
        this.condition = in.readString();
        this.registerCriterion = in.readString();
        this.sentenceCriterion = in.readString();
        this.content = in.readString();
        this.icon = in.readString();
        this.id = in.readLong();
        this.intro = in.readString();
        this.isCollect = in.readInt();
        this.name = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR, because Android finds the factory by that name
     * when unparcelling, and without it reading the bean from a Bundle fails at runtime.
     */
    public static final Creator<LawCommonBean> CREATOR = new Creator<LawCommonBean>() {
        @Override
        public LawCommonBean createFromParcel(Parcel source) {
            return new LawCommonBean(source);
        }

        @Override
        public LawCommonBean[] newArray(int size) {
            return new LawCommonBean[size];
        }
    };
}
