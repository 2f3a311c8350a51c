/*
 * Extends BaseModel and adds no fields or methods of its own.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

public class UserInfoUpdate extends BaseModel {
}
