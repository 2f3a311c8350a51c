package com.pelrelia.wanquan.widget.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture for the viewer: path is the image to show (a URL or a local path), placeHolder a
 * smaller copy shown while it loads. Parcelable, so a list goes through an intent extra.
 */
public class Photo implements Parcelable {

    private String path;
    private String placeHolder;

    public Photo() {
    }

    protected Photo(Parcel in) {
        path = in.readString();
        placeHolder = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(placeHolder);
    }
}
