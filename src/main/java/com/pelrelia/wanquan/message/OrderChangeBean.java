package com.pelrelia.wanquan.message;

/**
 * 订单状态变化，通过EventBus发送
 */
public class OrderChangeBean {
}
