/*
 * Holds a success flag and a list of contacts, each with name, phone and the flags friend,
 * alreadyjoin, invited and showTitle. Only alreadyjoin and showTitle have setters, so those are
 * the per-contact states the code can change. friend and invited are read-only.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 通讯录联系人
 */
public class GetContactBean extends BaseModel {

    private boolean success;
    private List<ContactsBean> contacts;

    public boolean isSuccess() {
        return success;
    }

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public static class ContactsBean {

        private String name;
        private String phone;
        private boolean friend;
        private boolean alreadyjoin;
        private boolean invited;
        /**
         * Defaults to false and is written only through setShowTitle.
         */
        private boolean showTitle;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isAlreadyjoin() {
            return alreadyjoin;
        }

        public boolean isInvited() {
            return invited;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public boolean isFriend() {
            return friend;
        }

        public void setAlreadyjoin(boolean alreadyjoin) {
            this.alreadyjoin = alreadyjoin;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }
    }
}
