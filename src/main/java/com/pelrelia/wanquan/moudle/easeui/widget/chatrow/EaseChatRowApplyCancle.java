/*
 * Renders a chat message that asks to cancel an order, with two appearances chosen by message
 * direction. A received row shows the sender's request with two buttons: one to agree to the
 * cancellation and one to request arbitration. A sent row shows a fixed waiting text plus
 * send-status indicators. onSetUpView loads the order's bid info from the hosting ChatActivity
 * into a field. setClickListener then uses that field to decide whether the buttons get listeners,
 * so it sees null until setup has run. Agreeing updates the work status on the server, replies in
 * chat, posts EventBus events and refreshes the list.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.EMessageExtBean;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.easeui.adapter.EaseMessageAdapter;
import com.pelrelia.wanquan.moudle.easeui.utils.EaseSmileUtils;
import com.pelrelia.wanquan.moudle.mine.activity.ArbirationActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the EaseChatRow hooks for inflating, binding, updating and clicking this message type.
 */
public class EaseChatRowApplyCancle extends EaseChatRow {

    private TextView contentView;
    private PopupWindow popupWindow;
    /**
     * Looked up only for received messages, so these stay null on sent rows; every use sits behind
     * a RECEIVE check.
     */
    private TextView tv_agree_cancle, tv_arbitration;
    private LinearLayout ll_button;
    /**
     * Snapshot of the current order taken in onSetUpView; it gates both the button styling and
     * whether any button listener is attached.
     */
    private NeedBidInfo needBidInfo;

    public EaseChatRowApplyCancle(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Only the received layout carries the button bar; the sent layout has just the content
        // text.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_button_order_style : R.layout.ease_row_simple_order_style, this);
    }


    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        // The button ids are looked up only for received rows, because the sent layout does not
        // contain them.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            tv_agree_cancle = (TextView) findViewById(R.id.tv_button_left);
            tv_arbitration = (TextView) findViewById(R.id.tv_button_right);
            ll_button = (LinearLayout) findViewById(R.id.ll_button);
        }
    }

    @Override
    public void onSetUpView() {
        // Assumes the body is a text body; any other body type throws ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        userAvatarView.setVisibility(View.GONE);
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // Assumes the row lives in a ChatActivity. The result may be null, and each later use
        // checks for that first.
        needBidInfo = ((ChatActivity) context).getNeedBidInfo();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            tv_agree_cancle.setText("同意取消");
            contentView.setText(message.ext().get("from_name") + "向你申请取消订单");
            bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_nosolid_1);
            // Active styling is used only when the order's work status equals
            // WORK_STATUS_PRE_NOT_DONE. This is the same test that setClickListener uses to attach
            // listeners, so changing one without the other leaves buttons that look live but do
            // nothing, or the reverse.
            if (needBidInfo != null && needBidInfo.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_NOT_DONE)) {
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.credit_back_purple));
                tv_agree_cancle.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_agree_cancle.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_zi), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_zi), null, null, null);
            } else {
                // Greyed styling for every other status or a null order; setdisClickable applies
                // the same colours and icons after a button is used.
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                tv_agree_cancle.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_agree_cancle.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_hui), null, null, null);
            }
        } else {
            // Sent rows ignore the message text and always show the fixed waiting notice.
            bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_gray_solid_1);
            contentView.setText("你已申请取消订单，待接单人确认");
            contentView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_da), null, null, null);
        }
        // Runs after styling so the send-status indicators or the read receipt match the message's
        // current state.
        handleTextMessage();
    }

    /**
     * Sent messages: maps the delivery status onto progress bar and status icon visibility.
     * Received one-to-one messages: sends a read acknowledgement.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            // Either view may be absent from the sent layout, so the whole status display is
            // skipped when one is missing.
            if (progressBar != null && statusView != null) {
                // Registers the base class send callback so the row can update when the delivery
                // state changes.
                setMessageSendCallback();
                switch (message.status()) {
                    // CREATE shows the status icon just as FAIL does; only INPROGRESS shows the
                    // spinner, and only SUCCESS hides both.
                    case CREATE:
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.GONE);
                        break;
                    case FAIL:
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        break;
                    case INPROGRESS:
                        progressBar.setVisibility(View.VISIBLE);
                        statusView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Acknowledges only unacknowledged single-chat messages; a HyphenateException is just
            // printed, and the acknowledgement is not retried here.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter instead of redrawing only this row.
        adapter.notifyDataSetChanged();
    }

    /**
     * Tapping the bubble does nothing; this message type reacts only to long presses.
     */
    @Override
    protected void onBubbleClick() {

    }


    @Override
    protected void onBubbleLongClick() {
        // A long press opens a copy popup anchored on the bubble.
        showPopUp(bubbleLayout);
    }

    private void showPopUp(View v) {
        FrameLayout popupView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_copy_message_layout, null);
        popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background lets the popup be dismissed by an outside touch together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text shown in the row, which for received messages is the composed
                // request line rather than the raw body.
                cmb.setPrimaryClip(ClipData.newPlainText("", contentView.getText()));
                ToastUtils.showShortToast("已复制");
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // A negative y offset of 100 dp moves the popup up from the default spot below the
        // anchor's bottom edge, so it overlaps the bubble.
        popupWindow.showAsDropDown(v, 0, -UiUtils.dip2px(100));
    }

    @Override
    protected void setClickListener() {
        // The base listeners are kept; this override only adds the button handlers.
        super.setClickListener();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Received rows whose order is missing or not in WORK_STATUS_PRE_NOT_DONE get no
            // button listeners at all.
            if (needBidInfo == null || !needBidInfo.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_NOT_DONE)) {
                return;
            }
            //同意取消
            tv_agree_cancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled before the request to block repeat taps while it is pending;
                    // onFaile enables it again.
                    tv_agree_cancle.setClickable(false);
                    NeedAccess.changeBiddedNeedWorkStatus(needBidInfo.getNeedbid_id(), OrderConstant.WORK_STATUS_NOT_DONE, new Response<PostResultBean>() {
                        @Override
                        public void onSuccess(PostResultBean data) {
                            super.onSuccess(data);
                            // Runs only after the server accepts the change: it sends a reply text
                            // tagged agree_cancle to the other party, reusing the order and user
                            // fields from needBidInfo.
                            SendMessageHelper.sendMessage("同意取消订单", needBidInfo.getTo_user_id(), needBidInfo.isIs_true_name(), needBidInfo.isIs_bid_true_name(), needBidInfo.getFrom_user_name(), needBidInfo.getTo_user_name(), needBidInfo.getFrom_user_pic(), needBidInfo.getTo_user_pic(), needBidInfo.getNeed_id(), needBidInfo.getOrder_owner_id(), "agree_cancle", "", needBidInfo.getNeed_subject());
                            setdisClickable();
                            // Broadcasts the new work status, and then a separate order-status
                            // event, so other screens can refresh their order state.
                            WorkStatusChangeBean event = new WorkStatusChangeBean();
                            event.setWork_status(OrderConstant.WORK_STATUS_NOT_DONE);
                            EventBus.getDefault().post(event);
                            OrderStatusChangeBean statusChangeBean = new OrderStatusChangeBean();
                            EventBus.getDefault().post(statusChangeBean);
                            ((EaseMessageAdapter) adapter).refreshSelectLast();
                        }

                        @Override
                        public void onFaile(String error) {
                            super.onFaile(error);
                            // On failure only the agree button is re-enabled; the arbitration
                            // button was never disabled on this path.
                            tv_agree_cancle.setClickable(true);
                        }
                    });
                }
            });
            //申请仲裁
            tv_arbitration.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the order and user details into the extension bean that the
                    // arbitration screen receives.
                    EMessageExtBean eMessageExtBean = new EMessageExtBean();
                    eMessageExtBean.setToUserId(needBidInfo.getTo_user_id());
                    eMessageExtBean.setTrueName(needBidInfo.isIs_true_name());
                    eMessageExtBean.setBidTrueName(needBidInfo.isIs_bid_true_name());
                    eMessageExtBean.setFromUserName(needBidInfo.getFrom_user_name());
                    eMessageExtBean.setToUserName(needBidInfo.getTo_user_name());
                    eMessageExtBean.setFromPic(needBidInfo.getFrom_user_pic());
                    eMessageExtBean.setToPic(needBidInfo.getTo_user_pic());
                    eMessageExtBean.setOrderId(needBidInfo.getNeed_id());
                    eMessageExtBean.setOwnerId(needBidInfo.getOrder_owner_id());
                    eMessageExtBean.setOrderTitle(needBidInfo.getNeed_subject());
                    ArbirationActivity.skipTo(context, needBidInfo.getNeedbid_id(), false, eMessageExtBean);
                    // Both buttons are disabled as soon as the arbitration screen opens, whatever
                    // happens there.
                    setdisClickable();
                }
            });
        }
    }

    /**
     * Greys and disables both buttons. The button bar background is left unchanged, unlike the
     * inactive branch of onSetUpView.
     */
    private void setdisClickable() {
        tv_agree_cancle.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_agree_cancle.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
        tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_hui), null, null, null);
        tv_agree_cancle.setClickable(false);
        tv_arbitration.setClickable(false);
    }
}
