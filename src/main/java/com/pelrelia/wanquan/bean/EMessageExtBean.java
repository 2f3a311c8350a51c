/*
 * Carries order details and from-side and to-side user names and pictures as a Parcelable. Getters
 * and setters store and return values unchanged. writeToParcel and the Parcel constructor move all
 * ten fields in one fixed order, and CREATOR is what Android calls to rebuild an instance from
 * that stream.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EMessageExtBean extends BaseModel implements Parcelable {
    /**
     * 订单名
     */
    private String orderTitle;
    private String toUserId;
    private boolean isTrueName;
    private boolean isBidTrueName;
    private String fromUserName;
    private String toUserName;
    private String fromPic;
    private String toPic;

    private String orderId;

    private String ownerId;//订单所有者id


    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public boolean isTrueName() {
        return isTrueName;
    }

    public void setTrueName(boolean trueName) {
        isTrueName = trueName;
    }

    public boolean isBidTrueName() {
        return isBidTrueName;
    }

    public void setBidTrueName(boolean bidTrueName) {
        isBidTrueName = bidTrueName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getFromPic() {
        return fromPic;
    }

    public void setFromPic(String fromPic) {
        this.fromPic = fromPic;
    }

    public String getToPic() {
        return toPic;
    }

    public void setToPic(String toPic) {
        this.toPic = toPic;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the contents include no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor exactly. orderTitle
        // is written last even though it is declared first, and moving a line on only one side
        // shifts every later value into the wrong field.
        dest.writeString(this.toUserId);
        // Each boolean goes out as a single byte, 1 for true and 0 for false; the constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.isTrueName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBidTrueName ? (byte) 1 : (byte) 0);
        dest.writeString(this.fromUserName);
        dest.writeString(this.toUserName);
        dest.writeString(this.fromPic);
        dest.writeString(this.toPic);
        dest.writeString(this.orderId);
        dest.writeString(this.ownerId);
        dest.writeString(this.orderTitle);
    }

    /**
     * No-argument constructor for building an instance field by field with the setters.
     */
    public EMessageExtBean() {
    }

    /**
     * Reads values back in the same sequence writeToParcel wrote them, and a String written as
     * null comes back as null.
     */
    protected EMessageExtBean(Parcel in) {
        this.toUserId = in.readString();
        this.isTrueName = in.readByte() != 0;
        this.isBidTrueName = in.readByte() != 0;
        this.fromUserName = in.readString();
        this.toUserName = in.readString();
        this.fromPic = in.readString();
        this.toPic = in.readString();
        this.orderId = in.readString();
        this.ownerId = in.readString();
        this.orderTitle = in.readString();
    }

    public static final Parcelable.Creator<EMessageExtBean> CREATOR = new Parcelable.Creator<EMessageExtBean>() {
        @Override
        public EMessageExtBean createFromParcel(Parcel source) {
            return new EMessageExtBean(source);
        }

        @Override
        public EMessageExtBean[] newArray(int size) {
            return new EMessageExtBean[size];
        }
    };
}
