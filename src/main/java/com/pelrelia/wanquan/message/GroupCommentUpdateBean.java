package com.pelrelia.wanquan.message;

/**
 * 圈子评论更新
 */
public class GroupCommentUpdateBean {
}
