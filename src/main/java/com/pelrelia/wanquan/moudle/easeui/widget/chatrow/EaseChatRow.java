package com.pelrelia.wanquan.moudle.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天列表中一行消息的基类。
 * The subclass inflates its layout into this row in onInflateView, which runs from the
 * constructor with message already set. That layout supplies the shared views looked up here:
 * R.id.iv_userhead and R.id.bubble always, R.id.timestamp, R.id.progress_bar and R.id.msg_status
 * where it has them (the others stay null).
 */
public abstract class EaseChatRow extends LinearLayout {

    /**
     * A time stamp is shown above a message sent more than this long after the one before it.
     */
    private static final long TIME_STAMP_GAP = 5 * 60 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    protected EMCallBack messageSendCallback;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        initView();
    }

    private void initView() {
        onInflateView();
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
    }

    /**
     * Shows message at position: the shared views first, then the subclass's, then the click
     * listeners.
     */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            EMMessage prevMessage = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            if (prevMessage == null || message.getMsgTime() - prevMessage.getMsgTime() > TIME_STAMP_GAP) {
                timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                timeStampView.setVisibility(View.GONE);
            }
        }
        // Both sides carry the sender's picture as from_pic.
        userAvatarView.setVisibility(View.VISIBLE);
        ImageUtil.loadImageWithView(context, (String) message.ext().get("from_pic"), userAvatarView);
    }

    /**
     * Redraws the row when sending succeeds, fails or progresses.
     */
    protected void setMessageSendCallback() {
        if (messageSendCallback == null) {
            messageSendCallback = new EMCallBack() {
                @Override
                public void onSuccess() {
                    updateView();
                }

                @Override
                public void onError(int code, String error) {
                    updateView();
                }

                @Override
                public void onProgress(int progress, String status) {
                    updateView();
                }
            };
        }
        message.setMessageStatusCallback(messageSendCallback);
    }

    private void updateView() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    /**
     * 气泡的点击和长按
     */
    protected void setClickListener() {
        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onBubbleLongClick();
                return true;
            }
        });
    }

    /**
     * 填充布局
     */
    protected abstract void onInflateView();

    /**
     * 查找控件
     */
    protected abstract void onFindViewById();

    /**
     * 消息状态改变后刷新
     */
    protected abstract void onUpdateView();

    /**
     * 设置控件内容
     */
    protected abstract void onSetUpView();

    /**
     * 气泡点击
     */
    protected abstract void onBubbleClick();

    /**
     * 气泡长按
     */
    protected abstract void onBubbleLongClick();
}
