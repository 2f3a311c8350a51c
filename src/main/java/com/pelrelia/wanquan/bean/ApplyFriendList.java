package com.pelrelia.wanquan.bean;

/**
 * 好友申请列表
 */
public class ApplyFriendList extends BaseModel {
}
