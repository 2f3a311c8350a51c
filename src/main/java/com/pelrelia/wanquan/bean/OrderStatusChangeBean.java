package com.pelrelia.wanquan.bean;

//订单状态更改
public class OrderStatusChangeBean {
}
