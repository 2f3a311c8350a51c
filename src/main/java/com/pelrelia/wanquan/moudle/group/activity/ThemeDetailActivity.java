/*
 * Shows one group topic with its comment thread and likes, reading the topic id and the entry
 * flags from the launching intent. onCreate starts three separate requests: topic details, the
 * first five likes and the first page of comments. Each callback hands its result to the shared
 * ThemeDetailAdapterNew, and the replies can arrive in any order. After a successful load the
 * comment list ends with a placeholder bean that carries the has-more flag; loadMore appends the
 * next page in that placeholder's place, and a freshly sent comment is inserted just before it and
 * removed again on the next reload. The bottom bar handles commenting (text plus at most one
 * uploaded picture), liking and sharing, and the title bar's more button opens a popup with pin,
 * delete and complaint actions.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityThemeDetailBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.message.ThemPriseBean;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.ThemeDetailAdapterNew;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.SoftKeyBoardListener;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the FlipListener handed to the comment RecyclerView, so that view can call
 * loadMore to fetch the next page.
 */
public class ThemeDetailActivity extends BaseActivity implements FlipListener {
    private ActivityThemeDetailBinding binding;
    /**
     * Holds the detail bean, the like list and the comment list. This class also edits the
     * adapter's comment list in place and then hands it back or notifies it.
     */
    private ThemeDetailAdapterNew adapter;

    private boolean isScroll = false;
    /**
     * This is set by a successful send and cleared when the next comment load starts. While
     * set, the list holds sendCommentCount comments added locally.
     */
    private boolean isSendComment = false;//是否是发表评论
    /**
     * Incremented once per successful send. getPostData removes this many entries from before the
     * placeholder and then resets it to zero.
     */
    private int sendCommentCount;

    /**
     * Sent as the page limit and also parsed with Integer.valueOf to judge paging: a response with
     * 20 or more posts is treated as having more pages.
     */
    private static String PAGE = "20";

    /**
     * Kept in a field so the send handler can switch vertical scrolling off and back on through
     * setScrollEnabled.
     */
    private CustomLinearLayoutManager manager;

    /**
     * Offset for the comment request. It is recomputed on every getPostData call: "0" for a fresh
     * load, otherwise the number of loaded comments.
     */
    private String start_id;

    /**
     * Used by both detail callbacks to fade out the loading overlay. Its listener sets the overlay
     * to GONE at the end, because the alpha animation alone would leave the view in place.
     */
    private AlphaAnimation disappearAnimator;

    /**
     * Title bar model. The more button is switched on only after details load, because the popup
     * reads groupThemeDetailBean.
     */
    private TitleDisplay mDisplay;

    /**
     * Comes from the "gid" intent extra and is sent as "tid" or "group_topic_id" in the detail,
     * like, comment, send and like-list requests.
     */
    private String gid;//话题id

    /**
     * Controls three things: whether the share button shows, what the comment button does, and
     * whether the detail request carries antionfrom=homepage.
     */
    private boolean isFromHome;
    /**
     * Adds antionfrom=search to the detail request. If both flags are set, search wins because it
     * is put into the map second.
     */
    private boolean isFromSearch;
    /**
     * Null until the first successful detail load. share() and the home-mode comment button do
     * nothing while it is null.
     */
    private GroupThemeDetailBean groupThemeDetailBean;

    private PopupWindow popupWindow;
    /**
     * Taken from the detail response, unlike gid. It is used for the share link, pinning, deleting
     * and complaints.
     */
    private String tid;

    /**
     * Public static, so other classes can read it. It defaults to 0, and prise() posts
     * ThemPriseBean only when the value is non-zero.
     */
    public static int position;//点赞是从哪页点来的

    /**
     * Cached from the detail response. It picks the pin or unpin label and the settop value, and
     * is refreshed when details are reloaded after a pin change.
     */
    private boolean isTop;

    /**
     * Public static link fields, overwritten by every successful detail load.
     */
    public static String link_txt;
    public static String link_img;
    public static String link_url;
    /**
     * Public static and set in onCreate from the intent, with true as the default.
     */
    public static boolean isShowGroupName;

    /**
     * Holds the uploaded picture's file id. upload clears it before adding, so it holds at most
     * one entry. It is sent JSON-encoded as "pic".
     */
    private ArrayList<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_detail);
        // Status bar colour. On API 21–22, except on the two device makers checked, the third
        // argument is 100 (a partly dimmed bar); everywhere else it is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && !(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setArrowText("返回");
        mDisplay.setTitle("主题");
        // All entry options come from intent extras. A missing gid leaves every request with a
        // null tid.
        gid = getIntent().getStringExtra("gid");
        isShowGroupName = getIntent().getBooleanExtra("isShowGroupName", true);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        // A missing extra gives 0, and with 0 a successful like posts no event.
        position = getIntent().getIntExtra("position", 0);
        LogUtils.e("position", "============================" + position);
        picList=new ArrayList<>();
        // The adapter, layout manager and scroll listener must be attached before any reply
        // arrives, because the callbacks write into the adapter.
        adapter = new ThemeDetailAdapterNew(this);
        manager = new CustomLinearLayoutManager(this);
        binding.rvThemeDetail.setLayoutManager(manager);
        binding.rvThemeDetail.setAdapter(adapter);
        binding.rvThemeDetail.addOnScrollListener(listener);
        // Pull-to-refresh reruns all three loads. getPostData(true) replaces the comment list
        // instead of appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                getThemeData();
                isScroll = false;
                getPostData(true);
                getThemeLikeList();
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        //初始化下方按钮和输入框---------------------------------------
        initCommentNew();
        // The leading "a" is only a slot: the ImageSpan covers index 0 to 1, and the size span
        // covers the rest up to length 4, so " 评论" is drawn at 13dp after the icon.
        SpannableString spannableString = new SpannableString("a 评论");
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.wodeyoushi);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(13)), 1, "a 评论".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.commentKeyboardNew.et.setHint(spannableString);
        //初始化数据---------------------------------------
        getThemeData();
        getThemeLikeList();
        getPostData(true);
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, this);
        // Keeps full opacity for a 1000 ms start offset, then fades over 700 ms, so the overlay
        // disappears about 1.7 s after the fade is started.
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

    //收到评论更新通知时重新加载评论列表---------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemeCommentUpdate event) {
        // Runs on the main thread and reloads only the first page of comments. Any comments
        // inserted locally are removed first inside getPostData.
        isScroll = false;
        getPostData(true);
    }

    //评论键盘初始化----------------------------------------------------------------------------------
    private void initCommentNew() {
        // The input row starts hidden. Only the soft-keyboard listener below shows it while the
        // keyboard is up and hides it again afterwards.
        binding.commentKeyboardNew.ll.setVisibility(View.GONE);
        binding.commentKeyboardNew.llHide.setVisibility(View.GONE);
        binding.commentKeyboardNew.llShow.setVisibility(View.VISIBLE);
        // Share shows only when the page was opened from the home feed.
        if (isFromHome) {
            binding.circleKeyboardNew.share.setVisibility(View.VISIBLE);
        } else {
            binding.circleKeyboardNew.share.setVisibility(View.GONE);
        }
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.commentKeyboardNew.ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.commentKeyboardNew.ll.setVisibility(View.GONE);
            }
        });
        // The send button's colour follows only the text length. picList is not consulted here.
        binding.commentKeyboardNew.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                } else {
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                }
            }
        });


        //选取图片---------------------------------------------------
        binding.commentKeyboardNew.img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens 300 ms after the tap rather than at once.
                binding.commentKeyboardNew.img.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageSelectUtil.selectImage(0, ThemeDetailActivity.this);
                    }
                }, 300);
            }
        });


        // The role is read once, when this runs. The listener chosen here stays in place for the
        // life of the activity.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.circleKeyboardNew.comment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.creatLoginDialog(ThemeDetailActivity.this);
                }
            });
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            binding.circleKeyboardNew.comment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.creatWXUserAlert(ThemeDetailActivity.this);
                }
            });

        } else {
            // For full users the comment button works in two ways. From home it offers to enter or
            // join the circle; otherwise it opens the comment keyboard.
            binding.circleKeyboardNew.comment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //是否是评论键盘还是加入键盘
                    if (isFromHome) {
                        if (groupThemeDetailBean != null) {
                            String content = "";
                            String right = "";
                            // isMember picks both the dialog wording and, on confirmation, which
                            // screen opens.
                            if (groupThemeDetailBean.isMember()) {
                                content = "进入圈子，和ta们一起讨论吧！";
                                right = "进入";
                            } else {
                                content = "加入圈子，和ta们一起讨论吧！";
                                right = "加入";
                            }
                            CommonAlertDialog.creat(ThemeDetailActivity.this,
                                    content, "取消", right, new AlertResponse() {
                                        @Override
                                        public void onSuccess() {
                                            super.onSuccess();
                                            // The role is checked again inside the dialog callback
                                            // before navigating.
                                            if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                                                CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                                            } else if (Global.getRoleId().equals(Global.WX_USER)) {
                                                CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                                            } else {
                                                // Members go to the group detail screen and
                                                // non-members to the group card screen, both keyed
                                                // by the topic's group id.
                                                if (groupThemeDetailBean.isMember()) {
                                                    GroupDetailNewActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean.getGid());
                                                } else {
                                                    GroupCardActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean.getGid());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFaile() {
                                            super.onFaile();
                                        }
                                    });
                        }
                    } else {
                        //弹出评论弹窗
                        binding.commentKeyboardNew.et.setFocusable(true);
                        binding.commentKeyboardNew.et.setFocusableInTouchMode(true);
                        KeyboardUtils.showSoftInput(binding.commentKeyboardNew.et);
                    }
                }
            });
        }
        //发送--------------------------------------------------------
        binding.commentKeyboardNew.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when the text is empty and no picture has been uploaded.
                if (TextUtils.isEmpty(binding.commentKeyboardNew.et.getText().toString())
                        &&picList.size()<=0) {

                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("secretkey", Global.getSecretkey());
                    params.put("tid", gid);
                    // A picture-only comment is sent with the fixed text "图片评论" as its content.
                    params.put("content", TextUtils.isEmpty(binding.commentKeyboardNew.et.getText().toString()) ? "图片评论" : binding.commentKeyboardNew.et.getText().toString());
                    // Serialised with Gson as a JSON array: one file id after an upload, or an
                    // empty array without one.
                    params.put("pic",new Gson().toJson(picList));
                    //提交评论-----------------------------
                    MessageAccess.createGroupTopicPost(params, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            // On success the input, picList and picture button are reset.
                            // isSendComment and sendCommentCount record the local insert so the
                            // next reload can remove it.
                            binding.commentKeyboardNew.et.setText("");
                            ToastUtils.showCommentToast();
                            picList.clear();
                            isSendComment = true;
                            sendCommentCount++;
                            binding.commentKeyboardNew.img.setImageResource(R.mipmap.tianjiatupian_pinglun);//设置图片
                            binding.commentKeyboardNew.imgDelete.setVisibility(View.GONE);//隐藏删除按钮

                            dismissProgressDialog();
                            // Load-more stays off while the new comment is inserted and scrolled
                            // to. The thread below turns it back on.
                            binding.rvThemeDetail.setLoadEnable(false);
                            //新评论插入到"加载更多"项之前
                            GroupThemeCommentListBean commentBeanList = adapter.getCommentBeanList();
                            List<GroupThemeCommentBean> posts = commentBeanList.getPosts();
                            // Inserts before the trailing placeholder. For example, [c1, c2, more]
                            // has size 3, so the comment goes to index 2, giving [c1, c2, new,
                            // more]. This needs a comment list already loaded with its
                            // placeholder.
                            posts.add(posts.size() - 1, response.getComment());
                            adapter.setCommentBeanList(commentBeanList);
                            //发送评论之后滚动到列表底部
                            binding.rvThemeDetail.smoothScrollToPosition(adapter.getItemCount() + 2);
                            //滚动结束后暂时禁止列表滚动，随后恢复
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                manager.setScrollEnabled(false);
                                                binding.rvThemeDetail.setLayoutManager(manager);
                                            }
                                        });
                                        Thread.sleep(2000);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                manager.setScrollEnabled(true);
                                                binding.rvThemeDetail.setLayoutManager(manager);

                                                binding.rvThemeDetail.setLoadEnable(true);
                                            }
                                        });

                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void onFaile(String message) {
                            // On failure the server message is shown and the input is kept, so the
                            // user can retry.
                            super.onFaile(message);
                            ToastUtils.showShortToast(message);
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
        // Taps on these four views reach the onClick switch below.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleMore, binding.circleKeyboardNew.share, binding.circleKeyboardNew.prise);

    }

    /**
     * Loads the topic details. On success it fills the adapter, caches the fields that share,
     * pinning and the popup read, enables the more button and sets the like icon. On failure it
     * shows the empty page with a retry button.
     */
    private void getThemeData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        params.put("tid", gid);
        // If both flags are false, no antionfrom parameter is sent.
        if (isFromHome) {
            params.put("antionfrom", "homepage");
        }
        if (isFromSearch) {
            params.put("antionfrom", "search");
        }
        MessageAccess.getGroupTopicInfo(params, new Response<GroupThemeDetailBean>() {
            @Override
            public void onSuccess(GroupThemeDetailBean response) {
                super.onSuccess(response);
                //返回详情信息
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                // The flag is copied onto the bean before the adapter receives it.
                response.setFromHome(isFromHome);
                adapter.setGroupThemeDetailBean(response);
                binding.swipeRefreshLayout.setRefreshing(false);
                tid = response.getTid();
                groupThemeDetailBean = response;
                link_txt = groupThemeDetailBean.getLink_txt();
                link_img = groupThemeDetailBean.getLink_img();
                link_url = groupThemeDetailBean.getLink_url();
                isTop = groupThemeDetailBean.isTop();
                mDisplay.setShowMore(true);
                binding.titleBar.setDisplay(mDisplay);
                binding.emptyPage.emptyView.setVisibility(View.GONE);
                binding.rvThemeDetail.setVisibility(View.VISIBLE);
                // The like icon follows the server's liked state on every detail load.
                if (response.isLiked()) {
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                } else {
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.zan_selection), null, null, null);
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.rvThemeDetail.setVisibility(View.GONE);
                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                // Retry repeats the full refresh and makes the loading overlay visible again, so
                // the next detail callback fades it out.
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getThemeData();
                        isScroll = false;
                        getPostData(true);
                        getThemeLikeList();
                        binding.loadingItem.ll.setVisibility(View.VISIBLE);
                    }
                });
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the first five likes (start 0, limit 5) for the adapter. On failure the adapter
     * keeps whatever list it already had.
     */
    private void getThemeLikeList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        params.put("group_topic_id", gid);
        params.put("start", "0");
        params.put("limit", "5");
        MessageAccess.themeLikeList(params, new Response<ArticalLikeList>() {
            @Override
            public void onSuccess(ArticalLikeList response) {
                super.onSuccess(response);
                adapter.setArticalLikeList(response);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    /**
     * Both overrides only call super, so scrolling triggers nothing in this class.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * With clean true, loads from offset 0 and replaces the adapter's comment list. With clean
     * false, loads from the current count and appends. Locally sent comments are removed first in
     * both cases.
     */
    private void getPostData(final boolean clean) {
        // The post list always ends with a "more" placeholder. While isSendComment is set, the
        // comments added locally after sending sit just before it. Each is dropped from size() - 2
        // here so the reload doesn't show them twice.
        if (isSendComment) {
            for (int i = 0; i < sendCommentCount; i++) {
                adapter.getCommentBeanList().getPosts().remove(adapter.getCommentBeanList().getPosts().size() - 2);
            }
            sendCommentCount = 0;
            isSendComment = false;
        }

        // The offset is the list size minus the placeholder. For example, 20 comments plus the
        // placeholder is 21 entries, so the request uses start "20".
        start_id = "0";
        if (!clean) {
            if (adapter.getCommentBeanList() != null) {
                if (adapter.getCommentBeanList().getPosts().size() > 0) {
                    start_id = (adapter.getCommentBeanList().getPosts().size() - 1) + "";
                }
            }
        }

        // With the listener cleared, loadMore can't fire again while this request is in flight. A
        // response, successful or not, puts the listener back.
        binding.rvThemeDetail.setListener(null);

        Map<String, String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        params.put("tid", gid);
        params.put("start", start_id);
        params.put("limit", PAGE);
        //获取评论列表-----------------------------
        MessageAccess.getGroupTopicPostList(params, new Response<GroupThemeCommentListBean>() {
            @Override
            public void onSuccess(GroupThemeCommentListBean response) {
                super.onSuccess(response);

                // The listener and load-more are restored first. The has-more test just below then
                // decides whether load-more stays on.
                binding.rvThemeDetail.setListener(ThemeDetailActivity.this);
                binding.rvThemeDetail.setLoadEnable(true);

                GroupThemeCommentBean moreBean = new GroupThemeCommentBean();


                // A page of at least 20 posts keeps loading on and marks the placeholder as having
                // more. A shorter page or a null list turns loading off.
                if (response.getPosts() != null && response.getPosts().size() >= Integer.valueOf(PAGE)) {
                    binding.rvThemeDetail.setLoadEnable(true);
                    moreBean.setIshasMore(true);
                } else {
                    binding.rvThemeDetail.setLoadEnable(false);
                    moreBean.setIshasMore(false);
                }
                // With a null post list the adapter is left untouched. The listener has already
                // been restored.
                if (response.getPosts() == null) {
                    return;
                }
                // Each accepted page ends with its own placeholder.
                response.getPosts().add(moreBean);

                if (clean) {
                    adapter.setCommentBeanList(response);
                } else {
                    // When appending, the old placeholder is removed first, so after the new page
                    // is added exactly one placeholder remains, at the end. This needs the
                    // adapter's list to be non-null.
                    adapter.getCommentBeanList().getPosts().remove(adapter.getCommentBeanList().getPosts().size() - 1);
                    adapter.getCommentBeanList().getPosts().addAll(response.getPosts());
                    adapter.notifyDataSetChanged();
                }
                isSendComment = false;
            }

            @Override
            public void onFaile(String message) {
                // A failed page re-arms the listener and load-more, so scrolling to the end again
                // retries.
                super.onFaile(message);
                binding.rvThemeDetail.setListener(ThemeDetailActivity.this);
                binding.rvThemeDetail.setLoadEnable(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ids come from the views registered through setClick.
        switch (v.getId()) {
            case R.id.title_arrow_text://退出
                finish();
                break;
            case R.id.title_more:
                showPopupWindow();//弹出popuwindow
                break;
            case R.id.prise:
                prise();
                break;
            case R.id.share:
                //分享出去
                share();
                break;
        }
    }

    /**
     * Shares a web link built from tid. The image is the topic's first picture, or the poster's
     * avatar if there are no pictures. The content falls back to "校友分享" and the title to an empty
     * string. Nothing happens before details load.
     */
    private void share() {
        if (groupThemeDetailBean != null) {
            String link = Global.ADDRESS_HOST + "api/group/topic/webinfo?tid=" + tid;
            String imgUrl = "";
            if (groupThemeDetailBean.getPic().size() > 0) {
                imgUrl = Global.FILE_DOWNLOAD + "?fileID=" + groupThemeDetailBean.getPic().get(0);
            } else {
                imgUrl = Global.FILE_DOWNLOAD + "?fileID=" + groupThemeDetailBean.getUser_pic();
            }
            String content = "校友分享";
            if (!TextUtils.isEmpty(groupThemeDetailBean.getContent())) {
                content = groupThemeDetailBean.getContent();
            }
            String title = "";
            if (!TextUtils.isEmpty(groupThemeDetailBean.getSubject())) {
                title = groupThemeDetailBean.getSubject();
            }

            Share.showShare(title, content, link, imgUrl, 0);
        }
    }

    /**
     * Tourist and WX users get the login or WX alert instead. Others send the same like request
     * whatever the icon currently shows.
     */
    private void prise() {
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            CommonAlertDialog.creatLoginDialog(ThemeDetailActivity.this);
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            CommonAlertDialog.creatWXUserAlert(ThemeDetailActivity.this);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("secretkey", Global.getSecretkey());
            params.put("group_topic_id", gid);
            params.put("actionFrom", "content");
            //点赞请求---------------------------------
            MessageAccess.themLike(params, new Response<ThemLikeBean>() {
                @Override
                public void onSuccess(ThemLikeBean response) {
                    super.onSuccess(response);
                    // On success the liked icon is set locally and the like list reloads. The
                    // event carries position back to the list the page was opened from.
                    ToastUtils.showPagePriseToast();
                    Drawable drawable = getResources().getDrawable(R.mipmap.already_prise);
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    getThemeLikeList();
                    if (position != 0) {
                        ThemPriseBean themPriseBean = new ThemPriseBean();
                        themPriseBean.setPosition(position);
                        EventBus.getDefault().post(themPriseBean);
                    }
                }

                @Override
                public void onFaile(String message) {
                    super.onFaile(message);
                    ToastUtils.showShortToast(message);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come first. If there are none, the camera path is used, but only with
        // RESULT_OK. Only the first selected item is uploaded.
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (localMedia != null && localMedia.size() > 0) {
            upload(localMedia.get(0).getPath());
        } else if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) && resultCode == RESULT_OK) {
            upload(ImageSelectUtil.mCameraPhotoPath);
        }
    }

    /**
     * Uploads one image with a progress dialog. Both callbacks switch to the UI thread before
     * touching views. On success the new file id replaces any earlier one in picList.
     */
    private void upload(String path) {
        showProgressDialog();
        UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        picList.clear();
                        picList.add(0, response.fileID);
                        ToastUtils.showShortToast("上传成功");
                        KeyboardUtils.showSoftInput(binding.commentKeyboardNew.et);
                        // The thumbnail is loaded by appending "&type=tiny" to the file id.
                        ImageUtil.loadImageWithView(ThemeDetailActivity.this, response.fileID + "&type=tiny", binding.commentKeyboardNew.img);
                        binding.commentKeyboardNew.ll.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delete badge appears 50 ms after the thumbnail starts
                                // loading.
                                binding.commentKeyboardNew.imgDelete.setVisibility(View.VISIBLE);
                            }
                        }, 50);

                        // With a picture present, the badge clears it and restores the add-picture
                        // icon. With none, it opens the picker again.
                        binding.commentKeyboardNew.imgDelete.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (picList.size() > 0) {
                                    binding.commentKeyboardNew.img.setImageResource(R.mipmap.tianjiatupian_pinglun);//设置图片
                                    binding.commentKeyboardNew.imgDelete.setVisibility(View.GONE);//隐藏删除按钮
                                    picList.clear();
                                } else {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(300);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    ImageSelectUtil.selectImage(0, ThemeDetailActivity.this);
                                }
                            }
                        });


                    }
                });
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传不成功，请重试");
                    }
                });
            }
        });
    }

    /**
     * Dims the window to half opacity and shows a bottom popup. Owners and admins see pin or unpin
     * and delete; everyone sees complaint. It reads groupThemeDetailBean, which the more button
     * only allows after details have loaded.
     */
    private void showPopupWindow() {
        backgroundAlpha(0.5f);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dynamic_popwindow_3_item, null);

        TextView item1 = (TextView) linearLayout.findViewById(R.id.item1);
        TextView item2 = (TextView) linearLayout.findViewById(R.id.item2);
        TextView item3 = (TextView) linearLayout.findViewById(R.id.item3);
        // For users who are neither owner nor admin, the first two items are hidden, leaving only
        // complaint.
        if (groupThemeDetailBean.isIsOwner()||groupThemeDetailBean.isAdmin()) {
            if (isTop) {
                item1.setText("取消置顶");
            } else {
                item1.setText("置顶");
            }
            item2.setText("删除");
        } else {
            item1.setVisibility(View.GONE);
            item2.setVisibility(View.GONE);
        }
        item3.setText("投诉");
        // Full width and content height. Being focusable lets it receive the key events handled
        // below.
        popupWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int shadowHeight = getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);//添加动画

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, shadowHeight - frame.bottom);//需要指定Gravity，默认情况是center。
        popupWindow.setOutsideTouchable(true);
        //必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效，这里设置的是透明背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // However the popup closes, this restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        // Any touch on the content dismisses the popup. Returning false lets the item's own click
        // still run.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        // Back closes the popup and consumes the key.
        linearLayout.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        //item1 置顶--------------------------------
        item1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("secretkey", Global.getSecretkey());
                params.put("tid", tid);
                if (isTop) {
                    //取消置顶
                    params.put("settop", false);
                } else {
                    //置顶
                    params.put("settop", true);
                }
                MessageAccess.setTopGroupTopic(params, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        // isTop still holds the old state here, so the toast describes the change
                        // just made. getThemeData then refreshes isTop.
                        super.onSuccess(response);
                        if (isTop) {
                            ToastUtils.showShortToast("取消置顶");
                        } else {
                            ToastUtils.showShortToast("置顶成功");
                        }
                        getThemeData();
                        //刷新圈子详情
                        GetGroupBean getGroupBean = new GetGroupBean();
                        getGroupBean.setShowLoading(false);
                        EventBus.getDefault().post(getGroupBean);

                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);

                    }
                });
                // The popup closes right after the request is sent, without waiting for its
                // result.
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        //item2 删除----------------------------------
        item2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.creat((ThemeDetailActivity) binding.getRoot().getContext(), "确定删除主题？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("tid", tid);
                        MessageAccess.deleteGroupTopic(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("删除成功");
                                ((ThemeDetailActivity) binding.getRoot().getContext()).finish();
                                GetGroupBean getGroupBean = new GetGroupBean();
                                getGroupBean.setShowLoading(false);
                                EventBus.getDefault().post(getGroupBean);

                            }

                            @Override
                            public void onFaile(String message) {
                                super.onFaile(message);
                                ToastUtils.showShortToast(message);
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
        //item3 投诉------------------------------------
        item3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    OptitionActivity.actionStart((ThemeDetailActivity) binding.getRoot().getContext(), "TYPE_GROUP_TOPIC", groupThemeDetailBean.getTid());
                }
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window: 0.5 while the popup is open, 1 to restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Called by the RecyclerView when it wants more. It always appends, starting from the current
     * comment count.
     */
    @Override
    public void loadMore() {
        getPostData(false);
    }


    /**
     * Inner LinearLayoutManager whose vertical scrolling can be switched off, as the send handler
     * does for two seconds.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        // when disabled, canScrollVertically() always returns false
        private boolean isScrollEnabled = true;

        /**
         * Takes effect the next time the RecyclerView asks canScrollVertically.
         */
        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // True only when scrolling is enabled and the base manager can scroll vertically.
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
