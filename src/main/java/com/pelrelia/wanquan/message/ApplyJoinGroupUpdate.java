package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 申请加入群组成功
 */
public class ApplyJoinGroupUpdate extends BaseModel {
}
