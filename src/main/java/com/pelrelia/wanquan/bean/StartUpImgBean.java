/*
 * Holds an id, picture, title, an int ecode and a success flag, each with a plain accessor pair.
 * It extends BaseModel and adds no logic of its own.
 */
package com.pelrelia.wanquan.bean;

/**
 * 启动图片
 * */


public class StartUpImgBean extends BaseModel{
    private String startupGraphID;
    /**
     * An int, so an unset value reads as 0 rather than null, unlike the string fields.
     */
    private int ecode;
    private String startGraphPic;
    /**
     * False until setSuccess runs, so an unfilled object reads as unsuccessful.
     */
    private boolean success;
    private String startGraphTitle;

    public String getStartGraphTitle() {
        return startGraphTitle;
    }

    public void setStartGraphTitle(String startGraphTitle) {
        this.startGraphTitle = startGraphTitle;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStartupGraphID() {
        return startupGraphID;
    }

    public void setStartupGraphID(String startupGraphID) {
        this.startupGraphID = startupGraphID;
    }

    public String getStartGraphPic() {
        return startGraphPic;
    }

    public void setStartGraphPic(String startGraphPic) {
        this.startGraphPic = startGraphPic;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }
}
