// Stand-in for the Hyphenate IM SDK's EMChatManager (the served SDK needs native libraries and its
// IM server): every account's conversations, kept in memory. A sent message is stored in the
// sender's and the receiver's conversation and handed to the message listeners when it is for
// the signed-in account; otherwise it waits until its account signs in.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();

    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        if (message.from == null) {
            message.status = EMMessage.Status.FAIL;
            if (message.messageStatusCallback != null) {
                message.messageStatusCallback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        message.status = EMMessage.Status.SUCCESS;
        conversation(message.from, message.to).messages.add(message);
        EMMessage received = message.copyForReceiver();
        conversation(message.to, message.from).messages.add(received);
        if (message.messageStatusCallback != null) {
            message.messageStatusCallback.onSuccess();
        }
        if (message.to.equals(EMClient.getInstance().getCurrentUser())) {
            deliver(Collections.singletonList(received));
        } else {
            if (!waiting.containsKey(message.to)) {
                waiting.put(message.to, new ArrayList<EMMessage>());
            }
            waiting.get(message.to).add(received);
        }
    }

    /**
     * What the IM server sends after a login: the messages that came while the account was
     * signed out go to the message listeners.
     */
    void deliverWaiting(String username) {
        List<EMMessage> messages = waiting.remove(username);
        if (messages != null) {
            deliver(messages);
        }
    }

    private void deliver(List<EMMessage> messages) {
        for (EMMessageListener listener : new ArrayList<>(messageListeners)) {
            listener.onMessageReceived(messages);
        }
    }

    /**
     * Tells the sender that the signed-in account has read the message: both copies are read and
     * acked.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        for (EMConversation conversation : new EMConversation[]{find(me, to), find(to, me)}) {
            EMMessage message = conversation == null ? null : conversation.getMessage(messageId);
            if (message != null) {
                message.unread = false;
                message.acked = true;
            }
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * The signed-in account's conversation with username; null when there is none and
     * createIfNotExists is false.
     */
    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = EMClient.getInstance().getCurrentUser();
        EMConversation conversation = find(me, username);
        if (conversation == null && createIfNotExists && me != null) {
            conversation = conversation(me, username);
        }
        if (conversation != null) {
            conversation.hidden = false;
        }
        return conversation;
    }

    /**
     * The signed-in account's conversations by id.
     */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        Map<String, EMConversation> mine = conversations.get(EMClient.getInstance().getCurrentUser());
        if (mine != null) {
            for (EMConversation conversation : mine.values()) {
                if (!conversation.hidden) {
                    all.put(conversation.conversationId(), conversation);
                }
            }
        }
        return all;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Takes the conversation off the list; its messages go too when deleteMessages, otherwise
     * they come back with the conversation.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> mine = conversations.get(EMClient.getInstance().getCurrentUser());
        EMConversation conversation = mine == null ? null : mine.get(username);
        if (conversation == null) {
            return false;
        }
        if (deleteMessages) {
            mine.remove(username);
        } else {
            conversation.markAllMessagesAsRead();
            conversation.hidden = true;
        }
        return true;
    }

    private EMConversation find(String owner, String username) {
        Map<String, EMConversation> map = conversations.get(owner);
        return map == null ? null : map.get(username);
    }

    private EMConversation conversation(String owner, String username) {
        Map<String, EMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        EMConversation conversation = map.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username, EMConversation.EMConversationType.Chat);
            map.put(username, conversation);
        }
        conversation.hidden = false;
        return conversation;
    }
}
