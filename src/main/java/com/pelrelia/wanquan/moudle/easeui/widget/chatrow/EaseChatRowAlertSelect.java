/*
 * A chat row for choosing the bidder on a need, with a layout picked by message direction.
 * Received rows use a simple layout and show a fixed notice that the other side has not yet chosen
 * them. Sent rows get one select button, which is purple and clickable only when the bid info
 * exists, succeeded and has no work status yet. Clicking calls NeedAccess.setNeedBidder; on
 * success it sends a confirmation message, grays the button, posts a DOING WorkStatusChangeBean
 * plus an OrderStatusChangeBean on EventBus, and refreshes the adapter. A long press copies the
 * shown text.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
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

public class EaseChatRowAlertSelect extends EaseChatRow {
    /**
     * Looked up only for sent messages and stays null on received rows, so each use is reached
     * only on the SEND path.
     */
    private TextView tv_button;
    private TextView contentView;
    private NeedBidInfo needBidInfo;
    private PopupWindow popupWindow;
    /**
     * Same rule as tv_button: null for received rows.
     */
    private LinearLayout ll_button;

    public EaseChatRowAlertSelect(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }


    @Override
    protected void onInflateView() {
        // Sent rows get the one-button layout; received rows get a layout with no button.
        inflater.inflate(message.direct() == EMMessage.Direct.SEND ?
                        R.layout.ease_row_one_button_order_style_1 : R.layout.ease_row_simple_order_style,
                this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        // The button ids exist only in the sent-message layout.
        if (message.direct() == EMMessage.Direct.SEND) {
            tv_button = (TextView) findViewById(R.id.tv_button);
            ll_button = (LinearLayout) findViewById(R.id.ll_button);
        }
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        userAvatarView.setVisibility(View.GONE);
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // The context must be a ChatActivity; the bid info is read from the screen each time the
        // row is set up.
        needBidInfo = (((ChatActivity) context).getNeedBidInfo());
        // Received rows replace the text with a fixed notice and never touch the button fields.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            bubbleLayout.setBackgroundResource(R.drawable.btn_gray_border_nosolid_1);
            contentView.setText("对方还没有选定你为接单人，待对方选定后再告知答案，更有保障哦！");
            // Clears any icons the layout put around the text.
            contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (needBidInfo != null && TextUtils.isEmpty(needBidInfo.getNeedbid_workstatus()) && needBidInfo.getSuccess()) {
            ll_button.setBackgroundColor(context.getResources().getColor(R.color.credit_back_purple));
            tv_button.setTextColor(context.getResources().getColor(R.color.btn_longin_purple));
            tv_button.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.xuandingta_zi), null, null, null);
        } else {
            ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
            tv_button.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
            tv_button.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.xuandingta_hui), null, null, null);
        }
        handleTextMessage();
    }


    /**
     * Same status-to-visibility mapping and read-receipt logic as the payment row: CREATE and FAIL
     * show the status icon, INPROGRESS shows the spinner, and incoming one-to-one messages are
     * acked if needed.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND && progressBar != null && statusView != null) {
            setMessageSendCallback();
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
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the adapter.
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
        // Inflated without a parent; the popup size comes from the WRAP_CONTENT values passed
        // below.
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
                // Copies the text currently shown, which for received rows is the fixed notice.
                cmb.setPrimaryClip(ClipData.newPlainText("", contentView.getText()));
                ToastUtils.showShortToast("已复制");
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Shown 100 dp above the drop-down position under the bubble.
        popupWindow.showAsDropDown(view, 0, -UiUtils.dip2px(100));
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Only sent rows have a button to wire.
        if (message.direct() == EMMessage.Direct.SEND) {
            if (needBidInfo != null) {
                // Mirrors the active-style test in onSetUpView, so a gray button gets no listener.
                if (TextUtils.isEmpty(needBidInfo.getNeedbid_workstatus()) && needBidInfo.getSuccess()) {
                    tv_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tells the server this bid is the chosen one.
                            NeedAccess.setNeedBidder(needBidInfo.getNeedbid_id(), new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse response) {
                                    super.onSuccess(response);
                                    // The confirmation message carries an empty action string,
                                    // unlike the "pay" and "apply_cancle" actions of the payment
                                    // row.
                                    SendMessageHelper.sendMessage("我已选定你为接单人，谢谢你帮助我的需求", needBidInfo.getTo_user_id(), needBidInfo.isIs_true_name(),needBidInfo.isIs_bid_true_name(),needBidInfo.getFrom_user_name(), needBidInfo.getTo_user_name(),
                                            needBidInfo.getFrom_user_pic(), needBidInfo.getTo_user_pic(), needBidInfo.getNeed_id(), needBidInfo.getOrder_owner_id(), "","",needBidInfo.getNeed_subject());
                                    setdisClickable();
                                    WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                                    // DOING is the status under which the payment row enables its
                                    // buttons.
                                    workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_DOING);
                                    EventBus.getDefault().post(workStatusChangeBean);
                                    OrderStatusChangeBean orderStatusChangeBean = new OrderStatusChangeBean();
                                    // Posted with no fields set; subscribers react to the event
                                    // type alone.
                                    EventBus.getDefault().post(orderStatusChangeBean);
                                    ((EaseMessageAdapter) adapter).refreshSelectLast();
                                }

                                @Override
                                public void onFaile(String error) {
                                    super.onFaile(error);
                                }
                            });
                        }
                    });
                }
            }

        }
    }

    private void setdisClickable() {
        // Removing the listener makes later taps do nothing; the rest restyles the button to the
        // gray look used in onSetUpView.
        tv_button.setOnClickListener(null);
        ll_button.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
        tv_button.setTextColor(context.getResources().getColor(R.color.umeng_socialize_text_time));
        tv_button.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.xuandingta_hui), null, null, null);
    }
}
