/*
 * Models a friend list as three nested levels. FriendInfo holds a success flag and a list of
 * FriendsBean groups. Each group holds a first_spell value, a friend_count and its own list of
 * FriendListBean entries, and each entry describes one person. All three classes only store and
 * return values; nothing sorts, groups or counts, so whatever fills them decides order and
 * grouping. The nested classes are static and do not extend BaseModel, so they can be created
 * without a FriendInfo instance.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class FriendInfo extends BaseModel {

    private boolean success;
    /**
     * Starts null, and the getter returns this same list, so edits made through it change this
     * object.
     */
    private List<FriendsBean> friends;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    /**
     * One group of friends, whose count and list are kept in separate fields.
     */
    public static class FriendsBean {

        /**
         * Set independently of friend_list and never recomputed, so it can differ from
         * friend_list.size() if the two are filled inconsistently.
         */
        private int friend_count;
        private String first_spell;
        private List<FriendListBean> friend_list;

        public int getFriend_count() {
            return friend_count;
        }

        public void setFriend_count(int friend_count) {
            this.friend_count = friend_count;
        }

        public String getFirst_spell() {
            return first_spell;
        }

        public void setFirst_spell(String first_spell) {
            this.first_spell = first_spell;
        }

        public List<FriendListBean> getFriend_list() {
            return friend_list;
        }

        public void setFriend_list(List<FriendListBean> friend_list) {
            this.friend_list = friend_list;
        }

        /**
         * One person's entry; every field is a plain value with no derived accessors.
         */
        public static class FriendListBean {

            private String user_id;
            private String true_name;
            /**
             * Int fields default to 0 when never set, so a stored 0 cannot be told apart from an
             * absent value.
             */
            private int common_friend_count;
            /**
             * Left null until setTag is called, so a caller iterating it must check first.
             */
            private List<String> tag;
            private String work_unit;
            private String flower_name;
            private String pic_flowername;
            private String work_addr_name;
            private String work_area;
            private String work_title;
            private String work_type;
            private int degree;
            private int creditscore;
            /**
             * Stored separately from pic_flowername, and nothing in this class picks which one is
             * used.
             */
            private String pic_truename;

            public String getPic_truename() {
                return pic_truename;
            }

            public void setPic_truename(String pic_truename) {
                this.pic_truename = pic_truename;
            }

            public int getCreditscore() {
                return creditscore;
            }

            public void setCreditscore(int creditscore) {
                this.creditscore = creditscore;
            }

            public int getDegree() {
                return degree;
            }

            public void setDegree(int degree) {
                this.degree = degree;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public String getWork_title() {
                return work_title;
            }

            public void setWork_title(String work_title) {
                this.work_title = work_title;
            }

            public String getWork_area() {
                return work_area;
            }

            public void setWork_area(String work_area) {
                this.work_area = work_area;
            }

            public String getWork_addr_name() {
                return work_addr_name;
            }

            public void setWork_addr_name(String work_addr_name) {
                this.work_addr_name = work_addr_name;
            }

            public String getPic_flowername() {
                return pic_flowername;
            }

            public void setPic_flowername(String pic_flowername) {
                this.pic_flowername = pic_flowername;
            }

            public String getFlower_name() {
                return flower_name;
            }

            public void setFlower_name(String flower_name) {
                this.flower_name = flower_name;
            }

            public String getWork_unit() {
                return work_unit;
            }

            public void setWork_unit(String work_unit) {
                this.work_unit = work_unit;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public int getCommon_friend_count() {
                return common_friend_count;
            }

            public void setCommon_friend_count(int common_friend_count) {
                this.common_friend_count = common_friend_count;
            }

            public List<String> getTag() {
                return tag;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }


        }
    }
}
