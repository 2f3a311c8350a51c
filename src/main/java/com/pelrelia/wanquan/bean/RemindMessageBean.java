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
    }
}
