package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 退出登录
 */
public class ExitLoginMessage extends BaseModel {
}
