package com.pelrelia.wanquan.bean;

//刷新群组
public class RefreshGroupData {
}
