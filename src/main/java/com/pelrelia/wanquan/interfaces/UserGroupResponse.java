/*
 * Callback base with empty onClose and onPublish hooks for subclasses to override.
 */
package com.pelrelia.wanquan.interfaces;

public abstract class UserGroupResponse {

    public void onClose() {

    }

    public void onPublish() {

    }
}
