/*
 * Holds a string gid, null by default, and a boolean isShowLoadingAnim, false by default. Each is
 * read and written only through its own accessor pair.
 */
package com.pelrelia.wanquan.message;

public class GroupListUpdate {


    private String gid;

    private boolean isShowLoadingAnim;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public boolean isShowLoadingAnim() {
        return isShowLoadingAnim;
    }

    public void setShowLoadingAnim(boolean showLoadingAnim) {
        isShowLoadingAnim = showLoadingAnim;
    }
}
