/*
 * Holds a success flag and a list of keyword strings. The list stays null unless filled, so check
 * it before reading.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 需求搜索热词
 */
public class HotNeedKeyboardBean extends BaseModel {

    private boolean success;
    private List<String> need_name_keyword_suggest;

    public boolean isSuccess() {
        return success;
    }

    public List<String> getNeed_name_keyword_suggest() {
        return need_name_keyword_suggest;
    }
}
