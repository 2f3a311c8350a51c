package com.pelrelia.wanquan.message;

/**
 * 点击了分享需求到圈子
 */
public class ClickShareNeedToGroupMessage {
}
