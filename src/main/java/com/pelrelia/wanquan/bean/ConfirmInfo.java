/*
 * Holds one confirmation entry (post time, credit score, two picture Strings and a true name) and
 * lets Android pass it between components as a Parcelable.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmInfo extends BaseModel implements Parcelable {

    private String posttime;
    private int credit_score;
    private String pic_truename;
    private String pic_flowername;
    private String true_name;

    public String getPosttime() {
        return posttime;
    }

    public void setPosttime(String posttime) {
        this.posttime = posttime;
    }

    public int getCredit_score() {
        return credit_score;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public String getPic_truename() {
        return pic_truename;
    }

    public void setPic_truename(String pic_truename) {
        this.pic_truename = pic_truename;
    }

    public String getPic_flowername() {
        return pic_flowername;
    }

    public void setPic_flowername(String pic_flowername) {
        this.pic_flowername = pic_flowername;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in a fixed order that the Parcel constructor reads back in the same
     * order. Adding, removing or reordering a field must be done in both places, or every later
     * field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.posttime);
        dest.writeInt(this.credit_score);
        dest.writeString(this.pic_truename);
        dest.writeString(this.pic_flowername);
        dest.writeString(this.true_name);
    }

    /**
     * This is the only declared constructor, so the class has no no-argument constructor;
     * instances come from CREATOR or from subclasses. State inherited from BaseModel is neither
     * written nor restored.
     */
    protected ConfirmInfo(Parcel in) {
        this.posttime = in.readString();
        this.credit_score = in.readInt();
        this.pic_truename = in.readString();
        this.pic_flowername = in.readString();
        this.true_name = in.readString();
    }

    public static final Parcelable.Creator<ConfirmInfo> CREATOR = new Parcelable.Creator<ConfirmInfo>() {
        @Override
        public ConfirmInfo createFromParcel(Parcel source) {
            return new ConfirmInfo(source);
        }

        @Override
        public ConfirmInfo[] newArray(int size) {
            return new ConfirmInfo[size];
        }
    };
}
