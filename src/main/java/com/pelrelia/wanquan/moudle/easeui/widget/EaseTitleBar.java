/*
 * A title bar view that inflates its own layout and offers setters for the title text and for the
 * left-hand area's visibility and click handler.
 */
package com.pelrelia.wanquan.moudle.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * 标题栏：左侧返回，中间标题。
 */
public class EaseTitleBar extends RelativeLayout {
    private View leftLayout;
    private TextView titleView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so its children can be found below; the
        // setters depend on the layout having left_layout and title.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        titleView = (TextView) findViewById(R.id.title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }
}
