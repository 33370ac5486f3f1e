package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SysConfigBean implements Parcelable {

    /**
     * 关于我们
     */
    private String aboutUs;
    /**
     * 附录
     */
    private String appendix;
    /**
     * 版权信息(中文)
     */
    private String copyright;
    /**
     * 版权信息(英文)
     */
    private String copyrightEn;
    /**
     * 创建时间
     */
    private String createdTime;
    /**
     * id
     */
    private long id;
    /**
     * 律师注册规则
     */
    private String lawyerRegisterRule;
    /**
     * logo
     */
    private String logo;
    /**
     * notes
     */
    private String notes;

    /**
     * 前台接待信息
     */
    private String reception;
    /**
     * 注册协议
     */
    private String registerProtocol;
    /**
     * 服务指南
     */
    private String serviceGuide;
    /**
     * 客服电话
     */
    private String servicePhone;
    /**
     * 签约地址
     */
    private String signedAddress;

    /**
     * 交通路线
     */
    private String trafficRoute;

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getAppendix() {
        return appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyrightEn() {
        return copyrightEn;
    }

    public void setCopyrightEn(String copyrightEn) {
        this.copyrightEn = copyrightEn;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLawyerRegisterRule() {
        return lawyerRegisterRule;
    }

    public void setLawyerRegisterRule(String lawyerRegisterRule) {
        this.lawyerRegisterRule = lawyerRegisterRule;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReception() {
        return reception;
    }

    public void setReception(String reception) {
        this.reception = reception;
    }

    public String getRegisterProtocol() {
        return registerProtocol;
    }

    public void setRegisterProtocol(String registerProtocol) {
        this.registerProtocol = registerProtocol;
    }

    public String getServiceGuide() {
        return serviceGuide;
    }

    public void setServiceGuide(String serviceGuide) {
        this.serviceGuide = serviceGuide;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSignedAddress() {
        return signedAddress;
    }

    public void setSignedAddress(String signedAddress) {
        this.signedAddress = signedAddress;
    }

    public String getTrafficRoute() {
        return trafficRoute;
    }

    public void setTrafficRoute(String trafficRoute) {
        this.trafficRoute = trafficRoute;
    }

    /**
     * Leaves every String field null and id at 0 until the setters fill them; writeToParcel
     * accepts those nulls as they are.
     */
    public SysConfigBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields hold a file descriptor or any other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout; the constructor below must read the same
        // fields in the same order, so a new field has to be added at the same position in both.
        dest.writeString(this.aboutUs);
        dest.writeString(this.appendix);
        dest.writeString(this.copyright);
        dest.writeString(this.copyrightEn);
        dest.writeString(this.createdTime);
        // id is the only long, and it sits between createdTime and lawyerRegisterRule; reading it
        // with another type or moving it would shift every value read after it.
        dest.writeLong(this.id);
        dest.writeString(this.lawyerRegisterRule);
        dest.writeString(this.logo);
        dest.writeString(this.notes);
        dest.writeString(this.reception);
        dest.writeString(this.registerProtocol);
        dest.writeString(this.serviceGuide);
        dest.writeString(this.servicePhone);
        dest.writeString(this.signedAddress);
        dest.writeString(this.trafficRoute);
    }

    /**
     * Used by CREATOR; it mirrors writeToParcel field for field, so a null String written earlier
     * comes back as null here.
     */
    protected SysConfigBean(Parcel in) {
        this.aboutUs = in.readString();
        this.appendix = in.readString();
        this.copyright = in.readString();
        this.copyrightEn = in.readString();
        this.createdTime = in.readString();
        this.id = in.readLong();
        this.lawyerRegisterRule = in.readString();
        this.logo = in.readString();
        this.notes = in.readString();
        this.reception = in.readString();
        this.registerProtocol = in.readString();
        this.serviceGuide = in.readString();
        this.servicePhone = in.readString();
        this.signedAddress = in.readString();
        this.trafficRoute = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this class, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SysConfigBean> CREATOR = new Parcelable.Creator<SysConfigBean>() {
        @Override
        public SysConfigBean createFromParcel(Parcel source) {
            return new SysConfigBean(source);
        }

        @Override
        public SysConfigBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills the slots
            // itself.
            return new SysConfigBean[size];
        }
    };
}
