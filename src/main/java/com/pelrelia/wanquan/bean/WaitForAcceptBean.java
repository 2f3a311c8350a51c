/*
 * Carries friend-related user data as a Parcelable: name, reason, apply id and message, real name
 * and picture, score and degree. It also holds flags for recommended, already-sent, apply and
 * contact entries and for showing section titles. writeToParcel flattens ten values in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * applyMessage and the five apply, contact and title flags are not written, so they come back
 * false or null after a round trip.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitForAcceptBean implements Parcelable {
    private String username;
    private String reason;

    private String uid;
    private int creditscore;
    private int degree;
    private boolean isRecommendedFriend; //是否是推荐好友
    private boolean isAlreadySend; //是否已经申请过


    /**
     * Not written to the Parcel, so a copy made through CREATOR has all five of these flags false.
     */
    private boolean isApplyFriend;
    private boolean isContactFriend;
    private boolean isShowContactTitle;
    private boolean isShowApplyTitle;
    private boolean isShowRecommendTitle;


    public boolean isApplyFriend() {
        return isApplyFriend;
    }

    public void setApplyFriend(boolean applyFriend) {
        isApplyFriend = applyFriend;
    }

    public boolean isContactFriend() {
        return isContactFriend;
    }

    public void setContactFriend(boolean contactFriend) {
        isContactFriend = contactFriend;
    }

    public boolean isShowContactTitle() {
        return isShowContactTitle;
    }

    public void setShowContactTitle(boolean showContactTitle) {
        isShowContactTitle = showContactTitle;
    }

    public boolean isShowApplyTitle() {
        return isShowApplyTitle;
    }

    public void setShowApplyTitle(boolean showApplyTitle) {
        isShowApplyTitle = showApplyTitle;
    }

    public boolean isShowRecommendTitle() {
        return isShowRecommendTitle;
    }

    public void setShowRecommendTitle(boolean showRecommendTitle) {
        isShowRecommendTitle = showRecommendTitle;
    }

    /**
     * Reads six strings, two bytes and two ints in exactly the order writeToParcel writes them.
     * Adding, removing or reordering a value in one method without the other shifts every later
     * read.
     */
    protected WaitForAcceptBean(Parcel in) {
        username = in.readString();
        reason = in.readString();
        userRealName = in.readString();
        userPicUrl = in.readString();
        uid = in.readString();
        friend_apply_id = in.readString();
        // The writer stores 1 or 0, and any non-zero byte reads back as true.
        isRecommendedFriend = in.readByte() != 0;
        isAlreadySend = in.readByte() != 0;
        creditscore = in.readInt();
        degree = in.readInt();

    }
    /**
     * Not parceled, so after a round trip through a Parcel this is null.
     */
    private String applyMessage;

    public String getApplyMessage() {
        return applyMessage;
    }

    public void setApplyMessage(String applyMessage) {
        this.applyMessage = applyMessage;
    }

    public String getFriend_apply_id() {
        return friend_apply_id;
    }

    public void setFriend_apply_id(String friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

    private String friend_apply_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getCreditscore() {
        return creditscore;
    }

    public void setCreditscore(int creditscore) {
        this.creditscore = creditscore;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public boolean isRecommendedFriend() {
        return isRecommendedFriend;
    }

    public void setRecommendedFriend(boolean recommendedFriend) {
        isRecommendedFriend = recommendedFriend;
    }

    public boolean isAlreadySend() {
        return isAlreadySend;
    }

    public void setAlreadySend(boolean alreadySend) {
        isAlreadySend = alreadySend;
    }



    public String getUserPicUrl() {
        return userPicUrl;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    private String userRealName;
    private String userPicUrl;


    /**
     * Used by Android to rebuild instances from a Parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<WaitForAcceptBean> CREATOR = new Creator<WaitForAcceptBean>() {
        @Override
        public WaitForAcceptBean createFromParcel(Parcel in) {
            return new WaitForAcceptBean(in);
        }

        @Override
        public WaitForAcceptBean[] newArray(int size) {
            return new WaitForAcceptBean[size];
        }
    };

    /**
     * Leaves every field at its default: strings null, ints 0 and flags false.
     */
    public WaitForAcceptBean(){}

    public WaitForAcceptBean(String username, String reason) {
        this.username = username;
        this.reason = reason;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(reason);
        dest.writeString(userRealName);
        dest.writeString(userPicUrl);
        dest.writeString(uid);
        dest.writeString(friend_apply_id);
        dest.writeByte((byte) (isRecommendedFriend ? 1 : 0));
        dest.writeByte((byte) (isAlreadySend ? 1 : 0));
        dest.writeInt(creditscore);
        dest.writeInt(degree);
    }

}
