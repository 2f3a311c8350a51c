package com.pelrelia.wanquan.message;

/**
 * 好友消息 已经读了
 */
public class FriendMessageReadBean {
}
