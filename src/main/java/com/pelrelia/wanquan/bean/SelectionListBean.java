package com.pelrelia.wanquan.bean;

//精选排序列表

public class SelectionListBean {
}
