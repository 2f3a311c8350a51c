package com.pelrelia.wanquan.message;

/**
 * 圈子需求 的 评论
 */
public class GroupNeedCommentUpdate {
}
