/*
 * Conversation list fragment kept as one shared static instance, with its title and search bars
 * hidden and its default list view replaced by ExpandConversationListView. Tapping a row queries
 * the peer's profile, clears that chat's pending notifications in MessageCenter and opens
 * ChatActivity, with arguments that depend on whether an order id is set. The order id is copied
 * from the base class's static field when the fragment is constructed and again on attach. A
 * message listener refreshes the list on incoming messages only between onResume and onPause.
 */
package com.pelrelia.wanquan.moudle.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.chat.adapter.ExpandConversationListView;
import com.pelrelia.wanquan.push.MessageCenter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class ExpandConversationListFragment extends EaseConversationListFragment {
    /**
     * Snapshot of the base class's static order id, refreshed in onAttach so that a value set
     * after construction is picked up.
     */
    String orderId = EaseConversationListFragment.orderId;
    private static ExpandConversationListFragment mFragment;
    /**
     * isTureName is passed in both click branches, while isBidTureName, userName and fromPic are
     * read only when an order id is set.
     */
    public static boolean isTureName = false;
    public static boolean isBidTureName = false;
    public static String userName;
    public static String fromPic;

    /**
     * Every call returns the same instance until it is destroyed; the first call after that
     * creates it.
     */
    public static ExpandConversationListFragment getInstance() {
        if (mFragment == null) {
            mFragment = new ExpandConversationListFragment();
        }
        return mFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideTitleBar();
        hideSearchBarView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Swap the default list view for the expanded one in the same parent
        ViewGroup parent = (ViewGroup) conversationListView.getParent();
        // These params come from the parent itself, not from the removed list view.
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        parent.removeView(conversationListView);
        ExpandConversationListView conversationListView = new ExpandConversationListView(getActivity());
        conversationListView.setLayoutParams(layoutParams);
        parent.addView(conversationListView);
        // Assigning the field makes base-class code that reads conversationListView act on the new
        // list instead of the detached one.
        this.conversationListView = conversationListView;
        setConversationListItemClickListener(new EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                final String userID = conversation.conversationId();
                ChatSystemWrapper.queryUserInfoByID(userID, new ChatSystemWrapper.QuerySuccessCallback() {
                    @Override
                    public void onSuccess(UserPageBean userPageBean) {
                        // Example: order "o7" and user "u1" give the key "o7u1", which is also
                        // passed to ChatActivity.
                        final String key = orderId + userID;
                        MessageCenter.getInstance().removeOrderAndUserChatMessage(key);
                        // A null or empty order id means a plain chat: own name and picture come
                        // from Global, and the conversation's messages are also removed from
                        // MessageCenter. Otherwise the order variant passes "needBid" along with
                        // the static name flag and picture fields.
                        if (orderId == null || orderId.equals("")) {
                            ChatActivity.skipTo(getContext(), userID,
                                    Global.getUserID(), userPageBean.getTrue_name(), isTureName, Global.getUserName(), orderId, null, key, true, userPageBean.getPic_truename(), Global.getUserPic(), Global.getUserID(), null, false);
                            MessageCenter.getInstance().removeMessageByConversationId(conversation.conversationId());
                        } else {
                            ChatActivity.skipTo(getContext(), userID,
                                    Global.getUserID(), userPageBean.getTrue_name(), isTureName, userName, orderId, "needBid", orderId + userID, isBidTureName, userPageBean.getPic_truename(), fromPic, Global.getUserID(), null, false);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.orderId = EaseConversationListFragment.orderId;
    }

    /**
     * Any new message, in any conversation, refreshes the whole list, and the other callbacks
     * ignore their events.
     */
    EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refresh();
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
        public void onMessageChanged(EMMessage message, Object change) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered on resume and removed on pause, so the list refreshes only
        // while it is in the foreground.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the singleton only if it still points here, so destroying an older instance
        // leaves a newer one in place.
        if (mFragment == this) {
            mFragment = null;
        }
    }
}
