package com.pelrelia.wanquan.bean;

//精选排序列表刷新数据
public class SelectionListUpdateBean {
}
