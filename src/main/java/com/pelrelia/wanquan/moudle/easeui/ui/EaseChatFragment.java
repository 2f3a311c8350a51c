/*
 * Runs a one-to-one chat: it reads the peer, sender and order details from its arguments, sets up
 * the title bar, input box and message list, and sends typed text through SendMessageHelper. The
 * EaseMessageAdapter is created in onActivityCreated. It is reloaded from the chat client after a
 * send, on resume, when a message arrives from the peer, and when ChatActivity reports an order
 * status change. The message listener is registered only between onResume and onPause, so the
 * reload in onResume picks up whatever arrived while the fragment was paused. The hosting activity
 * must be a ChatActivity.
 */
package com.pelrelia.wanquan.moudle.easeui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.interfaces.OrderStatueChangeAlert;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.easeui.adapter.EaseMessageAdapter;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseTitleBar;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 聊天页：消息列表、输入框和发送。
 * The arguments are those ChatActivity builds: to_user_id, to_name, to_pic, from_name, from_pic,
 * istruename, isBidTrueName, nid, need_owner_id and, for an order chat, needbidinfo.
 */
public class EaseChatFragment extends Fragment {

    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected EditText inputView;
    protected EaseMessageAdapter messageAdapter;

    protected String toChatUserId;
    protected String toName;
    protected String toPic;
    protected String fromName;
    protected String fromPic;
    protected boolean isTrueName;
    protected boolean isBidTrueName;
    protected String orderId;
    protected String orderOwnerId;
    protected String orderTitle;

    /**
     * Only new incoming messages are handled; the other callbacks are left empty.
     */
    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Only a message from the peer of this chat triggers a reload; messages from other
                // users are ignored here.
                if (toChatUserId.equals(message.getFrom())) {
                    // The callback may arrive off the main thread, so the list change is posted to
                    // the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageAdapter.refreshSelectLast();
                        }
                    });
                    // One reload fetches every message of the conversation, so the rest of the
                    // batch needs no further check.
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must set the arguments bundle before the fragment reaches this point; every
        // field below comes from it.
        Bundle args = getArguments();
        toChatUserId = args.getString("to_user_id");
        toName = args.getString("to_name");
        toPic = args.getString("to_pic");
        fromName = args.getString("from_name");
        fromPic = args.getString("from_pic");
        // A missing istruename or isBidTrueName flag counts as true.
        isTrueName = args.getBoolean("istruename", true);
        isBidTrueName = args.getBoolean("isBidTrueName", true);
        orderId = args.getString("nid");
        orderOwnerId = args.getString("need_owner_id");
        NeedBidInfo needBidInfo = args.getParcelable("needbidinfo");
        // Without needbidinfo, as in a chat that is not about an order, the title sent with each
        // message is empty.
        orderTitle = needBidInfo != null ? needBidInfo.getNeed_subject() : "";

        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        listView = (ListView) getView().findViewById(R.id.list);
        inputView = (EditText) getView().findViewById(R.id.et_sendmessage);
        titleBar.setTitle(toName);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getView().findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(inputView.getText().toString());
            }
        });

        // The adapter gets the activity as its context, and its order rows need that context to be
        // the ChatActivity.
        messageAdapter = new EaseMessageAdapter(getActivity(), toChatUserId, listView);
        listView.setAdapter(messageAdapter);
        messageAdapter.refreshSelectLast();
        // An order's status change, reported by ChatActivity, redraws the order rows.
        ((ChatActivity) getActivity()).setAlert(new OrderStatueChangeAlert() {
            @Override
            public void onChange(String start, String end) {
                messageAdapter.refresh();
            }
        });
    }

    /**
     * Sends the typed text with the order data of this chat; empty text sends nothing.
     */
    protected void sendTextMessage(String content) {
        // Text made only of spaces trims to empty and is dropped; any other text is sent
        // untrimmed.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        SendMessageHelper.sendMessage(content, toChatUserId, isTrueName, isBidTrueName, fromName, toName,
                fromPic, toPic, orderId, orderOwnerId, "", "", orderTitle);
        // The box is cleared only after the send call, and the list is reloaded so the new message
        // shows at the bottom.
        inputView.setText("");
        messageAdapter.refreshSelectLast();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // Reloading here catches messages that arrived while the listener was removed.
        messageAdapter.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener here pairs with the add in onResume, so no message callback
        // reaches the fragment while it is paused.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * 返回键：关闭聊天页
     */
    public void onBackPressed() {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }
}
