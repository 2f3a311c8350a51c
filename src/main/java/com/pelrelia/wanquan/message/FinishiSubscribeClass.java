package com.pelrelia.wanquan.message;

/**
 * 完成订阅
 */
public class FinishiSubscribeClass {
}
