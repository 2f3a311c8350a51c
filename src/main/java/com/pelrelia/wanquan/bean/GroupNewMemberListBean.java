/*
 * Holds a success flag, a message and a fresh_members list of NewMembersBean entries, and every
 * field is read-only. Each entry repeats group_id and group_name, so entries for different groups
 * can sit in one list.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 申请加入圈的新成员列表
 */
public class GroupNewMemberListBean extends BaseModel {

    private boolean success;
    private String message;
    private List<NewMembersBean> fresh_members;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<NewMembersBean> getFresh_members() {
        return fresh_members;
    }

    public static class NewMembersBean {

        private String group_id;
        private String group_name;
        private String user_id;
        private String user_name;
        private String user_pic;
        /**
         * Stored as a String, while user_degree is an int, so this value needs parsing before
         * numeric use.
         */
        private String user_score;
        private int user_degree;
        /**
         * Separate from the outer message, since this one belongs to a single entry.
         */
        private String message;

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public String getUser_score() {
            return user_score;
        }

        public int getUser_degree() {
            return user_degree;
        }

        public String getMessage() {
            return message;
        }
    }
}
