/*
 * Holds login-related data as plain fields with accessors, extending BaseModel. The data covers
 * status and message text, a success flag and ecode, profile fields, an instant-messaging login
 * name and password, an expiry time, and the outcome of two alumnus-related joins. No method
 * derives or checks a value: each getter returns its field and each setter assigns it. Two fields
 * have more than one accessor: isExistAlumnus is reached through two getter and setter pairs, and
 * expiredtime has setters for both long and int.
 */
package com.pelrelia.wanquan.bean;

public class WXLoginInfo  extends BaseModel{

    private String status;
    private String message;
    private String secretkey;
    private String nickname;
    private String headimg;
    private String idcard_status;
    /**
     * Backs both isExistAlumnus/setExistAlumnus and isIsExistAlumnus/setIsExistAlumnus, so a value
     * written through either setter is seen by both getters.
     */
    private boolean isExistAlumnus;

    private String role_id;

    private boolean success;

    private String im_namelogin;
    private String im_password;

    /**
     * Stored as long; the int overload of setExpiredtime widens its argument into this field.
     */
    private long expiredtime;

    public boolean isExistAlumnus() {
        return isExistAlumnus;
    }

    /**
     * The parameter name differs from the field, so the assignment works without this; it writes
     * the same field as setIsExistAlumnus.
     */
    public void setExistAlumnus(boolean ExistAlumnus) {
        isExistAlumnus = ExistAlumnus;
    }

    /**
     * These are ordinary instance fields even though they sit between methods; ecode defaults to
     * 0, exist to false and cellphone to null until set.
     */
    private int ecode;
    private boolean exist;
    private String cellphone;

    /**
     * Overload chosen for long arguments. An int argument such as 3600 binds to the int version
     * further down instead, and both leave the same value in expiredtime.
     */
    public void setExpiredtime(long expiredtime) {
        this.expiredtime = expiredtime;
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

    public int getJoin_alumnus_type() {
        return join_alumnus_type;
    }

    public void setJoin_alumnus_type(int join_alumnus_type) {
        this.join_alumnus_type = join_alumnus_type;
    }

    /**
     * These fields form two parallel groups. The join_alumnus_* fields hold a success flag, a
     * message, a match flag and a recommended group's id, name and pic. The join_new_alumnus_*
     * fields hold a success flag, message, id, name and pic. Nothing here sets one group from the
     * other.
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
     * Plain int; this class defines no constants for its values.
     */
    private int join_alumnus_type;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * Second getter for isExistAlumnus, returning the same value as isExistAlumnus().
     */
    public boolean isIsExistAlumnus() {
        return isExistAlumnus;
    }

    public void setIsExistAlumnus(boolean isExistAlumnus) {
        this.isExistAlumnus = isExistAlumnus;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public String getIm_namelogin() {
        return im_namelogin;
    }

    public void setIm_namelogin(String im_namelogin) {
        this.im_namelogin = im_namelogin;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public long getExpiredtime() {
        return expiredtime;
    }

    /**
     * Int overload; the argument widens to long without loss, so setExpiredtime(60) stores 60L
     * just as the long overload would.
     */
    public void setExpiredtime(int expiredtime) {
        this.expiredtime = expiredtime;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
