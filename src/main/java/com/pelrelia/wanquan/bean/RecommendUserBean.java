/*
 * Holds a list of UsersBean, each with a user's id, names, an int credit score and degree, a
 * followed flag and a list of tag strings. Unlike most beans here, it declares no success flag of
 * its own.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 推荐关注的用户
 */
public class RecommendUserBean extends BaseModel {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean {

        private String user_id;
        private String true_name;
        private String pic_truename;
        private int creditscore;
        private int degree;
        /**
         * Read-only; with no setter, a follow change cannot be recorded on this object.
         */
        private boolean followed;
        /**
         * Null when no tags were given.
         */
        private List<String> tag;

        public String getUser_id() {
            return user_id;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getPic_truename() {
            return pic_truename;
        }

        public int getCreditscore() {
            return creditscore;
        }

        public int getDegree() {
            return degree;
        }

        public boolean isFollowed() {
            return followed;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
