/*
 * Response with a success flag and a list of MessagesBean, each a title, content and posttime
 * string.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 系统消息列表
 */
public class RemindMessageBean extends BaseModel {

    private boolean success;
    private List<MessagesBean> messages;

    public boolean isSuccess() {
        return success;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {
        private String title;
        private String content;
        /**
         * A plain string; nothing here parses it as a date, so ordering or formatting is left to
         * callers.
         */
        private String posttime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPosttime() {
            return posttime;
        }
    }
}
