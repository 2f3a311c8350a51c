package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 全局消息
 */
public class GlobalMessage extends BaseModel {
}
