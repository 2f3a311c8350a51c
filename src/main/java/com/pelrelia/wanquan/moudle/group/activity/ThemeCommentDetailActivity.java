/*
 * Shows one comment with a paged list of its replies, and lets the user post a reply to it or to a
 * reply inside it. onCreate reads the intent extras, requests the first reply page through
 * getPostData and, for most types, fetches the parent comment itself for the adapter header.
 * caculateData merges each page into the adapter list and ends it with a footer row that carries
 * the has-more flag. postComment sends the reply to the endpoint chosen by type, posts an EventBus
 * event, and addSendCommentToList inserts the returned comment just before that footer until the
 * next page load removes it again. The static fields are written by whichever instance ran last
 * and are shared by all instances.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentAtBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityThemeCommentDetailBinding;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.CleanNeedCommentBean;
import com.pelrelia.wanquan.message.GroupCommentUpdateBean;
import com.pelrelia.wanquan.message.GroupNeedCommentUpdate;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.ThemeCommentDetailAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the list's FlipListener, so the custom RecyclerView calls loadMore; it is attached only
 * while no page request is in flight.
 */
public class ThemeCommentDetailActivity extends BaseActivity implements FlipListener {
    private ActivityThemeCommentDetailBinding binding;
    private TitleDisplay mDisplay;
    private GroupThemeCommentBean groupThemeCommentBean;
    /**
     * Values for FROM: 0 when opened from a detail page, 1 when opened from a message.
     */
    public final static int TYPE_FROM_DETAIL = 0;//详情页
    public final static int TYPE_FROM_MESSAGE = 1;//消息
    /**
     * Static; set from the "type" extra (default 5) and used by every request method to pick an
     * endpoint and parameter names. Only 2, 3, 5, 6 and 7 send anything.
     */
    public static int type;//2需求的评论 3组织话题的评论 5圈子的评论 6精选的评论 7需求的二级评论
    public static int FROM = TYPE_FROM_DETAIL;//0详情，1消息
    /**
     * THEME_ID comes from the intent; SELECTION_ID, NEED_ID and MID are filled from the
     * parent-comment responses. All are static, so opening another instance overwrites them.
     */
    public static String THEME_ID;
    public static String SELECTION_ID;
    public static String NEED_ID;
    private ThemeCommentDetailAdapter adapter;
    /**
     * Kept as a field so addSendCommentToList can lock and unlock vertical scrolling on the same
     * manager.
     */
    private CustomLinearLayoutManager manager;
    /**
     * Id of the parent comment. It is sent as pid, cid or comment_id depending on the endpoint,
     * and as ori_comment_id when no reply target is set.
     */
    private String pid;//话题评论的父id
    /**
     * Paging offset as a string; getPostData recomputes it on every request.
     */
    private String start_id;
    /**
     * Blocks a second send while one is in flight; both success and failure set it back to true.
     */
    private boolean canSendComment = true;
    /**
     * isSendComment and sendCommentCount record how many rows addSendCommentToList inserted
     * locally since the last page arrived, so getPostData can remove them first.
     */
    private boolean isSendComment;
    private int sendCommentCount;
    private boolean isOpenKeyboard;
    public static String MID;
    /**
     * Id of the reply being @-answered; empty or null means the reply goes to the parent comment.
     */
    private String replyCid;
    /**
     * Page size, sent as "limit" or "count". caculateData also parses it, so a page with at least
     * this many rows means more may follow.
     */
    private static String PAGE = "20";
    /**
     * Builds the title bar, the list and the input bar, then starts the reply-list request and,
     * for types 3, 5, 6 and 7, the parent-comment request. Each callback fills its own part of the
     * adapter, so they may finish in either order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(ThemeCommentDetailActivity.this, R.layout.activity_theme_comment_detail);
        // StatusBarUtil is given alpha 100 on API 21–22 outside the two vendor checks, and alpha 0
        // everywhere else.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M  && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);
        }
        mDisplay=new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("回复");
        mDisplay.setArrowText("返回");
        binding.titleBar.setDisplay(mDisplay);
        Intent intent=getIntent();
        // Parent comment passed by the caller. It is the header for types without a fetch, such as
        // 2, and is replaced when a fetch for the other types succeeds.
        groupThemeCommentBean=intent.getParcelableExtra("comment");
        THEME_ID=intent.getStringExtra("themeId");
        pid=intent.getStringExtra("pid");
        type=intent.getIntExtra("type",5);
        FROM =intent.getIntExtra("from",TYPE_FROM_DETAIL);
        isOpenKeyboard=intent.getBooleanExtra("isOpenKeyboard",false);
        // The adapter gets type at construction, so it must be read from the intent before this
        // line.
        adapter = new ThemeCommentDetailAdapter(this, type);
        manager=new CustomLinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnScrollListener(listener);
        // Pull-to-refresh reloads from offset 0 and replaces the whole list. The success and
        // failure callbacks turn the spinner off.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPostData(true);
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        //首字符替换为图标
        SpannableString ss = new SpannableString("a 回复评论");
        ImageSpan span = new ImageSpan(this, R.mipmap.wodeyoushi);
        // The span covers only index 0, the placeholder "a", which becomes the icon. Indices 1 to
        // 6 (" 回复评论") get the 13dp size span.
        ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(UiUtils.dip2px(13));
        ss.setSpan(sizeSpan, 1, "a 回复评论".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.circleKeyboardNew.et.setHint(ss);
        getPostData(true);
        initNewComment();
        setClick(binding.titleBar.titleArrowText);
        // The caller can ask for the keyboard to open straight away, for example to reply at once.
        if(isOpenKeyboard){
            KeyboardUtils.showSoftInput(binding.circleKeyboardNew.et);
        }
        // Types 3, 5, 6 and 7 fetch the parent comment from the server; any other type shows the
        // intent bean as the header.
        if(type== 3){
            getOrgComment();
        }else if(type== 6){
            getSelectionComment();
        }else if(type== 5){
            getCircleComment();
        }else if(type== 7){
            getNeedComment();
        }else{
            adapter.setPostBean(groupThemeCommentBean);
        }
    }

    /**
     * Fetches the parent of a type-7 comment by cid. The bean stored here supplies need_id when
     * postComment sends a type-7 reply.
     */
    private void getNeedComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("cid", pid);
        NeedAccess.getNeedCommentInfo(map, new Response<GroupThemeCommentBean>() {
            @Override
            public void onSuccess(GroupThemeCommentBean data) {
                super.onSuccess(data);
                NEED_ID = data.getNeed_id();
                groupThemeCommentBean=data;
                adapter.setPostBean(data);
            }

            @Override
            public void onFaile(String errCos) {
                super.onFaile(errCos);
            }
        });
    }

    /**
     * Fetches the parent of a circle comment. Its id is overwritten with pid so the header carries
     * the id this screen was opened with, and its mid is used later by postComment for type 5.
     */
    private void getCircleComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("cid", pid);
        CircleAccess.getMomentStatusTopicCommentInfo(map, new Response<GroupThemeCommentBean>() {
            @Override
            public void onSuccess(GroupThemeCommentBean data) {
                super.onSuccess(data);
                MID = data.getMid();
                data.setId(pid);
                groupThemeCommentBean=data;
                adapter.setPostBean(data);
            }

            @Override
            public void onFaile(String errCos) {
                super.onFaile(errCos);
            }
        });
    }

    /**
     * Fetches the parent of a selection comment; its aid becomes choicest_id when postComment
     * sends a type-6 reply.
     */
    private void getSelectionComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("cid", pid);
        SelectionAccess.getArticleTopicCommentInfo(map, new Response<GroupThemeCommentBean>() {
            @Override
            public void onSuccess(GroupThemeCommentBean data) {
                super.onSuccess(data);
                SELECTION_ID = data.getAid();
                data.setId(pid);
                groupThemeCommentBean=data;
                adapter.setPostBean(data);
            }

            @Override
            public void onFaile(String errCos) {
                super.onFaile(errCos);
            }
        });
    }

    //组织的评论  pid是评论的id
    private void getOrgComment() {
        // This endpoint takes the id as "pid", not "cid". No onFaile override is given, so
        // failures are left to the Response base class.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("pid", pid);
        MessageAccess.getGroupTopicPostInfo(map, new Response<GroupThemeCommentBean>() {
            @Override
            public void onSuccess(GroupThemeCommentBean data) {
                super.onSuccess(data);
                groupThemeCommentBean=data;
                adapter.setPostBean(groupThemeCommentBean);
            }
        });
    }

    /**
     * LinearLayoutManager whose vertical scrolling can be switched off. canScrollVertically needs
     * both the flag and the normal check to allow scrolling.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    //获取评论列表
    private void getPostData(final boolean clean) {
        // Reset on every call, so a clean load, or a list that is null or empty, always asks from
        // offset 0.
        start_id = "0";
        if (isSendComment) {
            // After a local send, the inserted rows sit just before the footer. They are dropped
            // before counting so the next server page does not show them twice and the offset is
            // not too high. Each local row is removed from size-2.
            for (int i = 0; i < sendCommentCount; i++) {
                // Example: [c1..c20, sent1, sent2, footer] has size 23. The first pass removes
                // index 21 (sent2), the second removes index 20 (sent1), leaving 20 rows and the
                // footer.
                adapter.getCommentsBeanList().remove(adapter.getCommentsBeanList().size() - 2);
            }
            sendCommentCount = 0;
        }
        if (!clean) {
            if (adapter.getCommentsBeanList() != null && adapter.getCommentsBeanList().size() > 0) {
                // The footer is excluded from the count: 20 rows plus the footer make 21 items, so
                // start is "20".
                start_id = (adapter.getCommentsBeanList().size() - 1) + "";
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("pid", pid);
        map.put("start", start_id);
        map.put("limit", PAGE);
        // Detached so loadMore cannot start a second request for the same offset; caculateData or
        // onFaile attaches it again.
        binding.rv.setListener(null);
        // Types 3 and 2 send the shared map with pid and limit. Types 5, 6 and 7 build map1 with
        // comment_id and count instead. Any other type sends no request.
        if (type== 3) {
            MessageAccess.groupTopicPostCommentList(map, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean data) {
                    super.onSuccess(data);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    caculateData(data, clean);
                }
                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    // Load-more is turned back on and the listener re-attached, so scrolling to
                    // the end retries the request.
                    binding.rv.setLoadEnable(true);
                    binding.rv.setListener(ThemeCommentDetailActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else if (type== 2){
            MessageAccess.groupNeedPostCommentList(map, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean data) {
                    super.onSuccess(data);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    caculateData(data,clean);
                }
                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    binding.rv.setLoadEnable(true);
                    binding.rv.setListener(ThemeCommentDetailActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else if(type==5){//圈子
            // The circle endpoint takes comment_id and count, so a separate map is built; map is
            // not sent on this branch.
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("secretkey", Global.getSecretkey());
            map1.put("comment_id", pid);
            map1.put("start", start_id);
            map1.put("count", PAGE);
            CircleAccess.getcomment2list(map1, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean data) {
                    super.onSuccess(data);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    caculateData(data,clean);
                }

                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    binding.rv.setListener(ThemeCommentDetailActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });

        }else if(type==6){
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("secretkey", Global.getSecretkey());
            map1.put("comment_id", pid);
            map1.put("start", start_id);
            map1.put("count", PAGE);
            SelectionAccess.articleGetComment2list(map1, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean data) {
                    super.onSuccess(data);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    caculateData(data,clean);
                }

                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    binding.rv.setListener(ThemeCommentDetailActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else if(type==7){
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("secretkey", Global.getSecretkey());
            map1.put("comment_id", pid);
            map1.put("start", start_id);
            map1.put("count", PAGE);
            NeedAccess.getNeedComment2List(map1, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean data) {
                    super.onSuccess(data);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    caculateData(data,clean);
                }
                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    binding.rv.setListener(ThemeCommentDetailActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Merges one server page into the adapter. It appends a footer bean whose hasMore is true only
     * for a full page: 20 rows gives true and enables load-more, 7 rows gives false and disables
     * it. A clean load replaces the list. Otherwise the old footer is removed and the page plus
     * the new footer are appended, so exactly one footer stays last.
     */
    private void caculateData(GroupThemeCommentBean data, boolean clean) {
        // Re-attached first, so that load-more works again once the list is updated.
        binding.rv.setListener(this);
        GroupThemeCommentBean.CommentsBean bean = new GroupThemeCommentBean.CommentsBean();
        // A null comment list becomes an empty list, so the result is just the footer. A non-null
        // list is the response's own list and receives the footer directly.
        List<GroupThemeCommentBean.CommentsBean> comments = data.getComments() != null ? data.getComments() : new ArrayList<GroupThemeCommentBean.CommentsBean>();
        if (data.getComments() != null && data.getComments().size() >= Integer.valueOf(PAGE)) {
            bean.setHasMore(true);
            binding.rv.setLoadEnable(true);
        } else {
            bean.setHasMore(false);
            binding.rv.setLoadEnable(false);
        }
        comments.add(bean);
        if (clean)
            adapter.setCommentsBeanList(comments);
        else {
            // Drops the previous footer, which the last merge left in the final position.
            adapter.getCommentsBeanList().remove(adapter.getCommentsBeanList().size() - 1);
            adapter.getCommentsBeanList().addAll(comments);
        }
        adapter.notifyDataSetChanged();
        // Marks local rows as gone; getPostData already removed them before this request.
        isSendComment = false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentAtBean messageEvent) {
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            CommonAlertDialog.creatLoginDialog((ThemeCommentDetailActivity) binding.getRoot().getContext());
        } else {
            binding.circleKeyboardNew.et.clearComposingText();
            if (!TextUtils.isEmpty(messageEvent.getName())) {
                binding.circleKeyboardNew.et.setText("@" + messageEvent.getName() + ":");
                replyCid = messageEvent.getPid();
            } else {
                binding.circleKeyboardNew.et.setText("");
                replyCid = "";
            }
            binding.circleKeyboardNew.et.setSelection(binding.circleKeyboardNew.et.getText().length());
            KeyboardUtils.showSoftInputFromInputMethod(binding.circleKeyboardNew.et);
        }
    }
    /**
     * Called by the list when it reaches the end; it appends the next page at the current row
     * count.
     */
    @Override
    public void loadMore() {
        getPostData(false);
    }
    //评论成功之后  结合本地数据展示列表
    private void addSendCommentToList(SendCommentResponse bean) {
        isSendComment = true;
        sendCommentCount++;
        binding.rv.setLoadEnable(false);
        List<GroupThemeCommentBean.CommentsBean> list = adapter.getCommentsBeanList();
        list.add(list.size() - 1, bean.getComment());
        adapter.setCommentsBeanList(list);
        //禁止recyclerView滑动
        // About 1 s after the send, vertical scrolling is locked. About 2 s later it
        // is unlocked, and only then is load-more enabled again.
        binding.rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.setScrollEnabled(false);
                // The manager is set on the list again after each change to its flag.
                binding.rv.setLayoutManager(manager);
            }
        }, 1000);
        binding.rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.setScrollEnabled(true);
                binding.rv.setLayoutManager(manager);
                binding.rv.setLoadEnable(true);
            }
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.et_comment:
                KeyboardUtils.showSoftInputFromInputMethod(binding.circleKeyboardNew.et);
                break;
            case R.id.title_arrow_text:
                this.finish();
                break;
        }
    }

    /**
     * Another screen changed comments, so the list is reloaded from offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupCommentUpdateBean messageEvent) {
        getPostData(true);
    }

    /**
     * Any change of scroll state hides the keyboard.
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

    /**
     * Sets up the input bar. Keyboard show and hide toggle llShow and the bar's right padding (0
     * or 15dp). The send text turns purple while the field has text. Tourists and WX users get a
     * non-focusable field whose taps open a dialog; other users focus the field and open the
     * keyboard on tap.
     */
    private void initNewComment() {
        binding.circleKeyboardNew.ll.setVisibility(View.VISIBLE);
        binding.circleKeyboardNew.flImg.setVisibility(View.GONE);
        binding.circleKeyboardNew.prise.setVisibility(View.GONE);
        binding.circleKeyboardNew.llHide.setVisibility(View.GONE);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.circleKeyboardNew.llShow.setVisibility(View.VISIBLE);
                binding.circleKeyboardNew.ll.setPadding(0, 0, 0, 0);
            }
            @Override
            public void keyBoardHide(int height) {
                binding.circleKeyboardNew.llShow.setVisibility(View.GONE);
                binding.circleKeyboardNew.ll.setPadding(0, 0, UiUtils.dip2px(15), 0);
            }
        });
        binding.circleKeyboardNew.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.circleKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                } else {
                    binding.circleKeyboardNew.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            // Non-focusable, so the field cannot take input and its click listener shows the login
            // dialog instead.
            binding.circleKeyboardNew.et.setFocusable(false);
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(ThemeCommentDetailActivity.this);
                }
            });
            binding.circleKeyboardNew.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatLoginDialog(ThemeCommentDetailActivity.this);
                }
            });
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            //微信用户
            binding.circleKeyboardNew.et.setFocusable(false);
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(ThemeCommentDetailActivity.this);
                }
            });
            binding.circleKeyboardNew.et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.creatWXUserAlert(ThemeCommentDetailActivity.this);
                }
            });
        } else {
            binding.circleKeyboardNew.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.circleKeyboardNew.et.setFocusable(true);
                    binding.circleKeyboardNew.et.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(binding.circleKeyboardNew.et);
                }
            });
        }
        // Clicks are ignored while canSendComment is false, so a reply in flight cannot be sent
        // twice.
        binding.circleKeyboardNew.tvSend.setOnClickListener(new View.OnClickListener() {//发表评论
            @Override
            public void onClick(View view) {
                if (canSendComment) {
                    postComment();
                }
            }
        });
    }
    /**
     * Sends the reply. Types 3 and 2 use pid, content and an optional reply_cid. Types 5, 6 and 7
     * send ori_comment_id, which is replyCid or else pid, together with an id taken from the
     * parent bean. Every success clears the field, hides the keyboard, posts an update event,
     * clears replyCid and inserts the returned comment into the list.
     */
    private void postComment() {
        showProgressDialog();
        canSendComment = false;
        String comment = binding.circleKeyboardNew.et.getText().toString();
        // With a reply target set, only the text after the first colon is sent: "@x:hello" sends
        // "hello". Without a target the text is sent whole, colons included.
        if (comment.contains(":")) {
            if (!TextUtils.isEmpty(replyCid)) {     //@某人，上传只需要冒号之后的
                comment = comment.substring(comment.indexOf(":") + 1);
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("pid", pid);
        map.put("content", comment);
        if(!TextUtils.isEmpty(replyCid)){
            map.put("reply_cid",replyCid);
        }
        if(type== 3){
            MessageAccess.createGroupTopicPostComment(map, new Response<SendCommentResponse>() {
                @Override
                public void onSuccess(SendCommentResponse data) {
                    super.onSuccess(data);
                    ToastUtils.showCommentToast();
                    binding.circleKeyboardNew.et.setText("");
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    EventBus.getDefault().post(new ThemeCommentUpdate());
                    binding.rv.smoothScrollToPosition(adapter.getItemCount());
                    canSendComment = true;
                    dismissProgressDialog();
                    // Cleared on success, so the next send goes to the parent comment unless
                    // another row is tapped first.
                    replyCid="";
                    addSendCommentToList(data);
                }

                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    ToastUtils.showShortToast(errCos);
                    canSendComment = true;
                    dismissProgressDialog();
                }
            });
        } else if(type==2){
            MessageAccess.createGroupNeedPostComment(map, new Response<SendCommentResponse>() {
                @Override
                public void onSuccess(SendCommentResponse data) {
                    super.onSuccess(data);
                    ToastUtils.showCommentToast();
                    binding.circleKeyboardNew.et.setText("");
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    EventBus.getDefault().post(new GroupNeedCommentUpdate());
                    binding.rv.smoothScrollToPosition(adapter.getItemCount());
                    canSendComment = true;
                    dismissProgressDialog();
                    replyCid="";
                    addSendCommentToList(data);
                }
                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    ToastUtils.showShortToast(errCos);
                    canSendComment = true;
                    dismissProgressDialog();
                }
            });
        } else if(type==5){
            HashMap<String,String> map1=new HashMap<>();
            map1.put("secretkey",Global.getSecretkey());
            // mid comes from the parent bean, which is the intent bean or the one stored by
            // getCircleComment.
            map1.put("mid",groupThemeCommentBean.getMid());
            map1.put("content",comment);
            if(!TextUtils.isEmpty(replyCid)){
                map1.put("ori_comment_id",replyCid);
            }else{
                map1.put("ori_comment_id",pid);
            }
            CircleAccess.sendSecondComment(map1, new Response<SendCommentResponse>() {
                @Override
                public void onSuccess(SendCommentResponse data) {
                    super.onSuccess(data);
                    ToastUtils.showCommentToast();
                    binding.circleKeyboardNew.et.setText("");
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    EventBus.getDefault().post(new CircleCommentUpdate());
                    binding.rv.smoothScrollToPosition(adapter.getItemCount());
                    canSendComment = true;
                    dismissProgressDialog();
                    replyCid="";
                    addSendCommentToList(data);
                }

                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    ToastUtils.showShortToast(errCos);
                    canSendComment = true;
                    dismissProgressDialog();
                }
            });

        }else if(type==6){
            HashMap<String,String> map1=new HashMap<>();
            map1.put("secretkey",Global.getSecretkey());
            // choicest_id is the parent bean's aid, stored by getSelectionComment when that fetch
            // succeeded.
            map1.put("choicest_id",groupThemeCommentBean.getAid());
            map1.put("content",comment);
            if(!TextUtils.isEmpty(replyCid)){
                map1.put("ori_comment_id",replyCid);
            }else{
                map1.put("ori_comment_id",pid);
            }
            SelectionAccess.articleCreateSecondComment(map1, new Response<SendCommentResponse>() {
                @Override
                public void onSuccess(SendCommentResponse data) {
                    super.onSuccess(data);
                    ToastUtils.showCommentToast();
                    binding.circleKeyboardNew.et.setText("");
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    EventBus.getDefault().post(new CircleCommentUpdate());
                    binding.rv.smoothScrollToPosition(adapter.getItemCount());
                    canSendComment = true;
                    dismissProgressDialog();
                    replyCid="";
                    addSendCommentToList(data);
                }

                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    ToastUtils.showShortToast(errCos);
                    canSendComment = true;
                    dismissProgressDialog();
                }
            });
        }else if(type==7){
            HashMap<String,String> map1=new HashMap<>();
            map1.put("secretkey",Global.getSecretkey());
            // need_id is the parent bean's need_id, stored by getNeedComment when that fetch
            // succeeded.
            map1.put("need_id", groupThemeCommentBean.getNeed_id());
            map1.put("content", comment);
            if(!TextUtils.isEmpty(replyCid)){
                map1.put("ori_comment_id",replyCid);
            }else{
                map1.put("ori_comment_id",pid);
            }
            NeedAccess.createSecondComments(map1, new Response<SendCommentResponse>() {
                @Override
                public void onSuccess(SendCommentResponse data) {
                    super.onSuccess(data);
                    ToastUtils.showCommentToast();
                    binding.circleKeyboardNew.et.setText("");
                    KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
                    EventBus.getDefault().post(new CleanNeedCommentBean());
                    binding.rv.smoothScrollToPosition(adapter.getItemCount());
                    canSendComment = true;
                    dismissProgressDialog();
                    replyCid="";
                    // The returned comment's cid is copied into its id before it is inserted into
                    // the list.
                    data.getComment().setId(data.getComment().getCid());
                    addSendCommentToList(data);
                }
                @Override
                public void onFaile(String errCos) {
                    super.onFaile(errCos);
                    ToastUtils.showShortToast(errCos);
                    canSendComment = true;
                    dismissProgressDialog();
                }
            });
        }
    }
    /**
     * Hides the keyboard; the scroll listener calls it on every change of scroll state.
     */
    private void closeReply() {
        KeyboardUtils.hideSoftInput(binding.circleKeyboardNew.et);
    }
}
