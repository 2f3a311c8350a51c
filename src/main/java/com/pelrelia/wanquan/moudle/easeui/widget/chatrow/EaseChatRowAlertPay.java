/*
 * A chat row that shows a fixed prompt asking the order owner to confirm payment, with a
 * confirm-payment button and a request-cancellation button. onSetUpView takes the NeedBidInfo from
 * the hosting ChatActivity. It styles both buttons purple only when the bid succeeded and its work
 * status is DOING, and gray otherwise. setClickListener checks the same condition, so listeners
 * exist only on active-looking buttons; it reads the needBidInfo field, which only onSetUpView
 * assigns. Each click sends a work-status change through NeedAccess; on success it sends a chat
 * message, posts a WorkStatusChangeBean on EventBus and refreshes the adapter. A long press on the
 * bubble opens a popup that copies the prompt text.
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
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.easeui.adapter.EaseMessageAdapter;
import com.pelrelia.wanquan.moudle.easeui.utils.EaseSmileUtils;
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

public class EaseChatRowAlertPay extends EaseChatRow {
    private TextView tv_agree_pay;
    private TextView tv_arbitration;
    private LinearLayout ll_button;
    private TextView contentView;
    /**
     * Assigned only in onSetUpView; while it is null, setClickListener attaches no button
     * listeners.
     */
    private NeedBidInfo needBidInfo;
    /**
     * Replaced on every long press; kept as a field so the copy listener can dismiss the popup it
     * belongs to.
     */
    private PopupWindow popupWindow;

    public EaseChatRowAlertPay(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }


    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_button_order_style, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        tv_agree_pay = (TextView) findViewById(R.id.tv_button_left);
        tv_arbitration = (TextView) findViewById(R.id.tv_button_right);
        ll_button = (LinearLayout) findViewById(R.id.ll_button);

    }

    @Override
    public void onSetUpView() {
        // The body must be an EMTextMessageBody, otherwise this cast throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        userAvatarView.setVisibility(View.GONE);
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // The row's context must be a ChatActivity for this cast to succeed; the bid info comes
        // from the screen, not from the message.
        needBidInfo = (((ChatActivity) context).getNeedBidInfo());
        final String needbid_workstatus = needBidInfo != null ? needBidInfo.getNeedbid_workstatus() : null;
        // The displayed text is this fixed prompt, whatever the message body says.
        contentView.setText("双方已超过24小时没有对话，如果已与接单人完成答案沟通，请及时确认付款哦。");
        tv_arbitration.setText("申请取消订单");
        bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_nosolid_1);
        // With no bid info neither branch runs, so the buttons keep the colors and icons from the
        // layout file.
        if (needBidInfo != null) {
            // Both tests must hold for the active style, e.g. success true with status DONE falls
            // to the gray branch.
            if (needBidInfo.getSuccess() && needbid_workstatus.equals(OrderConstant.WORK_STATUS_DOING)) {
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.credit_back_purple));
                tv_agree_pay.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
                tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_zi), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.quxiaojiaoyi_zi), null, null, null);
            } else {
                ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                tv_agree_pay.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
                tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
                tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.quxiaojiaoyi_hui), null, null, null);
            }
        }
        handleTextMessage();
    }


    /**
     * For outgoing messages that have progress and status views, registers the send callback and
     * maps the send status to view visibility; for other messages, sends a read receipt if needed.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND && progressBar != null && statusView != null) {
            setMessageSendCallback();
            // CREATE and FAIL show the status icon, INPROGRESS shows only the spinner, and SUCCESS
            // hides both.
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
            }

        } else if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                // Read receipts go out only for one-to-one chats not yet acked; a
                // HyphenateException is only printed, so the row still renders.
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the adapter instead of updating just this row.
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
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to PopupWindow below.
        FrameLayout copyMessage = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_copy_message_layout, null);
        popupWindow = new PopupWindow(copyMessage, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        copyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the prompt text shown in contentView, not the raw message body; the clip
                // label is empty.
                cmb.setPrimaryClip(ClipData.newPlainText("", contentView.getText()));
                ToastUtils.showShortToast("已复制");
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Anchored to the bubble and moved 100 dp up from its normal drop-down position below it.
        popupWindow.showAsDropDown(view, 0, -UiUtils.dip2px(100));
    }

    @Override
    protected void setClickListener() {
        // The base listeners are set first; this row only adds button handlers on top.
        super.setClickListener();
        if (needBidInfo != null) {
            // Same condition as the purple styling in onSetUpView, so gray buttons never receive
            // listeners.
            if (needBidInfo.getSuccess() && needBidInfo.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_DOING)) {
                tv_agree_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blocks a second tap while the request is in flight; only the failure
                        // callback turns it back on.
                        tv_agree_pay.setClickable(false);
                        // Asks the server to move this bid's work status to DONE.
                        NeedAccess.changeBiddedNeedWorkStatus(needBidInfo.getNeedbid_id(), OrderConstant.WORK_STATUS_DONE, new Response<PostResultBean>() {
                            @Override
                            public void onSuccess(PostResultBean postResultBean) {
                                super.onSuccess(postResultBean);
                                // Notifies the other party with a "pay" action message built from
                                // the cached bid info.
                                SendMessageHelper.sendMessage("已确认付款", needBidInfo.getTo_user_id(), needBidInfo.isIs_true_name(),needBidInfo.isIs_bid_true_name(),needBidInfo.getFrom_user_name(), needBidInfo.getTo_user_name(),
                                        needBidInfo.getFrom_user_pic(), needBidInfo.getTo_user_pic(), needBidInfo.getNeed_id(), needBidInfo.getOrder_owner_id(), "pay","",needBidInfo.getNeed_subject());
                                // Grays both buttons and turns off their clicks, so the row cannot
                                // trigger the request again.
                                setdisClickable();
                                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_DONE);
                                // Subscribers learn the new DONE status through EventBus.
                                EventBus.getDefault().post(workStatusChangeBean);
                                ((EaseMessageAdapter) adapter).refreshSelectLast();
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                                // Lets the user retry after a failed request.
                                tv_agree_pay.setClickable(true);
                            }
                        });


                    }
                });
                tv_arbitration.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks the server to move the work status to PRE_NOT_DONE; this path does
                        // not change either button's clickability or style itself.
                        NeedAccess.changeBiddedNeedWorkStatus(needBidInfo.getNeedbid_id(), OrderConstant.WORK_STATUS_PRE_NOT_DONE, new Response<PostResultBean>() {
                            @Override
                            public void onSuccess(PostResultBean postResultBean) {
                                super.onSuccess(postResultBean);
                               // Sends an "apply_cancle" action message with the same bid fields
                               // as the pay path.
                               SendMessageHelper.sendMessage("已申请取消交易", needBidInfo.getTo_user_id(), needBidInfo.isIs_true_name(),needBidInfo.isIs_bid_true_name(), needBidInfo.getFrom_user_name(), needBidInfo.getTo_user_name(),
                                        needBidInfo.getFrom_user_pic(), needBidInfo.getTo_user_pic(), needBidInfo.getNeed_id(), needBidInfo.getOrder_owner_id(), "apply_cancle","",needBidInfo.getNeed_subject());
                                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_PRE_NOT_DONE);
                                EventBus.getDefault().post(workStatusChangeBean);
                                ((EaseMessageAdapter) adapter).refreshSelectLast();
                            }

                            @Override
                            public void onFaile(String error) {
                                // Failure handling is left entirely to the base Response.
                                super.onFaile(error);
                            }
                        });

                    }
                });
            }
        }


    }

    /**
     * Applies the same gray style as the inactive branch of onSetUpView and also turns off clicks
     * on both buttons.
     */
    private void setdisClickable() {
        tv_agree_pay.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_arbitration.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_agree_pay.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tongyi_hui), null, null, null);
        tv_arbitration.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.quxiaojiaoyi_hui), null, null, null);
        tv_agree_pay.setClickable(false);
        tv_arbitration.setClickable(false);
        ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
    }

}
