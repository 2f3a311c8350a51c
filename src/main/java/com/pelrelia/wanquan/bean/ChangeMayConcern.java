package com.pelrelia.wanquan.bean;

/**
 * 改变可能对感兴趣事件
 */
public class ChangeMayConcern {
}
