/*
 * Conversation list widget that supplies ExpandConversationAdapter in place of the default
 * adapter. The base list calls generateNewAdapter to build its adapter, and expandAdapter returns
 * true for the base list's check.
 */
package com.pelrelia.wanquan.moudle.chat.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.pelrelia.wanquan.moudle.easeui.adapter.EaseConversationAdapter;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseConversationList;
import com.hyphenate.chat.EMConversation;

import java.util.List;

public class ExpandConversationListView extends EaseConversationList {
    public ExpandConversationListView(Context context) {
        // Delegates with null attributes, as when the view is created in code, which
        // ExpandConversationListFragment does.
        super(context, null);
    }

    public ExpandConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandConversationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected EaseConversationAdapter generateNewAdapter(Context context, int resource, List<EMConversation> objects) {
        // The resource argument is ignored, and 0 is passed to the adapter instead.
        return new ExpandConversationAdapter(context, 0, objects);
    }

    @Override
    protected boolean expandAdapter() {
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
