package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 某城市的PI或合伙人列表
 */
public class PiOrPartnerListBean extends BaseModel {

    private boolean success;
    private List<PiOrPartnerBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<PiOrPartnerBean> getData() {
        return data;
    }

    public static class PiOrPartnerBean {
    }
}
