/*
 * Holds a success flag and a list of bids; each bid is a nested BidsBean with user, text, status
 * and feedback fields. The outer class only stores and returns the list and does not itself
 * implement Parcelable. BidsBean does, so single bids can be put into a Parcel. BidsBean's
 * writeToParcel and its Parcel constructor must handle the same fields in the same order. That
 * order differs from the order in which the fields are declared.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailIng extends BaseModel {
    private boolean success;


    /**
     * Starts as null. setBids stores the given list, and getBids returns that same reference, so
     * edits made by either caller are shared.
     */
    private List<BidsBean> bids;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BidsBean> getBids() {
        return bids;
    }

    public void setBids(List<BidsBean> bids) {
        this.bids = bids;
    }

    /**
     * Static nested, so a bid can be created and unparcelled without an enclosing OrderDetailIng
     * instance.
     */
    public static class BidsBean implements Parcelable {
        private String posttime;
        private String user_pic;
        private String user_id;
        private String user_name;
        private String user_phone;
        private String work_status_time;
        private String id;
        private String text;
        private String work_status;
        private String status;
        private boolean truename;
        /**
         * Declared among the strings, but parcelled last, after the two ints.
         */
        private String user_idcard_stauts;
        private boolean can_feedback;
        private boolean isfeedbacked;
        private boolean mybidded;
        /**
         * These two ints read as 0 when never set, and they are parcelled just before
         * user_idcard_stauts.
         */
        private int user_degree;
        private int user_creditscore;

        public boolean isCan_feedback() {
            return can_feedback;
        }

        public void setCan_feedback(boolean can_feedback) {
            this.can_feedback = can_feedback;
        }

        public boolean isfeedbacked() {
            return isfeedbacked;
        }

        public void setIsfeedbacked(boolean isfeedbacked) {
            this.isfeedbacked = isfeedbacked;
        }

        public boolean isMybidded() {
            return mybidded;
        }

        public void setMybidded(boolean mybidded) {
            this.mybidded = mybidded;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getWork_status_time() {
            return work_status_time;
        }

        public void setWork_status_time(String work_status_time) {
            this.work_status_time = work_status_time;
        }

        public int getUser_degree() {
            return user_degree;
        }

        public void setUser_degree(int user_degree) {
            this.user_degree = user_degree;
        }

        public int getUser_creditscore() {
            return user_creditscore;
        }

        public void setUser_creditscore(int user_creditscore) {
            this.user_creditscore = user_creditscore;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getWork_status() {
            return work_status;
        }

        public void setWork_status(String work_status) {
            this.work_status = work_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isTruename() {
            return truename;
        }

        public void setTruename(boolean truename) {
            this.truename = truename;
        }

        public String getUser_idcard_stauts() {
            return user_idcard_stauts;
        }

        public void setUser_idcard_stauts(String user_idcard_stauts) {
            this.user_idcard_stauts = user_idcard_stauts;
        }

        /**
         * Returning 0 declares that no file descriptors are written, which holds because only
         * strings, bytes and ints go into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten strings, then four booleans as bytes, then two ints, then user_idcard_stauts,
         * and the constructor must consume that same sequence. The booleans go out in the order
         * can_feedback, isfeedbacked, truename, mybidded. All four are one byte each, so a
         * mismatch on the read side would silently swap flags instead of failing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.posttime);
            dest.writeString(this.user_pic);
            dest.writeString(this.user_id);
            dest.writeString(this.user_name);
            dest.writeString(this.user_phone);
            dest.writeString(this.work_status_time);
            dest.writeString(this.id);
            dest.writeString(this.text);
            dest.writeString(this.work_status);
            dest.writeString(this.status);
            dest.writeByte(this.can_feedback ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isfeedbacked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.truename ? (byte) 1 : (byte) 0);
            dest.writeByte(this.mybidded ? (byte) 1 : (byte) 0);
            dest.writeInt(this.user_degree);
            dest.writeInt(this.user_creditscore);
            dest.writeString(this.user_idcard_stauts);
        }

        /**
         * Needed because the Parcel constructor removes the implicit no-argument constructor.
         * Every field starts as null, false or 0 until a setter runs.
         */
        public BidsBean() {
        }

        /**
         * Reads in the exact write order. For example, the eleventh item is can_feedback's byte,
         * not posttime, which is the first string.
         */
        protected BidsBean(Parcel in) {
            this.posttime = in.readString();
            this.user_pic = in.readString();
            this.user_id = in.readString();
            this.user_name = in.readString();
            this.user_phone = in.readString();
            this.work_status_time = in.readString();
            this.id = in.readString();
            this.text = in.readString();
            this.work_status = in.readString();
            this.status = in.readString();
            // Each flag becomes true for any non-zero byte, matching the 1 and 0 bytes that
            // writeToParcel emits.
            this.can_feedback = in.readByte() != 0;
            this.isfeedbacked = in.readByte() != 0;
            this.truename = in.readByte() != 0;
            this.mybidded = in.readByte() != 0;
            this.user_degree = in.readInt();
            this.user_creditscore = in.readInt();
            this.user_idcard_stauts = in.readString();
        }

        /**
         * Android finds this field by its name CREATOR when it unparcels a BidsBean, for example
         * inside a list read with a matching creator.
         */
        public static final Creator<BidsBean> CREATOR = new Creator<BidsBean>() {
            @Override
            public BidsBean createFromParcel(Parcel source) {
                return new BidsBean(source);
            }

            // Returns an array of the given size whose slots are all null.
            @Override
            public BidsBean[] newArray(int size) {
                return new BidsBean[size];
            }
        };
    }
}
