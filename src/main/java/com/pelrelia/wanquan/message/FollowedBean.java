/*
 * Model for a list of users, holding a success flag, an int ecode and a list of FollowedsBean
 * entries, each describing one user. It extends BaseModel and gives plain getters and setters, so
 * each field is filled one at a time and read back unchanged. The one exception is user tags,
 * which getUser_tag flattens from a list into a single space-separated string. FollowerBean reuses
 * the nested entry type for its own list.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

import java.util.List;

public class FollowedBean extends BaseModel {

    private boolean success;
    private int ecode;
    /**
     * Null until setFolloweds is called. getFolloweds returns the stored reference itself, so a
     * caller that edits the returned list changes this bean.
     */
    private List<FollowedsBean> followeds;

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

    public List<FollowedsBean> getFolloweds() {
        return followeds;
    }

    public void setFolloweds(List<FollowedsBean> followeds) {
        this.followeds = followeds;
    }


    /**
     * One user entry. It is static, so it can be built without an outer FollowedBean instance.
     */
    public static class FollowedsBean {

        /**
         * 是否更多
         */
        private boolean hsaMore;

        private boolean both_follow;

        private String user_pic;
        private String user_id;
        private String user_name;
        private int user_creditscore;
        private String id;
        private String datetime;
        private int pastsecond;
        private int user_degree;
        /**
         * Kept as a list but exposed by getUser_tag as a single string, so the getter and setter
         * use different types.
         */
        private List<String> user_tag;

        public boolean isHsaMore() {
            return hsaMore;
        }

        public void setHsaMore(boolean hsaMore) {
            this.hsaMore = hsaMore;
        }

        public boolean isBoth_follow() {
            return both_follow;
        }

        public void setBoth_follow(boolean both_follow) {
            this.both_follow = both_follow;
        }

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
         * Returns an empty string when the list is null or empty. Otherwise each tag is followed
         * by one space, so ["a", "b"] yields "a b " with a trailing space. The list is read fresh
         * on every call, not cached.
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
         * Stores the list reference as given, so later changes to that list show up in
         * getUser_tag.
         */
        public void setUser_tag(List<String> user_tag) {
            this.user_tag = user_tag;
        }
    }


}
