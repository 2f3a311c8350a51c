/*
 * Shows one group's home page: a collapsing header filled from the group's info, a paged timeline
 * list, a fan-out publish menu, and share, invite and forward actions. getGroupData sends two
 * requests. The timeline request pages with start and limit, and a holder item is kept as the last
 * list entry to carry the has-more flag. The info request fills the header and groupMessage. New
 * posts and needs arrive as EventBus events; each becomes a placeholder row after the pinned rows
 * and is published on a small thread pool, whose runnables report back through myHandler using an
 * integer thread_name key.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupDetailNewBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreateGroupNeedMessage;
import com.pelrelia.wanquan.message.AddCreatedThemeMessage;
import com.pelrelia.wanquan.message.DeleteFakeThemeMessage;
import com.pelrelia.wanquan.message.FriendMessageReadBean;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.message.ShareInviteCodeBean;
import com.pelrelia.wanquan.message.ThemPriseBean;
import com.pelrelia.wanquan.message.TransimitToFriendBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.group.adapter.GroupDetailAdapter;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.PublishiNeedRunnable;
import com.pelrelia.wanquan.utils.PublishiThemeRunnable;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the list's FlipListener, so loadMore is called when the user reaches the end. The
 * listener is attached only after a timeline page loads successfully.
 */
public class GroupDetailNewActivity extends BaseActivity implements FlipListener {

    /**
     * Static and shared by every instance. Each successful timeline response sets it to true when
     * the server marks the user as owner or admin, and to false otherwise.
     */
    public static boolean isOwner;
    private GroupDetailAdapter adapter;
    private LinearLayoutManager manager;
    private ActivityGroupDetailNewBinding binding;
    /**
     * Static, like isOwner. Opening another group detail page overwrites the value every other
     * reader sees, and each page sets it again from its intent when it resumes. getGid() returns
     * this shared value too.
     */
    public static String gid;//圈子id
    private TitleDisplay mDisplay;
    /**
     * Taken from the "fromtype" extra with a default of 0. Zero matches no TYPE_* constant, so
     * getGroupData then sends no antionfrom parameter.
     */
    private int from_type;//进入圈子的类型，取值参照TYPE_*常量

    public static final int TYPE_TOP = 1;//置顶
    public static final int TYPE_HOMEPAGE_RECOMMEND = 2;//首页推荐
    public static final int TYPE_MYGROUP_LIST = 3;//我的圈子列表
    public static final int TYPE_RECOMMEND = 4;//圈子列表推荐
    public static final int TYPE_SEARCH = 5;

    /**
     * Fades the loading overlay from opaque to invisible over 700 ms after a 1000 ms delay. When
     * it ends, it hides the overlay and shows the list that onCreate hid.
     */
    private AlphaAnimation disappearAnimator;//加载动画消失动画

    /**
     * Runs the publish runnables. It keeps 3 core threads and allows up to 5, with a bounded queue
     * of 128. Threads beyond 3 start only when the queue is full, and further submissions are then
     * rejected by the default policy.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Parameters of the most recent post event, parsed from its JSON. They are passed to the
     * runnable and reused by the republish branch.
     */
    private HashMap<String, String> map;

    /**
     * Parameters of the most recent need event. Gson parses a raw map's JSON numbers as Double,
     * which is why money, total_count and similar values go through String.valueOf before use.
     */
    HashMap<String, Object> needMap;

    /**
     * Returns the static gid, so the result reflects the group page that set it last.
     */
    public String getGid() {
        return gid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        gid = getIntent().getStringExtra("gid");
    }

    /**
     * Passes only the gid. A page opened this way has from_type 0 and isAlumnus false.
     */
    public static void skipTo(Context context, String gid) {
        Intent intent = new Intent(context, GroupDetailNewActivity.class);
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    /**
     * Page size, kept as a string because it is sent as the limit parameter. It is also parsed
     * back to 20 to decide whether a full page means more data may exist.
     */
    private static String PAGE = "20";
    private GroupDetailBean groupDetailBean;
    /**
     * JSON with the group's gid, name, description, member_count and pic, built when the group
     * info arrives. sendMessage attaches it to every group-card chat message, and it is null until
     * that response comes in.
     */
    private String groupMessage;
    private boolean isAlumnus;

    /**
     * Holds the two publish menu buttons: the need button at index 0 and the post button at index
     * 1. The index sets each button's angle in the open and close animations.
     */
    private ArrayList<ImageView> textViews = new ArrayList<>();
    /**
     * Becomes true only when an open animation ends and false only when a close animation ends. A
     * tap or scroll during an animation still sees the old value.
     */
    private boolean isMenuOpen = false;//发帖菜单显示标志

    /**
     * Created on the activity's main thread, so publish runnables on pool threads update rows
     * through it. arg2 carries the thread_name key, and arg1 carries the percent in case 1.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://帖子发布成功
                    int threadName1 = msg.arg2;
                    // The loop stops before the last entry, which is always the holder item added
                    // by getGroupData. Every row whose thread_name matches is marked 100 percent
                    // and redrawn.
                    for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                        if (adapter.getListBean().getList().get(i).getThread_name() == threadName1) {
                            adapter.getListBean().getList().get(i).setPercent(100);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1://帖子发布过程中，更新进度
                    int threadName2 = msg.arg2;
                    int percent = msg.arg1;
                    // Updates each placeholder with this key to the reported percent, for example
                    // 40 when arg1 is 40, and redraws only that row.
                    for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                        if (adapter.getListBean().getList().get(i).getThread_name() == threadName2) {
                            adapter.getListBean().getList().get(i).setPercent(percent);
                            adapter.notifyItemChanged(i);
                            Log.e("percent_runnable", percent + "");
                        }
                    }
                    break;
                case 2: //本地模拟数据-发布失败，须要重新发布
                    int threadName3 = msg.arg2;
                    // Marks matching placeholders as failed so the adapter can offer a republish.
                    // The row stays in the list.
                    for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                        if (adapter.getListBean() != null && adapter.getListBean().getList().get(i).getThread_name() == threadName3) {
                            adapter.getListBean().getList().get(i).setIs_publish_failed(true);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    break;

            }
        }
    };

    private PopupWindow popupWindow;
    /**
     * Starts as null, so the first offset callback always applies one of the three layouts.
     */
    private CollapsingToolbarLayoutState state;

    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        INTERNEDIATE//中间状态
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout and makes the status bar transparent over the header image. On API 23
        // and up, content draws under the status bar and the status bar icons are dark.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail_new);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 布局延伸到状态栏下，状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置状态栏底色透明
        }
        //圈子发帖线程池
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(128));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("圈子主页");
        mDisplay.setShowGroupCard(true);
        mDisplay.setShowShareGroup(true);
        binding.titleBar.setDisplay(mDisplay);
        // The list starts with loading enabled. Each timeline response then enables or disables it
        // depending on whether a full page came back.
        adapter = new GroupDetailAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        binding.rv.setLoadEnable(true);
        textViews.add(binding.tvPublishNeed);
        textViews.add(binding.tvPublishCircle);
        // Reads the group id, the entry source and the alumnus flag before the first getGroupData,
        // because the request uses gid and from_type.
        gid = getIntent().getStringExtra("gid");
        from_type = getIntent().getIntExtra("fromtype", 0);
        isAlumnus = getIntent().getBooleanExtra("isAlumnus", false);
        getGroupData(true);
        // The list stays hidden until disappearAnimator ends. That happens after the first
        // timeline response, whether it succeeds or fails.
        binding.rv.setVisibility(View.GONE);
        // verticalOffset is 0 when the header is fully expanded and reaches minus the total scroll
        // range when fully collapsed. For example, with a range of 400, an offset of -400 means
        // collapsed and -150 means intermediate. Comparing with state means views are switched
        // only when the state changes, not on every pixel.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //展开状态
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        binding.titleBar.llTitlebar.setVisibility(View.VISIBLE);
                        binding.titleBar.title.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.imgBack.setVisibility(View.VISIBLE);
                        binding.imgCard.setVisibility(View.VISIBLE);
                        binding.imgShareCard.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        if (groupDetailBean != null)
                            binding.tvTitle.setText(groupDetailBean.getName());
                        binding.titleBar.llTitlebar.setVisibility(View.GONE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    // Moving from collapsed to intermediate hides the pinned icons and title
                    // again. Moving from expanded to intermediate only hides the title text.
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        binding.titleBar.title.setVisibility(View.GONE);
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            binding.imgBack.setVisibility(View.GONE);
                            binding.imgCard.setVisibility(View.GONE);
                            binding.imgShareCard.setVisibility(View.GONE);
                            binding.tvTitle.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }

        // Pull-to-refresh reloads the first page and the group info. Both timeline callbacks stop
        // the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGroupData(true);
            }
        });
        // Routes every listed view to onClick. The member count and owner views appear twice in
        // the list.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleCard, binding.titleBar.titleShare,
                binding.titleBar.titleFinish, binding.tvMemberCount, binding.tvGroupOwner,
                binding.imgBack, binding.imgCard, binding.imgShareCard, binding.imgPublish,
                binding.tvPublishCircle, binding.tvPublishNeed, binding.tvMemberCount, binding.tvGroupOwner,
                binding.imgAvator
        );
        // Any scroll state change closes the publish menu if it is open.
        binding.rv.addOnScrollListener(listener);
        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);//去除item刷新闪烁效果

        //gif加载帧动画
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, this);
        disappearAnimator = new AlphaAnimation(1.0f, 0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.loadingItem.ll.setVisibility(View.GONE);
                binding.rv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Estimates the status bar height as screen height minus the visible frame height. For
        // example, 1920 − 1848 = 72 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // 获取屏幕显示区域的高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 获取标题栏(状态栏)的高度
        int statusBarHeight = screenHeight - rect.height();
        LogUtils.e("DevLog", "状态栏-方法4:" + statusBarHeight);

        //设置loading item距离上边距
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.loadingItem.ll.getLayoutParams();
        // Places the loading overlay 180 dp below that estimated status bar height.
        params.topMargin = statusBarHeight + UiUtils.dip2px(180);
        binding.loadingItem.ll.setLayoutParams(params);
    }

    /**
     * Adds one like to the row at the event's position and marks it liked. The position indexes
     * the adapter list directly, including pinned and placeholder rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemPriseBean themPriseBean) {
        LogUtils.e("themPriseBean", "GroupDetailNewActivity");
        GroupDynamicBean bean1 = adapter.getListBean();
        int position = themPriseBean.getPosition();
        if (bean1.getList() != null) {
            bean1.getList().get(position).setLike_count(bean1.getList().get(position).getLike_count() + 1);
            bean1.getList().get(position).setLiked(true);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Reloads the first page. When the event asks for it, the loading overlay is shown again; the
     * timeline callbacks fade it out only if it is visible when they run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetGroupBean getGroupBean) {
        getGroupData(true);
        if (getGroupBean.isShowLoading()) {
            binding.loadingItem.ll.setVisibility(View.VISIBLE);
        }
    }

    //圈子发帖页添加一个失败的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCreatedThemeMessage addCreatedThemeMessage) {
        Gson gson = new Gson();
        // The event's string is a JSON object. Its is_republish value "false" means a first
        // publish, and any other value means retrying an existing placeholder.
        map = gson.fromJson(addCreatedThemeMessage.getFailMessageStr(), HashMap.class);
        if (map.get("is_republish").equals("false")) {//第一次发布
            // Scrolls to the top so the new placeholder can be seen.
            binding.rv.scrollToPosition(0);
            // Millisecond time cast to int. It is the key that links this runnable's handler
            // messages to the placeholder row.
            int threadName = (int) System.currentTimeMillis();
            threadPoolExecutor.execute(new PublishiThemeRunnable(myHandler, map, threadName));
            //添加模拟帖子数据
            GroupDynamicBean.ListBean bean = new GroupDynamicBean.ListBean();
            bean.setUser_pic(map.get("upic"));
            bean.setUser_name(map.get("name"));
            bean.setUser_id(Global.getUserID());
            LogUtils.e("Global.getCredit_score()", Global.getCredit_score());
            // The stored credit score has the 分 suffix removed before parsing. For example, "85分"
            // becomes 85.
            bean.setUser_creditscore(Integer.parseInt(Global.getCredit_score().replace("分", "")));
            bean.setPast_second(0);
            bean.setSubject(map.get("subject"));
            bean.setContent(map.get("content"));
            bean.setLink_img(map.get("link_img"));
            bean.setLink_txt(map.get("link_txt"));
            bean.setLink_url(map.get("link_url"));
            // The pic field is itself a JSON array string and is parsed into the placeholder's
            // image list.
            bean.setPic((List<String>) gson.fromJson(map.get("pic"), List.class));
            // Flags the row as local, not yet confirmed by the server. The full event JSON and the
            // key are stored on it.
            bean.setIs_fake_data(true);
            bean.setThread_name(threadName);
            bean.setMapStr(addCreatedThemeMessage.getFailMessageStr());
            bean.setType("TYPE_TOPIC");
            GroupDynamicBean bean1 = adapter.getListBean();
            List<GroupDynamicBean.ListBean> list = bean1.getList();
            // Inserts the placeholder before the first unpinned row. For example, with pinned rows
            // at 0 and 1, it goes in at 2. If no row is unpinned, nothing is inserted, though the
            // publish has already been submitted.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isTop()) {
                    list.add(i, bean);
                    bean1.setList(list);
                    adapter.setListBean(bean1);
                    binding.rv.scrollToPosition(i);
                    break;
                }
            }
        } else {//重新发布
            // A republish reads its key from the event as a string. It resets the matching
            // placeholder to 0 percent, clears the failed flag, and resubmits with the same key so
            // progress updates land on that row.
            int threadName = Integer.parseInt(map.get("thread_name"));
            for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                if (adapter.getListBean().getList().get(i).getThread_name() == threadName) {
                    adapter.getListBean().getList().get(i).setPercent(0);
                    adapter.getListBean().getList().get(i).setIs_publish_failed(false);
                    adapter.notifyItemChanged(i);
                }
            }
            threadPoolExecutor.execute(new PublishiThemeRunnable(myHandler, map, threadName));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCreateGroupNeedMessage addCreateGroupNeedMessage) {
        Gson gson = new Gson();
        needMap = gson.fromJson(addCreateGroupNeedMessage.getNeedStr(), HashMap.class);

        if (needMap.get("is_republish").equals("false")) {//第一次发布
            int threadName = (int) System.currentTimeMillis();
            threadPoolExecutor.execute(new PublishiNeedRunnable(myHandler, needMap, threadName));
            //添加模拟需求数据
            GroupDynamicBean.ListBean bean = new GroupDynamicBean.ListBean();
            bean.setNeed_user_pic(Global.getUserPic());
            bean.setNeed_user_name(Global.getUserName());
            bean.setNeed_user_id(Global.getUserID());
            bean.setNeed_user_creditscore(Integer.parseInt(Global.getCredit_score().replace("分", "")));
            bean.setNeed_subject((String) needMap.get("subject"));
            bean.setNeed_content((String) needMap.get("content"));
            bean.setUser_tag(gson.fromJson(String.valueOf(needMap.get("user_tag")), ArrayList.class));
            // The placeholder shows the total amount, which is the per-item money times
            // total_count. For example, "5" × "3" gives 15.0.
            bean.setNeed_money(Double.parseDouble(String.valueOf(needMap.get("money"))) * Double.parseDouble((String.valueOf(needMap.get("total_count")))));
            bean.setIs_fake_data(true);
            bean.setThread_name(threadName);
            bean.setFinish_days(String.valueOf(needMap.get("finish_days")));
            bean.setMapStr(addCreateGroupNeedMessage.getNeedStr());
            bean.setType("TYPE_NEED");
            bean.setNeed_category_level_1(String.valueOf(needMap.get("category_level_1")));
            bean.setNeed_status(OrderConstant.STATUS_BIDDING);
            GroupDynamicBean bean1 = adapter.getListBean();
            List<GroupDynamicBean.ListBean> list = bean1.getList();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isTop()) {
                    list.add(i, bean);
                    bean1.setList(list);
                    adapter.setListBean(bean1);
                    binding.rv.scrollToPosition(i);
                    break;
                }
            }
        } else {//重新发布
            // The key is cast to String and then parsed, because it arrives as a JSON string.
            int threadName = Integer.parseInt((String) needMap.get("thread_name"));
            for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                if (adapter.getListBean().getList().get(i).getThread_name() == threadName) {
                    adapter.getListBean().getList().get(i).setPercent(0);
                    adapter.getListBean().getList().get(i).setIs_publish_failed(false);
                    adapter.notifyItemChanged(i);
                }
            }
            threadPoolExecutor.execute(new PublishiNeedRunnable(myHandler, needMap, threadName));
        }
    }


    /**
     * 删除本地模拟数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DeleteFakeThemeMessage deleteFakeThemeMessage) {
        CommonAlertDialog.creat(this, "确定删除这条"
                        + (deleteFakeThemeMessage.isIs_need() ? "需求" : "主题") + "?",
                "取消", "删除", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        for (int i = 0; i < adapter.getListBean().getList().size() - 1; i++) {
                            if (adapter.getListBean().getList().get(i).getThread_name() == deleteFakeThemeMessage.getThread_name()) {
                                adapter.getListBean().getList().remove(i);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TransimitToFriendBean transimitToFriendBean) {
        Intent intent = new Intent(this, NeedsVisibleRangeUIActivity.class);
        intent.putExtra("type", NeedsVisibleRangeUIActivity.TYPE_GROUP_TRANSMIT_CARD);
        startActivityForResult(intent, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareInviteCodeBean shareInviteCodeBean) {
        CommonAlertDialog.creatInviteCodeDialog(this, groupDetailBean.getName(), groupDetailBean.getInvite_code(), groupDetailBean.getGid());
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        // Closes the publish menu and restores its icon whenever the list's scroll state changes
        // while the menu is open.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (isMenuOpen) {
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
            }
        }
    };

    /**
     * 拉取数据
     *
     * @param clean 是否清理
     */
    private void getGroupData(boolean clean) {
        binding.rv.setListener(null);
        String start = "0";
        if (!clean && adapter.getListBean() != null && adapter.getListBean().getList().size() > 0) {
            start = (adapter.getListBean().getList().size() - 1) + "";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        map.put("start", start);
        map.put("limit", PAGE);
        map.put("act", "true");
        // Tells the server where the user entered from. A from_type of 0 adds no antionfrom key.
        if (from_type == TYPE_TOP) {
            map.put("antionfrom", "homepage_top");
        } else if (from_type == TYPE_HOMEPAGE_RECOMMEND) {
            map.put("antionfrom", "homepage_recommend");
        } else if (from_type == TYPE_MYGROUP_LIST) {
            map.put("antionfrom", "mygrouplist");
        } else if (from_type == TYPE_RECOMMEND) {
            map.put("antionfrom", "group_recommend");
        } else if (from_type == TYPE_SEARCH) {
            map.put("antionfrom", "search");
        }

        //获取圈子首页时间线动态
        MessageAccess.queryGroupTimeLine(map, new Response<GroupDynamicBean>() {
            @Override
            public void onSuccess(GroupDynamicBean result) {
                super.onSuccess(result);
                adapter.setSuccess(true);
                binding.rv.setListener(GroupDetailNewActivity.this);
                // Recomputed on every page, refreshes included.
                isOwner = result.isIsOwner() || result.isAdmin();

                // Builds the footer item. A page of 20 or more rows sets hasMore and enables
                // loading. A page of 12, or no list at all, turns both off.
                GroupDynamicBean.ListBean holderBean = new GroupDynamicBean.ListBean();
                if (result.getList() != null && result.getList().size() >= Integer.valueOf(PAGE)) {
                    holderBean.setHasMore(true);
                    binding.rv.setLoadEnable(true);
                } else {
                    holderBean.setHasMore(false);
                    binding.rv.setLoadEnable(false);
                }
                // A null list is replaced so the holder can still be appended.
                if (result.getList() == null) {
                    result.setList(new ArrayList<GroupDynamicBean.ListBean>());
                }
                result.getList().add(holderBean);

                // A clean load replaces the whole list. A paged load removes the old holder and
                // appends the new page, whose own holder ends up last, so exactly one holder
                // remains.
                if (clean) {
                    adapter.setListBean(result);

                } else {
                    adapter.getListBean().getList().remove(adapter.getListBean().getList().size() - 1);
                    adapter.getListBean().getList().addAll(result.getList());
                }

                adapter.notifyDataSetChanged();

                binding.swipeRefreshLayout.setRefreshing(false);

                // Fades out the loading overlay only if it is still showing, so later loads do not
                // replay the fade.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
            }


            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.setSuccess(false);
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
            }
        });

        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("secretkey", Global.getSecretkey());
        infoMap.put("gid", gid);

        //获取圈子详细信息
        MessageAccess.getGroupInfo(infoMap, new Response<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean result) {
                super.onSuccess(result);

                // member_count is stored as a string in groupMessage.
                Map map = new HashMap<>();
                map.put("gid", result.getGid());
                map.put("name", result.getName());
                map.put("description", result.getDescription());
                map.put("member_count", String.valueOf(result.getMember_count()));
                map.put("pic", result.getPic());
                groupMessage = new JSONObject(map).toString();

                groupDetailBean = result;
                //头像高斯模糊处理
                ImageUtil.setBlurImageWithUrl(binding.imgBackground, result.getPic() + "&type=middle");
                //圈子头像
                ImageUtil.loadImageWithView(GroupDetailNewActivity.this, result.getPic() + "&type=middle", binding.imgAvator);
                binding.tvMemberCount.setText("圈成员人数：" + result.getMember_count());
                binding.tvGroupOwner.setText("圈主：" + result.getOwner_name());
                binding.collapsingToolbar.setTitle(result.getName());
                binding.collapsingToolbar.setTitle(result.getName());
                //隐藏默认标题
                binding.collapsingToolbar.setTitleEnabled(false);

                binding.tvTitleExpand.setText(result.getName());
                binding.tvMemberCount.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getResources().getDrawable(R.mipmap.white_arrow), null);
                binding.tvGroupOwner.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getResources().getDrawable(R.mipmap.white_arrow), null);


            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_share:
            case R.id.img_share_card:
                showPopUp();
                break;
            case R.id.title_card:
            case R.id.img_card:
                Intent intent = new Intent(this, GroupCardActivity.class);
                intent.putExtra("gid", gid);
                startActivity(intent);
                break;
            case R.id.img_publish:
                // The publish button toggles the menu and swaps its icon to the pressed or normal
                // image.
                if (!isMenuOpen) {
                    showOpenAnim(80);
                    binding.imgPublish.setImageResource(R.mipmap.fabu_press);
                } else {
                    showCloseAnim(80);
                    binding.imgPublish.setImageResource(R.mipmap.fabu);
                }
                break;
            case R.id.tv_member_count:
                if (groupDetailBean != null)
                    GroupMemberActivity.skipTo(this, gid, groupDetailBean.getMember_count());
                break;
            case R.id.tv_group_owner:
                if (groupDetailBean != null)
                    UserCenterActivity.skipTo(this, groupDetailBean.getOwner_id());
                break;
            case R.id.tv_publish_need:
                NeedsSubscripCategoryUIActivity.skipToSelectMode(this, NeedsSubscripCategoryUIActivity.TYPE_GROUP, gid);
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
                break;
            case R.id.tv_publish_circle:
                Intent intent2 = new Intent(this, ThemePublishActivity.class);
                intent2.putExtra("gid", gid);
                startActivity(intent2);
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
                break;
            case R.id.img_avator:
                Intent intent3 = new Intent(this, GroupCardActivity.class);
                intent3.putExtra("gid", gid);
                startActivity(intent3);
        }
    }

    /**
     * 发帖菜单展开动画
     *
     * @param radius 展开半径(dp)
     */
    private void showOpenAnim(int radius) {
        binding.tvPublishCircle.setVisibility(View.VISIBLE);
        binding.tvPublishNeed.setVisibility(View.VISIBLE);
        for (int i = 0; i < textViews.size(); i++) {
            AnimatorSet animSet = new AnimatorSet();//组合动画
            double x = -Math.cos(Math.PI * (2 * i + 1) / 9);//按弧度计算的方向
            double y = -Math.sin(Math.PI * (2 * i + 1) / 9);

            animSet.playTogether(
                    ObjectAnimator.ofFloat(textViews.get(i), "translationX", (float) (x * UiUtils.dip2px(radius) * 0.25), (float) (x * UiUtils.dip2px(radius))),
                    ObjectAnimator.ofFloat(textViews.get(i), "translationY", (float) (y * UiUtils.dip2px(radius) * 0.25), (float) (y * UiUtils.dip2px(radius))),
                    ObjectAnimator.ofFloat(textViews.get(i), "alpha", 0, 1f).setDuration(2000));
            animSet.setInterpolator(new BounceInterpolator());//Android动画API中的回弹
            // Setting the duration on the AnimatorSet applies 500 ms to every child, which
            // overrides the alpha animator's own 2000 ms.
            animSet.setDuration(500);
            animSet.setStartDelay(100);
            animSet.start();

            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each of the two sets sets the flag when it ends, so the menu counts as open
                    // after the first set finishes.
                    isMenuOpen = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * 发帖菜单收起动画
     *
     * @param radius 展开半径(dp)
     */
    private void showCloseAnim(int radius) {
        for (int i = 0; i < textViews.size(); i++) {

            AnimatorSet animSet = new AnimatorSet();//组合动画
            double x = -Math.cos(Math.PI * (2 * i + 1) / 9);//按弧度计算的方向
            double y = -Math.sin(Math.PI * (2 * i + 1) / 9);
            animSet.playTogether(
                    ObjectAnimator.ofFloat(textViews.get(i), "translationX", (float) (x * UiUtils.dip2px(radius)), (float) (x * UiUtils.dip2px(radius) * 0.25)),
                    ObjectAnimator.ofFloat(textViews.get(i), "translationY", (float) (y * UiUtils.dip2px(radius)), (float) (y * UiUtils.dip2px(radius) * 0.25)),
                    ObjectAnimator.ofFloat(textViews.get(i), "alpha", 1f, 0).setDuration(2000));
            animSet.setDuration(500);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tvPublishCircle.setVisibility(View.GONE);
                    binding.tvPublishNeed.setVisibility(View.GONE);
                    isMenuOpen = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    public void loadMore() {
        getGroupData(false);
    }

    @Override
    protected boolean isImmerseActivity() {
        return true;
    }

    @Override
    protected boolean isImmerseMaskStatusBar() {
        return true;
    }

    /**
     * Does nothing until the group info has loaded. The picture is sent as a download URL only
     * when the group has one. The last argument is 2 when invites are disabled or the type is not
     * "group", and 3 otherwise.
     */
    private void showPopUp() {
        if (groupDetailBean != null) {
            String pic = "";
            if (!TextUtils.isEmpty(groupDetailBean.getPic())) {
                pic = Global.FILE_DOWNLOAD + "?fileID=" + groupDetailBean.getPic();
            }
            if (groupDetailBean.isInvite_disable() || !groupDetailBean.getGroup_type().equals("group")) {
                Share.showShare("我在「" + groupDetailBean.getName() + "」一起加入吧！", groupDetailBean.getDescription(),
                        GroupCardActivity.GROUP_SHARE_URL + groupDetailBean.getGid(), pic, 2);
            } else {
                Share.showShare("我在「" + groupDetailBean.getName() + "」一起加入吧！", groupDetailBean.getDescription(),
                        GroupCardActivity.GROUP_SHARE_URL + groupDetailBean.getGid(), pic, 3);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param percent 透明度
     */
    public void backgroundAlpha(float percent) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //透明度取值为0.0f-1.0f
        lp.alpha = percent;
        getWindow().setAttributes(lp);
    }


    /**
     * 转发提示框
     */
    private void createDialog() {
        View dlgView = getLayoutInflater().inflate(R.layout.fw_need_alert_dialog, null);

        final EditText etMoney = dlgView.findViewById(R.id.et_money);
        final TextView tvClose = dlgView.findViewById(R.id.tv_close);
        final TextView tvSubmit = dlgView.findViewById(R.id.tv_submit);
        final TextView tvNum = dlgView.findViewById(R.id.tvNum);

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(dlgView, 0, 0, 0, 0);
        dialog.show();
        //获取屏幕的宽
        int width = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //dialog的宽为屏幕宽的5/6
        lp.width = width * 5 / 6;//定义宽度
        //dialog的高为自动
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//定义高度
        //居中显示
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);//设置生效

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.length() + "/50");
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty text shows a toast and sends nothing. Otherwise the group's id, picture, name
        // and description go as a JSON extras string on a status with category CATE_GROUP. On
        // success the activity closes.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShortToast("请填写转发内容");
                    return;
                }

                Map map = new HashMap<>();
                map.put("group_id", groupDetailBean.getGid());
                map.put("group_pic", groupDetailBean.getPic());
                map.put("group_name", groupDetailBean.getName());
                map.put("group_desc", groupDetailBean.getDescription());
                JSONObject object = new JSONObject(map);
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("secretkey", Global.getSecretkey());
                map1.put("content", etMoney.getText().toString());
                map1.put("cate", "CATE_GROUP");
                map1.put("extras", object.toString());
                CircleAccess.createStatus(map1, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean result) {
                        super.onSuccess(result);
                        ToastUtils.showShortToast("转发成功");
                        finish();
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                        ToastUtils.showShortToast(message);
                    }
                });

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the picker opened with code 4 when it returns data. range_value is a JSON
        // array, and each entry is looked up separately. A failed lookup skips that entry, and
        // each success sends one card message.
        if (requestCode == 4 && data != null) {
            String range_value = data.getStringExtra("range_value");
            List<String> list = new Gson().fromJson(range_value, List.class);
            for (int i = 0; i < list.size(); i++) {
                UserAccess.getUserBasicInfo(list.get(i), new Response<UserPageBean>() {
                    @Override
                    public void onSuccess(UserPageBean result) {
                        super.onSuccess(result);
                        sendMessage(result);
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                    }
                });
            }
        }
    }

    /**
     * Sends the group card to one user, using the IM login and names from the lookup plus the
     * groupMessage built from the group info. It then posts a FriendMessageReadBean event.
     */
    protected void sendMessage(UserPageBean result) {
        SendMessageHelper.sendGroupCardMessage("圈邀请", result.getIm_namelogin(), true, true,
                Global.getUserName(), result.getTrue_name(), Global.getUserPic(), result.getPic_truename(), groupMessage);
        EventBus.getDefault().post(new FriendMessageReadBean());
    }

}
