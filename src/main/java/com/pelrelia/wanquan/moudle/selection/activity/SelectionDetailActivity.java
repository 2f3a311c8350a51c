/*
 * Shows one selection article's detail page with its like list and paged comments. onCreate reads
 * the article id and display flags from the launching intent, then requests the like list and the
 * first comment page, both of which feed SelectionDetailAdapter inside rvContent. The list stays
 * hidden behind a loading view until a WebLoadFinishedBean event arrives over EventBus. Each
 * comment page is capped at PAGE items and ends with an extra placeholder item whose hasMore flag
 * records whether more may follow; the FlipListener loadMore callback fetches the next page. The
 * bottom bar sends comments, likes and shares, and the title bar's more button opens a
 * favorite/report popup while a background thread fades the window alpha through mHandler, guarded
 * by mFadeToken.
 */
package com.pelrelia.wanquan.moudle.selection.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SelectionListUpdateBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySelectionDetailBinding;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.PriseBean;
import com.pelrelia.wanquan.message.WebLoadFinishedBean;
import com.pelrelia.wanquan.moudle.selection.adapter.SelectionDetailAdapter;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.SoftKeyBoardListener;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectionDetailActivity extends BaseActivity implements FlipListener {
    /**
     * Sent as the "limit" parameter and also parsed back with Integer.valueOf to judge whether a
     * full page arrived, so it must stay a numeric string.
     */
    private static String PAGE = "20";//默认
    private ActivitySelectionDetailBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Static, so the value is shared by every instance of this activity and is overwritten by each
     * onCreate from the intent extras (false when absent).
     */
    public static boolean isFromHome;
    public static boolean isFromSearch;
    private AlphaAnimation disappearAnimator;
    private SelectionDetailActivity.CustomLinearLayoutManager manager;
    private SelectionDetailAdapter adapter;
    private String articalId;
    private ArticalLikeList likeList;
    private boolean isFavorited;
    /**
     * Static like the two flags above; read in the like success callback, where 0 (also the
     * default when the extra is missing) means no PriseBean event is posted.
     */
    public static int position;
    private String subject;
    private String content;
    private String pic;
    /**
     * Consulted when WebLoadFinishedBean arrives: the keyboard opens only if this is true and the
     * role is not WX_USER.
     */
    private boolean isShowKeybord;
    /**
     * When non-empty, a sent comment is treated as a reply: text up to the first colon is dropped
     * and ori_comment_id is added. A successful send resets it to "".
     */
    private String oriCommentId;
    /**
     * Set after a successful send so the next getCommentData first removes the adapter list's last
     * item; cleared again when a comment page loads successfully.
     */
    boolean isSendComment;
    private PopupWindow popupWindow;
    /**
     * Each alphaUp or alphaDown call takes a new token with ++. Worker threads stop looping and
     * handleMessage ignores their messages once a newer fade has begun, so only the latest fade
     * changes the window. It is volatile because worker threads read it.
     */
    private volatile int mFadeToken;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so backgroundAlpha runs there even though fade steps come from worker threads.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Drops stale steps. Example: alphaDown runs with token 3, then a dismiss
                    // calls alphaUp, which makes it 4; any queued messages with arg1 3 no longer
                    // match and are skipped.
                    if (msg.arg1 == mFadeToken) {
                        backgroundAlpha((Float) (msg.obj));
                    }
                    break;
                default:

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selection_detail);
        // On API 21 and 22, apart from two device types checked through DeviceUtils, the status
        // bar gets alpha 100; every other case uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // Missing boolean extras default to false and position to 0.
        articalId = getIntent().getStringExtra("articalId");
        isFavorited = getIntent().getBooleanExtra("isFavorited", false);
        subject = getIntent().getStringExtra("subject");
        content = getIntent().getStringExtra("content");
        pic = getIntent().getStringExtra("pic");
        isShowKeybord = getIntent().getBooleanExtra("isShowKeybord", false);
        position = getIntent().getIntExtra("position", 0);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowMore(true);
        mDisplay.setTitle("万圈精选");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText, binding.titleBar.tvFeedBack, binding.titleBar.titleMore, binding.titleBar.tvFeedBack,
                binding.circleKeyboardNew.prise, binding.circleKeyboardNew.share);
        // prise() gives the like button its own listener; set it now so the first tap likes.
        prise();
        // The adapter gets the article id before it is attached to rvContent.
        adapter = new SelectionDetailAdapter(this);
        manager = new CustomLinearLayoutManager(this);
        adapter.setSelectionId(articalId);
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.setLayoutManager(manager);
        // Pull to refresh reloads the first comment page (clean, without scrolling to the bottom)
        // and the like list; the comment callbacks stop the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCommentData(true, false);
                getPriseData();
            }
        });

        // These two requests run independently and may finish in either order; likeList stays null
        // until the like list arrives.
        getPriseData();
        getCommentData(true, false);
        initCommentNew();
        // Hidden until the WebLoadFinishedBean handler shows it.
        binding.rvContent.setVisibility(View.GONE);//once success again show

        // The leading "a" is only a slot for the icon: the ImageSpan covers the range 0 to 1, so
        // the drawable replaces that character and the space and hint text follow it.
        SpannableString ss = new SpannableString("a" + " " + "写下你的评论");
        ImageSpan span = new ImageSpan(this, R.mipmap.wodeyoushi);
        ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.commentKeyboardNew.et.setHint(ss);
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, this);
        // Fades the loading overlay from opaque to clear: it waits 1000 ms, then fades over 700
        // ms, so it ends about 1.7 s after it starts in the WebLoadFinishedBean handler.
        disappearAnimator = new AlphaAnimation(1.0f, 0.0f);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setDuration(700);
    }

    /**
     * A comment update event reloads the first page and passes isToBottom true to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleCommentUpdate event) {
        getCommentData(true, true);
    }

    /**
     * Runs on the main thread when the article content reports it has finished loading; this is
     * the point where the page is revealed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebLoadFinishedBean event) {
        dismissProgressDialog();
        binding.rvContent.setVisibility(View.VISIBLE);
        if (isShowKeybord&&!Global.getRoleId().equals(Global.WX_USER)) {
            KeyboardUtils.showSoftInput(binding.commentKeyboardNew.et);
        } else {
            KeyboardUtils.hideSoftInput(binding.commentKeyboardNew.et);
        }
        // The listener is attached right after startAnimation, but the animation has a 1 s start
        // offset, so it is in place before the end. View animations change only drawing, so
        // onAnimationEnd sets GONE to keep the overlay from coming back at full alpha.
        binding.itemLoading.ll.startAnimation(disappearAnimator);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * 获取赞的人信息
     */
    private void getPriseData() {
        // Requests the like list for this article. On success it sets the like icon from isI_like,
        // gives the list to the adapter and caches it in likeList so prise() can update it
        // locally. On failure the icon and cache stay as they were.
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("choicest_id", articalId);
        SelectionAccess.articlegetLikeList(params, new Response<ArticalLikeList>() {
            @Override
            public void onSuccess(ArticalLikeList response) {
                super.onSuccess(response);
                if (response.isI_like()) {
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                } else {
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.zan_selection), null, null, null);
                }
                adapter.setArticalLikeList(response);
                likeList = response;
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    /**
     * 评论初始化
     */
    private void initCommentNew() {
        // Starting state: only the llShow bar is visible; the input row ll is toggled by the
        // keyboard listener below.
        binding.commentKeyboardNew.ll.setVisibility(View.GONE);
        binding.commentKeyboardNew.flImg.setVisibility(View.GONE);
        binding.commentKeyboardNew.llHide.setVisibility(View.GONE);
        binding.commentKeyboardNew.llShow.setVisibility(View.VISIBLE);
        /*判断键盘的状体，调整状态*/
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // ll is visible only while the soft keyboard is up, so the send row follows the
                // keyboard.
                binding.commentKeyboardNew.ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.commentKeyboardNew.ll.setVisibility(View.GONE);
            }
        });
        /** 监听键盘是否输入内容*/
        binding.commentKeyboardNew.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send label switches to its active color as soon as the field holds at least
                // one character, and back when it is empty.
                if (s.toString().length() > 0) {
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                } else {
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                }
            }
        });

        // The role is checked once, when the listener is chosen. Tourist and WX_USER roles get a
        // dialog instead of the keyboard.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.creatLoginDialog(SelectionDetailActivity.this);
                }
            });
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.creatWXUserAlert(SelectionDetailActivity.this);
                }
            });
        } else {
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is made focusable first so showSoftInput has a focused target.
                    binding.commentKeyboardNew.et.setFocusable(true);
                    binding.commentKeyboardNew.et.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(binding.commentKeyboardNew.et);
                }
            });
        }
        binding.commentKeyboardNew.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply stripping example: with oriCommentId set, "to x:nice" becomes "nice"; only
                // text up to the first colon is removed. Without oriCommentId the colon and
                // everything else are kept.
                String content = binding.commentKeyboardNew.et.getText().toString();
                if (content.contains(":") && !TextUtils.isEmpty(oriCommentId))
                    content = content.substring(content.indexOf(":") + 1);
                // Text that is empty after stripping, such as "to x:", sends nothing.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("secretkey", Global.getSecretkey());
                params.put("content", content);
                params.put("choicest_id", articalId);
                if (!TextUtils.isEmpty(oriCommentId))
                    params.put("ori_comment_id", oriCommentId);
                SelectionAccess.articleCreateComment(params, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean response) {
                        super.onSuccess(response);
                        ToastUtils.showCommentToast();
                        binding.commentKeyboardNew.et.setText("");
                        binding.rvContent.smoothScrollToPosition(adapter.getItemCount());
                        // Clears the reply target so the next send is a top-level comment.
                        oriCommentId = "";
                        isSendComment = true;
                        KeyboardUtils.hideSoftInput(binding.commentKeyboardNew.et);
                        // Load more stays off until the second delayed runnable turns it back on.
                        binding.rvContent.setLoadEnable(false);
                        // The new comment goes just before the last item, the hasMore placeholder,
                        // so the placeholder stays last. Example: [c1, c2, placeholder] of size 3
                        // gets an insert at 2 and becomes [c1, c2, new, placeholder]. The list
                        // must hold at least one item here.
                        List<CircleCommentBean.CommentsBean> commentsBeenList = adapter.getCommentList();
                        commentsBeenList.add(commentsBeenList.size() - 1, response.getComment());
                        adapter.setCommentList(commentsBeenList, true);

                        // After 1.5 s, vertical scrolling is switched off for 2 s and then
                        // restored, on the main thread. setLayoutManager is called each time so the
                        // flag takes effect. Load more stays off from the send until the end, about
                        // 3.5 s in all.
                        binding.rvContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                manager.setScrollEnabled(false);//禁止滑动
                                binding.rvContent.setLayoutManager(manager);
                            }
                        }, 1500);
                        binding.rvContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                manager.setScrollEnabled(true);//恢复滑动
                                binding.rvContent.setLayoutManager(manager);
                                binding.rvContent.setLoadEnable(true);
                            }
                        }, 3500);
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

    /**
     * @param clean true 清除数据并重新加载 false 加载更多
     */
    private void getCommentData(boolean clean, final boolean isToBottom) {
        // A clean load always starts at "0". Otherwise start is the list size minus the trailing
        // placeholder. Example: 20 comments plus the placeholder make size 21, so start is "20".
        // After a send, the last item is removed before the size is taken.
        String finalStart_id = "0";//评论的起始index
        if (isSendComment) { //发送评论后
            adapter.getCommentList().remove(adapter.getCommentList().size() - 1);
            if (!clean && adapter.getCommentList() != null && adapter.getCommentList().size() > 0) {
                finalStart_id = adapter.getCommentList().size() - 1 + "";
            }
        } else {
            if (!clean && adapter.getCommentList() != null && adapter.getCommentList().size() > 0) {
                finalStart_id = adapter.getCommentList().size() - 1 + "";
            }
        }
        // The load listener is detached while the request runs, so loadMore cannot start an
        // overlapping page. onSuccess and onFaile attach it again.
        binding.rvContent.setListener(null);
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("choicest_id", articalId);
        params.put("start", finalStart_id);
        params.put("limit", PAGE);
        // An effectively final copy so the anonymous callback can read the start value.
        String finalStart_id1 = finalStart_id;
        SelectionAccess.articleGetComment1list(params, new Response<CircleCommentBean>() {
            @Override
            public void onSuccess(CircleCommentBean response) {
                super.onSuccess(response);
                binding.rvContent.setListener(SelectionDetailActivity.this);
                // A null comment list becomes empty, so the placeholder can still be added and an
                // empty page behaves like a last page.
                if (response.getComments() == null) {
                    response.setComments(new ArrayList<CircleCommentBean.CommentsBean>());
                }
                // Labels are set only on the first page. If item 0 is hot, it gets the hot label
                // and the first non-hot item after it gets the latest label; otherwise item 0 gets
                // the latest label. Example: [hot, hot, new, new] marks index 0 hot and index 2
                // latest.
                if (finalStart_id1.equals("0") && response.getComments().size() > 0) {//第一次加载且评论大于0条
                    if (response.getComments().get(0).isHot()) {
                        response.getComments().get(0).setShowHot(true);
                        for (int i = 1; i < response.getComments().size(); i++) {//最新评论
                            if (!response.getComments().get(i).isHot()) {
                                response.getComments().get(i).setShowLatest(true);
                                break;
                            }
                        }
                    } else {
                        response.getComments().get(0).setShowLatest(true);
                    }

                }
                // The placeholder that closes every page. hasMore is true when the page holds at
                // least PAGE items: 20 comments enable load more, 7 disable it. An exactly full
                // final page still allows one further, empty load.
                CircleCommentBean.CommentsBean commentsBean = new CircleCommentBean.CommentsBean();
                //上拉次数，总评论条数大于限定值说明还可以上拉
                if (response.getComments() != null && response.getComments().size() >= Integer.valueOf(PAGE)) {
                    commentsBean.setHasMore(true);
                    binding.rvContent.setLoadEnable(true);
                } else {
                    commentsBean.setHasMore(false);
                    binding.rvContent.setLoadEnable(false);
                }
                response.getComments().add(commentsBean);

                // A clean load replaces the list. Load more removes the old placeholder and
                // appends the new page with its own, so exactly one placeholder stays at the end.
                if (clean) {
                    adapter.setCommentList(response.getComments(), isToBottom);
                } else {
                    adapter.getCommentList().remove(adapter.getCommentList().size() - 1);
                    adapter.getCommentList().addAll(response.getComments());
                    adapter.notifyDataSetChanged();
                }
                isSendComment = false;
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                binding.rvContent.setListener(SelectionDetailActivity.this);
                // After a failure, load more is re-enabled so the user can try again.
                binding.rvContent.setLoadEnable(true);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Back finishes the page. The prise case calls prise(), which attaches the like listener again
     * and does not send a like itself. Tourists tapping more get the login dialog instead of the
     * popup.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.prise:
                prise();
                break;
            case R.id.title_more:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(this);
                } else {
                    showPopupWindow();
                }
                break;
            case R.id.share:
                // The share link is built from Global.ADDRESS_HOST and the article id; the image
                // URL is added only when pic is non-empty and is "" otherwise.
                String url = Global.ADDRESS_HOST + "front/choicest/articleh5show?choicest_id=" + articalId;
                String imgUrl = "";
                if (!TextUtils.isEmpty(pic))
                    imgUrl = Global.FILE_DOWNLOAD + "?fileID=" + pic;
                Share.showShare(subject, content, url, imgUrl, 0);
                break;
        }
    }

    /*点赞*/
    private void prise() {
        // The parameter map is built once, when the listener is attached, and reused by every tap,
        // so the secret key is the one current at that moment.
        final HashMap params = new HashMap();
        params.put("secretkey", Global.getSecretkey());
        params.put("choicest_id", articalId);
        binding.circleKeyboardNew.prise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist and WX_USER roles get a dialog; only other roles send the like request.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((SelectionDetailActivity) binding.getRoot().getContext());
                } else {
                    SelectionAccess.articleLike(params, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            ToastUtils.showPriseToast();
                            binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                            if (position != 0) {
                                PriseBean event = new PriseBean();
                                event.setPosition(position);
                                EventBus.getDefault().post(event);
                            }
                            // Updates the cached like list locally instead of fetching it again.
                            // The added entry carries only the current user's picture. likeList is
                            // assigned in getPriseData's success callback, and stays null until
                            // that list has arrived.
                            if (likeList != null) {
                                likeList.setLike_count(likeList.getLike_count() + 1);
                                ArticalLikeList.ResultsBean bean = new ArticalLikeList.ResultsBean();
                                bean.setUser_pic(Global.getUserPic());
                                likeList.getResults().add(bean);
                                adapter.setArticalLikeList(likeList);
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
        });
    }

    private void showPopupWindow() {
        // Dims the window from 1 toward 0.5 while the popup is open; the dismiss listener below
        // fades it back.
        alphaDown();
        //设置contentView
        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dynamic_popwindow_3_item, null);
        TextView item1 = (TextView) ll.findViewById(R.id.item1);
        TextView item2 = (TextView) ll.findViewById(R.id.item2);
        TextView item3 = (TextView) ll.findViewById(R.id.item3);
        if (isFavorited) {
            item1.setText("取消收藏");
        } else {
            item1.setText("收藏");
        }
        item2.setText("举报");
        item3.setText("删除");
        item3.setVisibility(View.GONE);

        // The popup spans the full width and takes its content's height.
        popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Rect frame = new Rect();
        // The y offset lifts the popup above the part of the window that lies below the visible
        // frame. Example: decor height 1920 and frame bottom 1800 give y 120 from the bottom.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int height = getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, height - frame.bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Any dismiss, including by outside touch or back key, starts alphaUp; a newer token
        // overrides any fade still running.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                alphaUp();
            }
        });
        ll.setFocusable(true);
        ll.setFocusableInTouchMode(true);
        // A touch that reaches the content layout dismisses the popup; returning false leaves the
        // event unconsumed.
        ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });
        // Back is handled only on ACTION_DOWN and is consumed, so the matching ACTION_UP does
        // nothing further.
        ll.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Sends the opposite of the current favorite state. isFavorited flips only on success, and
        // SelectionListUpdateBean is then posted. alphaUp is called here and again by the dismiss
        // listener; each call takes a new token, so the later one wins.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                alphaUp();

                HashMap<String, String> params = new HashMap<>();
                params.put("secretkey", Global.getSecretkey());
                params.put("target_type", "TYPE_CHOICEST_ARTICLE");
                params.put("target_id", articalId);
                if (isFavorited) {
                    params.put("favorited", "false");
                } else {
                    params.put("favorited", "true");
                }
                SelectionAccess.favorite(params, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        super.onSuccess(response);
                        if (isFavorited) {
                            ToastUtils.showShortToast("取消收藏成功");
                            isFavorited = false;
                        } else {
                            ToastUtils.showShortToast("已收藏至“我的-关注、收藏”");
                            isFavorited = true;
                        }
                        EventBus.getDefault().post(new SelectionListUpdateBean());
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                        ToastUtils.showShortToast("收藏失败，请稍后再试");
                    }
                });
            }
        });
        // WX_USER gets an alert; other roles open OptitionActivity with the article type and id.
        // Both paths dismiss the popup, drop the reference and restore the alpha.
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(SelectionDetailActivity.this);
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    OptitionActivity.actionStart(SelectionDetailActivity.this, "TYPE_CHOICEST_ARTICLE", articalId);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                alphaUp();
            }
        });

    }

    /**
     * FlipListener callback: appends the next page and asks the adapter to keep the bottom in
     * view; getCommentData detaches this listener while the request runs.
     */
    @Override
    public void loadMore() {
        getCommentData(false, true);
    }

    /**
     * A LinearLayoutManager whose vertical scrolling can be switched off; the send callback turns
     * it off and on and calls setLayoutManager again each time so the change takes effect.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        //是否可以滚动。默认为true，可以滚动
        private boolean isScrollEnabled = true;

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        //禁止竖直方向的滑动
        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * 背景变暗
     *
     * @param alpha 控制着背景的变暗程度
     */
    public void backgroundAlpha(float alpha) {
        // Sets the alpha of the whole window, not just a backdrop (0.5 is half transparent). It
        // changes window attributes, so it runs on the main thread via mHandler.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Fades from 0.5 upward in 0.01 steps, about every 4 ms, until the value is no longer below
     * 0.99, which takes about 50 steps or roughly 200 ms plus scheduling. The one-element array
     * lets the anonymous Runnable change a captured value. An interrupt is printed and the loop
     * goes on.
     */
    private void alphaUp() {
        final float[] alpha = {0.5f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (alpha[0] < 0.99f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    alpha[0] += 0.01f;
                    Log.e("alpha", alpha[0] + "");
                    msg.arg1 = token;
                    msg.obj = alpha[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * The mirror of alphaUp: from 1 down in 0.01 steps until the value is no longer above 0.5,
     * again about 50 steps. A newer token ends the loop early.
     */
    private void alphaDown() {
        final float[] alpha = {1f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (alpha[0] > 0.5 && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    alpha[0] -= 0.01f;
                    msg.arg1 = token;
                    msg.obj = alpha[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }
}
