/*
 * Holds a result made of a list of Nearby records together with a success flag, an error code and
 * a category flag. The outer class has plain accessors for its flags, and success is also a public
 * field. Nearby has only public fields and no methods, so callers read and write its values
 * directly.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;
import java.util.List;

public class NearbyBean extends BaseModel {
    public ArrayList<Nearby> needs;
    private boolean has_hearted_category;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean success;

    private int ecode;

    public boolean isHas_hearted_category() {
        return has_hearted_category;
    }

    public void setHas_hearted_category(boolean has_hearted_category) {
        this.has_hearted_category = has_hearted_category;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    /**
     * Plain record with public fields. Its counters and amounts use a mix of Number, int, double
     * and String types.
     */
    public static class Nearby {
        public List<String> user_tag;

        public String  category_level_1;
        public int thread_name;

        public int user_degree;

        public boolean isFakeData;

        public double left_secends;

        public String finished_date;

        public int percent;

        public String finish_days;

        public String status;

        public boolean is_publish_fail;

        /**
         * Declared as Number, so any numeric subtype can be stored. Readers must choose intValue
         * or doubleValue themselves and must handle null.
         */
        public Number money;
        public Number bidded_count;
        public Number bidder_count;
        public String id;
        public String user_creditscore;

        public Number total_count;

        public String content_requirement;
        public String content;
        public String user_idcard_status;

        public double distance;//距离

        public boolean truename;                //是否实名认证

        public ArrayList<String> tag;

        public String share_count;

        public String view_count;
        public String mapStr;
        public ArrayList<String> pic;
        public int comment_count;

        public String subject;
        public boolean hasMore;
        public String createtime;
        public String user_pic;
        public String user_name;
        public String user_id;
    }
}
