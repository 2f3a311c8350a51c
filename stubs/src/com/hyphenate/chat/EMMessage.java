// Stand-in for the Hyphenate IM SDK's EMMessage (the served SDK needs native libraries and its IM
// server): a message with its body, ext attributes and read state.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static long lastId;

    String msgId;
    Type type;
    Direct direct;
    ChatType chatType = ChatType.Chat;
    Status status = Status.CREATE;
    String from;
    String to;
    EMMessageBody body;
    Map<String, Object> ext = new HashMap<>();
    long msgTime;
    boolean unread;
    boolean acked;
    EMCallBack messageStatusCallback;

    private EMMessage() {
    }

    /**
     * A text message from the signed-in account to username.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.msgId = nextId();
        message.type = Type.TXT;
        message.direct = Direct.SEND;
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.body = new EMTextMessageBody(content);
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    private static synchronized String nextId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return String.valueOf(lastId);
    }

    /**
     * The receiver's copy: same id, body and attributes, received and unread.
     */
    EMMessage copyForReceiver() {
        EMMessage message = new EMMessage();
        message.msgId = msgId;
        message.type = type;
        message.direct = Direct.RECEIVE;
        message.chatType = chatType;
        message.status = Status.SUCCESS;
        message.from = from;
        message.to = to;
        message.body = body;
        message.ext = new HashMap<>(ext);
        message.msgTime = msgTime;
        message.unread = true;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Status status() {
        return status;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Sends the message as another account (the sender is the signed-in account by default).
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    /**
     * True once the receiver has acknowledged reading the message.
     */
    public boolean isAcked() {
        return acked;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    /**
     * Only String and boolean attributes can be set in this stub; the library's EMMessage also has
     * setAttribute overloads for int, long and JSON values.
     */
    public void setAttribute(String attribute, String value) {
        ext.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        ext.put(attribute, value);
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = ext.get(attribute);
        if (value instanceof String) {
            return (String) value;
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + attribute + " not found");
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object value = ext.get(attribute);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + attribute + " not found");
    }

    /**
     * Told when sending succeeds or fails.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }
}
