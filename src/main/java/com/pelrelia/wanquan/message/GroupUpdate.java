/*
 * Adds nothing to BaseModel; only its type sets it apart.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

public class GroupUpdate extends BaseModel {
}
