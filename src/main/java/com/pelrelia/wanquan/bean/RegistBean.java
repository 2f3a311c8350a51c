/*
 * Holds a success flag and a message, plus three groups of alumnus-related results and a secretkey
 * string, each exposed through getters and setters. message and success are public fields as well
 * as having accessors, so code can read or assign them directly. toString reports only success and
 * message.
 */
package com.pelrelia.wanquan.bean;

public class RegistBean extends BaseModel{
    /**
     * Public, so writing to the field directly skips setMessage. Both paths change the same value.
     */
    public String message;
    /**
     * Public like message. It is false until assigned, whether through the field or through
     * setSuccess.
     */
    public boolean success;


    /**
     * The join_new_alumnus fields form their own result with a separate success flag and message,
     * independent of the top-level success and message.
     */
    private boolean join_new_alumnus_success;
    private String join_new_alumnus_message;
    private String join_new_alumnus_id;
    private String join_new_alumnus_name;
    private String join_new_alumnus_pic;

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

//<<<<<<推荐校友圈>>>>>>

    private boolean join_alumnus_group_match;//是否匹配到推荐校友圈
    private String join_alumnus_recommend_group_id;//推荐校友圈id
    private String join_alumnus_recommend_group_name;//推荐校友圈名字
    private String join_alumnus_recommend_group_pic;//推荐校友圈头像

    public boolean isJoin_alumnus_group_match() {
        return join_alumnus_group_match;
    }

    public void setJoin_alumnus_group_match(boolean join_alumnus_group_match) {
        this.join_alumnus_group_match = join_alumnus_group_match;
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

//<<<<<<<<加入校友圈>>>>>>>>
    private boolean join_alumnus_group_success;   //是否成功加入了校友圈
    private String join_alumnus_group_message;   //加入校友圈的返回消息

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
     * A plain string with no handling beyond its accessors. toString leaves it out.
     */
    private String secretkey;

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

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
     * Prints only success and message, each wrapped in single quotes. For example, success true
     * and message "ok" give RegistBean{success='true', message='ok'}, and a null message prints as
     * 'null'. The group fields and secretkey never appear in the output.
     */
    @Override
    public String toString() {
        return "RegistBean{" +
                "success='" + success + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
