/*
 * Response model for friend requests: a success flag and a list of requests. Each request carries
 * the sender's uid, name, picture and message, and none of these has a setter.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 好友申请列表
 */
public class ApplyFriendList extends BaseModel {

    private boolean success;
    private List<ApplyBean> list;

    public boolean isSuccess() {
        return success;
    }

    public List<ApplyBean> getList() {
        return list;
    }

    /**
     * Each value is a String with only a getter, so it stays as parsed, or null if absent.
     */
    public static class ApplyBean {
        private String uid;
        private String true_name;
        private String pic_truename;
        private String message;

        public String getUid() {
            return uid;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getPic_truename() {
            return pic_truename;
        }

        public String getMessage() {
            return message;
        }
    }
}
