/*
 * Groups one DonateBean held as top with an ArrayList of further DonateBean entries; the two are
 * set independently, and either may be null.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 捐助列表详情的全部实体，包括Top和实况列表
 */
public class DonateListDetails extends BaseModel {

    private DonateBean top;
    private ArrayList<DonateBean> list;

    public DonateBean getTop() {
        return top;
    }

    public void setTop(DonateBean top) {
        this.top = top;
    }

    public ArrayList<DonateBean> getList() {
        return list;
    }

    public void setList(ArrayList<DonateBean> list) {
        this.list = list;
    }


}
