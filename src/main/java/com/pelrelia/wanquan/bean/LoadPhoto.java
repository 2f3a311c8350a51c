/*
 * Holds one OfficialPhotoPagerActivity reference, null until setActivity runs; getActivity returns
 * that same instance.
 */
package com.pelrelia.wanquan.bean;

import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoPagerActivity;

public class LoadPhoto {

    private OfficialPhotoPagerActivity activity;


    public OfficialPhotoPagerActivity getActivity() {
        return activity;
    }

    public void setActivity(OfficialPhotoPagerActivity activity) {
        this.activity = activity;
    }
}
