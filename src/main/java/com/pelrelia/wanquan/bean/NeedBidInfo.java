/*
 * Carries the state of one bid on a need and the names, ids and pictures of both users, and can be
 * sent between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor reads them back in that same sequence. CREATOR is
 * the hook Android uses to call that constructor. Only the fields declared in this class go into
 * the parcel, so anything else reaches the receiver at its default value.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 竞价信息的bean
 */
public class NeedBidInfo  extends BaseModel implements Parcelable{
    /**
     * Read through both isSuccess() and getSuccess(); has_bid and the two feedback flags also have
     * both an is- and a get- accessor returning the same field.
     */
    private boolean success;
    private String message;
    private String need_id;
    private String need_status;
    private String need_subject;
    private boolean has_bid;
    private String needbid_id;
    private String needbid_workstatus;
    private boolean has_feedback_needowner;
    private boolean has_feedback_needbidder;

    private String to_user_pic;// 竞价者头像
    private String from_user_pic;  //发布者头像
    private String to_user_id;
    private String from_user_id;
    private boolean is_bid_true_name;
    private boolean is_true_name;
    private String to_user_name;
    private String from_user_name;
    private String order_owner_id;

    /**
     * need_bidder_id and needbidder_pic_flowername are written last in the parcel, after
     * order_owner_id.
     */
    private String need_bidder_id; // 竞价者id
    private String needbidder_pic_flowername;  //竞价者头像

    public String getNeedbidder_pic_flowername() {
        return needbidder_pic_flowername;
    }

    public void setNeedbidder_pic_flowername(String needbidder_pic_flowername) {
        this.needbidder_pic_flowername = needbidder_pic_flowername;
    }

    public String getNeed_bidder_id() {
        return need_bidder_id;
    }

    public void setNeed_bidder_id(String need_bidder_id) {
        this.need_bidder_id = need_bidder_id;
    }

    public String getOrder_owner_id() {
        return order_owner_id;
    }

    public void setOrder_owner_id(String order_owner_id) {
        this.order_owner_id = order_owner_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isHas_bid() {
        return has_bid;
    }

    public boolean isHas_feedback_needowner() {
        return has_feedback_needowner;
    }

    public boolean isHas_feedback_needbidder() {
        return has_feedback_needbidder;
    }

    public String getTo_user_pic() {
        return to_user_pic;
    }

    public void setTo_user_pic(String to_user_pic) {
        this.to_user_pic = to_user_pic;
    }

    public String getFrom_user_pic() {
        return from_user_pic;
    }

    public void setFrom_user_pic(String from_user_pic) {
        this.from_user_pic = from_user_pic;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public boolean isIs_bid_true_name() {
        return is_bid_true_name;
    }

    public void setIs_bid_true_name(boolean is_bid_true_name) {
        this.is_bid_true_name = is_bid_true_name;
    }

    public boolean isIs_true_name() {
        return is_true_name;
    }

    public void setIs_true_name(boolean is_true_name) {
        this.is_true_name = is_true_name;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNeed_id() {
        return need_id;
    }

    public void setNeed_id(String need_id) {
        this.need_id = need_id;
    }

    public String getNeed_status() {
        return need_status;
    }

    public void setNeed_status(String need_status) {
        this.need_status = need_status;
    }

    public String getNeed_subject() {
        return need_subject;
    }

    public void setNeed_subject(String need_subject) {
        this.need_subject = need_subject;
    }

    public boolean getHas_bid() {
        return has_bid;
    }

    public void setHas_bid(boolean has_bid) {
        this.has_bid = has_bid;
    }

    public String getNeedbid_id() {
        return needbid_id;
    }

    public void setNeedbid_id(String needbid_id) {
        this.needbid_id = needbid_id;
    }

    public String getNeedbid_workstatus() {
        return needbid_workstatus;
    }

    public void setNeedbid_workstatus(String needbid_workstatus) {
        this.needbid_workstatus = needbid_workstatus;
    }

    public boolean getHas_feedback_needowner() {
        return has_feedback_needowner;
    }

    public void setHas_feedback_needowner(boolean has_feedback_needowner) {
        this.has_feedback_needowner = has_feedback_needowner;
    }

    public boolean getHas_feedback_needbidder() {
        return has_feedback_needbidder;
    }

    public void setHas_feedback_needbidder(boolean has_feedback_needbidder) {
        this.has_feedback_needbidder = has_feedback_needbidder;
    }

    /**
     * A no-argument constructor that leaves every string null and every flag false, for code that
     * fills the object through setters.
     */
    public NeedBidInfo() {
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as a single byte, 1 for true and 0 for false, and the constructor
        // turns it back with "!= 0". The position of each write is what identifies the field.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.need_id);
        dest.writeString(this.need_status);
        dest.writeString(this.need_subject);
        dest.writeByte(this.has_bid ? (byte) 1 : (byte) 0);
        dest.writeString(this.needbid_id);
        dest.writeString(this.needbid_workstatus);
        dest.writeByte(this.has_feedback_needowner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_feedback_needbidder ? (byte) 1 : (byte) 0);
        dest.writeString(this.to_user_pic);
        dest.writeString(this.from_user_pic);
        dest.writeString(this.to_user_id);
        dest.writeString(this.from_user_id);
        dest.writeByte(this.is_bid_true_name ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_true_name ? (byte) 1 : (byte) 0);
        dest.writeString(this.to_user_name);
        dest.writeString(this.from_user_name);
        dest.writeString(this.order_owner_id);
        dest.writeString(this.need_bidder_id);
        dest.writeString(this.needbidder_pic_flowername);
    }

    /**
     * Must read the same types in the same order that writeToParcel writes them. If a field is
     * added to one method and not the other, or at a different position, every later read takes
     * the wrong bytes. For example, if the message read were dropped, need_id would receive the
     * message text. Strings written as null come back as null.
     */
    protected NeedBidInfo(Parcel in) {
        // Any non-zero byte is taken as true, so only the 0 written for false yields false.
        this.success = in.readByte() != 0;
        this.message = in.readString();
        this.need_id = in.readString();
        this.need_status = in.readString();
        this.need_subject = in.readString();
        this.has_bid = in.readByte() != 0;
        this.needbid_id = in.readString();
        this.needbid_workstatus = in.readString();
        this.has_feedback_needowner = in.readByte() != 0;
        this.has_feedback_needbidder = in.readByte() != 0;
        this.to_user_pic = in.readString();
        this.from_user_pic = in.readString();
        this.to_user_id = in.readString();
        this.from_user_id = in.readString();
        this.is_bid_true_name = in.readByte() != 0;
        this.is_true_name = in.readByte() != 0;
        this.to_user_name = in.readString();
        this.from_user_name = in.readString();
        this.order_owner_id = in.readString();
        // These two strings are read last, matching their writes after order_owner_id.
        this.need_bidder_id = in.readString();
        this.needbidder_pic_flowername = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild objects from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NeedBidInfo> CREATOR = new Parcelable.Creator<NeedBidInfo>() {
        @Override
        public NeedBidInfo createFromParcel(Parcel source) {
            return new NeedBidInfo(source);
        }

        @Override
        public NeedBidInfo[] newArray(int size) {
            return new NeedBidInfo[size];
        }
    };
}
