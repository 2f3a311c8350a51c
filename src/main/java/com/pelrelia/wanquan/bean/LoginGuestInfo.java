/*
 * Holds the fields of a guest login result as private values with getters and setters; none of the
 * accessors validates or transforms anything.
 */
package com.pelrelia.wanquan.bean;

public class LoginGuestInfo extends BaseModel {

    /**
     * Defaults to false, so an object that was never filled in reads as unsuccessful.
     */
    private boolean success;
    private String im_password;

    /**
     * A primitive long, so an expiry that was never set reads as 0, not null, unlike the
     * Number-typed expiredtime in LoginInfo.
     */
    private long expiredtime;
    private String secretkey;
    private String im_namelogin;

    /**
     * Kept as a String and null until setRole_id runs.
     */
    private String role_id;

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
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



    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }



    public long getExpiredtime() {
        return expiredtime;
    }

    public void setExpiredtime(long expiredtime) {
        this.expiredtime = expiredtime;
    }



    public String getIm_namelogin() {
        return im_namelogin;
    }

    public void setIm_namelogin(String im_namelogin) {
        this.im_namelogin = im_namelogin;
    }
}
