/*
 * Parcelable pairing an image URL string with a File. Either can be null when built with the
 * no-argument constructor. The File travels through Java serialization rather than as a path
 * string.
 */
package com.jm.fazhanggui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class ImgUrlBean implements Parcelable {

    private String url;
    private File file;

    public ImgUrlBean(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // File is Serializable, so it is written as a serialized object. The reader must use
        // readSerializable in the same position.
        dest.writeSerializable(this.file);
    }

    public ImgUrlBean() {
    }

    protected ImgUrlBean(Parcel in) {
        this.url = in.readString();
        // readSerializable returns Object, so the cast restores the File that was written after
        // the URL.
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<ImgUrlBean> CREATOR = new Parcelable.Creator<ImgUrlBean>() {
        @Override
        public ImgUrlBean createFromParcel(Parcel source) {
            return new ImgUrlBean(source);
        }

        @Override
        public ImgUrlBean[] newArray(int size) {
            return new ImgUrlBean[size];
        }
    };
}
