/*
 * Displays one need fetched from the server, with its bids, comments and a bottom action panel
 * chosen from the need's state. getNeedData sends one parameter map to two NeedAccess calls. The
 * bids response feeds the adapter and records the current user's own bid identity. The OrderDetail
 * response feeds the adapter, the static isOwner flag and the choice of which panel is visible:
 * help, contact, selected, cancel request, arbitration or finished. Comment entry is driven by
 * EventBus events, and a NeedChangeBean or any work-status change made here reloads the data.
 * Title-bar and chat clicks go through onClick.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.EMessageExtBean;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedDetailBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.InitNeedCommentBean;
import com.pelrelia.wanquan.message.ListScrollMessage;
import com.pelrelia.wanquan.message.NeedChangeBean;
import com.pelrelia.wanquan.message.NeedCommentHeightUpdate;
import com.pelrelia.wanquan.message.NeedCommentUpdate;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.mine.activity.ArbirationActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.adapter.NeedDetailAdapter;
import com.pelrelia.wanquan.moudle.need.fragment.LatestFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.SoftKeyBoardListener;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeedDetailActivity extends BaseActivity {
    /**
     * to 分享页面
     */
    public static final String SHARE_URL = Global.ADDRESS_HOST + "front/share/need?nid=";
    /**
     * 需求id
     */
    public static String nid;
    /**
     * Static, so the value outlives this instance. onMessageEvent(NeedCommentHeightUpdate)
     * overwrites it only with a positive height, so an update carrying 0 keeps the previous value.
     */
    public static int commentHeight = 0;//评论的高度
    /**
     * Follows the same rule as commentHeight: only a positive bid height from an update replaces
     * it.
     */
    public static int bidheight = 0;//接单的高度
    /**
     * 是否是发单者
     */
    public static boolean isOwner;
    private NeedDetailAdapter adapter;
    private ActivityNeedDetailBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Last OrderDetail from getNeedsInfo, null until that call succeeds. It is read by the scroll
     * listener, skipToChat, sendMessage and the share branch.
     */
    private OrderDetail responseResult;
    /**
     * Copied onto each fetched OrderDetail through setIs_from_group before the adapter receives
     * it.
     */
    private boolean isFromGroup;
    private String userName = "";//评论人名字
    /**
     * Set from each InitNeedCommentBean and sent as ori_comment_id when non-empty. When it is
     * empty, the key is left out of the request entirely.
     */
    private String oriCommentId = "";//初始评论id
    /**
     * Guards initCommentNew so the keyboard listener and text watcher are attached once per
     * instance. Without it, each InitNeedCommentBean would stack another TextWatcher on the field.
     */
    private boolean isCommentListenerSet;
    /**
     * Kept as a field so the comment send handler can read its child count when choosing the
     * scroll target.
     */
    private CustomLinearLayoutManager manager;
    /**
     * Replaced by each bidder response with the list from the server; the adapter receives the
     * same list.
     */
    private List<OrderDetailIng.BidsBean> bidsBeans = new ArrayList<>();
    /**
     * Running sum of vertical scroll deltas since creation. Positive dy is a downward scroll, so
     * the sum grows going down and shrinks going back up.
     */
    int distance;

    /**
     * Only nid goes into the intent, so every flag read in onCreate falls back to false and the
     * title bar shows share.
     */
    public static void skipTo(Context context, String nid) {
        Intent intent = new Intent(context, NeedDetailActivity.class);
        intent.putExtra("nid", nid);
        context.startActivity(intent);
    }

    /**
     * Also passes isFromGroup, which getNeedData stamps onto the fetched OrderDetail.
     */
    public static void skipTo(Context context, String nid, boolean isFromGroup, int from) {
        Intent intent = new Intent(context, NeedDetailActivity.class);
        intent.putExtra("nid", nid);
        intent.putExtra("isFromGroup", isFromGroup);
        context.startActivity(intent);
    }

    /**
     * When isShowDelete is true, the title bar shows delete instead of share.
     */
    public static void skipTo(Context context, String nid, boolean isShowDelete) {
        Intent intent = new Intent(context, NeedDetailActivity.class);
        intent.putExtra("nid", nid);
        intent.putExtra("isShowDelete", isShowDelete);
        context.startActivity(intent);
    }

    /**
     * Marks the source screen. getNeedData turns these flags into the antionfrom request
     * parameter.
     */
    public static void skipTo(Context context, String nid, boolean isFromHome, boolean isFromSearch) {
        Intent intent = new Intent(context, NeedDetailActivity.class);
        intent.putExtra("nid", nid);
        intent.putExtra("isFromHome", isFromHome);
        intent.putExtra("isFromSearch", isFromSearch);
        context.startActivity(intent);
    }

    //true为删除显示进入次此界面
    private boolean isShowDelete;
    private boolean isFromHome;
    private boolean isFromSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_detail);
        // For API 21 and 22, the status bar is tinted white with a third argument of 100 unless
        // the device is detected as Meizu or Xiaomi. Every other case passes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && 23 > Build.VERSION.SDK_INT) {
            if (DeviceUtils.isMeizu()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else if (DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // The adapter is handed the title bar's llTitlebar view along with the activity.
        adapter = new NeedDetailAdapter(this, binding.titleBar.llTitlebar);
        manager = new CustomLinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        binding.rv.setNestedScrollingEnabled(false);
        // nid is static, so it holds the id of the detail screen most recently created or resumed.
        // onResume rewrites it from this instance's intent.
        nid = getIntent().getStringExtra("nid");
        isShowDelete = getIntent().getBooleanExtra("isShowDelete", false);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        isFromGroup = getIntent().getBooleanExtra("isFromGroup", false);

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        // isShowDelete picks exactly one title-bar action: delete when true, share otherwise.
        if (isShowDelete) {
            mDisplay.setShowDelet(true);
        } else {
            mDisplay.setShowShare(true);
        }
        mDisplay.setTitle("需求详情");
        binding.titleBar.setDisplay(mDisplay);
        // All six views route to onClick; llChat, llChat1 and llChat2 all lead to the same
        // skipToChat.
        setClick(binding.titleBar.share, binding.titleBar.titleArrowText, binding.titleBar.titleDelete, binding.llChat, binding.llChat1, binding.llChat2);
        // responseResult is filled in asynchronously by this call, after onCreate has returned.
        getNeedData();
        //用来隐藏键盘
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) close the keyboard and comment bar and restore
                // the help panel. The panel stays hidden for the owner and for categories starting
                // with BBS, matching the rule in getNeedData.
                if (dy > 0) {
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    binding.circleKeyboardNew.ll.setVisibility(View.GONE);
                    if (responseResult.getUser_id().equals(Global.getUserID()) || responseResult.getCategory().startsWith("BBS")) {
                        binding.flHelp.setVisibility(View.GONE);
                    } else {
                        binding.flHelp.setVisibility(View.VISIBLE);
                    }
                }
                distance += dy;
                // Each scroll callback posts the cumulative offset, not the step. For example,
                // callbacks with dy 30 then 20 post 30 and then 50.
                ListScrollMessage message = new ListScrollMessage();
                message.setDy(distance);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        //消除监听item动画 闪屏幕
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The comment bar starts hidden; initCommentNew shows it when an InitNeedCommentBean
        // arrives.
        binding.circleKeyboardNew.ll.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads nid from this activity's intent. This restores the static value if another
        // detail screen opened on top had changed it.
        nid = getIntent().getStringExtra("nid");
    }

    /**
     * 显示软件评论键盘
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitNeedCommentBean bean) {
        //设置评论内容里面的用户
        userName = bean.getName();
        // Both values are stored before initCommentNew, so the send handler it installs reads this
        // event's reply target at click time.
        oriCommentId = bean.getOriCommentId();
        // Runs on every event; the keyboard listener and text watcher are attached only on the
        // first call, while the click listeners are replaced each time.
        initCommentNew();
    }

    /**
     * 初始化评论等功能
     */
    private void initCommentNew() {
        // The keyboard and bar are shown on every call, and the flImg and prise controls in the
        // bar are hidden.
        KeyboardUtils.showSoftInput(binding.circleKeyboardNew.et);
        binding.circleKeyboardNew.ll.setVisibility(View.VISIBLE);
        binding.circleKeyboardNew.flImg.setVisibility(View.GONE);
        binding.circleKeyboardNew.prise.setVisibility(View.GONE);
        //监听键盘显隐，以此来切换评论栏的显隐
        if (!isCommentListenerSet) {
            isCommentListenerSet = true;
            // When the keyboard opens, llShow is shown and llHide hidden. When it closes, the
            // whole bar is hidden, so dismissing the keyboard also closes the comment bar.
            SoftKeyBoardListener.setListener(NeedDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    binding.circleKeyboardNew.llShow.setVisibility(View.VISIBLE);
                    binding.circleKeyboardNew.llHide.setVisibility(View.GONE);
                }

                @Override
                public void keyBoardHide(int height) {
                    binding.circleKeyboardNew.ll.setVisibility(View.GONE);
                }
            });

            binding.circleKeyboardNew.et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The send label colour tracks whether the field has text: one colour resource
                    // for any content, another for an empty field.
                    if (editable.toString().length() > 0) {
                        binding.circleKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                    } else {
                        binding.circleKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                    }
                }
            });
        }

        // Tourists and WX users get a non-focusable field, and taps on the bar or field open a
        // login or WX-user dialog instead of allowing typing.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.circleKeyboardNew.et.setFocusable(false);
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(NeedDetailActivity.this);
                }
            });
            binding.circleKeyboardNew.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(NeedDetailActivity.this);
                }
            });
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            binding.circleKeyboardNew.et.setFocusable(false);
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(NeedDetailActivity.this);
                }
            });
            binding.circleKeyboardNew.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(NeedDetailActivity.this);
                }
            });
        } else {
            // For other roles, a tap on the bar restores focusability, also in touch mode, and
            // reopens the keyboard.
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.circleKeyboardNew.et.setFocusable(true);
                    binding.circleKeyboardNew.et.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(binding.circleKeyboardNew.et);
                }
            });
        }


        // The send listener is replaced on every initCommentNew call, so only one is active; it
        // reads nid and oriCommentId when clicked.
        binding.circleKeyboardNew.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog opens before validation, so the empty-text path must dismiss
                // it before returning.
                showProgressDialog();
                KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                String content = binding.circleKeyboardNew.et.getText().toString();//评论内容
                if (TextUtils.isEmpty(content)) {
                    dismissProgressDialog();
                    return;
                }
                // The request always carries secretkey, content and need_id; ori_comment_id is
                // added only when one was given.
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("content", content);
                map.put("need_id", nid);
                if (!TextUtils.isEmpty(oriCommentId)) {
                    map.put("ori_comment_id", oriCommentId);
                }
                NeedAccess.createComments(map, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean postResultBean) {
                        super.onSuccess(postResultBean);
                        ToastUtils.showCommentToast();
                        // Clearing the field fires afterTextChanged, which switches the send label
                        // back to the empty-text colour.
                        binding.circleKeyboardNew.et.setText("");
                        //声明改变列表
                        NeedCommentUpdate update = new NeedCommentUpdate();
                        // The posted update carries the created comment with scroll and
                        // sendComment both set, for subscribers to insert into the list.
                        update.setCommentsBean(postResultBean.getComment());
                        update.setScroll(true);
                        update.setSendComment(true);
                        EventBus.getDefault().post(update);
                        // The scroll target is the number of currently attached child views, not
                        // the adapter's item count.
                        binding.rv.smoothScrollToPosition(manager.getChildCount());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedChangeBean bean) {
        // Any NeedChangeBean reloads both the bids and the details.
        getNeedData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedCommentHeightUpdate update) {
        // Zero or negative values leave the stored heights unchanged, so one update can set a
        // single height. For example, height 0 with bidHeight 240 changes only bidheight.
        if (update.getHeight() > 0) {
            commentHeight = update.getHeight();
        }
        if (update.getBidHeight() > 0) {
            bidheight = update.getBidHeight();
        }
        // Adapter position 1 is rebound after every update, even when neither height changed.
        adapter.notifyItemChanged(1);
    }

    private void getNeedData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        // nid is read from the intent here rather than from the static field.
        map.put("nid", getIntent().getStringExtra("nid"));
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        // antionfrom is written by each flag that is true. When both are true, the later put
        // overwrites the first, giving homepage.
        if (isFromSearch) {
            map.put("antionfrom", "search");
        }
        if (isFromHome) {
            map.put("antionfrom", "homepage");
        }
        NeedAccess.getNeedbidder(map, new Response<OrderDetailIng>() {
            @Override
            public void onSuccess(OrderDetailIng needBidder) {
                super.onSuccess(needBidder);
                // The adapter receives the bid list before the loop scans it.
                adapter.setBidsBeans(needBidder.getBids());
                bidsBeans = needBidder.getBids();
                // Scans every bid for one whose user id is the current user's; if several match,
                // the last wins. The name, picture and verification flag found here are reused by
                // skipToChat, sendMessage and the arbitration dialog. When no bid matches, they
                // keep their earlier values, null or false at first.
                for (int i = 0; i < bidsBeans.size(); i++) {
                    if (bidsBeans.get(i).getUser_id().equals(Global.getUserID())) {
                        fromUserName = bidsBeans.get(i).getUser_name();
                        fromPic = bidsBeans.get(i).getUser_pic();
                        isBidTureName = bidsBeans.get(i).isTruename();
                    }
                }

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
        NeedAccess.getNeedsInfo(map, new Response<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail response) {
                super.onSuccess(response);
                // A null body returns early, leaving the previous responseResult and panel
                // visibilities in place.
                if (response == null) {
                    return;
                }
                // The group flag is stamped onto the detail before the adapter sees it.
                response.setIs_from_group(isFromGroup);
                adapter.setOrderDetail(response);
                responseResult = response;
                // isOwner is static, so it reflects the detail most recently loaded by any
                // instance.
                if (response.getUser_id().equals(Global.getUserID())) {
                    isOwner = true;
                } else {
                    isOwner = false;
                }
                // For the owner, or a category starting with BBS, no panel visibility is changed
                // here, so the panels keep their layout defaults or earlier values.
                if (response.getUser_id().equals(Global.getUserID()) || response.getCategory().startsWith("BBS")) {
                } else {
                    // A finished or bid-expired need shows only flFinishied, whatever the bid
                    // state.
                    if (response.getStatus().equals(OrderConstant.STATUS_FNISHED) || response.getStatus().equals(OrderConstant.STATUS_BIDDED_EXPIRED)) {//需求以及结束
                        binding.flFinishied.setVisibility(View.VISIBLE);
                        binding.flHelp.setVisibility(View.GONE);
                        binding.rlContect.setVisibility(View.GONE);
                        binding.rlBeSelected.setVisibility(View.GONE);
                        binding.rlApplyCancle.setVisibility(View.GONE);
                        binding.rlArbitrate.setVisibility(View.GONE);
                    } else {
                        // When isHas_bid is false, BIDDING shows the help button and BIDDED shows
                        // finished. Any other status leaves the panels as they were.
                        if (!response.isHas_bid()) {//未接单
                            if (response.getStatus().equals(OrderConstant.STATUS_BIDDING)) {//正在接单
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.VISIBLE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                                // The listener is rebound on each load, so it captures the latest
                                // response.
                                binding.btHelp.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Tourist and WX roles get the same dialogs as the comment
                                        // bar. Other roles open NeedsGrabSingleUIActivity with the
                                        // need's fields plus the whole OrderDetail, which putExtra
                                        // accepts only as Serializable or Parcelable.
                                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                                            CommonAlertDialog.creatLoginDialog(NeedDetailActivity.this);
                                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                                            CommonAlertDialog.creatWXUserAlert(NeedDetailActivity.this);
                                        } else {
                                            Intent intent = new Intent(mContext, NeedsGrabSingleUIActivity.class);
                                            intent.putExtra("nid", nid);
                                            intent.putExtra("subject", response.getSubject());
                                            intent.putExtra("money", String.valueOf(response.getMoney()));
                                            intent.putExtra("content", response.getContent());
                                            intent.putExtra("isTrueName", response.isTruename());
                                            intent.putExtra("ownerId", response.getUser_id());
                                            intent.putExtra("orderInfo", response);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else if (response.getStatus().equals(OrderConstant.STATUS_BIDDED)) {//接单结束
                                binding.flFinishied.setVisibility(View.VISIBLE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                            }
                        } else if (response.isHas_bid()) {//接单了
                            // When isHas_bid is true, the panel follows getNeedbid_workstatus.
                            // Empty shows contact; DOING and PRE_DONE show the selected panel;
                            // PRE_NOT_DONE shows the cancel panel; ARBIRATION shows arbitration;
                            // DONE or NOT_DONE show finished.
                            if (TextUtils.isEmpty(response.getNeedbid_workstatus())) {//初始状态
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.VISIBLE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                            } else if (response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_DOING)) {//正在执行中
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.VISIBLE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                                // Asks for confirmation first. On confirm, the bid's work status
                                // is sent as WORK_STATUS_PRE_DONE, a system chat message of type
                                // apply_pay goes to the owner, and the screen reloads so the
                                // panels follow the new status.
                                binding.llApplyPay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CommonAlertDialog.creat(mContext, "需求已完成，申请发单者付款", "取消", "申请", new AlertResponse() {
                                            @Override
                                            public void onSuccess() {
                                                super.onSuccess();
                                                NeedAccess.changeBiddedNeedWorkStatus(response.getNeedbid_id(), "WORK_STATUS_PRE_DONE", new Response<PostResultBean>() {
                                                    @Override
                                                    public void onSuccess(PostResultBean postResultBean) {
                                                        super.onSuccess(postResultBean);
                                                        ToastUtils.showShortToast(mContext, "确认完成");
                                                        sendMessage("确认完成", "apply_pay");
                                                        getNeedData();
                                                    }

                                                    @Override
                                                    public void onFaile(String msg) {
                                                        super.onFaile(msg);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFaile() {
                                                super.onFaile();
                                            }
                                        });
                                    }
                                });
                            } else if (response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_NOT_DONE)) {
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.VISIBLE);
                                binding.rlArbitrate.setVisibility(View.GONE);

                                // Agreeing sends WORK_STATUS_NOT_DONE and a chat message of type
                                // agree_cancle, then reloads. It also posts a WorkStatusChangeBean
                                // carrying OrderConstant.WORK_STATUS_NOT_DONE for other
                                // subscribers.
                                binding.llAgreeCancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CommonAlertDialog.creat(mContext, "同意取消此需求", "关闭", "同意", new AlertResponse() {
                                            @Override
                                            public void onSuccess() {
                                                super.onSuccess();
                                                NeedAccess.changeBiddedNeedWorkStatus(response.getNeedbid_id(), "WORK_STATUS_NOT_DONE", new Response<PostResultBean>() {
                                                    @Override
                                                    public void onSuccess(PostResultBean postResultBean) {
                                                        super.onSuccess(postResultBean);
                                                        sendMessage("同意取消", "agree_cancle");
                                                        getNeedData();
                                                        WorkStatusChangeBean bean = new WorkStatusChangeBean();
                                                        bean.setWork_status(OrderConstant.WORK_STATUS_NOT_DONE);
                                                        EventBus.getDefault().post(bean);
                                                    }

                                                    @Override
                                                    public void onFaile(String msg) {
                                                        super.onFaile(msg);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFaile() {
                                                super.onFaile();
                                            }
                                        });
                                    }
                                });
                                // The confirm action builds an EMessageExtBean with the owner as
                                // recipient and this user's bid identity as sender. It then opens
                                // ArbirationActivity for this bid with the flag false.
                                binding.llApplyArbitrate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CommonAlertDialog.creat(mContext, "对方申请取消交易，是否申请仲裁", "否", "是", new AlertResponse() {
                                            @Override
                                            public void onSuccess() {
                                                super.onSuccess();
                                                EMessageExtBean bean = new EMessageExtBean();
                                                bean.setToUserId(response.getUser_id());
                                                bean.setTrueName(response.isTruename());
                                                bean.setBidTrueName(isBidTureName);
                                                bean.setFromUserName(fromUserName);
                                                bean.setToUserName(response.getUser_name());
                                                bean.setFromPic(fromPic);
                                                bean.setToPic(response.getUser_pic());
                                                bean.setOrderId(response.getId());
                                                bean.setOwnerId(response.getUser_id());
                                                bean.setOrderTitle(response.getSubject());
                                                ArbirationActivity.skipTo(NeedDetailActivity.this, response.getNeedbid_id(), false, bean);
                                            }

                                            @Override
                                            public void onFaile() {
                                                super.onFaile();
                                            }
                                        });
                                    }
                                });
                            } else if (response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_ARBIRATION)) {
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.VISIBLE);
                            } else if (response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_PRE_DONE)) {
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.VISIBLE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                                // PRE_DONE reuses the selected panel but greys out the pay button
                                // and removes its listener, so it no longer responds to taps.
                                binding.llApplyPay.setBackgroundResource(R.drawable.selector_btn_gray);
                                binding.llApplyPay.setOnClickListener(null);
                                binding.tvApplyPay.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.quxiaojiaoyi_hui), null, null, null);
                                binding.tvApplyPay.setTextColor(getResources().getColorStateList(R.color.selector_text_gray));
                            } else if (response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_DONE) || response.getNeedbid_workstatus().equals(OrderConstant.WORK_STATUS_NOT_DONE)) {
                                binding.flFinishied.setVisibility(View.VISIBLE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.GONE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                            } else {
                                // Any unrecognised work status falls back to the contact panel,
                                // like the empty case.
                                binding.flFinishied.setVisibility(View.GONE);
                                binding.flHelp.setVisibility(View.GONE);
                                binding.rlContect.setVisibility(View.VISIBLE);
                                binding.rlBeSelected.setVisibility(View.GONE);
                                binding.rlApplyCancle.setVisibility(View.GONE);
                                binding.rlArbitrate.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    /**
     * Filled from the current user's own bid in the bidder response, and null until such a bid is
     * found.
     */
    String fromUserName;
    String fromPic;
    boolean isBidTureName;//接单者是否认证

    /**
     * Opens chat with the need's owner, passing the need id, the type need and a key made of nid
     * followed by the current user id. For example, nid 42 and user 7 give 427. Needs
     * responseResult to be loaded.
     */
    private void skipToChat() {
        ChatActivity.skipTo(this, responseResult.getUser_id(), Global.getUserID(),
                responseResult.getUser_name(), responseResult.isTruename(), fromUserName,
                responseResult.getId(), "need", nid + Global.getUserID(), isBidTureName, responseResult.getUser_pic(), fromPic, responseResult.getUser_id(), "", true);
    }

    /**
     * 发送消息
     *
     * @param msgStr 消息内容
     * @param type 自定义消息类型（系统）
     */
    private void sendMessage(String msgStr, String type) {
        // The owner id is passed both as recipient and as owner. type labels the system message,
        // apply_pay or agree_cancle in this file.
        SendMessageHelper.sendMessage(msgStr, responseResult.getUser_id(),
                responseResult.isTruename(), isBidTureName,
                fromUserName, responseResult.getUser_name(),
                fromPic, responseResult.getUser_pic(),
                responseResult.getId(), responseResult.getUser_id(),
                type, "", responseResult.getSubject());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back finishes the activity, the three chat buttons share skipToChat, and share and
        // delete are handled below.
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.ll_chat:
                skipToChat();
                break;
            case R.id.ll_chat_1:
                skipToChat();
                break;
            case R.id.ll_chat_2:
                skipToChat();
                break;
            case R.id.share:
                // The static group id is cleared and LatestFragment.SHARE_NID is set to nid before
                // sharing, for code that reads those statics.
                GroupDetailNewActivity.gid = "";
                // The share text depends on category: BBS needs get a fixed prefix before the
                // content, while others start with the money value in brackets followed by the
                // content.
                String content = null;
                if (responseResult != null) {
                    if (responseResult.getCategory().startsWith("BBS")) {
                        content = "读BBS领红包  " + responseResult.getContent();
                    } else {
                        content = "【需求金额： ¥" + String.valueOf(responseResult.getMoney()) + "】"
                                + responseResult.getContent();
                    }
                }
                LatestFragment.SHARE_NID = nid;
                // Nothing is shared until the details have loaded, though the statics above are
                // set either way.
                if (responseResult != null) {
                    Share.showShare(responseResult.getSubject(), content, SHARE_URL + nid, "", 1);
                }
                break;
            case R.id.title_delete:
                // Deletion asks for confirmation first. On success it posts an OrderChangeBean and
                // closes the screen; a response with success false only shows a retry message.
                CommonAlertDialog.creat(NeedDetailActivity.this, "删除需求", "取消", "删除", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        NeedAccess.deleteNeed(nid, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                if (commonResponse.success) {
                                    ToastUtils.showShortToast("需求已删除");
                                    EventBus.getDefault().post(new OrderChangeBean());
                                    finish();
                                } else {
                                    ToastUtils.showShortToast("未删除成功，请重试");
                                }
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
                break;
        }
    }

    /**
     * 设置透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole window, where 1 is opaque and 0 fully transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        //设置窗口
        getWindow().setAttributes(lp);
    }


    /**
     * LinearLayoutManager whose vertical scrolling can be switched off. After
     * setScrollEnabled(false), canScrollVertically returns false even when the list has more
     * content.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        /**
         * Defaults to true, so the manager scrolls like a plain LinearLayoutManager until told
         * otherwise.
         */
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //重点就在这里重写canScrollVertically方法
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
