package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 初始化消息 数据
 */
public class InitMessageRemind extends BaseModel {
}
