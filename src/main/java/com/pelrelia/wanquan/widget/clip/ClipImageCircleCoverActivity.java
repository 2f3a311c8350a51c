package com.pelrelia.wanquan.widget.clip;

/**
 * 头像裁剪：the clip window is a circle, as the portrait is shown round. The saved picture is the
 * square around that circle.
 */
public class ClipImageCircleCoverActivity extends ClipImageActivity {

    @Override
    protected int getClipType() {
        return ClipView.TYPE_CIRCLE;
    }
}
