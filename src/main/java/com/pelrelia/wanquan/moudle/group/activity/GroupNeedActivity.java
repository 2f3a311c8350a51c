/*
 * Shows one need posted in a group with its comment thread, and lets the user comment, share the
 * need and, as group owner, pin or delete it. The need's details come from NeedAccess and go both
 * into the adapter and into orderDetail, which the share action reads. Comments come from
 * MessageAccess in pages of PAGE, each ending with a marker bean that carries whether more pages
 * exist. Pull-to-refresh, posting a comment and the GroupNeedCommentUpdate event reload the first
 * page, while the list's loadMore callback appends the next one. Pin and delete requests go out
 * from the pop-up menus and post GetGroupBean on success, with the static gnid keying every
 * group-need request and nid keying the need itself.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupNeedBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.message.GroupNeedCommentUpdate;
import com.pelrelia.wanquan.message.TransimitToGroupBean;
import com.pelrelia.wanquan.moudle.group.adapter.GroupNeedAdapter;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.SoftKeyBoardListener;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FlipListener so the list can call loadMore when paging; the activity hands itself to
 * binding.rv.setListener only between page requests.
 */
public class GroupNeedActivity extends BaseActivity implements FlipListener {
    /**
     * Set only by a successful need-details request and null until then, which the share case in
     * onClick checks before building share text.
     */
    private OrderDetail orderDetail;
    /**
     * Static, so every instance of this activity shares it; opening another instance overwrites
     * the value, so each instance sets it again from its intent when it resumes.
     */
    public static String gnid;
    /**
     * Need id from the intent, used for the need-details request, the share link and
     * TransmitNeedActivity; gnid instead keys the comment, pin and delete requests.
     */
    private String nid;
    /**
     * Shared by showPopupWindow, showPop and showPopUp; each replaces it with a new window, and
     * several click handlers set it to null after dismissing.
     */
    private PopupWindow popupWindow;
    private ActivityGroupNeedBinding binding;
    private GroupNeedAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Offset sent as the start parameter of the comment request, recomputed on every getPostData
     * call.
     */
    private String start_id;
    /**
     * Page size kept as a string because it goes straight into the request map; getPostData also
     * parses it to compare against the number of posts returned.
     */
    private static String PAGE = "20";
    private TitleDisplay mDisplay;
    /**
     * Starts from the intent extra, default false, and flips only when a pin request succeeds, so
     * menu labels and the next settop value follow the last confirmed state.
     */
    private boolean isTop; //是否置顶

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_need);
        // Uses status-bar alpha 100 only on API 21 and 22 when neither DeviceUtils vendor check
        // matches; every other case gets the white bar with alpha 0.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi())
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        else
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowShare(true);
        mDisplay.setArrowText("返回");
        mDisplay.setTitle("需求");
        // Read once at creation, so the owner-only menu button reflects
        // GroupDetailNewActivity.isOwner as it stood when this screen opened.
        if (GroupDetailNewActivity.isOwner) {
            mDisplay.setShowMoreGroup(true);
        }
        binding.titleBar.setDisplay(mDisplay);
        gnid = getIntent().getStringExtra("gnid");
        nid = getIntent().getStringExtra("nid");
        isTop = getIntent().getBooleanExtra("isTop", false);
        // The adapter gets the title view as well; the need details and the comment list are
        // pushed into it later by getNeedData and getPostData.
        adapter = new GroupNeedAdapter(this, binding.titleBar.titleTitle);
        manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnScrollListener(listener);
        setClick(binding.titleBar.titleArrowText, binding.titleBar.share, binding.titleBar.titleMoreGroup);
        // Builds the input hint: index 0, the letter a, is drawn as an icon, and the 13 dp size
        // span covers indexes 1 to 4, the space and the two-character label, since the string has
        // length 4.
        SpannableString ss = new SpannableString("a " + "评论");
        ss.setSpan(new ImageSpan(this, R.mipmap.wodeyoushi), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(13)), 1, ("a " + "评论").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.includeEtComment.et.setHint(ss);
        // Reloads both the need and the first comment page; every callback of both loaders turns
        // the spinner off, so it stops as soon as either request finishes, success or failure.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNeedData();
                getPostData(true);
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        initComment();
        // The need and the first comment page are requested independently, so their callbacks can
        // arrive in either order.
        getNeedData();
        getPostData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gnid = getIntent().getStringExtra("gnid");
    }


    /**
     * Delivered on the main thread; any comment change reported elsewhere reloads from the first
     * page, dropping pages already appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupNeedCommentUpdate update) {
        getPostData(true);
    }

    /**
     * Forwarding to a group opens TransmitNeedActivity with the need id, the same path as the
     * group row in showPopUp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TransimitToGroupBean groupBean) {
        Intent intent = new Intent(this, TransmitNeedActivity.class);
        intent.putExtra("nid", nid);
        startActivity(intent);
    }

    /**
     * Requests the need by nid together with the current coordinates from Global; on success the
     * detail goes to the adapter and is kept for sharing, and either outcome stops the refresh
     * spinner.
     */
    private void getNeedData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        NeedAccess.getNeedsInfo(map, new Response<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail orderDetail) {
                super.onSuccess(orderDetail);
                adapter.setOrderDetail(orderDetail);
                binding.swipeRefreshLayout.setRefreshing(false);
                GroupNeedActivity.this.orderDetail = orderDetail;

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * flush true loads from offset 0 and replaces the adapter's list; false requests the page
     * after the posts already shown and appends it.
     */
    private void getPostData(final boolean flush) {
        // Detaches the load-more listener while the request is running, so a second scroll to the
        // bottom cannot start an overlapping request. It is attached again when the request
        // returns.
        binding.rv.setListener(null);
        // Worked example: after each successful load the list ends with one marker bean, so a
        // first page of 20 posts leaves 21 entries and the next request sends start = 21 - 1 = 20,
        // the number of real posts.
        start_id = "0";
        if (!flush && adapter.getCommentsBeanList() != null && adapter.getCommentsBeanList().getPosts().size() > 0)
            start_id = adapter.getCommentsBeanList().getPosts().size() - 1 + "";
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gnid", gnid);
        map.put("start", start_id);
        map.put("limit", PAGE);
        MessageAccess.groupNeedPostList(map, new Response<GroupThemeCommentListBean>() {
            @Override
            public void onSuccess(GroupThemeCommentListBean groupThemeCommentListBean) {
                super.onSuccess(groupThemeCommentListBean);
                binding.rv.setListener(GroupNeedActivity.this);
                // This empty bean is not a post; it is appended as the last list item and carries
                // the hasMore flag for the end of the list.
                GroupThemeCommentBean bean = new GroupThemeCommentBean();
                // Fewer posts than the page size, or none, means no more pages: 13 returned
                // against 20 sets hasMore false and disables load-more, while exactly 20 keeps it
                // on even if the next page is empty.
                if (groupThemeCommentListBean.getPosts() == null || groupThemeCommentListBean.getPosts().size() < Integer.valueOf(PAGE)) {

                    bean.setHasMore(false);
                    binding.rv.setLoadEnable(false);

                } else {
                    bean.setHasMore(true);
                    binding.rv.setLoadEnable(true);

                }
                // A null post list is replaced so the marker can still be added, leaving a
                // one-item list with hasMore false.
                if (groupThemeCommentListBean.getPosts() == null) {
                    groupThemeCommentListBean.setPosts(new ArrayList<GroupThemeCommentBean>());
                }
                groupThemeCommentListBean.getPosts().add(bean);

                // A refresh swaps in the new list wholesale, marker included.
                if (flush)
                    adapter.setCommentsBeanList(groupThemeCommentListBean);
                else {
                    // Removes the previous page's marker before appending, so the combined list
                    // keeps a single marker, at the end.
                    adapter.getCommentsBeanList().getPosts().remove(adapter.getCommentsBeanList().getPosts().size() - 1);
                    adapter.getCommentsBeanList().getPosts().addAll(groupThemeCommentListBean.getPosts());
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // Re-enables load-more on failure so a later scroll retries; start_id is
                // recomputed from the unchanged list, so the same page is asked for again.
                binding.rv.setListener(GroupNeedActivity.this);
                binding.rv.setLoadEnable(true);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Receives clicks on the back text, share and owner-menu views registered through setClick in
     * onCreate.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.share:
                // need details not loaded yet
                if (orderDetail == null) {
                    break;
                }
                String content;
                // The category prefix picks the share text: a BBS need gets the red-packet
                // wording, any other shows its amount in yuan before the content.
                if (orderDetail.getCategory().startsWith("BBS")) {
                    content = "读BBS领红包  " + orderDetail.getContent();
                } else {
                    content = "【需求金额： ¥" + String.valueOf(orderDetail.getMoney()) + "】" + orderDetail.getContent();
                }
                // The link is NeedsOrderDetailUIActivity.SHARE_URL with the need id appended.
                Share.showShare(orderDetail.getSubject(), content, NeedsOrderDetailUIActivity.SHARE_URL + nid, "", 1);
                break;
            case R.id.title_more_group:
                showPopupWindow();
                break;
        }
    }

    /**
     * Owner menu shown at the bottom of the screen: the window dims to half alpha and the dismiss
     * listener restores it, item1 toggles pinning, item3 deletes and item2 is hidden.
     */
    private void showPopupWindow() {
        backgroundAlpha(0.5f);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dynamic_popwindow_3_item, null);
        TextView item1 = (TextView) layout.findViewById(R.id.item1);
        TextView item2 = (TextView) layout.findViewById(R.id.item2);
        TextView item3 = (TextView) layout.findViewById(R.id.item3);
        // The first item's label follows isTop, offering to unpin a pinned need and to pin an
        // unpinned one.
        if (isTop) {
            item1.setText("取消置顶");
        } else {
            item1.setText("置顶");
        }
        item3.setText("删除");
        item2.setVisibility(View.GONE);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int deviceHeight = getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is what lets outside touches and the back key close a PopupWindow
        // on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The y offset lifts the menu above whatever lies below the visible frame: with a 1920 px
        // decor view and a visible bottom of 1776, it sits 144 px above the bottom edge.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, deviceHeight - rect.bottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);//设置屏幕透明度
                //popupWindow销毁的时候，屏幕恢复100%透明度
            }
        });
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);

        // Touching the layout dismisses the menu; returning false leaves the event unconsumed.
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        // Back key on press-down closes the menu and consumes the key, so the activity does not
        // also handle it.
        layout.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Sends settop as the opposite of the current state; the menu closes at once, while isTop
        // and the toast change only when the request succeeds.
        item1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("secretkey", Global.getSecretkey());
                hashMap.put("gnid", gnid);
                if (isTop) {
                    hashMap.put("settop", false);
                } else {
                    hashMap.put("settop", true);
                }
                MessageAccess.setTopGroupNeed(hashMap, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        if (isTop) {
                            ToastUtils.showShortToast("取消置顶");
                            isTop = false;
                        }

                        else{
                            ToastUtils.showShortToast("置顶成功");
                            isTop = true;
                        }

                        // Posts GetGroupBean with showLoading false after each successful pin
                        // change.
                        GetGroupBean bean = new GetGroupBean();
                        bean.setShowLoading(false);
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1);//设置屏幕透明度
            }
        });
        // Deletion asks for confirmation first; the menu closes once the dialog is created, and
        // the delete request runs only from the dialog's confirm callback.
        item3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonAlertDialog.creat((GroupNeedActivity) binding.getRoot().getContext(), "确定删除需求？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("secretkey", Global.getSecretkey());
                        hashMap.put("gnid", gnid);
                        MessageAccess.deleteGroupNeed(hashMap, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                // The root view's context is this activity, so the cast finishes
                                // this screen before GetGroupBean is posted.
                                ToastUtils.showShortToast("删除成功");
                                ((GroupNeedActivity) binding.getRoot().getContext()).finish();
                                GetGroupBean bean = new GetGroupBean();
                                bean.setShowLoading(false);
                                EventBus.getDefault().post(bean);

                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                // Failure shows the server's message and leaves the screen open.
                                ToastUtils.showShortToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1);//设置屏幕透明度
            }
        });


    }

    /**
     * Drop-down form of the owner menu anchored under the given view; its pin and delete rows send
     * the same requests as showPopupWindow, and its dismiss listener also clears popupWindow and
     * restores the alpha.
     */
    private void showPop(View view) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_group_owner_popup_window, null);
        TextView tv_tour_top = (TextView) layout.findViewById(R.id.tv_to_top);
        TextView tv_delete = (TextView) layout.findViewById(R.id.tv_delete);
        LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll);
        // When pinned, the pin row also swaps in the cancel-pin icon; unpinned it keeps the
        // layout's own icon.
        if (isTop) {
            tv_tour_top.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.quxiaozhiding), null, null, null);
            tv_tour_top.setText("取消置顶");
        } else {
            tv_tour_top.setText("置顶");
        }
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_scale_style);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });

        tv_tour_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("secretkey", Global.getSecretkey());
                hashMap.put("gnid", gnid);
                if (isTop) {
                    hashMap.put("settop", false);
                } else {
                    hashMap.put("settop", true);
                }
                MessageAccess.setTopGroupNeed(hashMap, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        if (isTop) {
                            ToastUtils.showShortToast("取消置顶");
                            isTop = false;
                        }

                        else{
                            ToastUtils.showShortToast("置顶成功");
                            isTop = true;
                        }
                       GetGroupBean bean = new GetGroupBean();
                        bean.setShowLoading(false);
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonAlertDialog.creat((GroupNeedActivity) binding.getRoot().getContext(), "确定删除需求？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("secretkey", Global.getSecretkey());
                        hashMap.put("gnid", gnid);
                        MessageAccess.deleteGroupNeed(hashMap, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("删除成功");
                                ((GroupNeedActivity ) binding.getRoot().getContext()).finish();
                                GetGroupBean bean = new GetGroupBean();
                                bean.setShowLoading(false);
                                EventBus.getDefault().post(bean);

                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                ToastUtils.showShortToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        // Tapping the layout's ll container closes the menu.
        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Opens directly below the anchor view.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Share menu anchored under a view: one row shares the need outward, the other forwards it to
     * a group through TransmitNeedActivity.
     */
    private void showPopUp(View view) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_share_popuo_window, null);
        TextView tv_toOther = (TextView) layout.findViewById(R.id.tv_to_other);
        TextView tv_group = (TextView) layout.findViewById(R.id.tv_to_group);
        LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll);

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_scale_style);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });

        tv_toOther.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content;
                // Builds the same share text and link as the share case in onClick.
                if (orderDetail.getCategory().startsWith("BBS")) {
                    content = "读BBS领红包  " + orderDetail.getContent();
                } else {
                    content = "【需求金额： ¥" + String.valueOf(orderDetail.getMoney()) + "】" + orderDetail.getContent();
                }
                Share.showShare(orderDetail.getSubject(), content, NeedsOrderDetailUIActivity.SHARE_URL + nid, "", 1);
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        tv_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupNeedActivity.this, TransmitNeedActivity.class);
                intent.putExtra("nid", nid);
                startActivity(intent);
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAsDropDown(view);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0 to 1; the menus pass 0.5 to dim the screen and 1 to restore it.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sets up the bottom comment bar: hides parts not used on this screen, follows the soft
     * keyboard, colours the send button by input, gates input by user role and wires sending.
     */
    private void initComment() {
        binding.includeEtComment.ll.setVisibility(View.VISIBLE);
        binding.includeEtComment.llHide.setVisibility(View.GONE);
        binding.includeEtComment.flImg.setVisibility(View.GONE);
        binding.includeEtComment.prise.setVisibility(View.GONE);
        binding.includeEtComment.ll.setPadding(0, 0, UiUtils.dip2px(15), 0);
        // Keyboard shown: the extra row appears and right padding drops to 0; hidden: the row goes
        // and the 15 dp right padding set above returns.
        SoftKeyBoardListener.setListener(GroupNeedActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.includeEtComment.llShow.setVisibility(View.VISIBLE);
                binding.includeEtComment.ll.setPadding(0, 0, 0, 0);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.includeEtComment.llShow.setVisibility(View.GONE);
                binding.includeEtComment.ll.setPadding(0, 0, UiUtils.dip2px(15), 0);
            }
        });
        binding.includeEtComment.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour only signals whether there is text; the send handler checks emptiness
                // again itself.
                if (editable.toString().length() > 0) {
                    binding.includeEtComment.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                } else {
                    binding.includeEtComment.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));

                }
            }
        });
        // Tourist and WX roles get a non-focusable field, so a tap opens the login dialog or the
        // WX-user alert instead of the keyboard; any other role makes the field focusable on tap
        // and shows the keyboard.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.includeEtComment.et.setFocusable(false);
            binding.includeEtComment.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(GroupNeedActivity.this);
                }
            });
            binding.includeEtComment.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(GroupNeedActivity.this);

                }
            });
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            binding.includeEtComment.et.setFocusable(false);
            binding.includeEtComment.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(GroupNeedActivity.this);
                }
            });
            binding.includeEtComment.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(GroupNeedActivity.this);
                }
            });
        } else {
            binding.includeEtComment.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.includeEtComment.et.setFocusable(true);
                    binding.includeEtComment.et.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(binding.includeEtComment.et);
                }
            });

        }
        binding.includeEtComment.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input returns before any dialog or request.
                if (binding.includeEtComment.et.getText().length() <= 0)
                    return;
                showProgressDialog();

                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("gnid", gnid);
                map.put("content", binding.includeEtComment.et.getText().toString());
                // A progress dialog covers the request and is dismissed in both callbacks.
                MessageAccess.createGroupNeedPost(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        // Input is cleared only on success, so failed text stays for another try,
                        // and the first page reloads to show the new comment.
                        binding.includeEtComment.et.setText("");
                        ToastUtils.showCommentToast();
                        getPostData(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                        dismissProgressDialog();
                    }
                });

                // Hides the keyboard right after sending, without waiting for the result.
                closeReply();
            }
        });
    }

    private void closeReply() {
        KeyboardUtils.hideSoftInput(binding.includeEtComment.et);
    }

    /**
     * Called by the list through the listener passed to setListener; appends the next page of
     * comments.
     */
    @Override
    public void loadMore() {
        getPostData(false);
    }

    /**
     * Any scroll-state change, such as a drag starting, hides the soft keyboard; onScrolled adds
     * nothing.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
            closeReply();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };
}
