/*
 * Holds the result of a login. Six public fields (success, message, expiredtime, secretkey,
 * im_password, im_namelogin) can be read or written directly or through accessors. Private
 * join_alumnus and join_new_alumnus fields are reachable only through their getters and setters.
 * Apart from toString, which prints a subset of the fields, every method only returns or stores
 * one field.
 */
package com.pelrelia.wanquan.bean;

/**
 * @description   登录数据bean
 */


public class LoginInfo extends BaseModel{
    /**
     * Being public, these fields can be assigned directly, which skips the setters; both routes
     * touch the same storage, so there is no separate copy to keep in sync.
     */
    public   boolean success ;
    public String message;
    /**
     * Typed as Number, so it may be null or hold any Number subclass; calling longValue or
     * intValue on an unset value throws NullPointerException.
     */
    public   Number expiredtime;
    public   String secretkey;
    public    String im_password;
    public  String im_namelogin;
    /**
     * Among the private fields below, the booleans default to false and the Strings to null when
     * never set, so an absent flag and an explicit false look alike.
     */
    private boolean join_alumnus_group_success;
    private String join_alumnus_group_message;
    private String join_alumnus_recommend_group_id;
    private String join_alumnus_recommend_group_name;
    private String join_alumnus_recommend_group_pic;
    private boolean join_alumnus_group_match;
    private boolean join_new_alumnus_success;
    private String join_new_alumnus_message;
    private String join_new_alumnus_id;
    private String join_new_alumnus_name;
    private String join_new_alumnus_pic;
    /**
     * Defaults to 0 when never set.
     */
    private int join_alumnus_type;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Prints only success, message, expiredtime and secretkey, leaving out the im_ and join_
     * fields. For success true, message "ok", expiredtime 3600 and secretkey "k" it yields
     * LoginInfo{success=true, message='ok', expiredtime=3600, secretkey='k'}, and a null message
     * appears as message='null'.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", expiredtime=" + expiredtime +
                ", secretkey='" + secretkey + '\'' +
                '}';
    }

    public boolean isJoin_alumnus_group_success() {
        return join_alumnus_group_success;
    }

    public void setJoin_alumnus_group_success(boolean join_alumnus_group_success) {
        this.join_alumnus_group_success = join_alumnus_group_success;
    }

    public String getJoin_alumnus_group_message() {
        return join_alumnus_group_message;
    }

    public void setJoin_alumnus_group_message(String join_alumnus_group_message) {
        this.join_alumnus_group_message = join_alumnus_group_message;
    }

    /**
     * Like the other join_ String getters, returns null until the matching setter runs.
     */
    public String getJoin_alumnus_recommend_group_id() {
        return join_alumnus_recommend_group_id;
    }

    public void setJoin_alumnus_recommend_group_id(String join_alumnus_recommend_group_id) {
        this.join_alumnus_recommend_group_id = join_alumnus_recommend_group_id;
    }

    public String getJoin_alumnus_recommend_group_name() {
        return join_alumnus_recommend_group_name;
    }

    public void setJoin_alumnus_recommend_group_name(String join_alumnus_recommend_group_name) {
        this.join_alumnus_recommend_group_name = join_alumnus_recommend_group_name;
    }

    public String getJoin_alumnus_recommend_group_pic() {
        return join_alumnus_recommend_group_pic;
    }

    public void setJoin_alumnus_recommend_group_pic(String join_alumnus_recommend_group_pic) {
        this.join_alumnus_recommend_group_pic = join_alumnus_recommend_group_pic;
    }

    public boolean isJoin_alumnus_group_match() {
        return join_alumnus_group_match;
    }

    public void setJoin_alumnus_group_match(boolean join_alumnus_group_match) {
        this.join_alumnus_group_match = join_alumnus_group_match;
    }

    public boolean isJoin_new_alumnus_success() {
        return join_new_alumnus_success;
    }

    public void setJoin_new_alumnus_success(boolean join_new_alumnus_success) {
        this.join_new_alumnus_success = join_new_alumnus_success;
    }

    public String getJoin_new_alumnus_message() {
        return join_new_alumnus_message;
    }

    public void setJoin_new_alumnus_message(String join_new_alumnus_message) {
        this.join_new_alumnus_message = join_new_alumnus_message;
    }

    public String getJoin_new_alumnus_id() {
        return join_new_alumnus_id;
    }

    public void setJoin_new_alumnus_id(String join_new_alumnus_id) {
        this.join_new_alumnus_id = join_new_alumnus_id;
    }

    public String getJoin_new_alumnus_name() {
        return join_new_alumnus_name;
    }

    public void setJoin_new_alumnus_name(String join_new_alumnus_name) {
        this.join_new_alumnus_name = join_new_alumnus_name;
    }

    public String getJoin_new_alumnus_pic() {
        return join_new_alumnus_pic;
    }

    public void setJoin_new_alumnus_pic(String join_new_alumnus_pic) {
        this.join_new_alumnus_pic = join_new_alumnus_pic;
    }

    /**
     * Returns the stored Number unchanged, which may be null; callers convert it to the numeric
     * type they need.
     */
    public Number getExpiredtime() {
        return expiredtime;
    }

    public void setExpiredtime(Number expiredtime) {
        this.expiredtime = expiredtime;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getIm_namelogin() {
        return im_namelogin;
    }

    public void setIm_namelogin(String im_namelogin) {
        this.im_namelogin = im_namelogin;
    }

    /**
     * Returns 0 when setJoin_alumnus_type was never called.
     */
    public int getJoin_alumnus_type() {
        return join_alumnus_type;
    }

    public void setJoin_alumnus_type(int join_alumnus_type) {
        this.join_alumnus_type = join_alumnus_type;
    }
}
