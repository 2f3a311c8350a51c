/*
 * Carries only a read-only success flag, which is false unless filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 更新校友会结果
 */
public class MagnaBean extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
