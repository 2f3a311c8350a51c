package com.pelrelia.wanquan.message;

/**
 * 聊天消息 已经读了
 */
public class ChatMessageReadBean {
}
