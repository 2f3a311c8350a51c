/*
 * Shows the chat conversations in a ListView and filters them by a search text. init and refresh
 * store the caller's full list as allConversations. filter then rebuilds conversations, the list
 * the adapter was built on, in place and notifies the adapter. A subclass can supply its own
 * adapter by overriding expandAdapter and generateNewAdapter together.
 */
package com.pelrelia.wanquan.moudle.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.pelrelia.wanquan.moudle.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表控件
 */
public class EaseConversationList extends ListView {

    protected EaseConversationAdapter adapter;
    /**
     * Every conversation; the adapter holds those that match the search text.
     */
    protected List<EMConversation> allConversations = new ArrayList<>();
    /**
     * This same list object is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    protected List<EMConversation> conversations = new ArrayList<>();

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseConversationList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置会话数据
     */
    public void init(List<EMConversation> conversationList) {
        allConversations = conversationList;
        conversations.clear();
        conversations.addAll(conversationList);
        // The adapter is built once per init call, over the list filled just above.
        adapter = expandAdapter() ? generateNewAdapter(getContext(), 0, conversations)
                : new EaseConversationAdapter(getContext(), 0, conversations);
        setAdapter(adapter);
    }

    /**
     * Called instead of the base adapter's constructor when expandAdapter() is true.
     */
    protected EaseConversationAdapter generateNewAdapter(Context context, int resource, List<EMConversation> objects) {
        return new EaseConversationAdapter(context, resource, objects);
    }

    /**
     * 是否使用子类的adapter
     */
    protected boolean expandAdapter() {
        return false;
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * 用新的会话数据刷新
     */
    public void refresh(List<EMConversation> conversationList) {
        allConversations = conversationList;
        // An empty text matches every conversation, since every string contains "", so this shows
        // the whole new list.
        filter("");
    }

    /**
     * Keeps the conversations whose id or last text contains the given text.
     */
    public void filter(CharSequence text) {
        conversations.clear();
        for (EMConversation conversation : allConversations) {
            EMMessage last = conversation.getLastMessage();
            // Only a text body is searched; a conversation with no message, or whose last message
            // is not text, matches only by its id.
            String content = last != null && last.getBody() instanceof EMTextMessageBody ?
                    ((EMTextMessageBody) last.getBody()).getMessage() : "";
            // The match is case-sensitive: searching "ab" keeps an id "xaby" but not "xABy".
            if (conversation.conversationId().contains(text) || content.contains(text)) {
                conversations.add(conversation);
            }
        }
        // filter may run before init has built the adapter; the list is still filled in that case.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
