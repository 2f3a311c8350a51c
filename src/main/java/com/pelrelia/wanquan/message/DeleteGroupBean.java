package com.pelrelia.wanquan.message;

/**
 * 用户 有的群组减少
 */
public class DeleteGroupBean {
}
