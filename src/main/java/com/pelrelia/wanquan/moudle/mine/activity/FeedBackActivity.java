/*
 * Lets the user rate a completed need and send that rating. The user taps one of three options,
 * each of which sets a fixed score string and shows only its own tick icon. The publish button
 * sends the content text, the need ID from the launching intent and the chosen score to
 * NeedAccess.getFeedBack. On success it broadcasts two EventBus events and closes the screen. On
 * failure it shows the server message and stays open.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.NeedFeedBackStatusChange;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布需求反馈
 */

public class FeedBackActivity extends BaseActivity implements View.OnClickListener{
    private EditText title, content;
    private Button publish;
    private ImageView back;
    private View mOnlyContentView, mAssginContentView, mAllContentView;
    private View mAllFriendsIcon, mOnlyFriendIcon, mAssignFriendsIcon;
    /**
     * Rating sent with the feedback. It is always one of "90", "75" or "55", as set in onCreate
     * and onClick.
     */
    private String score;
    /**
     * Intent extra key under which both actionStart overloads store the need ID that initData
     * reads back.
     */
    public static final String NBID="NBID";
    private String mNBid;

    /**
     * Chooses which feedback flag the success event sets. It is read from the "isNeedOwner" extra.
     */
    private boolean isNeedOwner;
    /**
     * Launches without the owner flag, so initData falls back to false and a success marks bidder
     * feedback.
     */
    public static void actionStart(Activity context, String nbId) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra(NBID, nbId);
        context.startActivity(intent);
    }

    public static void actionStart(Activity context, String nbId,boolean isNeedOwner) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra(NBID, nbId);
        intent.putExtra("isNeedOwner",isNeedOwner);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Sets a white status bar. On API 21–22, other than the two device checks, the third
        // argument gives an alpha of 100. Everywhere else the bar is fully white with alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        title = (EditText) findViewById(R.id.et_title);
        content = (EditText)findViewById(R.id.et_content);
        publish = (Button) findViewById(R.id.bt_publish);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        publish.setOnClickListener(this);

        mAllContentView = findViewById(R.id.all_friends_content_view);
        mAllFriendsIcon = findViewById(R.id.all);

        mOnlyContentView = findViewById(R.id.only_friends_content_view);
        mOnlyFriendIcon = findViewById(R.id.only_friends);

        mAssginContentView = findViewById(R.id.assgin_friends_content_view);
        mAssignFriendsIcon = findViewById(R.id.assign_friends);

        mAllContentView.setOnClickListener(this);
        mOnlyContentView.setOnClickListener(this);
        mAssginContentView.setOnClickListener(this);

        // Starts on the first option to match its icon being made visible below. Without this,
        // publishing before any tap would send whatever default the field held.
        score = "90";
        //默认选中公开
        mAllFriendsIcon.setVisibility(View.VISIBLE);

        // Reads the intent extras only after the views are wired. Nothing above depends on mNBid
        // or isNeedOwner.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mNBid=intent.getStringExtra(NBID);
        isNeedOwner =intent.getBooleanExtra("isNeedOwner",false);
    }

    private void sendData() {
        // Only the content box's text goes into the request, together with mNBid and the current
        // score.
        String txt = content.getText().toString();

        NeedAccess.getFeedBack(mNBid, score,txt, new Response<PostResultBean>() {
            @Override
            public void onSuccess(PostResultBean response) {
                super.onSuccess(response);
                ToastUtils.showShortToast(FeedBackActivity.this,"评价成功");
                // Posts a generic order-change event first, then the feedback-status event, before
                // finishing.
                EventBus.getDefault().post(new OrderChangeBean());
                NeedFeedBackStatusChange statusChange = new NeedFeedBackStatusChange();
                // Exactly one flag is set. The owner flag is set when launched with isNeedOwner
                // true; otherwise the bidder flag is set.
                if (isNeedOwner){
                    statusChange.setIs_owner_feedback(true);
                }else {
                    statusChange.setIs_bidder_feedback(true);
                }
                EventBus.getDefault().post(statusChange);
                // Closes only on success. The failure branch leaves the screen open so the user
                // can retry.
                FeedBackActivity.this.finish();
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                ToastUtils.showShortToast(FeedBackActivity.this,message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_publish:
                sendData();
                break;

            // Each option maps to a fixed score. For example, tapping the only_friends row sets
            // "75" and updateSelectIconState shows only mOnlyFriendIcon.
            case R.id.all_friends_content_view:
                score = "90";
                updateSelectIconState(view);
                break;
            case R.id.only_friends_content_view:
                score="75";
                updateSelectIconState(view);
                break;
            case R.id.assgin_friends_content_view:
                score="55";
                updateSelectIconState(view);
                break;
        }
    }

    /**
     * Compares the tapped view by reference with each of the three row views. The matching row's
     * icon becomes VISIBLE and the other two become GONE, so at most one tick shows.
     */
    private void updateSelectIconState(View view) {
        if (view == mAllContentView)
            mAllFriendsIcon.setVisibility(View.VISIBLE);
        else
            mAllFriendsIcon.setVisibility(View.GONE);

        if (view == mOnlyContentView)
            mOnlyFriendIcon.setVisibility(View.VISIBLE);
        else
            mOnlyFriendIcon.setVisibility(View.GONE);

        if (view == mAssginContentView)
            mAssignFriendsIcon.setVisibility(View.VISIBLE);
        else
            mAssignFriendsIcon.setVisibility(View.GONE);
    }
}
