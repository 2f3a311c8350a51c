package com.pelrelia.wanquan.message;

/**
 * 刷新活动列表
 */
public class ActivityListRefreshMessage {
}
