/*
 * Singleton Hyphenate message listener that turns each incoming chat message into three things: a
 * system notification, a summary MessageBody synced into MessageController, and EventBus events
 * about order and work status. chatLogin logs in with the stored user id and chat password, and on
 * success registers this listener and ChatConnectListener. setInterface must supply an
 * AlertResponse before any message arrives, because onMessageReceived calls it once per message.
 * The instance fields type, isRead and notifyId are rewritten for each message in a batch, so they
 * reflect only the last one handled.
 */
package com.pelrelia.wanquan.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.MIUIUtils;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class ChatReceiver implements EMMessageListener {

    private static ChatReceiver instance;
    /**
     * Read state of the most recently processed message; it decides whether the launcher badge is
     * bumped.
     */
    private boolean isRead;
    /**
     * new_type of the last processed message, read back from ext before the work-status events are
     * posted.
     */
    private String type;
    private AlertResponse alertResponse;
    private NotificationManager notificationManager;
    /**
     * Seeded from the current time truncated to int and incremented before every notification. If
     * it passes Integer.MAX_VALUE it wraps to a negative value, and the ids stay distinct.
     */
    private int notifyId = (int) System.currentTimeMillis();
    private String conversationId;
    private String orderId;
    private String orderType;
    private boolean isBided;
    private String workStatus;
    private String nbid;

    private ChatReceiver() {

    }

    public static ChatReceiver getInstance() {
        if (instance == null) {
            synchronized (ChatReceiver.class) {
                if (instance == null) {
                    instance = new ChatReceiver();
                }
            }
        }

        return instance;
    }

    /**
     * Stores the callback whose onSuccess fires once for every received message.
     */
    public void setInterface(AlertResponse alertResponse) {
        this.alertResponse = alertResponse;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {

        notificationManager = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Each message in the batch gets its own notification, summary and events, handled in list
        // order.
        for (int i = 0; i < messages.size(); i++) {
            Notification.Builder mBuilder = new Notification.Builder(BaseApplication.getContext());
            mBuilder.setContentTitle("您有新的聊天消息");
            mBuilder.setSmallIcon(BaseApplication.getContext().getApplicationInfo().icon);
            mBuilder.setAutoCancel(true);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);

            // Tapping the notification opens MainActivity with isTransmit set to true.
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and closes the
            // screens above it.
            Intent intent = new Intent(BaseActivity.getmContext(), MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTransmit", true);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each notification gets the next id, used both as the request code and as the
            // notification id, so PendingIntents and notifications are not shared.
            notifyId++;
            PendingIntent contentIntent = PendingIntent.getActivity(
                    BaseActivity.getmContext(), notifyId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(contentIntent);
            Notification notification = mBuilder.build();
            // Assigning the flags field replaces every flag the builder set, leaving only
            // FLAG_AUTO_CANCEL.
            notification.flags = Notification.FLAG_AUTO_CANCEL;


            // Only the display is skipped while the top component name contains ChatActivity; the
            // notification is still built and notifyId still advances. When the app has no task,
            // getTopActivity returns an empty string, so the notification is shown.
            if (!getTopActivity(BaseActivity
                    .getmContext()).contains("ChatActivity")) {

                // The id differs per notification, so new notifications stack.
                notificationManager.notify(notifyId, notification);
            }

            EMMessage message = messages.get(i);
            MessageController.MessageBody messageBody = new MessageController.MessageBody();

            String lastestMessageShow = "";
            String type = (String) message.ext().get("new_type");
            String nickName = (String) message.ext().get("from_name");
            // Any non-empty new_type other than select or noselect counts as an order event. It
            // posts OrderStatusChangeBean and maps the type to a summary line, so type pay with
            // nickname A gives A已确认付款. If from_name is missing, Java string concatenation puts
            // null in front of the text. Unlisted types leave the summary empty.
            if (!TextUtils.isEmpty(type) && !type.equals("select") && !type.equals("noselect")) {
                OrderStatusChangeBean orderStatusChangeBean = new OrderStatusChangeBean();
                EventBus.getDefault().post(orderStatusChangeBean);
                if (type.equals("pay")) {
                    lastestMessageShow = nickName + "已确认付款";
                } else if (type.equals("apply_pay")) {
                    lastestMessageShow = nickName + "向你申请付款";
                } else if (type.equals("send_arbitration")) {
                    lastestMessageShow = nickName + "不同意付款，已发起仲裁申请，待平台处理";
                } else if (type.equals("apply_cancle")) {
                    lastestMessageShow = nickName + "向你申请取消订单";
                } else if (type.equals("agree_cancle")) {
                    lastestMessageShow = nickName + "已同意取消订单，双方无法在此页面继续交流";
                } else if (type.equals("receive_arbitration")) {
                    lastestMessageShow = nickName + "不同意取消订单，已发起仲裁申请，待平台处理";
                } else if (type.equals("repeat_select")) {
                    lastestMessageShow = "对方还没有选择你为接单人，待对方选定后再告知答案，更有保障哦！";
                } else if (type.equals("success")) {
                    lastestMessageShow = "需求已结束，已收入费用";
                } else if (type.equals("auto_pay")) {
                    lastestMessageShow = nickName + "已确认付款";
                } else if (type.equals("auto_cancle")) {
                    lastestMessageShow = nickName + "已同意取消订单，双方无法在此页面继续交流";
                } else if (type.equals("arbitrate_success")) {
                    lastestMessageShow = "仲裁的需求被确定为完成";
                } else if (type.equals("arbitrate_fail")) {
                    lastestMessageShow = "仲裁的需求被确定为未完成";
                }
            } else if (message.getType().equals(EMMessage.Type.IMAGE)) {
                lastestMessageShow = "「图片消息」";
            } else if (message.getType().equals(EMMessage.Type.FILE)) {
                lastestMessageShow = "「文件消息」";
            } else if (message.getType().equals(EMMessage.Type.VOICE)) {
                lastestMessageShow = "「语音消息」";
            } else if (message.getType().equals(EMMessage.Type.VIDEO)) {
                lastestMessageShow = "「视频消息」";
            } else if (message.getType().equals(EMMessage.Type.TXT)) {
                // 去掉消息体 toString 的前后缀，取出文本
                lastestMessageShow = message.getBody().toString().substring(5,
                        message.getBody().toString().lastIndexOf("") - 1);
            }

            // Posts another OrderStatusChangeBean when the shown text starts with this phrase.
            // This fires even for select or noselect messages, which skipped the post above.
            if (lastestMessageShow.startsWith("我已选定你为接单人")) {
                OrderStatusChangeBean orderStatusChangeBean = new OrderStatusChangeBean();
                EventBus.getDefault().post(orderStatusChangeBean);

            }


            messageBody.setTime(System.currentTimeMillis());
            messageBody.setLatest_message(lastestMessageShow);
            // The summary is stored from the receiving side's point of view. Its from_user_id is
            // the ext to_user_id, and its to_user_id is the sender. Each falls back to the
            // message's own to and from fields when the ext value is empty. Names and pictures
            // below are swapped the same way.
            if (TextUtils.isEmpty((String) message.ext().get("to_user_id"))) {
                messageBody.setFrom_user_id(message.getTo());
            } else {
                messageBody.setFrom_user_id((String) message.ext().get("to_user_id"));
            }
            if (TextUtils.isEmpty((String) message.ext().get("from_user_id"))) {
                messageBody.setTo_user_id(message.getFrom());
            } else {
                messageBody.setTo_user_id((String) message.ext().get("from_user_id"));
            }
            message.ext().put("already_count", true);
            message.setAttribute("already_count", true);
            messageBody.setFrom_user_name((String) message.ext().get("to_name"));
            messageBody.setTo_user_name((String) message.ext().get("from_name"));
            messageBody.setFrom_user_pic((String) message.ext().get("to_pic"));
            messageBody.setTo_user_pic((String) message.ext().get("from_pic"));
            messageBody.setOrderId((String) message.ext().get("nid"));
            messageBody.setOrder_owner_id((String) message.ext().get("need_owner_id"));
            // Each message adds one unread count and one chat count to the summary handed to
            // sychronMessage.
            messageBody.setUnReadCount(1);
            messageBody.setChatCount(1);
            messageBody.setChat_type((String) message.ext().get("new_type"));
            messageBody.setOrder_title((String) message.ext().get("order_subject"));
            // Both setters run after both reads, so if either read throws, neither real-name flag
            // is set and processing continues.
            try {
                boolean is_true = message.getBooleanAttribute("istruename");
                boolean isBidTrueName = message.getBooleanAttribute("isBidTrueName");
                messageBody.setIs_true_name(is_true);
                messageBody.setIs_bid_true_name(isBidTrueName);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Read once per message here, and used below to decide the badge.
            isRead = !messages.get(i).isUnread();

            MessageController.getInstance().sychronMessage(messageBody);

            alertResponse.onSuccess();
            // The badge is bumped only on non-MIUI, non-Xiaomi devices and only for unread
            // messages. Its value is the global remind number plus one, so a remind number of 4
            // shows 5.
            if (!MIUIUtils.isMIUI(BaseApplication.getContext()) && !isRead && !DeviceUtils.isXiaomi()) {
                ShortcutBadger.applyCount(BaseApplication.getContext(),
                        Global.getRemindNum() + 1);
            }
            // Scans the locally stored need-list summaries after this message has been synced. A
            // summary matches when the local side (ext to_user_id) is the need owner, the chat
            // count is exactly 7, and the user pair and order id match this message. Each matching
            // entry triggers one bid-info request, so duplicate entries would each send one.
            MessageController.LocalMessage localMessage = MessageController.getInstance().getLocalMessage();
            if (localMessage.getNeedList() != null) {
                for (int j = 0; j < localMessage.getNeedList().size(); j++) {
                    MessageController.MessageBody messageBody1 = localMessage.getNeedList().get(j);
                    Log.e("ext_to_userid", String.valueOf(message.ext().get("to_user_id")));
                    Log.e("ext_from_userid", String.valueOf(message.ext().get("from_user_id")));
                    Log.e("ext_owner_id", String.valueOf(message.ext().get("need_owner_id")));

                    if (message.ext().get("to_user_id") != null
                            && message.ext().get("to_user_id").equals(message.ext().get("need_owner_id"))
                            && (messageBody1.getChatCount() == 7) && (messageBody1.getFrom_user_id()
                            .equals((String) message.ext().get("to_user_id"))) && (messageBody1.getTo_user_id()
                            .equals((String) message.ext().get("from_user_id"))) && (messageBody1.getOrderId()
                            .equals((String) message.ext().get("nid")))) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("secretkey", Global.getSecretkey());
                        map.put("nid", messageBody.getOrderId());
                        // The bidder is whichever side of the pair is not the order owner. For
                        // example, from_user_id 10 equal to owner 10 with to_user_id 20 gives
                        // bidder_id 20.
                        if (messageBody.getFrom_user_id().equals(messageBody.getOrder_owner_id())) {
                            map.put("bidder_id", messageBody.getTo_user_id());
                        } else {
                            map.put("bidder_id", messageBody.getFrom_user_id());
                        }
                        // The request is asynchronous. When the reply has an empty work status,
                        // meaning no bidder has been chosen, it sends a repeat_select message to
                        // the other side using the captured summary. On failure it only calls
                        // super.onFaile.
                        NeedAccess.getNeedBidinfo(map, new Response<NeedBidInfo>() {
                            @Override
                            public void onSuccess(NeedBidInfo data) {
                                super.onSuccess(data);
                                if (TextUtils.isEmpty(data.getNeedbid_workstatus())) {

                                    SendMessageHelper.sendMessage("还未选定接单人", messageBody.getTo_user_id(), messageBody.isIs_true_name(), messageBody.isIs_bid_true_name(),
                                            messageBody.getFrom_user_name(), messageBody.getTo_user_name(), messageBody.getFrom_user_pic(), messageBody.getTo_user_pic(), messageBody.getOrderId(), messageBody.getOrder_owner_id(), "repeat_select", "", messageBody.getOrder_title());
                                }
                            }

                            @Override
                            public void onFaile(String errorMsg) {
                                super.onFaile(errorMsg);
                            }
                        });
                    }
                }

            }

            // Reads new_type again from this message's ext into the field. apply_pay and
            // apply_cancle each post a WorkStatusChangeBean with the matching pre-done or
            // pre-not-done status, and other types post nothing.
            this.type = (String) messages.get(i).ext().get("new_type");
            if ("apply_pay".equals(this.type)) {
                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_PRE_DONE);
                EventBus.getDefault().post(workStatusChangeBean);
            } else if ("apply_cancle".equals(this.type)) {
                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_PRE_NOT_DONE);
                EventBus.getDefault().post(workStatusChangeBean);
            }

            // Records the latest chat time keyed by the ext to_user_id, from_user_id and nid, each
            // of which may be null when absent.
            PreferencesUtil.getInstance().setLatestChatTime(
                    (String) message.ext().get("to_user_id"),
                    (String) message.ext().get("from_user_id"),
                    (String) message.ext().get("nid"));
        }

    }

    /**
     * The other listener callbacks deliberately do nothing.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /**
     * getRunningTasks(1) asks for the top task only. Returns the top component as a string, or
     * "" when the app has no task (all its screens closed while the chat client still runs).
     */
    private String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty())
            return (runningTaskInfos.get(0).topActivity).toString();
        else
            return "";
    }


    /**
     * Logs in only when both the user id and the chat password are non-empty. The connection and
     * message listeners are registered only after the login succeeds, and login errors and
     * progress are ignored.
     */
    public void chatLogin() {
        if (!StringUtils.isEmpty(Global.getUserID()) && !StringUtils.isEmpty(Global.getEmPwd())) {
            EMClient.getInstance().login(Global.getUserID(), Global.getEmPwd(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().addConnectionListener(ChatConnectListener.getInstance());

                    EMClient.getInstance().chatManager().addMessageListener(ChatReceiver.getInstance());
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

}
