/*
 * A code and value pair that implements Parcelable. writeToParcel writes code and then value, and
 * the Parcel constructor reads them back in that same order.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择题的一个选项
 */
public class FieldValueBean implements Parcelable {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Swapping either side would put code into
        // value and value into code.
        dest.writeString(this.code);
        dest.writeString(this.value);
    }

    public FieldValueBean() {
    }

    protected FieldValueBean(Parcel in) {
        this.code = in.readString();
        this.value = in.readString();
    }

    /**
     * This static field must be named CREATOR for Parcelable. newArray returns a typed array of
     * the requested size.
     */
    public static final Parcelable.Creator<FieldValueBean> CREATOR = new Parcelable.Creator<FieldValueBean>() {
        @Override
        public FieldValueBean createFromParcel(Parcel source) {
            return new FieldValueBean(source);
        }

        @Override
        public FieldValueBean[] newArray(int size) {
            return new FieldValueBean[size];
        }
    };
}
