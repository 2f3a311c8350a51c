/*
 * Response with a success flag and a read-only list of Need entries, the same shape as
 * SendOrderBean.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 我接的需求
 */
public class ReceiverOrderBean extends BaseModel {

    private boolean success;
    private List<Need> needs;

    public boolean isSuccess() {
        return success;
    }

    public List<Need> getNeeds() {
        return needs;
    }
}
