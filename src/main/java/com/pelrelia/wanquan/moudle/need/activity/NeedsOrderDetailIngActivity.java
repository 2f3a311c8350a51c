/*
 * Shows the detail screen for one need (order) identified by the `nid` extra. It loads the need's
 * details and its bid list through `NeedsAccess` into a list header and an
 * `OrderDetailingAdapter`. `responseResult` holds the last loaded `OrderDetail`; `setView`, the
 * reply button and the share popup all read it. Event-bus messages trigger a full reload
 * (`OrderChangeBean`) or only a refresh of the unread-chat dot (`RemindBean`). The title bar shows
 * a delete action or a share action, depending on status, type and entry source.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsOrderIngDetailBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.message.RemindBean;
import com.pelrelia.wanquan.moudle.group.activity.ExpandConversationListActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.TransmitNeedActivity;
import com.pelrelia.wanquan.moudle.mine.adapter.OrderDetailingAdapter;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.swipeListLayout.SwipeListLayout;
import com.pelrelia.wanquan.widget.ui.OrderDetailBaseInfoLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen behaves differently for received and sent needs: `type` picks the title arrow text,
 * whether the reply button shows and whether bids are listed.
 */
public class NeedsOrderDetailIngActivity extends BaseActivity {
    private ActivityNeedsOrderIngDetailBinding binding;
    private PopupWindow popupWindow;
    private TitleDisplay mDisplay;
    /**
     * Null until the first successful `getNeedsInfo` response; the reply click checks it, and the
     * share popup handlers use it directly.
     */
    private OrderDetail responseResult;
    private String nid;
    private String orderStauts;
    /**
     * Either `TYPE_RECEIVE` or `TYPE_SEND` from the launching intent, or 0 if the extra is absent,
     * which every branch here treats like `TYPE_SEND`.
     */
    private int type;
    /**
     * Swipe rows tracked so they can be closed together when the list starts scrolling.
     */
    private Set<SwipeListLayout> sets = new HashSet<>();
    private OrderDetailingAdapter orderDetailingAdapter;
    public static final int TYPE_RECEIVE =  1;
    public static final int TYPE_SEND = 2;
    public static final int FROM_NEED = 3;//从需求界面进入

    /**
     * Read from the optional `from` extra with a default of 4; `skipTo` never sets it, so screens
     * opened through `skipTo` never equal `FROM_NEED`.
     */
    private int from;

    /**
     * Fades the loading overlay out once the first details response arrives.
     */
    private AlphaAnimation disappearAnimator;

    /**
     * Packs the need id, the receive/send type, the real-name flag and the order status into the
     * intent extras that `onCreate` reads back by these same keys.
     */
    public static void skipTo(Context context, String nid, int type, boolean isTrueName, String status) {
        Intent intent = new Intent(context, NeedsOrderDetailIngActivity.class);
        intent.putExtra("nid", nid);
        intent.putExtra("type", type);
        intent.putExtra("isBidTureName", isTrueName);
        intent.putExtra("orderStatus", status);
        context.startActivity(intent);
    }

    /**
     * Any order change posted on the event bus reloads both the details and the bid list on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangeBean orderChangeBean) {
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        nid = intent.getStringExtra("nid");
        type = intent.getIntExtra("type", 0);
        from = intent.getIntExtra("from",4);
        orderStauts = intent.getStringExtra("orderStatus");
        binding = (ActivityNeedsOrderIngDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_needs_order_ing_detail);

        // Status bar tint alpha is 100 only on API 21 or 22 on devices that are neither Meizu nor
        // Xiaomi; for example API 22 on another device gets 100, while API 23 or a Xiaomi device
        // gets 0.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("需求详情");
        if (type == TYPE_RECEIVE) {
            mDisplay.setArrowText("我接的需求");
        } else {
            mDisplay.setArrowText("我发的需求");
        }
        // The base-info layout is added as a list header before the adapter is set, so it scrolls
        // with the bid rows and receives data separately in `getData`.
        orderDetailBaseInfo = (OrderDetailBaseInfoLayout) LayoutInflater.from(this).inflate(R.layout.include_order_detail_base_info, null);
        binding.listView.addHeaderView(orderDetailBaseInfo);
        // The adapter starts with no data; the two requests in `getData` fill it later.
        orderDetailingAdapter = new OrderDetailingAdapter(null, mContext);
        binding.listView.setAdapter(orderDetailingAdapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once the user begins dragging the list, every tracked open swipe row is closed
                // with animation and dropped from the set.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    if (sets.size() > 0) {
                        for (SwipeListLayout s : sets) {
                            s.setStatus(SwipeListLayout.Status.Close, true);
                            sets.remove(s);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // `getData` runs before the reply button's visibility is set, but its callbacks are
        // asynchronous, so the BBS check in the success handler still overrides the visibility
        // chosen below.
        getData();
        setClick(binding.titleBar.titleDelete, binding.titleBar.share, binding.titleBar.titleArrowText);

        if (type == TYPE_RECEIVE) {
            binding.flReply.setVisibility(View.GONE);
        } else {
            binding.flReply.setVisibility(View.VISIBLE);
        }

        binding.flReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until details have loaded, because the conversation list needs the
                // id, name, real-name flag and picture from `responseResult`.
                if (responseResult == null) {
                    return;
                }
                ExpandConversationListActivity.skipTo(NeedsOrderDetailIngActivity.this, responseResult.getId(), responseResult.getUser_name(), responseResult.isTruename(),true,responseResult.getUser_pic());
              // Clears the stored unread-chat marker for this need, so `initPoint` hides the dot
              // when this screen resumes.
              MessageCenter.getInstance().removeOrderUnreceiveChatMessage(responseResult.getId());
            }
        });

        ImageUtil.loadImageWithRes(binding.loadingItem.gif,this);

        // Fully visible to transparent over 700 ms after a 1000 ms delay, so the overlay
        // disappears about 1.7 s after the first response; the listener then sets it to `GONE` so
        // later reloads skip the fade.
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.loadingItem.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks unread chat messages on every return to the screen, for example after leaving
        // the conversation list opened by the reply button.
        initPoint();
        orderDetailingAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemindBean remindBean) {
        initPoint();
        orderDetailingAdapter.notifyDataSetChanged();
    }

    /**
     * The reminder dot mirrors `MessageCenter`'s unread state for this `nid`; it runs from
     * `onResume` and from each `RemindBean` event.
     */
    private void initPoint(){
        if (MessageCenter.getInstance().isHaveOrderUnreceiveChatMessage(nid)){
            binding.remindMessage.setVisibility(View.VISIBLE);
        }else {
            binding.remindMessage.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the same key, need id and current coordinates to two independent requests, whose
     * callbacks may complete in either order.
     */
    private void getData() {

        HashMap<String,String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        NeedAccess.getNeedsInfo(map, new Response<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail response) {
                super.onSuccess(response);
                // Stored before the views are filled so the reply and share handlers can read the
                // same object.
                responseResult = response;


                orderDetailingAdapter.setData(response);
                orderDetailingAdapter.notifyDataSetChanged();
                orderDetailBaseInfo.setData(response, binding.titleBar.titleShare);
                setView(response);

                // A category starting with `BBS` hides the reply button even for sent needs; no
                // later code here makes it visible again.
                if (response.getCategory().startsWith("BBS")) {//是BBS，隐藏底部回复笔
                    binding.flReply.setVisibility(View.GONE);
                }

                // Runs on success and on failure, so the loading overlay never stays on screen
                // after the first reply.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
            }
        });

        NeedAccess.getNeedbidder(map, new Response<OrderDetailIng>() {
            @Override
            public void onSuccess(OrderDetailIng response) {
                super.onSuccess(response);
                // Responses not marked as successful leave the current list untouched.
                if (response.isSuccess()) {
                    // Received needs always show an empty bid list; sent needs replace it with the
                    // returned bids.
                    if (type == TYPE_RECEIVE) {
                        orderDetailingAdapter.clearAll();
                    } else {
                        orderDetailingAdapter.clearAll();
                        orderDetailingAdapter.addAll(response.getBids());
                    }
                }
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
    }

    OrderDetailBaseInfoLayout orderDetailBaseInfo;

    /**
     * Both actions are reset to hidden first, then exactly one is enabled. For example, a bidding
     * need with `type` 2 and `from` 4 shows delete; the same need with `from` 3, or any
     * non-bidding need, shows share.
     */
    private void setView(OrderDetail response) {
        mDisplay.setShowDelet(false);
        mDisplay.setShowShare(false);
        if (response.getStatus().equals(OrderConstant.STATUS_BIDDING)) {
            if (from != FROM_NEED && type == TYPE_SEND) {//从需求过来的不显示，不能删除需求
                mDisplay.setShowDelet(true);
            } else {
                mDisplay.setShowShare(true);
            }
        } else {
            mDisplay.setShowShare(true);
        }
        // Pushing the display object to the binding is what makes the chosen title actions
        // visible.
        binding.titleBar.setDisplay(mDisplay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                GroupDetailNewActivity.gid = "";
                showPopUp(binding.titleBar.share);
                break;
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_delete:
                // Deletes only after the user confirms in the dialog; the screen closes only when
                // the server response reports `success`, and a failed request shows the error text
                // as a toast.
                CommonAlertDialog.creat(this, "删除需求", "取消", "删除", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        NeedAccess.deleteNeed(nid, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                if (response.success) {
                                    ToastUtils.showShortToast("需求已删除");
                                    finish();
                                } else {
                                    ToastUtils.showShortToast("未删除成功，请重试");
                                }
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                                ToastUtils.showShortToast(error);
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on each tap, with two share targets anchored below the title bar's share
     * button.
     */
    private void showPopUp(View v) {
        LinearLayout popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_share_popuo_window, null);
        TextView tv_to_other = (TextView)   popupLayout.findViewById(R.id.tv_to_other);
        TextView tv_to_group = (TextView)  popupLayout.findViewById(R.id.tv_to_group);
        LinearLayout ll = (LinearLayout) popupLayout.findViewById(R.id.ll);
        // Focusable, outside-touchable and given a background drawable, so a touch outside or the
        // back key dismisses it; dismissal then restores full window opacity.
        popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dims the whole window to half opacity while the popup is open; any dismissal restores it.
        backgroundAlpha(0.5f);

        tv_to_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BBS needs get a fixed prefix; other needs get the amount, converted with
                // `String.valueOf`, in brackets before the content. The link is `SHARE_URL`
                // followed by this need's `nid`.
                String content = responseResult.getCategory().startsWith("BBS")?"读BBS领红包  "+ responseResult.getContent() :"【需求金额： ¥" + String.valueOf(responseResult.getMoney())+"】"+ responseResult.getContent();
                Share.showShare(responseResult.getSubject(),content,  NeedsOrderDetailUIActivity.SHARE_URL + nid, "", 0);
                popupWindow.dismiss();
                // Dismissing already restores opacity through the listener, so the explicit call
                // after it leaves the window at full opacity either way.
                popupWindow=null;
                backgroundAlpha(1.0f);
            }
        });
        tv_to_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the group-transmit screen using the loaded need's id rather than the
                // `nid` extra.
                Intent intent = new Intent(NeedsOrderDetailIngActivity.this, TransmitNeedActivity.class);
                intent.putExtra("nid", responseResult.getId());
                startActivity(intent);
                popupWindow.dismiss();
                popupWindow=null;
                backgroundAlpha(1.0f);
            }
        });

        // 设置好参数之后再show
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        int[] location = new int[2];
        // 得到 anchor 的坐标
        v.getLocationOnScreen(location);
        // The popup opens directly below the anchor view, aligned to its left edge.
        popupWindow.showAsDropDown(v);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5f while the popup is open, 1f to restore
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
