/*
 * Sends order-related chat text messages through the EMClient chat SDK and records a matching
 * summary for the local conversation list via MessageController.sychronMessage. Each static method
 * works out a shared conversation key (nbid) and a role tag, writes the same metadata keys onto
 * the outgoing EMMessage, sends it, then fills a MessageController.MessageBody with time, parties,
 * order data and preview text. The class holds no state of its own; the current user's id is read
 * from Global.getUserID() at each call. The methods differ in which preview texts they substitute,
 * whose id counts as the other party, and which extra flags or keys they set.
 */
package com.pelrelia.wanquan.moudle.chat;

import android.text.TextUtils;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * Stateless holder of static send helpers; callers pass every display field (names, pictures,
 * real-name flags) explicitly because nothing here looks them up.
 */
public class SendMessageHelper {

    /**
     * userId is the recipient. The preview text stored locally may differ from what is sent; see
     * the type switch further down.
     */
    public static void sendMessage(String message, String userId, boolean isTrueName, boolean isBidTrueName, String fromName, String toName, String fromPic, String toPic, String orderId, String needOwnerId, String type, String reason, String orderTitle){
        // TextUtils.isEmpty treats both null and "" as empty, so is_bidding is true only when an
        // order id was given.
        boolean is_bidding = !TextUtils.isEmpty(orderId);
        String nbid;
        String typeMessage;
        // nbid always ends with the id of whoever is not the order owner, so both sides derive the
        // same key. Example: orderId "42", owner "7", current user "9" sending to "7" gives "429"
        // and "need"; owner "7" sending to "9" also gives "429", with "needBid". userId must be
        // non-null; a null needOwnerId falls to the else branch.
        if(userId.equals(needOwnerId)){
            nbid = orderId+ Global.getUserID();
            typeMessage = "need";
        }else{
            nbid = orderId+userId;
            typeMessage = "needBid";
        }


        // For any non-empty type other than "select" or "noselect", a fixed notice text is sent
        // instead of message. The real action is then carried only by the new_type attribute. The
        // local preview below still starts from the original message.
        EMMessage emMessage = EMMessage.createTxtSendMessage(!TextUtils.isEmpty(type)
                                && !type.equals("select") && !type.equals("noselect") ? "【此消息当前版本无法显示，请更新到最新版本查看】"
                                :message,userId);
        // Every key is written twice, once through ext() and once through setAttribute. A new key
        // should be added in both blocks to keep the pattern.
        emMessage.ext().put("istruename",isTrueName);
        emMessage.ext().put("isBidTrueName",isBidTrueName);
        emMessage.ext().put("from_name", fromName);
        emMessage.ext().put("to_name", toName);
        emMessage.ext().put("from_pic", fromPic);
        emMessage.ext().put("to_pic", toPic);
        emMessage.ext().put("nid", orderId);
        emMessage.ext().put("need_owner_id", needOwnerId);
        emMessage.ext().put("new_type", type);
        emMessage.ext().put("to_user_id",userId );
        emMessage.ext().put("from_user_id",Global.getUserID());
        emMessage.ext().put("reason",reason );
        emMessage.ext().put("type",typeMessage);
        emMessage.ext().put("is_bidding",is_bidding);
        emMessage.ext().put("nbid",nbid);
        emMessage.ext().put("order_subject",orderTitle);
        emMessage.setAttribute("istruename",isTrueName);
        emMessage.setAttribute("isBidTrueName",isBidTrueName);
        emMessage.setAttribute("from_name", fromName);
        emMessage.setAttribute("to_name", toName);
        emMessage.setAttribute("from_pic", fromPic);
        emMessage.setAttribute("to_pic", toPic);
        emMessage.setAttribute("nid", orderId);
        emMessage.setAttribute("need_owner_id", needOwnerId);
        emMessage.setAttribute("new_type", type);
        emMessage.setAttribute("to_user_id",userId );
        emMessage.setAttribute("from_user_id",Global.getUserID());
        emMessage.setAttribute("reason",reason );
        emMessage.setAttribute("type",typeMessage);
        emMessage.setAttribute("is_bidding",is_bidding);
        emMessage.setAttribute("nbid",nbid);
        emMessage.setAttribute("order_subject",orderTitle);
        // No status callback is attached here. The local summary below is therefore written right
        // after the send call, without waiting for a delivery result.
        EMClient.getInstance().chatManager().sendMessage(emMessage);


        MessageController.MessageBody messageBody = new MessageController.MessageBody();

        // Known action types replace the local preview with a fixed first-person status line. Any
        // other type, including "select" and "noselect", keeps the caller's message.
        // "send_arbitration" and "receive_arbitration" produce the same text.
        if(!TextUtils.isEmpty(type)){
            if(type.equals("pay")){
                message = "你已确认付款";
            }else if(type.equals("apply_pay")){
                message = "你已向"+toName+"发起付款申请，等待对方确认";
            }else if(type.equals("send_arbitration")){
                message = "你已发起仲裁申请，待平台处理";
            }else if(type.equals("apply_cancle")){
                message = "你已申请取消订单，待接单人确认";
            }else if(type.equals("agree_cancle")){
                message = "你已同意取消订单，双方无法在此页面继续交流。";
            }else if(type.equals("receive_arbitration")){
                message = "你已发起仲裁申请，待平台处理";
            }else if(type.equals("repeat_select")){
                message = "你还没有选定对方为接单人，选定后再继续沟通吧！";
            }
        }

        // The timestamp is the local clock at send time, not a server time.
        messageBody.setTime(System.currentTimeMillis());
        messageBody.setFrom_user_id(Global.getUserID());
        messageBody.setTo_user_id(userId);
        messageBody.setFrom_user_name(fromName);
        messageBody.setTo_user_name(toName);
        messageBody.setFrom_user_pic(fromPic);
        messageBody.setTo_user_pic(toPic);
        messageBody.setOrderId(orderId);
        messageBody.setOrder_owner_id(needOwnerId);
        messageBody.setIs_true_name(isTrueName);
        messageBody.setIs_bid_true_name(isBidTrueName);
        messageBody.setLatest_message(message);
        messageBody.setOrder_title(orderTitle);

        // Hands the summary to the MessageController singleton so the conversation entry for this
        // order and partner reflects the latest message.
        MessageController.getInstance().sychronMessage(messageBody);
    }


    /**
     * Builds a message addressed to userId but marked as sent by fromUserId. The role and nbid are
     * decided by comparing fromUserId, not userId, with needOwnerId.
     */
    public static void sendMessagetoSelf(String message,  String userId,String fromUserId,boolean isTrueName, boolean isBidTrueName, String fromName, String toName, String fromPic, String toPic, String orderId, String needOwnerId, String type, String reason){
        boolean is_bidding = !TextUtils.isEmpty(orderId);
        String nbid;
        String typeString;
        // Same key rule as in sendMessage, with fromUserId as the other party: if fromUserId owns
        // the order, nbid is orderId plus the current user's id.
        if(fromUserId.equals(needOwnerId)){
            nbid = orderId+Global.getUserID();
            typeString = "need";
        }else{
            nbid = orderId+fromUserId;
            typeString = "needBid";
        }


        EMMessage emMessage = EMMessage.createTxtSendMessage(message,userId);
        // setFrom replaces the sender the SDK would otherwise fill in, so the message is
        // attributed to fromUserId.
        emMessage.setFrom(fromUserId);
        emMessage.ext().put("istruename",isTrueName);
        emMessage.ext().put("isBidTrueName",isBidTrueName);
        emMessage.ext().put("from_name", fromName);
        emMessage.ext().put("to_name", toName);
        emMessage.ext().put("from_pic", fromPic);
        emMessage.ext().put("to_pic", toPic);
        emMessage.ext().put("nid", orderId);
        emMessage.ext().put("need_owner_id", needOwnerId);
        emMessage.ext().put("new_type", type);
        // to_user_id carries fromUserId, while from_user_id is the current user. No order_subject
        // key is set in this method.
        emMessage.ext().put("to_user_id",fromUserId );
        emMessage.ext().put("from_user_id",Global.getUserID());
        emMessage.ext().put("reason",reason );
        emMessage.ext().put("type",typeString);
        emMessage.ext().put("is_bidding",is_bidding);
        emMessage.ext().put("nbid",nbid);
        emMessage.setAttribute("istruename",isTrueName);
        emMessage.setAttribute("isBidTrueName",isBidTrueName);
        emMessage.setAttribute("from_name", fromName);
        emMessage.setAttribute("to_name", toName);
        emMessage.setAttribute("from_pic", fromPic);
        emMessage.setAttribute("to_pic", toPic);
        emMessage.setAttribute("nid", orderId);
        emMessage.setAttribute("need_owner_id", needOwnerId);
        emMessage.setAttribute("new_type", type);
        emMessage.setAttribute("to_user_id",fromUserId );
        emMessage.setAttribute("from_user_id",Global.getUserID());
        emMessage.setAttribute("reason",reason );
        emMessage.setAttribute("type",typeString);
        emMessage.setAttribute("is_bidding",is_bidding);
        emMessage.setAttribute("nbid",nbid);
        EMClient.getInstance().chatManager().sendMessage(emMessage);


        // No type-based rewrite happens here; message is stored as given. No order title is set,
        // so that field keeps whatever MessageBody holds by default.
        MessageController.MessageBody messageBody = new MessageController.MessageBody();

        messageBody.setTime(System.currentTimeMillis());
        messageBody.setFrom_user_id(Global.getUserID());
        // The summary's other party is fromUserId, matching the to_user_id attribute above rather
        // than the SDK recipient userId.
        messageBody.setTo_user_id(fromUserId);
        messageBody.setFrom_user_name(fromName);
        messageBody.setTo_user_name(toName);
        messageBody.setFrom_user_pic(fromPic);
        messageBody.setTo_user_pic(toPic);
        messageBody.setOrderId(orderId);
        messageBody.setOrder_owner_id(needOwnerId);
        messageBody.setIs_true_name(isTrueName);
        messageBody.setIs_bid_true_name(isBidTrueName);
        messageBody.setLatest_message(message);

        MessageController.getInstance().sychronMessage(messageBody);
    }


    /**
     * Works like sendMessage, with two differences: message is always sent as is (no notice
     * substitution), and the stored summary also gets an unread count and a read flag.
     */
    public static void sendMessageWithRemind(String message, String userId, boolean isTrueName, boolean isBidTrueName, String fromName, String toName, String fromPic, String toPic, String orderId, String needOwnerId, String type, String reason, String orderTitle) {
        boolean is_bidding = !TextUtils.isEmpty(orderId);
        String nbid;
        String typeString;
        // Same nbid and role rule as sendMessage: the recipient is compared with the order owner.
        if(userId.equals(needOwnerId)){
            nbid = orderId+Global.getUserID();
            typeString = "need";
        }else{
            nbid = orderId+userId;
            typeString = "needBid";
        }

        EMMessage emMessage = EMMessage.createTxtSendMessage(message,userId);
        emMessage.ext().put("istruename",isTrueName);
        emMessage.ext().put("isBidTrueName",isBidTrueName);
        emMessage.ext().put("from_name", fromName);
        emMessage.ext().put("to_name", toName);
        emMessage.ext().put("from_pic", fromPic);
        emMessage.ext().put("to_pic", toPic);
        emMessage.ext().put("nid", orderId);
        emMessage.ext().put("need_owner_id", needOwnerId);
        emMessage.ext().put("new_type", type);
        emMessage.ext().put("to_user_id",userId );
        emMessage.ext().put("from_user_id",Global.getUserID());
        emMessage.ext().put("reason",reason );
        emMessage.ext().put("type",typeString);
        emMessage.ext().put("is_bidding",is_bidding);
        emMessage.ext().put("nbid",nbid);
        emMessage.ext().put("order_subject",orderTitle);
        emMessage.setAttribute("istruename",isTrueName);
        emMessage.setAttribute("isBidTrueName",isBidTrueName);
        emMessage.setAttribute("from_name", fromName);
        emMessage.setAttribute("to_name", toName);
        emMessage.setAttribute("from_pic", fromPic);
        emMessage.setAttribute("to_pic", toPic);
        emMessage.setAttribute("nid", orderId);
        emMessage.setAttribute("need_owner_id", needOwnerId);
        emMessage.setAttribute("new_type", type);
        emMessage.setAttribute("to_user_id",userId );
        emMessage.setAttribute("from_user_id",Global.getUserID());
        emMessage.setAttribute("reason",reason );
        emMessage.setAttribute("type",typeString);
        emMessage.setAttribute("is_bidding",is_bidding);
        emMessage.setAttribute("nbid",nbid);
        emMessage.setAttribute("order_subject",orderTitle);
        EMClient.getInstance().chatManager().sendMessage(emMessage);


        MessageController.MessageBody messageBody = new MessageController.MessageBody();

        // Only "success", "auto_pay" and "auto_cancle" change the local preview. Any other type
        // keeps the caller's message.
        if(!TextUtils.isEmpty(type)){
            if(type.equals("success")){
                message = "需求结束，已完成付款";
            }else if(type.equals("auto_pay")){
                message = "由于你超过24小时未操作，系统已自动确认付款";
            }else if(type.equals("auto_cancle")){
                message = "由于你超过24小时未操作，系统已自动同意取消订单，双方无法在此页面继续交流。";
            }
        }


        messageBody.setTime(System.currentTimeMillis());
        messageBody.setFrom_user_id(Global.getUserID());
        messageBody.setTo_user_id(userId);
        messageBody.setFrom_user_name(fromName);
        messageBody.setTo_user_name(toName);
        messageBody.setFrom_user_pic(fromPic);
        messageBody.setTo_user_pic(toPic);
        messageBody.setOrderId(orderId);
        messageBody.setOrder_owner_id(needOwnerId);
        messageBody.setIs_true_name(isTrueName);
        messageBody.setIs_bid_true_name(isBidTrueName);
        messageBody.setLatest_message(message);
        // Sets unread count 1 and isAlreadRead true. The other methods leave both at their
        // MessageBody defaults.
        messageBody.setUnReadCount(1);
        messageBody.setOrder_title(orderTitle);
        messageBody.isAlreadRead = true;
        MessageController.getInstance().sychronMessage(messageBody);
    }

    /**
     * Sends an invitation-style card unrelated to any order. The order fields are fixed to empty,
     * is_bidding is false, and group is passed through under the "group" key.
     */
    public static void sendGroupCardMessage(String message, String userId, boolean isTrueName, boolean isBidTrueName, String fromName, String toName, String fromPic, String toPic,String group) {
        // Fixed values stand in for the order-derived ones. An empty nbid and type keep the key
        // set the same as in the other methods.
        boolean is_bidding = false;
        String nbid = "";
        String typeString = "";


        EMMessage emMessage = EMMessage.createTxtSendMessage(message,userId);
        emMessage.ext().put("istruename",isTrueName);
        emMessage.ext().put("isBidTrueName",isBidTrueName);
        emMessage.ext().put("from_name", fromName);
        emMessage.ext().put("to_name", toName);
        emMessage.ext().put("from_pic", fromPic);
        emMessage.ext().put("to_pic", toPic);
        emMessage.ext().put("nid", "");
        emMessage.ext().put("need_owner_id", "");
        emMessage.ext().put("new_type", "");
        emMessage.ext().put("to_user_id",userId );
        emMessage.ext().put("from_user_id",Global.getUserID());
        emMessage.ext().put("reason","" );
        emMessage.ext().put("type",typeString);
        emMessage.ext().put("is_bidding",is_bidding);
        emMessage.ext().put("nbid",nbid);
        // order_subject is written through ext() only. The setAttribute block below has no
        // order_subject entry.
        emMessage.ext().put("order_subject","");
        emMessage.ext().put("group",group);
        emMessage.setAttribute("istruename",isTrueName);
        emMessage.setAttribute("isBidTrueName",isBidTrueName);
        emMessage.setAttribute("from_name", fromName);
        emMessage.setAttribute("to_name", toName);
        emMessage.setAttribute("from_pic", fromPic);
        emMessage.setAttribute("to_pic", toPic);
        emMessage.setAttribute("nid", "");
        emMessage.setAttribute("need_owner_id", "");
        emMessage.setAttribute("new_type", "");
        emMessage.setAttribute("to_user_id",userId );
        emMessage.setAttribute("from_user_id",Global.getUserID());
        emMessage.setAttribute("reason","" );
        emMessage.setAttribute("type",typeString);
        emMessage.setAttribute("is_bidding",is_bidding);
        emMessage.setAttribute("nbid",nbid);
        emMessage.setAttribute("group",group);
        EMClient.getInstance().chatManager().sendMessage(emMessage);


        MessageController.MessageBody messageBody = new MessageController.MessageBody();


        messageBody.setTime(System.currentTimeMillis());
        messageBody.setFrom_user_id(Global.getUserID());
        messageBody.setTo_user_id(userId);
        messageBody.setFrom_user_name(fromName);
        messageBody.setTo_user_name(toName);
        messageBody.setFrom_user_pic(fromPic);
        messageBody.setTo_user_pic(toPic);
        // The order id and owner are stored as empty strings, so this summary is not tied to any
        // order.
        messageBody.setOrderId("");
        messageBody.setOrder_owner_id("");
        messageBody.setIs_true_name(isTrueName);
        messageBody.setIs_bid_true_name(isBidTrueName);
        // The preview is always a fixed invitation label. The message argument appears only in the
        // sent message body, not in the local summary.
        messageBody.setLatest_message("圈邀请");
        messageBody.setOrder_title("");
        MessageController.getInstance().sychronMessage(messageBody);
    }
}
