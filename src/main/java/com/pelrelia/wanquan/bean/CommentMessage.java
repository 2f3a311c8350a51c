/*
 * Holds a success flag and a list of messages. Each message names a user and carries text fields,
 * pictures, a seconds count and a target described by a type, two ids and an optional
 * TargetOperationBean. Only hasMore can change after filling, and every other field is read-only.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 评论消息、点赞消息列表
 */
public class CommentMessage extends BaseModel {

    private boolean success;
    private List<MessagesBean> messages;

    public boolean isSuccess() {
        return success;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {

        private String user_id;
        private String user_name;
        private String user_pic;
        /**
         * This field is a boolean flag, not a string.
         */
        private boolean user_truename;
        private String title;
        private String subject;
        private String content;
        /**
         * Stays null when absent, so callers should check it before indexing.
         */
        private List<String> pic;
        private long posttime_pastseconds;
        private String targettype;
        private String targetid;
        /**
         * targetid and targetid2 are separate strings, and nothing here says which one is filled
         * for a given targettype.
         */
        private String targetid2;
        /**
         * Stays null when the message has no such object, so check it before calling its getters.
         */
        private TargetOperationBean targetOperation;
        /**
         * Defaults to false, and setHasMore is its only writer.
         */
        private boolean hasMore;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public boolean isUser_truename() {
            return user_truename;
        }

        public String getTitle() {
            return title;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPic() {
            return pic;
        }

        public long getPosttime_pastseconds() {
            return posttime_pastseconds;
        }

        public String getTargettype() {
            return targettype;
        }

        public String getTargetid() {
            return targetid;
        }

        public String getTargetid2() {
            return targetid2;
        }

        public TargetOperationBean getTargetOperation() {
            return targetOperation;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public static class TargetOperationBean {

            private String neeID;
            private String needUser;
            private String needTitle;

            public String getNeeID() {
                return neeID;
            }

            public String getNeedUser() {
                return needUser;
            }

            public String getNeedTitle() {
                return needTitle;
            }
        }
    }
}
