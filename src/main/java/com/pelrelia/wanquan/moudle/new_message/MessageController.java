package com.pelrelia.wanquan.moudle.new_message;

import android.text.TextUtils;

import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地聊天摘要：每个需求和每个聊天对象一条，保存最后一条消息、时间和未读数。
 * The summaries are kept per signed-in user in PreferencesUtil's local message, as JSON. Every
 * summary is seen from this device's side: from_user is the signed-in user, to_user the other
 * party.
 */
public class MessageController {

    private static MessageController instance;
    private final Gson gson = new Gson();

    private MessageController() {
    }

    public static synchronized MessageController getInstance() {
        if (instance == null) {
            instance = new MessageController();
        }
        return instance;
    }

    /**
     * The signed-in user's summaries, read afresh each time; an empty one when none is saved.
     */
    public LocalMessage getLocalMessage() {
        LocalMessage localMessage = null;
        String content = PreferencesUtil.getInstance().getLocalMessage();
        if (!TextUtils.isEmpty(content)) {
            localMessage = gson.fromJson(content, LocalMessage.class);
        }
        if (localMessage == null) {
            localMessage = new LocalMessage();
        }
        if (localMessage.needList == null) {
            localMessage.needList = new ArrayList<>();
        }
        if (localMessage.friendList == null) {
            localMessage.friendList = new ArrayList<>();
        }
        return localMessage;
    }

    private void save(LocalMessage localMessage) {
        PreferencesUtil.getInstance().setLocalMessage(gson.toJson(localMessage));
    }

    /**
     * 同步一条消息到本地摘要。A summary with the same two users and need takes the new message,
     * time and names, adds the counts and moves to the top; otherwise the message starts a new
     * summary at the top. Summaries with a need go to the need list, the others to the friend
     * list.
     */
    public void sychronMessage(MessageBody messageBody) {
        LocalMessage localMessage = getLocalMessage();
        List<MessageBody> list = TextUtils.isEmpty(messageBody.getOrderId()) ? localMessage.friendList : localMessage.needList;
        MessageBody summary = messageBody;
        for (int i = 0; i < list.size(); i++) {
            MessageBody old = list.get(i);
            if (TextUtils.equals(old.getFrom_user_id(), messageBody.getFrom_user_id())
                    && TextUtils.equals(old.getTo_user_id(), messageBody.getTo_user_id())
                    && TextUtils.equals(old.getOrderId(), messageBody.getOrderId())) {
                list.remove(i);
                messageBody.setUnReadCount(old.getUnReadCount() + messageBody.getUnReadCount());
                messageBody.setChatCount(old.getChatCount() + messageBody.getChatCount());
                // A message without names or titles keeps those of the summary.
                if (messageBody.getFrom_user_name() == null) {
                    messageBody.setFrom_user_name(old.getFrom_user_name());
                }
                if (messageBody.getTo_user_name() == null) {
                    messageBody.setTo_user_name(old.getTo_user_name());
                }
                if (messageBody.getFrom_user_pic() == null) {
                    messageBody.setFrom_user_pic(old.getFrom_user_pic());
                }
                if (messageBody.getTo_user_pic() == null) {
                    messageBody.setTo_user_pic(old.getTo_user_pic());
                }
                if (messageBody.getOrder_title() == null) {
                    messageBody.setOrder_title(old.getOrder_title());
                }
                break;
            }
        }
        list.add(0, summary);
        save(localMessage);
    }

    /**
     * 是否有未读聊天消息；有则在消息红点中标出所属的需求或好友。
     */
    public boolean isHaveChatMessage() {
        LocalMessage localMessage = getLocalMessage();
        boolean have = false;
        for (MessageBody messageBody : localMessage.needList) {
            if (messageBody.getUnReadCount() > 0) {
                MessageCenter.getInstance().orderHaveChatMessage(messageBody.getOrderId());
                have = true;
            }
        }
        for (MessageBody messageBody : localMessage.friendList) {
            if (messageBody.getUnReadCount() > 0) {
                MessageCenter.getInstance().friendHaveChatMessage(messageBody.getTo_user_id());
                have = true;
            }
        }
        return have;
    }

    /**
     * 标记该摘要已读，并清除它的红点
     */
    public void readMessage(MessageBody messageBody) {
        LocalMessage localMessage = getLocalMessage();
        List<MessageBody> all = new ArrayList<>(localMessage.needList);
        all.addAll(localMessage.friendList);
        for (MessageBody old : all) {
            if (TextUtils.equals(old.getFrom_user_id(), messageBody.getFrom_user_id())
                    && TextUtils.equals(old.getTo_user_id(), messageBody.getTo_user_id())
                    && TextUtils.equals(old.getOrderId(), messageBody.getOrderId())) {
                old.setUnReadCount(0);
                old.isAlreadRead = true;
            }
        }
        messageBody.setUnReadCount(0);
        save(localMessage);
        if (TextUtils.isEmpty(messageBody.getOrderId())) {
            MessageCenter.getInstance().removeMessageByConversationId(messageBody.getTo_user_id());
        } else {
            MessageCenter.getInstance().removeOrderAndUserChatMessage(messageBody.getOrderId() + messageBody.getTo_user_id());
        }
    }

    /**
     * 当前用户的本地聊天摘要
     */
    public static class LocalMessage {
        private List<MessageBody> needList;
        private List<MessageBody> friendList;

        /**
         * 需求相关的聊天
         */
        public List<MessageBody> getNeedList() {
            return needList;
        }

        /**
         * 好友聊天
         */
        public List<MessageBody> getFriendList() {
            return friendList;
        }
    }

    /**
     * 一条聊天摘要
     */
    public static class MessageBody {
        private long time;
        private String latest_message;
        private String from_user_id;
        private String to_user_id;
        private String from_user_name;
        private String to_user_name;
        private String from_user_pic;
        private String to_user_pic;
        private String orderId;
        private String order_owner_id;
        private String order_title;
        private String chat_type;
        private int unReadCount;
        private int chatCount;
        private boolean is_true_name;
        private boolean is_bid_true_name;
        public boolean isAlreadRead;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getLatest_message() {
            return latest_message;
        }

        public void setLatest_message(String latest_message) {
            this.latest_message = latest_message;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getFrom_user_name() {
            return from_user_name;
        }

        public void setFrom_user_name(String from_user_name) {
            this.from_user_name = from_user_name;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public String getFrom_user_pic() {
            return from_user_pic;
        }

        public void setFrom_user_pic(String from_user_pic) {
            this.from_user_pic = from_user_pic;
        }

        public String getTo_user_pic() {
            return to_user_pic;
        }

        public void setTo_user_pic(String to_user_pic) {
            this.to_user_pic = to_user_pic;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrder_owner_id() {
            return order_owner_id;
        }

        public void setOrder_owner_id(String order_owner_id) {
            this.order_owner_id = order_owner_id;
        }

        public String getOrder_title() {
            return order_title;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
        }

        public void setChat_type(String chat_type) {
            this.chat_type = chat_type;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public int getChatCount() {
            return chatCount;
        }

        public void setChatCount(int chatCount) {
            this.chatCount = chatCount;
        }

        public boolean isIs_true_name() {
            return is_true_name;
        }

        public void setIs_true_name(boolean is_true_name) {
            this.is_true_name = is_true_name;
        }

        public boolean isIs_bid_true_name() {
            return is_bid_true_name;
        }

        public void setIs_bid_true_name(boolean is_bid_true_name) {
            this.is_bid_true_name = is_bid_true_name;
        }
    }
}
