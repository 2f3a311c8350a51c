package com.pelrelia.wanquan.widget.clip;

/**
 * 背景图裁剪：the clip window is a 3:2 rectangle, for the profile background.
 */
public class ClipRectangelActivity extends ClipImageActivity {

    @Override
    protected int getClipType() {
        return ClipView.TYPE_RECTANGLE;
    }
}
