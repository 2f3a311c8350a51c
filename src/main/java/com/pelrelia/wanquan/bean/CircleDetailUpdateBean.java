package com.pelrelia.wanquan.bean;

/**
 * 圈子详情更新
 *
 */
public class CircleDetailUpdateBean {
}
