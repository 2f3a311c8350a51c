/*
 * Shows one circle post, identified by mid, and lets the viewer comment on it, like it, share it,
 * favorite it, report it, delete it or dislike it. onCreate reads the intent extras and wires the
 * views, then fires three independent requests: the post details, the first five likers and the
 * first page of comments, each handed to the CircleDetailAdapter as it arrives. Comments are paged
 * by getCommentData, which the list calls again through loadMore. After every loaded page, the
 * comment list ends with a marker entry whose hasMore flag says whether more pages exist. Comments
 * sent from this screen are inserted before that marker and counted, so the next fetch can strip
 * them. The overflow popup dims the window through a token-guarded fade driven by mHandler.
 */
package com.pelrelia.wanquan.moudle.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pelrelia.wanquan.bean.CircleDetailUpdateBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SelectionListUpdateBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCircleUserDinamicBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.PriseBean;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.circle.adapter.CircleDetailAdapter;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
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

/**
 * Implements FlipListener so the list can call loadMore when it wants the next comment page. The
 * list is given this activity as its listener only between requests.
 */
public class CircleDetailActivity extends BaseActivity implements FlipListener{
    private ActivityCircleUserDinamicBinding binding;
    private CircleDetailAdapter adapter;
    private TitleDisplay mDisplay;
    /**
     * Id of the post on screen. It is sent with every request here and handed to the adapter.
     */
    private String mid;
    private static final String EXTRA_MID = "MID";
    /**
     * Starts from the loaded details and flips only after a favorite request succeeds. It picks
     * both the popup label and the favorited value that is sent.
     */
    private boolean isFavorited;
    private LinearLayout layout;
    private PopupWindow popupWindow;

    /**
     * Offset sent with the latest comment request. The success callback reads it so that the hot
     * and latest labels are set only on a page fetched from "0".
     */
    private String start_id;
    /**
     * Author id from the details. The delete item is shown only when it equals the current user's
     * id, and it stays null until the details load.
     */
    private String userId;
    private boolean canSendComment = true;
    /**
     * When true, a page that has loaded is followed by a scroll to the end. Refresh and retry set
     * it to false before they fetch.
     */
    private boolean isScroll = false;
    /**
     * Kept in a field so the send flow can turn vertical scrolling off and on again.
     */
    private CustomLinearLayoutManager manager;
    /**
     * Together with sendCommentCount, these record how many comments were inserted locally after a
     * send. getCommentData removes exactly that many before it fetches.
     */
    private boolean isSendComment = false;
    private int sendCommentCount;
    /**
     * Latest post details, or null until the first successful details request. Share and dislike
     * both check it for null.
     */
    private DynamicBean.MomentsBean.MomentStatusBean momentStatusBean;
    /**
     * Page size, stored as a string so it can go straight into the request map. It is parsed to an
     * int to detect the last page, since a page of fewer than 20 comments means there are no more.
     */
    private static String PAGE = "20";
    /**
     * Static, so every instance shares the value from the latest launch. It is 0 when the caller
     * passed no position, and only a nonzero value makes a successful like post a PriseBean.
     */
    public static int position;//广播
    private boolean isShowKeyboard;
    private float downX,downY;
    private boolean isFromHome;//是否来自首页
    private boolean isFromSearch;//是否来自搜索

    /**
     * Each fade increments this token and captures the new value. The fade thread keeps looping
     * only while its token is current, and the handler drops messages whose arg1 is stale.
     * Example: alphaDown takes token 3, the popup is dismissed and alphaUp takes token 4. The
     * token-3 thread then stops at its next check, and any of its queued values are ignored.
     */
    private volatile int mFadeToken;
    /**
     * Runs on the main thread, so the fade threads change the window alpha only through messages
     * with what == 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.arg1 == mFadeToken) {
                backgroundAlpha((float) msg.obj);
            }
        }
    };
    /**
     * Fades the loading overlay out after a 1000 ms delay over 700 ms, and hides the overlay when
     * the fade ends.
     */
    private AlphaAnimation disappearAnimator;
    /**
     * Puts no position extra, so the screen reads 0 and a like posts no PriseBean.
     */
    public static void actionStart(Context context, String mid) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(EXTRA_MID, mid);
        context.startActivity(intent);
    }
    public static void actionStart(Context context, String mid,int position) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(EXTRA_MID, mid);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    /**
     * The two flags become the antionfrom value in getData. If both are true, "search" wins
     * because it is put second and replaces "homepage".
     */
    public static void actionStart(Context context, String mid,int position,boolean isFromHome,boolean isFromSearch) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(EXTRA_MID, mid);
        intent.putExtra("position",position);
        intent.putExtra("isFromHome",isFromHome);
        intent.putExtra("isFromSearch",isFromSearch);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_circle_user_dinamic);

        // Passes 100 as the status bar alpha only on API levels from LOLLIPOP up to, but not
        // including, M, and only on devices that both DeviceUtils checks reject. Every other
        // device gets 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        }else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("动态详情");
        mDisplay.setShowArrowText(true);
        mDisplay.setShowMore(true);

        binding.titleBar.setDisplay(mDisplay);
        mid = getIntent().getStringExtra(EXTRA_MID);
        isShowKeyboard = getIntent().getBooleanExtra("isShowKeyboard",false);
        // Overwrites the static position on every launch, including launches without the extra,
        // which reset it to 0.
        position = getIntent().getIntExtra("position",0);
        isFromHome = getIntent().getBooleanExtra("isFromHome",false);
        isFromSearch = getIntent().getBooleanExtra("isFromSearch",false);


        // onClick below handles the ids of these views. The views titleComplete and tvFeedBack
        // have no case there, so clicks on them do nothing.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete
                ,binding.titleBar.titleMore,binding.titleBar.tvFeedBack
                ,binding.circleKeyboardNew.prise,binding.circleKeyboardNew.share
        );

        // The adapter starts with no comment list. A list exists only after the first comment page
        // arrives.
        adapter = new CircleDetailAdapter(null, mid);
        manager = new CustomLinearLayoutManager(this);
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.setLayoutManager(manager);
        binding.rvContent.addOnScrollListener(listener);
        // Pull-to-refresh reloads only the first comment page, not the details or the likers.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isScroll = false;
                getCommentData(true);
            }
        });
        // These three requests run independently and may finish in any order. Each one updates its
        // own part of the adapter.
        getData();
        getPriseData();
        getCommentData(true);

        initCommentNew();

        ImageUtil.loadImageWithRes(binding.loadingItem.gif,this);
        // The overlay is faded only from the details callbacks, so it stays up until the details
        // request either succeeds or fails.
        disappearAnimator = new AlphaAnimation(1.0F, 0.0F);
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

    /**
     * Both overrides only call super, so attaching this listener changes no scroll behavior.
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
     * Sets up the comment input bar: the initial visibility of its panels, a keyboard-driven send
     * panel, the send color, role-dependent entry and the send request.
     */
    private void initCommentNew() {
        binding.commentKeyboardNew.ll.setVisibility(View.GONE);
        binding.commentKeyboardNew.flImg.setVisibility(View.GONE);
        binding.commentKeyboardNew.llHide.setVisibility(View.GONE);
        binding.commentKeyboardNew.llShow.setVisibility(View.VISIBLE);

        // The send panel is visible only while the soft keyboard is showing, and it hides again
        // with the keyboard.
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

        //输入框监听，字体颜色变化
        binding.commentKeyboardNew.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send label is tinted purple when there is any text and grey when the field
                // is empty. Sending is still blocked separately when the text is empty.
                if(editable.toString().length()>0){
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                }else {
                    binding.commentKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                }
            }
        });

        // The role is checked once here, so the comment button keeps the behavior chosen at setup
        // for the life of the screen. Tourists get the login dialog, WX_USER gets its alert, and
        // every other role focuses the input and opens the keyboard.
        if(Global.getRoleId().equals(Global.TOURIST_USER)){
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(CircleDetailActivity.this);
                }
            });
        }else if(Global.getRoleId().equals(Global.WX_USER)){
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(CircleDetailActivity.this);
                }
            });

        }else {
            binding.circleKeyboardNew.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 显示输入框
                    binding.commentKeyboardNew.et.setFocusable(true);
                    binding.commentKeyboardNew.et.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(binding.commentKeyboardNew.et);
                }
            });
        }

        // Sends the typed text as a comment on mid. On success the returned comment is shown at
        // once, without reloading the list.
        binding.commentKeyboardNew.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论内容
                String comment_detail = binding.commentKeyboardNew.et.getText().toString();
                if(TextUtils.isEmpty(comment_detail)){
                    ToastUtils.showShortToast("请输入评论内容");
                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("mid", mid);
                    map.put("content", comment_detail);
                    CircleAccess.sendComment(map, new Response<PostResultBean>() {
                        @Override
                        public void onSuccess(PostResultBean result) {
                            super.onSuccess(result);
                            // Scrolls to an index equal to the item count before the new comment
                            // is inserted.
                            binding.rvContent.smoothScrollToPosition(adapter.getItemCount());
                            ToastUtils.showCommentToast();
                            binding.commentKeyboardNew.et.setText("");

                            isSendComment = true;
                            sendCommentCount++;
                            // Load-more stays off while local entries sit in the list, so a page
                            // fetch cannot interleave with them. It is turned back on by the 3000
                            // ms runnable.
                            binding.rvContent.setLoadEnable(false);
                            List list = adapter.getCommentList();
                            // Inserts just before the trailing marker. Example: with three
                            // comments plus the marker (size 4), the comment goes to index 3 and
                            // the marker moves to index 4.
                            list.add(list.size()-1, result.getComment());
                            adapter.setCommentList(list);
                            // From 1 s to 3 s after the send succeeds, canScrollVertically returns
                            // false, so the list cannot scroll vertically.
                            binding.rvContent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    manager.setScrollEnabled(false);
                                    binding.rvContent.setLayoutManager(manager);
                                }
                            }, 1000);
                            binding.rvContent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    manager.setScrollEnabled(true);
                                    binding.rvContent.setLayoutManager(manager);
                                    binding.rvContent.setLoadEnable(true);
                                }
                            }, 3000);

                            KeyboardUtils.hideSoftInput(binding.commentKeyboardNew.et);

                            canSendComment = true;
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFaile(String errorResult) {
                            super.onFaile(errorResult);
                            ToastUtils.showShortToast(errorResult);
                            canSendComment = true;
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });

    }

    /**
     * Loads the post details and, depending on the result, shows the list or a retry page.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        // Sent only when the screen was opened from the home page or from search.
        if(isFromHome){
            map.put("antionfrom","homepage");
        }
        if(isFromSearch){
            map.put("antionfrom","search");
        }
        CircleAccess.circleDetail(map, new Response<DynamicBean.MomentsBean.MomentStatusBean>() {
            @Override
            public void onSuccess(DynamicBean.MomentsBean.MomentStatusBean momentStatusBean) {
                super.onSuccess(momentStatusBean);
                // Fills the adapter and caches the author, the favorite state and the whole bean
                // for the popup and share actions.
                adapter.setMomentDetailBean(momentStatusBean);
                adapter.notifyDataSetChanged();
                binding.emptyPage.emptyView.setVisibility(View.GONE);
                binding.rvContent.setVisibility(View.VISIBLE);

                userId = momentStatusBean.getUser_id();
                isFavorited = momentStatusBean.isFavorited();
                CircleDetailActivity.this.momentStatusBean = momentStatusBean;
                // Shows the selected like icon only when can_like is false and the viewer is not
                // the author. The author always sees the unselected icon. Example: a post by
                // someone else with can_like false shows the selected icon, while the same post
                // viewed by its author shows the unselected one.
                if(!momentStatusBean.isCan_like() && !momentStatusBean.getUser_id().equals(Global.getUserID())){
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds( getResources().getDrawable(R.mipmap.icon_zan_select), null, null, null);
                }else {
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds( getResources().getDrawable(R.mipmap.icon_zan), null, null, null);
                }
                // Fades the overlay only while it is visible, so a later reload does not replay
                // the animation.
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
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.rvContent.setVisibility(View.GONE);

                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);

                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);

                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                // Retry reloads the details and the first comment page but not the likers. It
                // shows the overlay again so that the next details result fades it out.
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                        isScroll = false;
                        getCommentData(true);
                        binding.loadingItem.ll.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Requests likers from start 0 with count 5, meaning only the first five. A failure leaves the
     * adapter's like list unchanged.
     */
    private void getPriseData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("like", "true");
        map.put("start", "0");
        map.put("count","5");
        CircleAccess.dynamicLikeList(map, new Response<ArticalLikeList>() {
            @Override
            public void onSuccess(ArticalLikeList list) {
                super.onSuccess(list);
                adapter.setArticalLikeList(list);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
    }

    /**
     * With initLoad true, fetches from offset 0 and replaces the list. With false, fetches from
     * the current number of comments and appends the new page.
     */
    private void getCommentData(boolean initLoad) {
        // The load-more listener is detached while a request is running, so scrolling cannot start
        // a second fetch. It is attached again when a page or a failure arrives.
        binding.rvContent.setListener(null);
        start_id = "0";
        if(isSendComment){
            // After a local send, the entries just before the trailing marker are the comments
            // that were inserted locally. Each is dropped here so that start counts only comments
            // the server returned.
            for (int i = 0; i < sendCommentCount; i++) {
                // Index size-2 is the entry just before the marker. Example: 20 server comments, 2
                // local comments and the marker make size 23. The loop removes index 21, then
                // index 20, leaving the 20 comments and the marker.
                adapter.getCommentList().remove(adapter.getCommentList().size() - 2);
            }
            sendCommentCount = 0;
            isSendComment = false;
        }
        // The size minus one leaves out the marker. Example: 20 comments plus the marker make size
        // 21, so start is "20".
        if(!initLoad && adapter.getCommentList()!=null && adapter.getCommentList().size()>0){
            start_id = adapter.getCommentList().size()-1+"";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("start", start_id);
        map.put("count", PAGE);
        CircleAccess.getcomment1list(map, new Response<CircleCommentBean>() {
            @Override
            public void onSuccess(CircleCommentBean circleCommentBean) {
                super.onSuccess(circleCommentBean);
                binding.rvContent.setListener(CircleDetailActivity.this);
                // A null comment array is replaced with an empty list so that the label step and
                // the marker append below can run unchanged.
                if (circleCommentBean.getComments() == null) {
                    circleCommentBean.setComments(new ArrayList<CircleCommentBean.CommentsBean>());
                }
                //标签显示
                if(start_id.equals("0") && circleCommentBean.getComments().size()>0){
                    if(circleCommentBean.getComments().get(0).isHot()){
                        circleCommentBean.getComments().get(0).setShowHot(true);
                        for(int i=1;i<circleCommentBean.getComments().size();i++){
                            if(!circleCommentBean.getComments().get(i).isHot()){
                                circleCommentBean.getComments().get(i).setShowLatest(true);
                                break;
                            }
                        }
                    }else {
                        circleCommentBean.getComments().get(0).setShowLatest(true);
                    }
                }
                // This empty bean becomes the trailing marker. Only its hasMore flag is set here.
                CircleCommentBean.CommentsBean commentBean = new CircleCommentBean.CommentsBean();
                // The size is checked before the marker is appended, so it counts only server
                // comments. Example: exactly 20 comments give hasMore true, and if the next page
                // then returns 0 comments, its marker gets false.
                if(circleCommentBean.getComments()==null || circleCommentBean.getComments().size()<Integer.valueOf(PAGE)
                    ){
                    commentBean.setHasMore(false);
                    binding.rvContent.setLoadEnable(false);
                }else {
                    commentBean.setHasMore(true);
                    binding.rvContent.setLoadEnable(true);
                }
                circleCommentBean.getComments().add(commentBean);
                // An append first removes the old marker, so exactly one marker stays at the end
                // of the list.
                if (initLoad) {
                    adapter.setCommentList(circleCommentBean.getComments());
                } else {
                    adapter.getCommentList().remove(adapter.getCommentList().size()-1);
                    adapter.getCommentList().addAll(circleCommentBean.getComments());
                    adapter.notifyDataSetChanged();
                }
                isSendComment = false;
                // Waits 500 ms on a new thread, then scrolls to the end only if isScroll is set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if(isScroll){
                            binding.rvContent.smoothScrollToPosition(adapter.getCommentList().size());
                        }
                    }
                }).start();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                // On failure the list is left as it was, and load-more is turned back on so that
                // scrolling can request the page again.
                binding.rvContent.setListener(CircleDetailActivity.this);
                binding.rvContent.setLoadEnable(true);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Back finishes the screen. More opens the popup, except for tourists, who get the login
     * dialog instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_more:
                if(Global.getRoleId().equals(Global.TOURIST_USER)){
                    CommonAlertDialog.creatLoginDialog(CircleDetailActivity.this);
                }else {
                    showPopupWindow();
                }
                break;
            case R.id.prise:
                prise();
                break;
            case R.id.share:
                //分享
                if(momentStatusBean!=null){
                    String dynamic_url = Global.ADDRESS_HOST + "front/momentStatus/momentStatusH5Show?mid="+momentStatusBean.getId();
                    String image_url;
                    if(momentStatusBean.getPic().size()>0){
                        image_url = Global.FILE_DOWNLOAD+"?fileID="+ momentStatusBean.getPic().get(0);
                    }else {
                        image_url = Global.FILE_DOWNLOAD+"?fileID="+momentStatusBean.getUser_pic();
                    }
                    Share.showShare("",TextUtils.isEmpty(momentStatusBean.getContent())?"校友分享":momentStatusBean.getContent(),dynamic_url,image_url,0);
                }
                break;
        }
    }

    /**
     * Gates liking by role, as the comment button does. Only a success callback is passed to
     * CircleControlHelper.like, and on success the icon is switched, the list position is told and
     * the likers are reloaded.
     */
    private void prise() {
        if(Global.getRoleId().equals(Global.TOURIST_USER)){
            CommonAlertDialog.creatLoginDialog(CircleDetailActivity.this);
        }else if(Global.getRoleId().equals(Global.WX_USER)){
            CommonAlertDialog.creatWXUserAlert(CircleDetailActivity.this);
        }else {
            CircleControlHelper.like(mid, new CircleControlHelper.CircleControlCallback() {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.showPriseToast();
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_select);
                    binding.circleKeyboardNew.prise.setCompoundDrawablesWithIntrinsicBounds( drawable, null, null, null);

                    // Position 0, the default when no position extra was passed, posts no
                    // PriseBean.
                    if(position!=0){
                        PriseBean priseBean = new PriseBean();
                        priseBean.setPosition(position);
                        EventBus.getDefault().post(priseBean);
                    }
                    getPriseData();
                }
            });
        }
    }

    /**
     * Runs on the main thread and reloads the first comment page, which replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleCommentUpdate circleCommentUpdate){
        getCommentData(true);
    }

    /**
     * Runs on the main thread and reloads only the post details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleDetailUpdateBean circleDetailUpdateBean){
        getData();
    }

    /**
     * Builds a new popup on every call, dims the window while it opens and fades the window back
     * when it is dismissed.
     */
    private void showPopupWindow() {
        alphaDown();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        /**使用我们布局文件作为PopupWindow的布局 */
        LinearLayout layout = (LinearLayout) inflater
                .inflate(R.layout.dynamic_popwindow_3_item, null);
        TextView item1 = (TextView) layout.findViewById(R.id.item1);
        TextView item2 = (TextView) layout.findViewById(R.id.item2);
        TextView item3 = (TextView) layout.findViewById(R.id.item3);
        LinearLayout ll_item4 = (LinearLayout) layout.findViewById(R.id.ll_item4);
        TextView item4 = (TextView) layout.findViewById(R.id.item4);
        // The dislike row is always shown. Delete is shown only to the author, and favorite and
        // report are always shown.
        ll_item4.setVisibility(View.VISIBLE);


        if(isFavorited){
            item1.setText("取消收藏");
        }else {
            item1.setText("收藏");
        }

        item2.setText("举报");
        item3.setText("删除");

        // While the details are unloaded, userId is null, equals returns false and delete stays
        // hidden.
        if (Global.getUserID().equals(userId)) {
            item3.setVisibility(View.VISIBLE);
        } else {
            item3.setVisibility(View.GONE);
        }
        /**PopupWindow的width和height*/
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**创建PopupWindow对象，指定宽度和高度*/
        popupWindow = new PopupWindow(layout, width, height);
        popupWindow.setFocusable(true);
        // The vertical offset is the part of the decor view below the visible display frame.
        // Example: a decor height of 1920 with a visible bottom of 1800 raises the popup by 120.
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int viewTop = getWindow().getDecorView().getHeight();
        /**设置动画*/
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        /**设置显示的位置*/
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, viewTop - frame.bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The only place that fades the window back, so each way of dismissing the popup restores
        // the alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                alphaUp();
            }
        });
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        /**为了点击PopupWindow空白处或者返回键时，PopupWindow消失*/
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        };
        layout.setOnTouchListener(onTouchListener);
        // Back dismisses the popup and consumes only the key-down event.
        View.OnKeyListener onKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        };
        layout.setOnKeyListener(onKeyListener);
        // Sends the opposite of the current favorite state. isFavorited is flipped only in the
        // success callback, but the popup is dismissed right away without waiting for the result.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("target_type", "TYPE_MOMENT_STATUS");
                map.put("target_id", mid);
                if (isFavorited) {
                    map.put("favorited", "false");
                } else {
                    map.put("favorited", "true");
                }
                // On success, posts SelectionListUpdateBean so that other screens listening for it
                // can refresh.
                SelectionAccess.favorite(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                        super.onSuccess(result);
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
                    public void onFaile(String errorResult) {
                        super.onFaile(errorResult);
                        ToastUtils.showShortToast(errorResult);
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // WX_USER gets the alert and the popup stays open. Every other role opens the report
        // screen for this post and closes the popup.
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(CircleDetailActivity.this);
                }else {
                    OptitionActivity.actionStart(CircleDetailActivity.this, "TYPE_MOMENT", mid);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // Deletes the post. On success it posts SelectionListUpdateBean and closes this screen,
        // and on failure the screen stays with a toast.
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("mid", mid);
                CircleAccess.deleteStatus(map, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean result) {
                        super.onSuccess(result);
                        ToastUtils.showShortToast("删除成功");
                        EventBus.getDefault().post(new SelectionListUpdateBean());
                        CircleDetailActivity.this.finish();
                    }

                    @Override
                    public void onFaile(String errorResult) {
                        super.onFaile(errorResult);
                        ToastUtils.showShortToast(errorResult);
                    }
                });
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Tourists and WX_USER are blocked. The author dislikes the post directly, others must
        // confirm first, and with no details loaded only a toast is shown. Every branch dismisses
        // the popup.
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Global.getRoleId().equals(Global.TOURIST_USER)){
                    CommonAlertDialog.creatLoginDialog(CircleDetailActivity.this);
                }else if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(CircleDetailActivity.this);
                }else {
                    if(momentStatusBean!=null){
                        if(momentStatusBean.getUser_id().equals(Global.getUserID())){
                            CircleControlHelper.dislike(mid, new CircleControlHelper.CircleControlCallback() {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtils.showShortToast("点踩成功");
                                }
                            });
                        }else{
                            CommonAlertDialog.creat(CircleDetailActivity.this, "确定要踩这条动态吗", "取消", "确定", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    CircleControlHelper.dislike(mid, new CircleControlHelper.CircleControlCallback() {
                                        @Override
                                        public void onSuccess(String data) {
                                            ToastUtils.showShortToast("点踩成功");
                                        }
                                    });
                                }
                            });
                        }
                    }else {
                        ToastUtils.showShortToast("点踩失败");
                    }
                }
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * Sets the window's alpha, where 1 is opaque. Apart from this public entry point, it is called
     * only from mHandler, with values from the fade threads.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Raises the alpha from 0.5 in steps of 0.01, one every 4 ms or more, until it reaches at
     * least 0.99. That is about 50 steps, and the last value sent is near 1.0.
     */
    private void alphaUp() {
        final float[] f = {0.5f};
        // Claiming a new token stops any fade still running and discards its pending messages.
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (f[0] < 0.99f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    f[0] += 0.01f;
                    Log.e("alpha", f[0]+"");
                    msg.arg1 = token;
                    msg.obj = f[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }

    /**
     * Lowers the alpha from 1 in steps of 0.01 until it is no longer above 0.5, so the popup opens
     * over a window dimmed to about half.
     */
    private void alphaDown() {
        final float[] f = {1f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (f[0] > 0.5f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    f[0] -= 0.01f;
                    msg.arg1 = token;
                    msg.obj = f[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called through FlipListener when the list wants more, and asks for the page after the
     * comments already shown.
     */
    @Override
    public void loadMore() {
        getCommentData(false);
    }


    /**
     * A LinearLayoutManager whose vertical scrolling can be switched off. The send flow uses this
     * to hold the list still for a while after a comment is inserted.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {


        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        /**
         * When the flag is off, the result is false whatever the base class would return, so
         * vertical scrolling stops.
         */
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
