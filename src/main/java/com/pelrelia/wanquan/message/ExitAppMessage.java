package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 退出应用
 */
public class ExitAppMessage extends BaseModel {
}
