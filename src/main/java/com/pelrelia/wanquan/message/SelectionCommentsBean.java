/*
 * Response model that exposes only a success flag and declares no comment fields of its own.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 文章评论列表
 */
public class SelectionCommentsBean extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
