/*
 * Opens a one-to-one chat screen, optionally tied to an order, and keeps that order's bid record
 * current while the chat is shown. skipTo or skipTo1 checks the target user and packs every value
 * into Intent extras. onCreate copies them into fields and into a Bundle for the chat fragment.
 * When an order id is present, getData fetches the bid record first and adds the fragment only
 * once the request succeeds or fails. EventBus handlers then update the shared NeedBidInfo, and a
 * refetch on order changes reports the new state through the registered alert.
 */
package com.pelrelia.wanquan.moudle.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.NeedFeedBackStatusChange;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.interfaces.OrderStatueChangeAlert;
import com.pelrelia.wanquan.moudle.chat.fragment.ExpandChatFragment;
import com.pelrelia.wanquan.moudle.easeui.ui.EaseBaseActivity;
import com.pelrelia.wanquan.moudle.easeui.ui.EaseChatFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends EaseBaseActivity {
    /**
     * Non-null from onCreate until onDestroy, so other code can reach the open chat screen
     * statically.
     */
    public static ChatActivity activityInstance = null;
    private EaseChatFragment chatFragment;
    String toChatUserId;
    String toChatUserName;
    boolean isTrueName;
    String fromUserId;
    String fromUserName;
    String orderId;//接单的多的订单详情Id
    String type;
    String nbid;
    boolean isBidTureName;
    private Bundle args;
    String groupMessage;
    /**
     * Must be registered through setAlert before an OrderStatusChangeBean arrives, because the
     * refetch callback calls it without a null check.
     */
    private OrderStatueChangeAlert orderStatueChangeAlert;
    String fromPic, toPic;
    String orderOwnerId;
    String workStatus;


    boolean isbidded;
    /**
     * Bid record for the order. The chat fragment gets it through args or getNeedBidInfo, and the
     * event handlers below change it in place.
     */
    private NeedBidInfo needBidInfo;


    public void setAlert(OrderStatueChangeAlert orderStatueChangeAlert) {
        this.orderStatueChangeAlert = orderStatueChangeAlert;
    }

    /**
     * Runs on the main thread. A null or empty work status is stored as "", so readers never see
     * null from this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkStatusChangeBean event) {
        if (!TextUtils.isEmpty(event.getWork_status())) {
            needBidInfo.setNeedbid_workstatus(event.getWork_status());
        } else {
            needBidInfo.setNeedbid_workstatus("");
        }
    }

    /**
     * Refetches the bid record for the current order. Only need_status is copied into the held
     * record, but the alert receives both fresh fields. A failed request is ignored and the alert
     * is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderStatusChangeBean e) {
        HashMap<String, String> pmap = new HashMap<>();
        pmap.put("secretkey", Global.getSecretkey());
        pmap.put("nid", orderId);
        // Uses the same bidder rule as getData, so fromUserId is expected to be set here.
        if (fromUserId.equals(orderOwnerId))
            pmap.put("bidder_id", toChatUserId);
        else
            pmap.put("bidder_id", fromUserId);

        Log.e("getneedbidinfo", "getneedbidinfo");

        NeedAccess.getNeedBidinfo(pmap, new Response<NeedBidInfo>() {
            @Override
            public void onSuccess(NeedBidInfo info) {
                super.onSuccess(info);
                needBidInfo.setNeed_status(info.getNeed_status());
                orderStatueChangeAlert.onChange(info.getNeedbid_workstatus(), info.getNeed_status());
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedFeedBackStatusChange event) {
        // The bidder flag takes precedence. If an event has both flags set, only
        // has_feedback_needbidder is changed.
        if (event.isIs_bidder_feedback()) {
            needBidInfo.setHas_feedback_needbidder(true);
        } else if (event.isIs_owner_feedback()) {
            needBidInfo.setHas_feedback_needowner(true);
        }
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * Refuses to open when to_user_id is empty or equals the logged-in user's id: it shows a toast
     * and starts nothing. The extra keys must match the names onCreate reads.
     */
    public static void skipTo(final Context context, String to_user_id, String from_user_id, String to_user_name, boolean istruename,
                              String from_user_name, String nid, String new_type, String nbid, boolean isBidTrueName, String to_pic, String from_pic,
                              String order_owner_id, String work_status, boolean is_bidding
    ) {
        if (TextUtils.isEmpty(to_user_id)) {
            ToastUtils.showShortToast("传入的userID为空，请检查");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        if (to_user_id.equals(Global.getUserID())) {
            ToastUtils.showShortToast("无法与自己聊天哦");
            return;
        }
        intent.putExtra("from_name", from_user_name);
        intent.putExtra("to_user_id", to_user_id);
        intent.putExtra("from_user_id", from_user_id);
        intent.putExtra("to_name", to_user_name);
        intent.putExtra("istruename", istruename);
        intent.putExtra("nid", nid);
        intent.putExtra("new_type", new_type);
        intent.putExtra("nbid", nbid);
        intent.putExtra("isBidTrueName", isBidTrueName);
        intent.putExtra("to_pic", to_pic);
        intent.putExtra("from_pic", from_pic);
        intent.putExtra("need_owner_id", order_owner_id);
        intent.putExtra("work_status", work_status);
        intent.putExtra("is_bidding", is_bidding);

        context.startActivity(intent);
    }

    /**
     * Same checks and extras as skipTo, plus a "group" string that onCreate passes to the
     * fragment.
     */
    public static void skipTo1(final Context context, String to_user_id, String from_user_id, String to_user_name, boolean istruename,
                               String from_user_name, String nid, String new_type, String nbid, boolean isBidTrueName, String to_pic, String from_pic,
                               String order_owner_id, String work_status, boolean is_bidding, String group
    ) {
        if (TextUtils.isEmpty(to_user_id)) {
            ToastUtils.showShortToast("传入的userID为空，请检查");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        if (to_user_id.equals(Global.getUserID())) {
            ToastUtils.showShortToast("无法与自己聊天哦");
            return;
        }
        intent.putExtra("from_name", from_user_name);
        intent.putExtra("to_user_id", to_user_id);
        intent.putExtra("from_user_id", from_user_id);
        intent.putExtra("to_name", to_user_name);
        intent.putExtra("istruename", istruename);
        intent.putExtra("nid", nid);
        intent.putExtra("new_type", new_type);
        intent.putExtra("nbid", nbid);
        intent.putExtra("isBidTrueName", isBidTrueName);
        intent.putExtra("to_pic", to_pic);
        intent.putExtra("from_pic", from_pic);
        intent.putExtra("need_owner_id", order_owner_id);
        intent.putExtra("work_status", work_status);
        intent.putExtra("is_bidding", is_bidding);
        intent.putExtra("group", group);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // The status bar is set to white with alpha 100 only on API 21 and 22 on devices that are
        // neither Meizu nor Xiaomi. Every other case, including those brands on any version, uses
        // alpha 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION_CODES.M > android.os.Build.VERSION.SDK_INT && (!DeviceUtils.isMeizu()) && (!DeviceUtils.isXiaomi())) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);


        activityInstance = this;
        toChatUserId = getIntent().getStringExtra("to_user_id");
        fromUserId = getIntent().getStringExtra("from_user_id");
        toChatUserName = getIntent().getStringExtra("to_name");
        fromUserName = getIntent().getStringExtra("from_name");
        // The name flags default to true when the extra is missing, while is_bidding defaults to
        // false.
        isTrueName = getIntent().getBooleanExtra("istruename", true);
        orderId = getIntent().getStringExtra("nid");
        type = getIntent().getStringExtra("new_type");
        nbid = getIntent().getStringExtra("nbid");
        isBidTureName = getIntent().getBooleanExtra("isBidTrueName", true);
        toPic = getIntent().getStringExtra("to_pic");
        fromPic = getIntent().getStringExtra("from_pic");
        LogUtils.e("chat_my_activity", fromPic);
        orderOwnerId = getIntent().getStringExtra("need_owner_id");
        workStatus = getIntent().getStringExtra("work_status");
        isbidded = getIntent().getBooleanExtra("is_bidding", false);

        groupMessage = getIntent().getStringExtra("group");


        // After re-creation, a fragment already in the container is reused. It is already added,
        // so addChatFragment returns early and the new args are not applied to it.
        chatFragment = getSupportFragmentManager().findFragmentById(R.id.container) instanceof EaseChatFragment
                ? (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.container)
                : new ExpandChatFragment();
        //pass parameters to chat fragment
        args = new Bundle();
        // The fragment reads these keys back, so they must stay in step with the names it expects.
        args.putInt("chatType", 1);
        args.putString("to_user_id", toChatUserId);
        args.putString("from_user_id", fromUserId);
        args.putString("to_name", toChatUserName);
        args.putString("from_name", fromUserName);
        args.putBoolean("istruename", isTrueName);
        args.putString("nid", orderId);
        args.putString("new_type", type);
        args.putString("nbid", nbid);
        args.putBoolean("isBidTrueName", isBidTureName);
        args.putString("from_pic", fromPic);
        args.putString("to_pic", toPic);
        args.putString("need_owner_id", orderOwnerId);
        args.putString("work_status", workStatus);
        args.putBoolean("is_bidding", isbidded);
        args.putString("group", groupMessage);
        // getData may add the fragment at once when there is no order id. Otherwise the fragment
        // is added later from the network callback.
        getData();
        // This placeholder is the object that onFaile marks as failed and that the event handlers
        // update until a successful fetch replaces it.
        needBidInfo = new NeedBidInfo();


    }

    public NeedBidInfo getNeedBidInfo() {
        return needBidInfo;
    }

    /**
     * The isAdded guard keeps a second call from adding the fragment twice.
     * commitAllowingStateLoss lets a callback that arrives after the state is saved commit without
     * an IllegalStateException.
     */
    private void addChatFragment() {
        if (chatFragment.isAdded()) {
            return;
        }
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commitAllowingStateLoss();
    }

    private void getData() {

        if (!TextUtils.isEmpty(orderId)) {
            HashMap<String, String> pmap = new HashMap<>();
            pmap.put("secretkey", Global.getSecretkey());
            pmap.put("nid", orderId);
            // The bidder is the participant who is not the order owner. For example, with owner
            // "A", fromUserId "A" and toChatUserId "B", bidder_id becomes "B"; with fromUserId
            // "B", it is also "B".
            if (fromUserId.equals(orderOwnerId))
                pmap.put("bidder_id", toChatUserId);
            else
                pmap.put("bidder_id", fromUserId);


            Log.e("getneedbidinfo", "getneedbidinfo");

            NeedAccess.getNeedBidinfo(pmap, new Response<NeedBidInfo>() {
                @Override
                public void onSuccess(NeedBidInfo info) {
                    super.onSuccess(info);

                    // The fetched object replaces the placeholder, so later events and
                    // getNeedBidInfo work on the server's record.
                    needBidInfo = info;


                    if (fromUserId.equals(orderOwnerId))
                        needBidInfo.setNeed_bidder_id(toChatUserId);
                    else
                        needBidInfo.setNeed_bidder_id(fromUserId);


                    // The object is stored in args before the setters below run. Those setters
                    // fill in the same object with participant ids, pictures, names and flags
                    // before the fragment is added.
                    args.putParcelable("needbidinfo", needBidInfo);


                    needBidInfo.setFrom_user_id(fromUserId);
                    needBidInfo.setTo_user_id(toChatUserId);
                    needBidInfo.setFrom_user_pic(fromPic);
                    needBidInfo.setTo_user_pic(toPic);
                    needBidInfo.setIs_true_name(isTrueName);
                    needBidInfo.setIs_bid_true_name(isBidTureName);
                    needBidInfo.setTo_user_name(toChatUserName);
                    needBidInfo.setFrom_user_name(fromUserName);
                    needBidInfo.setOrder_owner_id(orderOwnerId);
                    addChatFragment();

                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);

                    // On failure the fragment still opens, receiving the placeholder marked
                    // unsuccessful in place of server data.
                    needBidInfo.setSuccess(false);
                    args.putParcelable("needbidinfo", needBidInfo);

                    addChatFragment();
                }
            });
        } else {
            // With no order id, the chat opens with no "needbidinfo" in args.
            addChatFragment();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps a destroyed activity from being reached through
        // activityInstance.
        activityInstance = null;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the target id, target name and its name flag are refreshed here. Other fields, the
        // args Bundle and the already added fragment keep their earlier values.
        toChatUserId = intent.getStringExtra("to_user_id");

        toChatUserName = intent.getStringExtra("to_name");
        isTrueName = intent.getBooleanExtra("istruename", true);

    }


    @Override
    public void onBackPressed() {
        // Back presses are handed entirely to the fragment without calling super, so the fragment
        // decides whether the screen closes.
        chatFragment.onBackPressed();
    }


}
