/*
 * Wraps View.postOnAnimation in a class marked for Jelly Bean, API 16.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class SDK16 {
	public static void postOnAnimation(View view, Runnable r) {
		view.postOnAnimation(r);
	}
	
}
