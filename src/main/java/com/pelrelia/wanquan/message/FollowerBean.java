/*
 * Model for a follower list, holding a success flag, an int ecode and a list of user entries. It
 * also declares its own nested FollowedsBean with the same fields and the same tag-flattening
 * getter as FollowedBean.FollowedsBean. The getters and setters only store and return values,
 * apart from that tag getter.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

import java.util.List;

/**
 * The followers list holds FollowedBean.FollowedsBean, not the nested class below.
 */
public class FollowerBean extends BaseModel {

    private boolean success;
    private int ecode;
    /**
     * Null until setFollowers runs; the getter returns the stored reference itself, so edits
     * through it change this bean.
     */
    private List<FollowedBean.FollowedsBean> followers;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    public List<FollowedBean.FollowedsBean> getFollowers() {
        return followers;
    }

    public void setFollowers(List<FollowedBean.FollowedsBean> followers) {
        this.followers = followers;
    }


    /**
     * Same fields and accessors as FollowedBean.FollowedsBean, but declared as its own static
     * class, so an instance of one cannot be placed in a typed list of the other.
     */
    public static class FollowedsBean {

        /**
         * hsaMore and both_follow both start as false. Declaring fields between the accessors does
         * not change behaviour.
         */
        private boolean hsaMore;

        public boolean isBoth_follow() {
            return both_follow;
        }

        public void setBoth_follow(boolean both_follow) {
            this.both_follow = both_follow;
        }

        private boolean both_follow;

        public boolean isHsaMore() {
            return hsaMore;
        }

        public void setHsaMore(boolean hsaMore) {
            this.hsaMore = hsaMore;
        }

        private String user_pic;
        private String user_id;
        private String user_name;
        private int user_creditscore;
        private String id;
        private String datetime;
        private int pastsecond;
        private int user_degree;
        /**
         * Stored as a list; getUser_tag turns it into one string.
         */
        private List<String> user_tag;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getPastsecond() {
            return pastsecond;
        }

        public void setPastsecond(int pastsecond) {
            this.pastsecond = pastsecond;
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

        public int getUser_degree() {
            return user_degree;
        }

        public void setUser_degree(int user_degree) {
            this.user_degree = user_degree;
        }

        /**
         * Returns an empty string when the list is null or has no items. Otherwise it returns
         * every tag plus one space, so ["x"] gives "x ". The list is read again on every call.
         */
        public String getUser_tag() {
            if (user_tag == null || user_tag.size() == 0) {
                return "";
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < user_tag.size(); i++) {
                    builder.append(user_tag.get(i) + " ");
                }
                return builder.toString();
            }
        }

        /**
         * Keeps the caller's list reference, so later edits to that list change what getUser_tag
         * returns.
         */
        public void setUser_tag(List<String> user_tag) {
            this.user_tag = user_tag;
        }
    }


}
