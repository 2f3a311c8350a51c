/*
 * Handles JPush broadcasts by branching on the intent action; most branches only log, and three
 * act on the pushed JSON. A pass-through message is parsed into a JPushModel, stored in the
 * MessageCenter singleton as a HintMessage, and raises the shared remind count and launcher badge.
 * A received notification is parsed and dispatched by its operation string to MessageCenter, to
 * EventBus events or to chat messages sent through SendMessageHelper; it then raises the count and
 * asks the server for red-dot counts that set MessageCenter flags. An opened notification picks an
 * activity by operation and starts it.
 */
package com.pelrelia.wanquan.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.ShowProgress;
import com.pelrelia.wanquan.message.ReddotBean;
import com.pelrelia.wanquan.message.SignInSuccessMessage;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.group.activity.ApplyJoinGroupActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.RemindMessageActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeReceiverOrderActivity;
import com.pelrelia.wanquan.moudle.mine.activity.NewFriendsActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.MIUIUtils;
import com.google.gson.Gson;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Log tag shared by every branch of onReceive.
	 */
	private static final String TAG = "JPush";
	/**
	 * Set from parsed notification extras in the received and opened branches and overwritten on
	 * each parse; each branch reads it only after assigning it.
	 */
	private JPushModel jPushModel;
	@Override
	public void onReceive(Context context, Intent intent) {
		// Every branch except connection change reads its data from this extras bundle.
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			// The registration id is only logged here, not stored.
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			// Pass-through messages carry their JSON in EXTRA_MESSAGE, not in EXTRA_EXTRA as
			// notifications do.
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			//解析后台透传消息传递的消息为需求提醒
			JPushModel model = new Gson().fromJson(bundle.getString(JPushInterface.EXTRA_MESSAGE),
					JPushModel.class);
			// The hint keeps only the id and operation copied from the parsed model.
			HintMessage message = new HintMessage();
			message.setId(model.getId());
			message.setOperation(model.getOperation());
			// A message with an empty id stores nothing and does not raise the remind count;
			// String.equals below is case-sensitive, so the operation must match exactly.
			if (!TextUtils.isEmpty(model.getId())){
				if("open_need".equals(model.getOperation())){
					MessageCenter.getInstance().setNeedMessage(message);
				}else if ("open_needBid".equals(model.getOperation())){
					MessageCenter.getInstance().setNeedBidMessage(message);
				}
				// On MIUI or Xiaomi devices the badge is skipped, yet the stored count still
				// rises; for example a count of 3 shows a badge of 4 and then stores 4.
				if (!MIUIUtils.isMIUI(BaseApplication.getContext())&&!DeviceUtils.isXiaomi()){
					ShortcutBadger.applyCount(BaseApplication.getContext(), Global.getRemindNum()+1);//初始化应用在桌面的未读消息数
				}
				// Runs after the badge call so both use the same old count plus one.
				Global.setRemindNum(Global.getRemindNum()+1);
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
			// Notification payload fields arrive as JSON in EXTRA_EXTRA.
			String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
			LogUtils.e("push_message",message);
			// With empty or null extras nothing is parsed, the count stays put and the red-dot
			// query below is not sent.
			if (!TextUtils.isEmpty(message)) {
				jPushModel = new Gson().fromJson(message,
						JPushModel.class);
				// A null operation skips dispatch and the count increase, but the red-dot query
				// still runs.
				if(jPushModel != null&&jPushModel.getOperation()!=null){

					HintMessage hintMessage = new HintMessage();
					hintMessage.setId(jPushModel.getId());
					hintMessage.setOperation(jPushModel.getOperation());
					// Only the two need-opening operations require a non-empty id; the later
					// operations do not check it.
					if (jPushModel.getOperation().equals("open_need")&&!TextUtils.isEmpty(jPushModel.getId())){
						MessageCenter.getInstance().setNeedMessage(hintMessage);
					}else if (jPushModel.getOperation().equals("open_needbid")&&!TextUtils.isEmpty(jPushModel.getId())){
						MessageCenter.getInstance().setNeedBidMessage(hintMessage);
						// An empty OrderStatusChangeBean is posted as a signal for subscribers to
						// react to the order status change.
						OrderStatusChangeBean statusChangeBean = new OrderStatusChangeBean();
						EventBus.getDefault().post(statusChangeBean);
					}else if (jPushModel.getOperation().equals("notify_needbid_arbitration_paied")){
						// Each chat-message branch chooses names and pictures the same way: the
						// truename pair when the party's is_truename flag is true, else the
						// flowername pair; for example an owner flag of true yields owner truename
						// and owner pic_truename.
						String ownerName;
						String owner_pic;
						String bidderName;
						String bidder_pic;
						if (jPushModel.getNeedowner_is_truename()){
							ownerName = jPushModel.getNeedowner_truename();
							owner_pic = jPushModel.getNeedowner_pic_truename();
						}else {
							ownerName = jPushModel.getNeedowner_flowername();
							owner_pic = jPushModel.getNeedowner_pic_flowername();
						}
						if (jPushModel.getNeedbidder_is_truename()){
							bidderName = jPushModel.getNeedbidder_truename();
							bidder_pic = jPushModel.getNeedbidder_pic_truename();
						}else {
							bidderName = jPushModel.getNeedbidder_flowername();
							bidder_pic = jPushModel.getNeedbidder_pic_flowername();
						}
						// Two messages go out in this order: an arbitrate_success one carrying the
						// server message, then a success one with empty text.
						SendMessageHelper.sendMessageWithRemind("仲裁的需求被确定为完成", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "arbitrate_success", jPushModel.getMessage(), jPushModel.getNeed_subject());
						SendMessageHelper.sendMessageWithRemind("需求已结束", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "success", "", jPushModel.getNeed_subject());
					}else if (jPushModel.getOperation().equals("notify_needbid_arbitration_unpaied")){
						// Same name and picture choice as the paid arbitration branch.
						String ownerName;
						String owner_pic;
						String bidderName;
						String bidder_pic;
						if (jPushModel.getNeedowner_is_truename()){
							ownerName = jPushModel.getNeedowner_truename();
							owner_pic = jPushModel.getNeedowner_pic_truename();
						}else {
							ownerName = jPushModel.getNeedowner_flowername();
							owner_pic = jPushModel.getNeedowner_pic_flowername();
						}
						if (jPushModel.getNeedbidder_is_truename()){
							bidderName = jPushModel.getNeedbidder_truename();
							bidder_pic = jPushModel.getNeedbidder_pic_truename();
						}else {
							bidderName = jPushModel.getNeedbidder_flowername();
							bidder_pic = jPushModel.getNeedbidder_pic_flowername();
						}
						// A single arbitrate_fail message carries the server message text.
						SendMessageHelper.sendMessageWithRemind("仲裁的需求被确定为未完成，已取消订单。双方无法在此继续交流", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "arbitrate_fail", jPushModel.getMessage(), jPushModel.getNeed_subject());
					}else if (jPushModel.getOperation().equals("notify_needbid_owner_paied")){
						// Same name and picture choice as the branches above.
						String ownerName;
						String owner_pic;
						String bidderName;
						String bidder_pic;
						if (jPushModel.getNeedowner_is_truename()){
							ownerName = jPushModel.getNeedowner_truename();
							owner_pic = jPushModel.getNeedowner_pic_truename();
						}else {
							ownerName = jPushModel.getNeedowner_flowername();
							owner_pic = jPushModel.getNeedowner_pic_flowername();
						}
						if (jPushModel.getNeedbidder_is_truename()){
							bidderName = jPushModel.getNeedbidder_truename();
							bidder_pic = jPushModel.getNeedbidder_pic_truename();
						}else {
							bidderName = jPushModel.getNeedbidder_flowername();
							bidder_pic = jPushModel.getNeedbidder_pic_flowername();
						}
						// Sends the success message type with empty text.
						SendMessageHelper.sendMessageWithRemind("需求已结束", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "success", "", jPushModel.getNeed_subject());
					}else if (jPushModel.getOperation().equals("notify_needbid_auto_unpaied")){
						// Same name and picture choice as the branches above.
						String ownerName;
						String owner_pic;
						String bidderName;
						String bidder_pic;
						if (jPushModel.getNeedowner_is_truename()){
							ownerName = jPushModel.getNeedowner_truename();
							owner_pic = jPushModel.getNeedowner_pic_truename();
						}else {
							ownerName = jPushModel.getNeedowner_flowername();
							owner_pic = jPushModel.getNeedowner_pic_flowername();
						}
						if (jPushModel.getNeedbidder_is_truename()){
							bidderName = jPushModel.getNeedbidder_truename();
							bidder_pic = jPushModel.getNeedbidder_pic_truename();
						}else {
							bidderName = jPushModel.getNeedbidder_flowername();
							bidder_pic = jPushModel.getNeedbidder_pic_flowername();
						}
						// Message type is auto_cancle with empty text.
						SendMessageHelper.sendMessageWithRemind("同意取消订单", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "auto_cancle", "", jPushModel.getNeed_subject());
					}else if (jPushModel.getOperation().equals("notify_needbid_auto_paied")){
						// Same name and picture choice as the branches above.
						String ownerName;
						String owner_pic;
						String bidderName;
						String bidder_pic;
						if (jPushModel.getNeedowner_is_truename()){
							ownerName = jPushModel.getNeedowner_truename();
							owner_pic = jPushModel.getNeedowner_pic_truename();
						}else {
							ownerName = jPushModel.getNeedowner_flowername();
							owner_pic = jPushModel.getNeedowner_pic_flowername();
						}
						if (jPushModel.getNeedbidder_is_truename()){
							bidderName = jPushModel.getNeedbidder_truename();
							bidder_pic = jPushModel.getNeedbidder_pic_truename();
						}else {
							bidderName = jPushModel.getNeedbidder_flowername();
							bidder_pic = jPushModel.getNeedbidder_pic_flowername();
						}
						// Message type is auto_pay with empty text.
						SendMessageHelper.sendMessageWithRemind("自动确认付款", jPushModel.getNeedbidder_id(),
								jPushModel.getNeedowner_is_truename(), jPushModel.getNeedbidder_is_truename(),
								ownerName, bidderName, owner_pic, bidder_pic, jPushModel.getNeed_id(),
								jPushModel.getNeedowner_id(), "auto_pay", "", jPushModel.getNeed_subject());
					}else if (jPushModel.getOperation().equals("request_student_pass")){
						// The alumnus name and id reach subscribers through a ShowProgress event.
						ShowProgress progress = new ShowProgress();
						progress.setAlumnus_name(jPushModel.getAlumnus_name());
						progress.setAlumnus_id(jPushModel.getAlumnus_id());
						EventBus.getDefault().post(progress);
					}else if (jPushModel.getOperation().equals("sign_in_activity")){
						// The model id is reused as the activity id of the sign-in event.
						SignInSuccessMessage signInSuccessMessage = new SignInSuccessMessage();
						signInSuccessMessage.setActivity_id(jPushModel.getId());
						EventBus.getDefault().post(signInSuccessMessage);
					}

					// Reached for every non-null operation, including ones matched by no branch
					// above, so each raises the badge and count by one.
					if (!MIUIUtils.isMIUI(BaseApplication.getContext())&&!DeviceUtils.isXiaomi()){
						ShortcutBadger.applyCount(BaseApplication.getContext(), Global.getRemindNum()+1);//初始化应用在桌面的未读消息数
					}
					Global.setRemindNum(Global.getRemindNum()+1);
				}
				// The query is asynchronous, so the flags are set after onReceive has returned; it
				// uses the secret key held in Global.
				MessageAccess.reddot(Global.getSecretkey(), new Response<ReddotBean>() {
					@Override
					public void onSuccess(ReddotBean data) {
						super.onSuccess(data);
						// Flags are only ever set to true here; a zero count leaves the earlier
						// flag state unchanged.
						if (data.getMessage() > 0) {
							MessageCenter.getInstance().setHaveMessage(true);
						}

						if (data.getMessage_sys() > 0) {
							MessageCenter.getInstance().setHaveSystemMessage(true);
						}

						// The dynamic flag uses the sum of join-group applications and comments;
						// for example 0 + 2 = 2 sets it.
						if ((data.getMessage_applyjoingroup() + data.getMessage_comment()) > 0) {
							MessageCenter.getInstance().setHaveDynamicMessage(true);
						}

						if (data.getMessage_like() > 0) {
							MessageCenter.getInstance().setHavePriseMessage(true);
						}

						// Repeats the system-message check made above, with the same effect.
						if (data.getMessage_sys() > 0) {
							MessageCenter.getInstance().setHaveSystemMessage(true);

						}

						// Any pending friend application sets the new-friend flag.
						if (data.getFriendapply_count() > 0) {
							MessageCenter.getInstance().setHaveNewFriend(true);
						}

						// A positive follow count sets the concern flag.
						if (data.getFollow_count() > 0) {
							MessageCenter.getInstance().setHaveConcernMessage(true);
						}

					}

					@Override
					public void onFaile(String error) {
						// A failed query only calls the parent handler and changes no flags.
						super.onFaile(error);
					}
				});
			}
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			//打开自定义的Activity

			String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
			//解析后台透传消息传递的消息
			if (!TextUtils.isEmpty(message)) {
				// Parsed again here because this action arrives in its own broadcast, separate
				// from the received branch.
				jPushModel = new Gson().fromJson(message,
						JPushModel.class);

				Intent i = new Intent();
				// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context;
				// CLEAR_TOP reuses an existing instance of the target by clearing the activities
				// above it.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				// With no target set, the component check below starts nothing.
				if (jPushModel.getOperation() == null){
					// No operation: no screen is chosen.
				}else if (jPushModel.getOperation().equals("open_need")||jPushModel.getOperation().equals("open_needbid")){
					// Both need operations open the same detail screen with the id under "nid",
					// and the id is then removed from MessageCenter.
					i.setClass(context, NeedDetailActivity.class);
					i.putExtra("nid", jPushModel.getId());
					/*点击后移除消息id*/
					MessageCenter.getInstance().removeNeedId(jPushModel.getId());
				}else if(jPushModel.getOperation().equals("open_message")){
					// The message screen is opened without extras.
					i.setClass(context, RemindMessageActivity.class);
				}else if(jPushModel.getOperation().equals("open_group")){
					i.setClass(context, GroupDetailNewActivity.class);
					// The group id is passed under "gid".
					i.putExtra("gid", jPushModel.getId());
				}else if (jPushModel.getOperation().equals("open_applyJoinGroup")){
					// The join-application screen is opened without extras.
					i.setClass(context,ApplyJoinGroupActivity.class);
				}else if (jPushModel.getOperation().equals("open_newFriends")){
					// The new-friends screen is opened without extras.
					i.setClass(context,NewFriendsActivity.class);
				}else if (jPushModel.getOperation().equals("open_needbidList")){
					// The received-orders screen is opened without extras.
					i.setClass(context,MeReceiverOrderActivity.class);
				}
				// Unmatched or null operations leave the component unset, so no activity is
				// started.
				if (i.getComponent() != null){
					context.startActivity(i);
				}
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			// Rich push callbacks are only logged.
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			// Defaults to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			// Any other action is only logged.
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}
}
