/*
 * Plain data holder for a push payload. It carries an operation string, the alumni and activity
 * ids, a need subject and id, a message, and for both the need owner and the bidder an id, real
 * name, pictures, nickname and real-name flag. Fields are declared among the accessors, some after
 * the getters that use them. The two nickname getters are the only logic: they return a fixed
 * anonymous label whenever the stored value is null or empty. Every other accessor reads or writes
 * its field directly.
 */
package com.pelrelia.wanquan.push;

import android.text.TextUtils;

/**
 * 推送类
 */

public class JPushModel {

    /**
     * This default is used until a setter replaces it. Its getter restores the same label if the
     * setter stores null or an empty string.
     */
    private   String needowner_flowername = "实名用户匿名发单";
    private   String needbidder_flowername = "实名用户匿名接单";


    private String id;

    //联校名称
    private String alumnus_name;

    //联校id
    private String alumnus_id;

    //联校活动id
    private String activity_content_id;


    private String operation;

    public String getActivity_content_id() {
        return activity_content_id;
    }

    public void setActivity_content_id(String activity_content_id) {
        this.activity_content_id = activity_content_id;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    private   String  need_subject;

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public void setAlumnus_name(String alumnus_name) {
        this.alumnus_name = alumnus_name;
    }

    public String getNeed_subject() {
        return need_subject;
    }

    public void setNeed_subject(String need_subject) {
        this.need_subject = need_subject;
    }

    public String getNeed_id() {
        return need_id;
    }

    public void setNeed_id(String need_id) {
        this.need_id = need_id;
    }

    private String need_id;
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNeedowner_id() {
        return needowner_id;
    }

    public void setNeedowner_id(String needowner_id) {
        this.needowner_id = needowner_id;
    }

    public String getNeedowner_pic_truename() {
        return needowner_pic_truename;
    }

    public void setNeedowner_pic_truename(String needowner_pic_truename) {
        this.needowner_pic_truename = needowner_pic_truename;
    }

    public String getNeedowner_truename() {
        return needowner_truename;
    }

    public void setNeedowner_truename(String needowner_truename) {
        this.needowner_truename = needowner_truename;
    }

    public String getNeedowner_pic_flowername() {
        return needowner_pic_flowername;
    }

    public void setNeedowner_pic_flowername(String needowner_pic_flowername) {
        this.needowner_pic_flowername = needowner_pic_flowername;
    }

    /**
     * Never returns null or empty. For example, after setNeedowner_flowername(null) it returns the
     * default owner label.
     */
    public String getNeedowner_flowername() {
        if(TextUtils.isEmpty(needowner_flowername)){
            return  "实名用户匿名发单";
        }
        return needowner_flowername;
    }

    public void setNeedowner_flowername(String needowner_flowername) {
        this.needowner_flowername = needowner_flowername;
    }

    /**
     * Returns false when never set, since that is the boolean field default.
     */
    public boolean getNeedowner_is_truename() {
        return needowner_is_truename;
    }

    public void setNeedowner_is_truename(boolean needowner_is_truename) {
        this.needowner_is_truename = needowner_is_truename;
    }

    public String getNeedbidder_id() {
        return needbidder_id;
    }

    public void setNeedbidder_id(String needbidder_id) {
        this.needbidder_id = needbidder_id;
    }

    public String getNeedbidder_pic_truename() {
        return needbidder_pic_truename;
    }

    public void setNeedbidder_pic_truename(String needbidder_pic_truename) {
        this.needbidder_pic_truename = needbidder_pic_truename;
    }

    public String getNeedbidder_truename() {
        return needbidder_truename;
    }

    public void setNeedbidder_truename(String needbidder_truename) {
        this.needbidder_truename = needbidder_truename;
    }

    public String getNeedbidder_pic_flowername() {
        return needbidder_pic_flowername;
    }

    public void setNeedbidder_pic_flowername(String needbidder_pic_flowername) {
        this.needbidder_pic_flowername = needbidder_pic_flowername;
    }

    /**
     * Same fallback as the owner nickname, but with the bidder's default label.
     */
    public String getNeedbidder_flowername() {
        if(TextUtils.isEmpty(needbidder_flowername)){
            return  "实名用户匿名接单";
        }
        return needbidder_flowername;
    }

    public void setNeedbidder_flowername(String needbidder_flowername) {
        this.needbidder_flowername = needbidder_flowername;
    }

    public boolean getNeedbidder_is_truename() {
        return needbidder_is_truename;
    }

    public void setNeedbidder_is_truename(boolean needbidder_is_truename) {
        this.needbidder_is_truename = needbidder_is_truename;
    }

    /**
     * Declared after their accessors; Java allows a field to be used before its declaration in the
     * class body.
     */
    private String   needowner_id;
    private String   needowner_pic_truename;
    private String   needowner_truename;
    private String  needowner_pic_flowername;
    private boolean needowner_is_truename;
    private String   needbidder_id;
    private String   needbidder_pic_truename;
    private String   needbidder_truename;
    private String  needbidder_pic_flowername;
    private boolean needbidder_is_truename;





    /**
     * Free-text message carried with the push; it has no default and may be null.
     */
    private  String message ;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
