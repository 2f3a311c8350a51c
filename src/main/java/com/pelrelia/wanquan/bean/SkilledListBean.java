/*
 * Response with a success flag and a list of SkilledBean entries, each holding only a name.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 擅长领域列表
 */
public class SkilledListBean extends BaseModel {

    private boolean success;
    /**
     * Null if never filled, so callers must check before iterating.
     */
    private List<SkilledBean> skilled;

    public boolean isSuccess() {
        return success;
    }

    public List<SkilledBean> getSkilled() {
        return skilled;
    }

    public static class SkilledBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
