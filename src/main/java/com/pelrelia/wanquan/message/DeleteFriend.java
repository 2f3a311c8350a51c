package com.pelrelia.wanquan.message;

/**
 * 刪除好友
 */
public class DeleteFriend {
}
