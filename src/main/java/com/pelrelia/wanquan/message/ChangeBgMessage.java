package com.pelrelia.wanquan.message;

/**
 * 更改首页背景图片
 */
public class ChangeBgMessage {
}
