/*
 * Read-only response for a version check, exposing a success flag, the latest version string with
 * its description, and a force-update flag through getters only.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * 版本检查
 */
public class CheckVersionBean extends BaseModel {

    private boolean success;
    private String latest_version;
    private String latest_version_description;
    private boolean force_update;

    public boolean getSuccess() {
        return success;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public String getLatest_version_description() {
        return latest_version_description;
    }

    public boolean isForce_update() {
        return force_update;
    }
}
