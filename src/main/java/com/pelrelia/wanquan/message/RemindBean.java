/*
 * Carries only the public orderId field, with no accessors around it.
 */
package com.pelrelia.wanquan.message;

/**
 * 订单有新的聊天消息，通过EventBus发送
 */
public class RemindBean {

    public String orderId;
}
