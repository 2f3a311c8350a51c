package com.pelrelia.wanquan.push;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 应用内红点与提醒状态（单例）。The red-dot counts from message/reddot set the flags, pushes about
 * needs add need ids, and chat about needs adds order ids; opening the matching screen clears
 * them again. Layouts bind the instance as their "message" variable: every change calls
 * notifyChange, so bound red dots re-read all the getters below.
 * <p>
 * Derived dots: haveMessageRed (messages tab) is any of the message flags or unread chat;
 * haveMineMessage ("me" tab) is a new friend, a new follower or any need reminder.
 */
public class MessageCenter extends BaseObservable {

    private static MessageCenter instance;

    private boolean haveMessage;
    private boolean haveSystemMessage;
    private boolean haveDynamicMessage;
    private boolean havePriseMessage;
    private boolean haveNewFriend;
    private boolean friendRemind;
    private boolean haveConcernMessage;
    private int chatMessageCount;

    /** Needs I published that a push reported news about ("open_need"). */
    private final Set<String> needIds = new HashSet<>();
    /** Needs I bid on that a push reported news about ("open_needbid"). */
    private final Set<String> needBidIds = new HashSet<>();
    /** Needs with chat messages not read yet. */
    private final Set<String> orderChatIds = new HashSet<>();
    /** Conversations with friends holding messages not read yet. */
    private final Set<String> friendChatIds = new HashSet<>();
    /** Needs I bid on that are still waiting, and those being worked on. */
    private final Set<String> receiveWaitingIds = new HashSet<>();
    private final Set<String> receiveProceedIds = new HashSet<>();

    private MessageCenter() {
    }

    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    // ---- message/reddot flags ----

    public synchronized void setHaveMessage(boolean haveMessage) {
        this.haveMessage = haveMessage;
        notifyChange();
    }

    public synchronized void setHaveSystemMessage(boolean haveSystemMessage) {
        this.haveSystemMessage = haveSystemMessage;
        notifyChange();
    }

    /**
     * Comments and join-group applications share this flag.
     */
    public synchronized void setHaveDynamicMessage(boolean haveDynamicMessage) {
        this.haveDynamicMessage = haveDynamicMessage;
        notifyChange();
    }

    public synchronized void setHavePriseMessage(boolean havePriseMessage) {
        this.havePriseMessage = havePriseMessage;
        notifyChange();
    }

    /**
     * true also stores a friend reminder, which stays until removeFriendRemind even after this
     * flag is cleared.
     */
    public synchronized void setHaveNewFriend(boolean haveNewFriend) {
        this.haveNewFriend = haveNewFriend;
        if (haveNewFriend) {
            friendRemind = true;
        }
        notifyChange();
    }

    public synchronized void removeFriendRemind() {
        friendRemind = false;
        notifyChange();
    }

    public synchronized void setHaveConcernMessage(boolean haveConcernMessage) {
        this.haveConcernMessage = haveConcernMessage;
        notifyChange();
    }

    @Bindable
    public synchronized boolean isHavePriseMessage() {
        return havePriseMessage;
    }

    @Bindable
    public synchronized boolean isHaveNewFriend() {
        return haveNewFriend;
    }

    @Bindable
    public synchronized boolean isHaveFriendRemind() {
        return friendRemind;
    }

    @Bindable
    public synchronized boolean isHaveConcernMessage() {
        return haveConcernMessage;
    }

    @Bindable
    public synchronized boolean isHaveSystemMessageRed() {
        return haveSystemMessage;
    }

    @Bindable
    public synchronized boolean isHaveSystemRemind() {
        return haveSystemMessage;
    }

    @Bindable
    public synchronized boolean isHaveDynamicRemind() {
        return haveDynamicMessage;
    }

    @Bindable
    public synchronized boolean isHaveMessageRed() {
        return haveMessage || haveSystemMessage || haveDynamicMessage || havePriseMessage || isHaveChatMessageRed();
    }

    @Bindable
    public synchronized boolean isHaveMineMessage() {
        return haveNewFriend || haveConcernMessage || !needIds.isEmpty() || !needBidIds.isEmpty();
    }

    // ---- need reminders from pushes ----

    public synchronized void setNeedMessage(HintMessage message) {
        needIds.add(message.getId());
        notifyChange();
    }

    public synchronized void setNeedBidMessage(HintMessage message) {
        needBidIds.add(message.getId());
        notifyChange();
    }

    public synchronized void removeNeedId(String id) {
        needIds.remove(id);
        needBidIds.remove(id);
        notifyChange();
    }

    public synchronized void removeNeedBidId(String id) {
        needBidIds.remove(id);
        notifyChange();
    }

    @Bindable
    public synchronized boolean isMineSendOrderMessage() {
        return !needIds.isEmpty();
    }

    @Bindable
    public synchronized boolean isMineReceiveOrderMessage() {
        return !needBidIds.isEmpty();
    }

    /**
     * Replaces the ids of the needs I bid on that are still waiting for the owner's choice.
     */
    public synchronized void addreceiveWaitingId(List<String> ids) {
        receiveWaitingIds.clear();
        receiveWaitingIds.addAll(ids);
        notifyChange();
    }

    /**
     * Replaces the ids of the needs I bid on that are being worked on.
     */
    public synchronized void addreceiveProceedId(List<String> ids) {
        receiveProceedIds.clear();
        receiveProceedIds.addAll(ids);
        notifyChange();
    }

    // ---- chat ----

    public synchronized void orderHaveChatMessage(String orderId) {
        orderChatIds.add(orderId);
        notifyChange();
    }

    public synchronized boolean haveChatNeedUnReceiveMessage(String orderId) {
        return orderChatIds.contains(orderId);
    }

    public synchronized boolean isHaveOrderUnreceiveChatMessage(String orderId) {
        return orderChatIds.contains(orderId);
    }

    public synchronized void removeOrderChatMessage(String orderId) {
        orderChatIds.remove(orderId);
        notifyChange();
    }

    public synchronized void removeOrderUnreceiveChatMessage(String orderId) {
        orderChatIds.remove(orderId);
        notifyChange();
    }

    /**
     * key is the order id followed by the other user's id, as the chat screens build it; the
     * unread mark of that order is cleared.
     */
    public synchronized void removeOrderAndUserChatMessage(String key) {
        if (key == null) {
            return;
        }
        Iterator<String> it = orderChatIds.iterator();
        while (it.hasNext()) {
            String orderId = it.next();
            if (orderId != null && key.startsWith(orderId)) {
                it.remove();
            }
        }
        notifyChange();
    }

    /**
     * For the chat layer: marks a conversation with a friend as holding unread messages.
     */
    public synchronized void friendHaveChatMessage(String conversationId) {
        friendChatIds.add(conversationId);
        notifyChange();
    }

    public synchronized void removeMessageByConversationId(String conversationId) {
        friendChatIds.remove(conversationId);
        notifyChange();
    }

    /**
     * For the chat layer: the number of unread chat messages.
     */
    public synchronized void setChatMessageCount(int chatMessageCount) {
        this.chatMessageCount = chatMessageCount;
        notifyChange();
    }

    @Bindable
    public synchronized int getChatMessageCount() {
        return chatMessageCount;
    }

    @Bindable
    public synchronized boolean isFriendChatMessage() {
        return !friendChatIds.isEmpty();
    }

    @Bindable
    public synchronized boolean isHaveChatNeedUnReceiveMessage() {
        return !orderChatIds.isEmpty();
    }

    @Bindable
    public synchronized boolean isHaveChatMessageRed() {
        return chatMessageCount > 0 || !friendChatIds.isEmpty() || !orderChatIds.isEmpty();
    }
}
