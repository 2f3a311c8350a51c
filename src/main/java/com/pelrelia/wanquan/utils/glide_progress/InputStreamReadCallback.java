package com.pelrelia.wanquan.utils.glide_progress;

/**
 * Download progress of an image loaded through ImageUrlLoader. Called on the loading thread
 * after each read: n is the number of bytes read so far, total the length the server announced,
 * or -1 when it announced none.
 */
public interface InputStreamReadCallback {
    void onRead(int n, long total);
}
