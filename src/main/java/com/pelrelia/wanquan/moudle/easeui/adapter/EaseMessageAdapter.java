/*
 * Supplies the chat screen's ListView with one conversation's messages, read from the Hyphenate
 * chat client. refresh() reloads the whole message list and marks it read, and refreshSelectLast()
 * also scrolls to the end once the list has laid out. Each message maps to a row class by its
 * new_type. Its view type combines that class with the message's direction, so the ListView only
 * hands getView a recycled row built for the same class and side, and getView just rebinds it with
 * setUpView.
 */
package com.pelrelia.wanquan.moudle.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRow;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowAlertPay;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowAlertSelect;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowApplyCancle;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowApplyPay;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowArbitrate;
import com.pelrelia.wanquan.moudle.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页的消息列表。The row class follows the message's "new_type": repeat_select,
 * apply_pay, apply_cancle, alert_pay, arbitrate_success and arbitrate_fail have their own rows;
 * every other message is a text row.
 */
public class EaseMessageAdapter extends BaseAdapter {

    private static final int ROW_TEXT = 0;
    private static final int ROW_ALERT_SELECT = 1;
    private static final int ROW_APPLY_PAY = 2;
    private static final int ROW_APPLY_CANCLE = 3;
    private static final int ROW_ALERT_PAY = 4;
    private static final int ROW_ARBITRATE_SUCCESS = 5;
    private static final int ROW_ARBITRATE_FAIL = 6;
    /**
     * Number of row classes, which must stay one more than the largest ROW_ constant for the
     * view-type count to cover every type.
     */
    private static final int ROW_COUNT = 7;

    private Context context;
    private String toChatUsername;
    private ListView listView;
    private List<EMMessage> messages = new ArrayList<>();

    /**
     * context must be the ChatActivity, which the order rows read the bid info from.
     */
    public EaseMessageAdapter(Context context, String toChatUsername, ListView listView) {
        this.context = context;
        this.toChatUsername = toChatUsername;
        this.listView = listView;
    }

    /**
     * 重新读取会话消息并刷新
     */
    public void refresh() {
        // The final true asks the client to create the conversation if none exists yet, and the
        // null branch covers the case where none comes back anyway.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        if (conversation != null) {
            // From here on, getCount and getItem read the list the conversation returned, until
            // the next refresh replaces it.
            messages = conversation.getAllMessages();
            conversation.markAllMessagesAsRead();
            ChatSystemWrapper.getUnReadMessage();
        } else {
            messages = new ArrayList<>();
        }
        // The list is swapped before notifying, so the ListView re-queries counts and rows against
        // the new data.
        notifyDataSetChanged();
    }

    /**
     * 刷新并滚动到最后一条
     */
    public void refreshSelectLast() {
        refresh();
        // The selection is posted so it runs after the ListView has handled the data change; with
        // no messages nothing is selected.
        listView.post(new Runnable() {
            @Override
            public void run() {
                if (getCount() > 0) {
                    listView.setSelection(getCount() - 1);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // Positions outside the list give null instead of throwing.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sent and received rows have different layouts, so the direction is part of the type.
     */
    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // Each row class takes two slots, sent first: a received apply_pay message is 2 * 2 + 1 =
        // 5, and the highest type, a received arbitrate_fail, is 6 * 2 + 1 = 13.
        return rowOf(message) * 2 + (message.direct() == EMMessage.Direct.SEND ? 0 : 1);
    }

    @Override
    public int getViewTypeCount() {
        // This must cover every value getItemViewType returns, 0 to 13, which is why the row count
        // is doubled.
        return ROW_COUNT * 2;
    }

    private int rowOf(EMMessage message) {
        // A missing new_type reads as null and falls through to the text row.
        String type = (String) message.ext().get("new_type");
        if ("repeat_select".equals(type)) {
            return ROW_ALERT_SELECT;
        } else if ("apply_pay".equals(type)) {
            return ROW_APPLY_PAY;
        } else if ("apply_cancle".equals(type)) {
            return ROW_APPLY_CANCLE;
        } else if ("alert_pay".equals(type)) {
            return ROW_ALERT_PAY;
        } else if ("arbitrate_success".equals(type)) {
            return ROW_ARBITRATE_SUCCESS;
        } else if ("arbitrate_fail".equals(type)) {
            return ROW_ARBITRATE_FAIL;
        }
        return ROW_TEXT;
    }

    private EaseChatRow createChatRow(EMMessage message, int position) {
        // Both arbitrate rows use one class, told apart by the final flag.
        switch (rowOf(message)) {
            case ROW_ALERT_SELECT:
                return new EaseChatRowAlertSelect(context, message, position, this);
            case ROW_APPLY_PAY:
                return new EaseChatRowApplyPay(context, message, position, this);
            case ROW_APPLY_CANCLE:
                return new EaseChatRowApplyCancle(context, message, position, this);
            case ROW_ALERT_PAY:
                return new EaseChatRowAlertPay(context, message, position, this);
            case ROW_ARBITRATE_SUCCESS:
                return new EaseChatRowArbitrate(context, message, position, this, true);
            case ROW_ARBITRATE_FAIL:
                return new EaseChatRowArbitrate(context, message, position, this, false);
            default:
                return new EaseChatRowText(context, message, position, this);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        // Because of the view type, a recycled row already has the layout for this message's class
        // and direction, so only a missing row is built; every row is then rebound to the current
        // message and position.
        if (convertView == null) {
            convertView = createChatRow(message, position);
        }
        ((EaseChatRow) convertView).setUpView(message, position);
        return convertView;
    }
}
