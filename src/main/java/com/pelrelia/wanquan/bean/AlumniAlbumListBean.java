/*
 * Response model holding a success flag and the list of albums. The list stays null unless it is
 * filled.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 校友会相册列表
 */
public class AlumniAlbumListBean extends BaseModel {

    private boolean success;
    private List<AlumniAlbumBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<AlumniAlbumBean> getData() {
        return data;
    }
}
