/*
 * Response with a success flag and a read-only list of Need entries, the same shape as
 * ReceiverOrderBean.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 我发布的需求
 */
public class SendOrderBean extends BaseModel {

    private boolean success;
    private List<Need> needs;

    public boolean isSuccess() {
        return success;
    }

    public List<Need> getNeeds() {
        return needs;
    }
}
