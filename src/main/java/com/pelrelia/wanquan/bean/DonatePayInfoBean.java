/*
 * Collects the values of one donation payment as Strings, including the amount and the anonymity
 * choice, together with a secretkey value read from Global.
 */
package com.pelrelia.wanquan.bean;

import com.pelrelia.wanquan.app.Global;

/**
 * 捐赠支付
 *
 */
public class DonatePayInfoBean extends BaseModel {
    /**
     * Read from Global.getSecretkey() once, when the object is constructed. If Global later holds
     * a different value, this field keeps the old one until setSecretkey is called, so the object
     * should be built after that value is available.
     */
    private String secretkey = Global.getSecretkey();
    private String content_id;
    /**
     * total_amount and is_anonymous are Strings, so no numeric or boolean check happens here, and
     * their format is whatever the caller sets.
     */
    private String total_amount;
    private String name;
    private String phone ;
    private String is_anonymous;
    private String json_param;
    private String alumnus_modular_id;

    public String getAlumnus_modular_id() {
        return alumnus_modular_id;
    }

    public void setAlumnus_modular_id(String alumnus_modular_id) {
        this.alumnus_modular_id = alumnus_modular_id;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getJson_param() {
        return json_param;
    }

    public void setJson_param(String json_param) {
        this.json_param = json_param;
    }
}
