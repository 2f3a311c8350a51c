/*
 * Holds a success flag, a message, owner and admin flags for the whole list, and a member list
 * whose entries repeat owner and admin per member. The list-level and member-level flags are
 * separate fields, so nothing here keeps them consistent.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 圈成员列表
 */
public class GroupMemberListBean extends BaseModel {

    private boolean success;
    private String message;
    private boolean owner;
    private boolean admin;
    private List<MembersBean> members;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isAdmin() {
        return admin;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class MembersBean {

        private String user_id;
        private String user_name;
        private String user_pic;
        private boolean owner;
        private boolean admin;
        /**
         * Read-only. selected, below, is the only member field with a setter.
         */
        private boolean user_virtual;
        /**
         * Stays false for every member until setSelected runs.
         */
        private boolean selected;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public boolean isOwner() {
            return owner;
        }

        public boolean isAdmin() {
            return admin;
        }

        public boolean isUser_virtual() {
            return user_virtual;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
