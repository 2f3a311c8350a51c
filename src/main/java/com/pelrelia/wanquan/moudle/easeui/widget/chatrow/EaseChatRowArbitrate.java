/*
 * Renders a chat row that reports an arbitration result: the constructor flag chooses the title,
 * and the message's "reason" attribute fills a text line. setClickListener reads the order state
 * from the hosting ChatActivity. It builds the reason text with a coloured span near its end and
 * makes tapping the reason open a chat with a fixed assistant account. Sent rows show delivery
 * state and received one-to-one rows send a read receipt, and a long press copies the reason text
 * to the clipboard.
 */
package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.easeui.utils.EaseSmileUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

public class EaseChatRowArbitrate extends EaseChatRow {
    private TextView tvReason, tvTitle;
    private PopupWindow popupWindow;
    private NeedBidInfo needBidInfo;
    /**
     * Result of the arbitration, fixed at construction; true gives the "completed" title and false
     * the "not completed, order cancelled" title.
     */
    boolean isSussess;

    public EaseChatRowArbitrate(Context context, EMMessage message, int position, BaseAdapter adapter, boolean isSussess) {
        super(context, message, position, adapter);
        this.isSussess = isSussess;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_arbitration_order_style, this);
    }

    @Override
    protected void onFindViewById() {
        tvReason = (TextView) findViewById(R.id.tv_reason);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }


    @Override
    public void onSetUpView() {
        userAvatarView.setVisibility(GONE);
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());

        // The title depends only on the constructor flag, not on the message body.
        if (isSussess) {
            tvTitle.setText("仲裁的需求被确定为完成");
        } else {
            tvTitle.setText("仲裁的需求被确定为未完成，已取消订单。双方无法在此继续交流");
        }

        handleTextMessage();
    }

    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // Sent rows show delivery state only when the base row supplies both progressBar and
        // statusView; CREATE and FAIL show the status indicator and INPROGRESS the spinner.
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
                default:
                    break;
            }
        } else {
            // A received one-to-one message that has not been acknowledged sends a read receipt; a
            // failure is only printed.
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

    /**
     * A new popup is built on each long press; its click copies the reason text, without span
     * styling, under an empty clip label.
     */
    private void showPopUp(View view) {
        FrameLayout copylayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_copy_message_layout, null);
        popupWindow = new PopupWindow(copylayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        copylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("",
                        tvReason.getText());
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
        // Read here rather than in onSetUpView, so the context must be a ChatActivity when
        // listeners are set.
        needBidInfo = ((ChatActivity) context).getNeedBidInfo();
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the helper account whose display name is the fixed assistant
                // title, passing the order's sender name and picture.
                ChatActivity.skipTo(context, "6952b05f313c4328bd440b94b4068e4a", Global.getUserID(), "星河小助手",
                        true, needBidInfo.getFrom_user_name(), "",
                        "", "", true, "2bafec89b5be47909120d4ffb0cc177c", needBidInfo.getFrom_user_pic(),
                        "", "", false);
            }
        });
        String reason;
        try {
            // getStringAttribute throws HyphenateException when the message lacks "reason", which
            // selects the fallback text below.
            reason = "原因为:" + message.getStringAttribute("reason") + ",如果仍有疑问请点击此处联系小助手";
        } catch (HyphenateException e) {
            e.printStackTrace();
            // The fallback drops the reason but keeps the same ending, so the span lookup below
            // still finds its characters.
            reason = "原因为:如果仍有疑问请点击此处联系小助手";
        }
        // The fixed ending is appended after the reason, so lastIndexOf finds 点 and 处 in that
        // ending even when the reason contains them; with reason "超时", the span covers 点击此处 in
        // "原因为:超时,如果仍有疑问请点击此处联系小助手".
        SpannableStringBuilder style = new SpannableStringBuilder(reason);
        // The span runs from the last 点 to the last 处 inclusive, hence the +1 on the exclusive
        // end. In the fallback text it covers exactly 点击此处.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.showShortToast("点击");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.btn_longin_purple));
                ds.setUnderlineText(false);
            }
        }, reason.lastIndexOf("点"), reason.lastIndexOf("处") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span only shows its colour and no underline here.
        tvReason.setText(style);
    }
}
