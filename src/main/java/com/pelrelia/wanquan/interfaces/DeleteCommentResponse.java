/*
 * Callback base with one empty hook, onDelete, for subclasses to override.
 */
package com.pelrelia.wanquan.interfaces;

public abstract class DeleteCommentResponse {

    public void onDelete() {

    }
}
