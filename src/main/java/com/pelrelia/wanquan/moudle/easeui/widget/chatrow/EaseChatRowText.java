/*
 * Draws a text message row and shows the first of three things that applies: a group invitation
 * card parsed from the message's "group" JSON, the wording of an order step taken from new_type,
 * or the body text with its emoticons drawn. Sent rows attach a send callback and show either
 * progress or a status icon. Received one-to-one rows are acknowledged as read. Tapping a card
 * opens the circle's card, and a long press on any row copies the text on screen.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.easeui.utils.EaseSmileUtils;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通文字消息。A message carrying a "group" card (SendMessageHelper.sendGroupCardMessage) shows
 * the circle's name and introduction and opens the circle's card when tapped.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;
    /**
     * Set only while a parsed card is shown; while it is null, taps do nothing.
     */
    private String groupId;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The layout is chosen once, at construction; the adapter's view types keep a recycled row
        // on the same direction.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // Reset on each bind because rows are reused; without this, a plain message could inherit
        // the previous card's tap target.
        groupId = null;
        String group = (String) message.ext().get("group");
        if (!TextUtils.isEmpty(group)) {
            try {
                JSONObject card = new JSONObject(group);
                // Fields missing from the card read as empty strings; a card that is not valid
                // JSON is logged, and the row falls back to the order or plain text.
                groupId = card.optString("gid");
                contentView.setText("【圈邀请】" + card.optString("name") + "\n" + card.optString("description"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String order = orderText(message);
        // A parsed card takes precedence over both the order wording and the body.
        if (groupId == null && order != null) {
            contentView.setText(order);
        } else if (groupId == null) {
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            // BufferType.SPANNABLE keeps the emoticon image spans in place.
            contentView.setText(EaseSmileUtils.getSmiledText(context, txtBody.getMessage()), TextView.BufferType.SPANNABLE);
        }
        handleTextMessage();
    }

    /**
     * An order step without a row of its own goes out with a placeholder body for old versions
     * (SendMessageHelper.sendMessage); the row tells the step instead, worded for the sender or
     * for the receiver. null for any other message.
     */
    private static String orderText(EMMessage message) {
        String type = (String) message.ext().get("new_type");
        String from = (String) message.ext().get("from_name");
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        // For example, a received pay message whose from_name is X shows X已确认付款, while the
        // sender's own row shows 你已确认付款.
        if ("pay".equals(type)) {
            return sent ? "你已确认付款" : from + "已确认付款";
        } else if ("send_arbitration".equals(type)) {
            return sent ? "你已发起仲裁申请，待平台处理" : from + "不同意付款，已发起仲裁申请，待平台处理";
        } else if ("agree_cancle".equals(type)) {
            return sent ? "你已同意取消订单，双方无法在此页面继续交流。" : from + "已同意取消订单，双方无法在此页面继续交流";
        } else if ("receive_arbitration".equals(type)) {
            return sent ? "你已发起仲裁申请，待平台处理" : from + "不同意取消订单，已发起仲裁申请，待平台处理";
        }
        return null;
    }

    /**
     * Sent messages show their sending state; received ones are acked as read.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE shares the FAIL display: a message not yet sent shows the status icon, not
            // the spinner.
            switch (message.status()) {
                case CREATE:
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
            }
        } else if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            // Only one-to-one messages not yet acked reach here; if the ack fails, it is logged
            // and the row still draws.
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redrawing the whole list rebinds this row with the message's new status.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        if (groupId != null) {
            GroupCardActivity.skipTo(context, groupId);
        }
    }

    /**
     * 长按复制文字
     */
    @Override
    protected void onBubbleLongClick() {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies what the row displays, so a card or order row copies its shown wording rather
        // than the raw body.
        manager.setPrimaryClip(ClipData.newPlainText("", contentView.getText()));
        ToastUtils.showShortToast("已复制");
    }
}
