/*
 * Renders a chat row for a payment request: the sender sees a plain notice, and the receiver sees
 * two buttons for agreeing to pay or applying for arbitration. onSetUpView takes the order state
 * (NeedBidInfo) from the hosting ChatActivity and colours the buttons purple only when that order
 * reports success and its work status equals WORK_STATUS_PRE_DONE; otherwise it greys them.
 * setClickListener reads the same field, so it attaches the button handlers only if onSetUpView
 * has already stored a matching order. Agreeing sends a status change to the server, and a
 * successful reply sends a confirmation chat message, posts two EventBus events and refreshes the
 * list. A long press on the bubble opens a popup that copies the row text.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class EaseChatRowApplyPay extends EaseChatRow {
    private TextView contentView;
    private TextView tv_agree_pay, tv_arbitration;
    private LinearLayout ll_button;
    private PopupWindow popupWindow;
    /**
     * Order state read from the hosting ChatActivity in onSetUpView and reused by setClickListener
     * and the button handlers; it stays null until onSetUpView runs.
     */
    private NeedBidInfo needBidInfo;

    public EaseChatRowApplyPay(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages get the layout with the two-button strip; sent messages get the simple
        // notice layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_button_order_style : R.layout.ease_row_simple_order_style, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = ((TextView) findViewById(R.id.tv_chatcontent));
        // The button views and their strip are looked up only for received rows, so every later
        // use of them sits behind the same RECEIVE check.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            tv_agree_pay = (TextView) findViewById(R.id.tv_button_left);
            tv_arbitration = (TextView) findViewById(R.id.tv_button_right);
            ll_button = (LinearLayout) findViewById(R.id.ll_button);
        }
    }


    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        userAvatarView.setVisibility(GONE);
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // The context must be a ChatActivity, or this cast throws ClassCastException.
        needBidInfo = ((ChatActivity) context).getNeedBidInfo();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The requester's name comes from the message's "from_name" extension.
            contentView.setText(message.ext().get("from_name") + "向你申请付款");
            bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_nosolid_1);
            // Active styling needs all three: a non-null order, getSuccess() true, and a work
            // status equal to WORK_STATUS_PRE_DONE; any other state gets the grey branch.
            if (needBidInfo != null && needBidInfo.getSuccess() && needBidInfo.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_DONE)) {
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.credit_back_purple));
                tv_agree_pay.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_zi), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_zi), null, null, null);
            } else {
                // Same grey colours and icons that setdisClickable applies after a successful
                // agreement.
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                tv_agree_pay.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_hui), null, null, null);

            }
        } else {
            bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_gray_solid_1);
            // The sender's notice names the recipient from the "to_name" extension and adds an
            // icon on the left.
            contentView.setText("你已向" + message.ext().get("to_name") + "发起付款申请，等待对方确认");
            contentView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_da), null, null, null);
        }

        handleTextMessage();
    }

    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // Sent rows show delivery state only when the base row supplies both progressBar and
        // statusView.
        if (message.direct() == EMMessage.Direct.SEND && progressBar != null && statusView != null) {
            setMessageSendCallback();

            // CREATE and FAIL show the status indicator, INPROGRESS shows only the spinner, and
            // SUCCESS hides both.
            switch (message.status()) {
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
        } else {
            // A received one-to-one message that has not been acknowledged sends a read receipt; a
            // HyphenateException is only printed, so the row still renders.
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
        // Redraws the whole list through the adapter, not just this row.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onBubbleClick() {
    }

    @Override
    protected void onBubbleLongClick() {
        showPopUp(bubbleLayout);
    }

    private void showPopUp(View view) {
        // The popup is built again on each long press and the field keeps the latest one, so the
        // click handler dismisses the popup it belongs to.
        FrameLayout copylayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_copy_message_layout, null);
        popupWindow = new PopupWindow(copylayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Together with outside-touchable, a background drawable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        copylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the content text as plain text with an empty clip label, shows the
                // "copied" toast and closes the popup.
                ClipData data = ClipData.newPlainText("",
                        contentView.getText());
                manager.setPrimaryClip(data);
                ToastUtils.showShortToast("已复制");
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The negative offset of 100dp lifts the popup from below the bubble to overlap or sit
        // above it.
        popupWindow.showAsDropDown(view, 0, -UiUtils.dip2px(100));
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Handlers are attached under the same condition as the purple styling, so grey
            // buttons have no listeners set here.
            if (needBidInfo != null && needBidInfo.getSuccess() && needBidInfo.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_DONE)) {
                tv_agree_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are blocked while the request runs so the same status change
                        // cannot be sent twice; a failed request unblocks the button.
                        tv_agree_pay.setClickable(false);
                        // Asks the server to move this bid's work status to WORK_STATUS_DONE; the
                        // order fields are sent in a chat message only after the server accepts.
                        NeedAccess.changeBiddedNeedWorkStatus(needBidInfo.getNeedbid_id(), OrderConstant.WORK_STATUS_DONE, new Response<PostResultBean>() {
                            @Override
                            public void onSuccess(PostResultBean bean) {
                                super.onSuccess(bean);
                                //在这里发一条中心消息
                                SendMessageHelper.sendMessage("已确认付款", needBidInfo.getTo_user_id(), needBidInfo.isIs_true_name(),
                                        needBidInfo.isIs_bid_true_name(), needBidInfo.getFrom_user_name(), needBidInfo.getTo_user_name(),
                                        needBidInfo.getFrom_user_pic(), needBidInfo.getTo_user_pic(), needBidInfo.getNeed_id(),
                                        needBidInfo.getOrder_owner_id(), "pay", "", needBidInfo.getNeed_subject());
                                // After success both buttons are greyed and made unclickable, so
                                // neither action can run again from this row.
                                setdisClickable();
                                // Two events go out: one carries the new work status and one is an
                                // empty order-status change.
                                WorkStatusChangeBean dataBean = new WorkStatusChangeBean();
                                dataBean.setWork_status(OrderConstant.WORK_STATUS_DONE);
                                EventBus.getDefault().post(dataBean);
                                OrderStatusChangeBean bean2 = new OrderStatusChangeBean();
                                EventBus.getDefault().post(bean2);
                                ((EaseMessageAdapter) adapter).refreshSelectLast();
                            }

                            @Override
                            public void onFaile(String s) {
                                super.onFaile(s);
                                // Only the agree button is re-enabled, matching the single button
                                // disabled before the request.
                                tv_agree_pay.setClickable(true);
                            }
                        });
                    }
                });
                tv_arbitration.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the order's parties, names, pictures, ids and subject into the
                        // message extension handed to the arbitration screen with the bid id.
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
                        ArbirationActivity.skipTo(context, needBidInfo.getNeedbid_id(), true, eMessageExtBean);
                    }
                });

            }
        }
    }

    /**
     * Greys both buttons and their strip and turns off clicks; it touches received-only views, so
     * only received rows may call it.
     */
    private void setdisClickable() {
        tv_agree_pay.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
        tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.shenqingzhongcai_hui), null, null, null);
        tv_agree_pay.setClickable(false);
        tv_arbitration.setClickable(false);
        ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
    }
}
