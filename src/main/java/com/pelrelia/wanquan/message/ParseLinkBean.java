/*
 * Read-only result of parsing a link: a success flag, a page title and an image string, exposed
 * only through getters.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 链接解析结果
 */
public class ParseLinkBean extends BaseModel {

    private boolean success;
    private String title;
    private String img;

    public boolean isSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
