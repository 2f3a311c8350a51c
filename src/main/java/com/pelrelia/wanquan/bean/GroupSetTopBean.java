/*
 * Stores one int, selectIndex, which starts at 0 and changes only through setSelectIndex.
 */
package com.pelrelia.wanquan.bean;

public class GroupSetTopBean {
    private int selectIndex;
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
