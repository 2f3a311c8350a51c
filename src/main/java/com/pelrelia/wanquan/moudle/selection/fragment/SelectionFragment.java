/*
 * Shows a paged feed of moments in a RecyclerView, and the type argument picks the source: the
 * home feed, one user's moments, the viewer's created or joined moments, or favourites.
 * getSelectionData builds the request and clears the list's load-more listener while a page is in
 * flight. On reply it either replaces the adapter list or swaps the trailing load-more footer for
 * the next page. EventBus handlers reload the feed, update likes and recommended users, and insert
 * a local placeholder moment. The placeholder's upload runs on a thread pool and reports progress
 * back through myHandler, matched by its publish id. On the home feed a scroll listener fades the
 * search bar in over the first 200dp of scrolling.
 */
package com.pelrelia.wanquan.moudle.selection.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ChangeMayConcern;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.RecommendUserBean;
import com.pelrelia.wanquan.bean.SelectionListUpdateBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.FragmentHomeSelectionBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreatedCircleMessage;
import com.pelrelia.wanquan.message.DeleteFakeCircleMessage;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.OpenCommentMessage;
import com.pelrelia.wanquan.message.PriseBean;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.moudle.group.BackPressBean;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchGroupAndDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchSelectionActivity;
import com.pelrelia.wanquan.moudle.selection.adapter.SelectionAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardChangeListener;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.PublishiRunnable;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectionFragment extends BaseFragment implements FlipListener {
    private FragmentHomeSelectionBinding binding;
    private LinearLayoutManager manager;
    private SelectionAdapter mAdapter;
    private TitleDisplay mDisplay;
    /**
     * Page size sent as the limit parameter and compared with the reply size to decide whether
     * more pages exist. It is static, so every instance shares it, and getSelectionData rewrites
     * it on each call: 10 for tourist users, 20 otherwise.
     */
    private static String PAGE = "20";
    /**
     * Selects the request endpoint, the title bar layout and the empty-page text. It is read from
     * the "type" argument in onViewCreated and stays TYPE_HOME when no arguments are set.
     */
    private int type = TYPE_HOME;
    /**
     * Runs PublishiRunnable uploads. It is built once per fragment instance in onCreateView, so a
     * recreated view reuses the same pool, and it is shut down in onDestroy.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Last publish payload parsed from an AddCreatedCircleMessage; the same map object is handed
     * to the runnable started for that payload.
     */
    private HashMap<String, String> map;
    /**
     * Non-null only while the popup from showPopUp is on screen; every dismissal path in this
     * class sets it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * Fades the loading overlay from opaque to clear over 700 ms, after a 1000 ms delay, and hides
     * it at the end. The data callbacks start it only while the overlay is still visible.
     */
    private AlphaAnimation disappearAnimator;
    private String userName;
    /**
     * Sent as the uid request parameter, and only for TYPE_MINE.
     */
    private String userId;
    /**
     * Never assigned in the code shown.
     */
    private String keyWords;
    /**
     * Created on the first initComment call and reused on later calls, so only one keyboard
     * listener is installed.
     */
    private KeyboardChangeListener keyboardChangeListener;
    /**
     * Kept so that initComment can detach the previous watcher before attaching a new one, which
     * leaves at most one watcher on the comment field.
     */
    private TextWatcher commentWatcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the feed from the first page whenever a LoginUpdateBean is posted, so the
     * role-dependent page size and the current secret key are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginUpdateBean loginUpdateBean) {
        getSelectionData(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_selection, container, false);
        // The null check keeps one pool across view recreations of the same fragment; only
        // onDestroy shuts it down.
        if (threadPoolExecutor == null) {
            // Three core threads, at most five, and extra threads die after one second idle. Extra
            // threads start only once 128 tasks are already queued, and a task beyond that is
            // refused by the executor's default rejection policy.
            threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new LinkedBlockingDeque<>(128));
        }
        // Loads the animated loading image into the overlay that covers the list until the first
        // reply arrives.
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, getActivity());
        disappearAnimator = new AlphaAnimation(1f, (float) 0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);

        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the overlay when the fade finishes. Without fillAfter, an AlphaAnimation
                // does not keep its end state, so the view would otherwise snap back to full
                // opacity.
                binding.itemLoading.ll.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // With no arguments, type stays TYPE_HOME and userId and userName stay null. The title
        // then reads "null的动态", but the home layout hides that title bar anyway.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
            userName = getArguments().getString("userName");

        }
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSelectionData(true);

            }
        });
        // The adapter receives the same type, so it can lay out rows for the same feed kind this
        // fragment requests.
        mAdapter = new SelectionAdapter(getActivity(), type);

        manager = new LinearLayoutManager(getActivity());
        binding.rv.setAdapter(mAdapter);
        binding.rv.setLayoutManager(manager);
        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Routes clicks from the search button, the title arrow, the profile image and the search
        // field to onClick below, which switches on their ids.
        setClick(binding.search, binding.titleBar.titleArrowText, binding.imgMe, binding.etSearch);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle(userName + "的动态");
        binding.titleBar.setDisplay(mDisplay);
        // The first load is a refresh: it starts at offset 0, shows the spinner and replaces any
        // list the adapter holds.
        getSelectionData(true);

        // Home keeps its own search bar and hides the arrow title bar. Collection hides both bars.
        // Every other type hides the search bar and shows the arrow title with the user's name.
        if (type == TYPE_HOME) {
            binding.titleBar.llTitlebar.setVisibility(View.GONE);
        } else if (type == TYPE_COLLECTION) {
            binding.llTitlebar.setVisibility(View.GONE);
            binding.titleBar.llTitlebar.setVisibility(View.GONE);
        } else {
            binding.llTitlebar.setVisibility(View.GONE);
            binding.titleBar.llTitlebar.setVisibility(View.VISIBLE);

        }
        // Starts with the comment input hidden and the soft keyboard closed; initComment opens it
        // later when an OpenCommentMessage arrives.
        closeReply();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectionListUpdateBean updateBean) {
        getSelectionData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteFakeCircleMessage deleteCircleMessage) {
        // After the user confirms, the loop scans every item except the trailing load-more footer.
        // It removes status moments whose publish id equals the message's thread name and redraws
        // the whole list after each removal.
        CommonAlertDialog.creat(getActivity(), "确定删除这条动态？", "取消", "删除", new AlertResponse() {
            @Override
            public void onSuccess() {
                for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                    if (!TextUtils.isEmpty(mAdapter.getDynamicList().get(i).getMoment_type())) {
                        if (mAdapter.getDynamicList().get(i).getMoment_type().equals("TYPE_MOMENT_STATUS")) {
                            if (mAdapter.getDynamicList().get(i).getMoment_status().getPublish_thread_name() == (deleteCircleMessage.getThread_name())) {
                                mAdapter.getDynamicList().remove(i);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFaile() {
                super.onFaile();
            }
        });
    }

    /**
     * Receives upload reports from PublishiRunnable on the looper of the thread that built this
     * fragment. In each message, what gives the kind, arg2 the publish id stamped on the
     * placeholder and arg1 the percent. Each case skips the trailing footer and notifies adapter
     * position i + 1, because adapter positions sit one ahead of list indexes.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Upload finished: the matching placeholder shows 100 percent, then a full refresh
                // replaces the local placeholders with the server's list.
                case 0: {
                    int publishId = msg.arg2;
                    for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                        if (mAdapter.getDynamicList().get(i).getMoment_type().equals("TYPE_MOMENT_STATUS")) {
                            if (mAdapter.getDynamicList().get(i).getMoment_status().getPublish_thread_name() == (publishId)) {
                                mAdapter.getDynamicList().get(i).getMoment_status().setPercent(100);
                                mAdapter.notifyItemChanged(i + 1);
                            }
                        }
                    }

                    try {
                        // Blocks the handler's thread for 200 ms between the 100 percent update
                        // and the reload.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    getSelectionData(true);
                }
                break;
                // Progress report. For example, arg1 45 with arg2 equal to a placeholder's publish
                // id sets that row's percent to 45 and redraws only that row.
                case 1: {
                    int publishId = msg.arg2;
                    int percent = msg.arg1;
                    for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                        if (mAdapter.getDynamicList().get(i).getMoment_type().equals("TYPE_MOMENT_STATUS")) {
                            if (mAdapter.getDynamicList().get(i).getMoment_status().getPublish_thread_name() == (publishId)) {
                                mAdapter.getDynamicList().get(i).getMoment_status().setPercent(percent);
                                mAdapter.notifyItemChanged(i + 1);
                                Log.e("percent_runnable", percent + "");
                            }
                        }
                    }
                }
                break;
                // Upload failed: the matching placeholder gets is_publish_fail set, which the
                // adapter reads for that row. A later retry arrives as an AddCreatedCircleMessage
                // whose is_republish is not "false".
                case 2: {
                    int publishId = msg.arg2;
                    if (mAdapter.getDynamicList() != null) {
                        for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                            if (mAdapter.getDynamicList() != null) {
                                if (mAdapter.getDynamicList().get(i).getMoment_type().equals("TYPE_MOMENT_STATUS")) {
                                    if (mAdapter.getDynamicList().get(i).getMoment_status().getPublish_thread_name() == (publishId)) {
                                        mAdapter.getDynamicList().get(i).getMoment_status().setIs_publish_fail(true);
                                        mAdapter.notifyItemChanged(i + 1);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCreatedCircleMessage addCreatedCircleMessage) {
        // Gson decodes the JSON into a raw HashMap; the keys read below come from the publish
        // screen's payload.
        map = (new Gson().fromJson(addCreatedCircleMessage.getFailMessageStr(), HashMap.class));
        // The string "false" starts a new publish with a fresh placeholder; any other value
        // re-runs the existing placeholder named by thread_name.
        if (map.get("is_republish").equals("false")) {
            // Jumps to the top so the placeholder inserted at index 0 is visible.
            binding.rv.scrollToPosition(0);
            // The long millisecond count is cast to int, which keeps only its low 32 bits, so the
            // id can be negative. For example, 4,294,967,396 becomes 100. The value links the
            // placeholder, the runnable's handler messages and delete events.
            int publish_thread_name = (int) System.currentTimeMillis();
            // The upload starts before the placeholder exists, so the list must be in place before
            // the first progress message is handled on the main looper.
            threadPoolExecutor.execute(new PublishiRunnable(myHandler, map, publish_thread_name));
            DynamicBean.MomentsBean momentsBeanNow = new DynamicBean.MomentsBean();
            DynamicBean.MomentsBean.MomentStatusBean statusMomentBeanNow = new DynamicBean.MomentsBean.MomentStatusBean();
            statusMomentBeanNow.setUser_id(Global.getUserID());
            statusMomentBeanNow.setUser_pic(map.get("upic"));
            statusMomentBeanNow.setUser_name(map.get("name"));

            // The credit score is optional; it is parsed only when present, and a non-numeric
            // value would make parseInt throw.
            if (map.get("credit_score") != null) {
                statusMomentBeanNow.setUser_creditscore(Integer.parseInt(map.get("credit_score")));
            }
            // Tag and picture path values arrive as JSON strings inside the map and are decoded
            // again into raw lists.
            statusMomentBeanNow.setUser_tag(new Gson().fromJson(map.get("tag"), ArrayList.class));
            // The placeholder gets degree 0 instead of a value from the payload.
            statusMomentBeanNow.setUser_degree(0);
            statusMomentBeanNow.setContent(map.get("content"));
            statusMomentBeanNow.setPic(new Gson().fromJson(map.get("pathList"), List.class));
            // fakeData keeps this row out of the start offset that getSelectionData counts for
            // load-more, so paging offsets match server rows.
            statusMomentBeanNow.setFakeData(true);
            statusMomentBeanNow.setPublish_thread_name(publish_thread_name);
            statusMomentBeanNow.setLink_img(map.get("link_img"));
            statusMomentBeanNow.setLink_url(map.get("link_url"));
            statusMomentBeanNow.setLink_txt(map.get("link_txt"));
            statusMomentBeanNow.setPush_range(map.get("push_range"));
            momentsBeanNow.setMoment_status(statusMomentBeanNow);
            momentsBeanNow.setMoment_type("TYPE_MOMENT_STATUS");
            List<DynamicBean.MomentsBean> momentsBeans = mAdapter.getDynamicList();
            // The placeholder is prepended only if the adapter already holds a list; the upload
            // was started either way.
            if (momentsBeans != null) {
                momentsBeans.add(0, momentsBeanNow);
                mAdapter.setDynamicList(momentsBeans);

            }
        } else {
            // Retry path: the matching placeholder returns to 0 percent and loses its failure
            // flag, then the same id is reused so later handler messages still find it.
            int thread_name = Integer.parseInt(map.get("thread_name"));
            for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                if (mAdapter.getDynamicList().get(i).getMoment_type().equals("TYPE_MOMENT_STATUS")) {
                    if (mAdapter.getDynamicList().get(i).getMoment_status().getPublish_thread_name() == (thread_name)) {
                        mAdapter.getDynamicList().get(i).getMoment_status().setPercent(0);
                        mAdapter.getDynamicList().get(i).getMoment_status().setIs_publish_fail(false);
                        mAdapter.notifyItemChanged(i + 1);
                    }
                }
            }
            threadPoolExecutor.execute(new PublishiRunnable(myHandler, map, thread_name));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupListUpdate groupListUpdate) {
        // Refetches the user's groups and hands them to the adapter, without touching the moment
        // list.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("secretkey", Global.getSecretkey());
        hashMap.put("version", Global.getVersionCode());
        MessageAccess.getGroupList(hashMap, new Response<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean data) {
                super.onSuccess(data);
                mAdapter.setMyGroupList(data.getGroups());

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PriseBean priseBean) {
        LogUtils.e("priseBean", "SelectionFragment");
        List<DynamicBean.MomentsBean> momentsBeans = mAdapter.getDynamicList();
        // The event carries an adapter position, which is one ahead of the list index. Position 3
        // therefore updates list item 2.
        int position = priseBean.getPosition() - 1;
        // A moment item may carry an article, a status or a recommended status. Each one present
        // becomes not likeable, and its like count goes up by one locally, without a server
        // reload.
        if (momentsBeans.get(position).getMoment_choicest_article() != null) {
            momentsBeans.get(position).getMoment_choicest_article().setCan_like(false);
            momentsBeans.get(position).getMoment_choicest_article().setLike_count(momentsBeans.get(position).getMoment_choicest_article().getLike_count() + 1);
        }
        if (momentsBeans.get(position).getMoment_status() != null) {
            momentsBeans.get(position).getMoment_status().setCan_like(false);
            momentsBeans.get(position).getMoment_status().setLike_count(momentsBeans.get(position).getMoment_status().getLike_count() + 1);
        }
        if (momentsBeans.get(position).getRecommend_moment_status() != null) {
            momentsBeans.get(position).getRecommend_moment_status().setCan_like(false);
            momentsBeans.get(position).getRecommend_moment_status().setLike_count(momentsBeans.get(position).getRecommend_moment_status().getLike_count() + 1);
        }
        // The adapter gets the original adapter position back, so it can redraw that row.
        mAdapter.setDynamicList(momentsBeans, priseBean.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackPressBean backPressBean) {
        // Closes the popup on back press and clears the field, so showPopUp can build a new one
        // later.
        if (null != popupWindow) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    int firstViewHeight;
    /**
     * Scroll offset of the home list in pixels, taken from dy and clamped to 0 through the 200dp
     * threshold while the first row is visible; it drives the search bar fade.
     */
    int distance = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToTop scrollToTop) {

        // Only the SELECTION value acts here. It scrolls to the top and resets the fade state
        // directly, because the offset would not pass back through the scroll listener's clamp on
        // its own.
        if (scrollToTop.equals(ScrollToTop.SELECTION)) {
            //未滑动状态
            binding.rv.smoothScrollToPosition(0);
            distance = 0;
            binding.flSearch.setBackgroundColor(Color.argb(0, 0, 0, 0));
            binding.etSearch.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.selector_btn_transparent_white));
            binding.tvSearch.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.sousuo), null, null, null);
            binding.tvSearch.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * Installed only for the home and search types, by the last branch of getSelectionData.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Accumulation runs only while the first row is visible and the offset is at or under
            // the threshold. With a 600 px threshold, an offset of 550 and a dy of 80 gives 630,
            // which is clamped to 600. A later negative dy can lower it again, since 600 still
            // passes the less-or-equal test.
            if (distance <= UiUtils.dip2px(200) && manager.findFirstVisibleItemPosition() == 0) {
                distance = distance + dy;
                if (distance > UiUtils.dip2px(200)) {
                    distance = UiUtils.dip2px(200);
                }
                if (distance < 0) {
                    distance = 0;
                }
            }

            LogUtils.e("sele_scrolldistance:" + distance + " dy:" + dy);
            // Below the threshold, the bar is tinted by the fraction scrolled. With an offset of
            // 300 of 600, the value is 127.5 and becomes 127 for the alpha and all three channels,
            // a half-transparent gray. Reaching the threshold, or moving the first row off screen,
            // switches to the solid white style.
            if (distance < UiUtils.dip2px(200) && manager.findFirstVisibleItemPosition() == 0) {
                float alphaPercent = (float) distance / UiUtils.dip2px(200) * 255;
                // Clears the title bar's background resource so only the tinted search frame shows
                // through.
                binding.llTitlebar.setBackgroundResource(0);
                binding.flSearch.setBackgroundColor(Color.argb((int) alphaPercent, (int) alphaPercent, (int) alphaPercent, (int) alphaPercent));
                binding.etSearch.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.selector_btn_transparent_white));
                binding.tvSearch.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.sousuo), null, null, null);
                binding.tvSearch.setTextColor(getActivity().getResources().getColor(R.color.white));

            } else {
                // Solid style: white frame, gray search field and dark icon and text, for when the
                // transparent look would sit over list content.
                binding.flSearch.setBackgroundColor(Color.WHITE);
                binding.etSearch.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.selector_btn_gray_search_bar));
                binding.tvSearch.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.sousuo_black), null, null, null);
                binding.tvSearch.setTextColor(getActivity().getResources().getColor(R.color.txt_secondery_black));

            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenCommentMessage openCommentMessage) {
        // Opens the comment input with its keyboard, hint and listeners; see initComment.
        initComment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeMayConcern changeMayConcern) {

        // Rebuilds the recommended-user row from a fresh server list, copying each user into the
        // moment's own MomentUsers type. The credit score is turned into a String by
        // concatenation.
        UserAccess.recommendUser(Global.getSecretkey(), new Response<RecommendUserBean>() {
            @Override
            public void onSuccess(RecommendUserBean data) {
                super.onSuccess(data);
                List<DynamicBean.MomentsBean> momentsBeans = mAdapter.getDynamicList();

                List<DynamicBean.MomentsBean.MomentUsers> momentUsersList = new ArrayList<>();
                for (int i = 0; i < data.getUsers().size(); i++) {
                    DynamicBean.MomentsBean.MomentUsers momentUsers = new DynamicBean.MomentsBean.MomentUsers();
                    momentUsers.setPic_truename(data.getUsers().get(i).getPic_truename());
                    momentUsers.setUser_id(data.getUsers().get(i).getUser_id());
                    momentUsers.setCreditscore(data.getUsers().get(i).getCreditscore() + "");
                    momentUsers.setDegree(data.getUsers().get(i).getDegree());
                    momentUsers.setFollowed(data.getUsers().get(i).isFollowed());
                    momentUsers.setTag(data.getUsers().get(i).getTag());
                    momentUsers.setTrue_name(data.getUsers().get(i).getTrue_name());

                    momentUsersList.add(momentUsers);
                }
                // Assumes list index 1 holds the recommended-users moment. That index maps to
                // adapter position 2, which is the row redrawn on the next line.
                momentsBeans.get(1).setMoment_users(momentUsersList);
                mAdapter.setDynamicList(momentsBeans, 2);

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);

            }
        });

    }

    /**
     * Loads one page for the current type. isRefresh true starts at offset 0 and replaces the
     * adapter list; false appends after the rows already held. Every success path appends a footer
     * bean that records whether another full page may follow.
     */
    private void getSelectionData(boolean isRefresh) {
        // Tourists page by 10 and everyone else by 20. The same value is the limit parameter and
        // the full-page test in each callback.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            PAGE = "10";
        } else {
            PAGE = "20";
        }
        String start_id = "0";
        // The load-more offset counts rows from the server, excluding local placeholders and the
        // trailing footer. For example, a 22-item list holding 1 placeholder, 20 server rows and
        // the footer gives start "20".
        if (!isRefresh) {
            // An empty or missing adapter list leaves the offset at "0".
            if (mAdapter.getDynamicList() == null || mAdapter.getDynamicList().size() <= 0) {

            } else {
                int realRows = 0;
                for (int i = 0; i < mAdapter.getDynamicList().size() - 1; i++) {
                    DynamicBean.MomentsBean.MomentStatusBean status = mAdapter.getDynamicList().get(i).getMoment_status();
                    if (status == null || !status.isFakeData()) {
                        realRows++;
                    }
                }
                start_id = realRows + "";
            }
        } else {
            // A refresh shows the spinner and jumps to the top; a load-more leaves the scroll
            // position alone.
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.rv.scrollToPosition(0);
        }
        // Detaches load-more until a success callback reattaches this fragment, so one page
        // request is in flight at a time. Failure callbacks do not reattach it, so after a failure
        // paging stays off until a refresh succeeds.
        binding.rv.setListener(null);
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("secretkey", Global.getSecretkey());
        hashMap.put("start", start_id);
        hashMap.put("limit", PAGE);
        hashMap.put("version", Global.getVersionCode());
        if (type == TYPE_MINE) {
            hashMap.put("uid", userId);
        }
        // A tourist on the home feed gets only the first page. Asking for more opens the login
        // dialog and returns, and because the listener was cleared above, load-more stays
        // detached.
        if (type == TYPE_HOME && Global.getRoleId().equals(Global.TOURIST_USER) && !start_id.equals("0")) {
            CommonAlertDialog.creatLoginDialog(getActivity());
            return;
        }
        // Each branch copies start_id into a final local, so its callback can tell a first page
        // from a later one.
        if (type == TYPE_ME_CREATE) {
            String finalStart_id = start_id;
            SelectionAccess.myCreatedDynamic(hashMap, new Response<DynamicBean>() {
                @Override
                public void onSuccess(DynamicBean data) {
                    super.onSuccess(data);
                    binding.rv.setListener(SelectionFragment.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    // The empty page appears only when the first page comes back empty. An empty
                    // later page goes to the else branch and just marks that no more pages exist.
                    if (data.getMoments().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.qunzudongtai);
                        binding.emptyPage.tvEmpty.setText("你还没有发布过动态，\n快发布动态展示才华吧");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        // The footer is an empty moment bean. hasMore is true only for a full
                        // page: with PAGE 20, a reply of 20 keeps loading enabled, while 13
                        // disables it.
                        DynamicBean.MomentsBean loadMoreBean = new DynamicBean.MomentsBean();

                        if (data.getMoments() != null && data.getMoments().size() >= Integer.valueOf(PAGE)) {
                            loadMoreBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            loadMoreBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);

                        }

                        // The footer goes last in the page. Appending removes the old footer
                        // before adding the page, so the list always ends with exactly one footer.
                        data.getMoments().add(loadMoreBean);
                        if (isRefresh) {

                            mAdapter.setDynamicList(data.getMoments());
                        } else {
                            mAdapter.getDynamicList().remove(mAdapter.getDynamicList().size() - 1);
                            mAdapter.getDynamicList().addAll(data.getMoments());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    // On failure the list and refresh layout are swapped for the error page; its
                    // gray button retries with a full refresh.
                    super.onFaile(msg);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSelectionData(true);
                        }
                    });

                }
            });
        } else if (type == TYPE_ME_JOIN) {
            String finalStart_id1 = start_id;
            // Same flow as the created-moments branch, using the joined-moments endpoint and its
            // own empty-page text.
            SelectionAccess.myJoinDynamic(hashMap, new Response<DynamicBean>() {
                @Override
                public void onSuccess(DynamicBean data) {
                    super.onSuccess(data);
                    binding.rv.setListener(SelectionFragment.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    if (data.getMoments().size() <= 0 && finalStart_id1.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.qunzudongtai);

                        binding.rv.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvEmpty.setText("你还没有参与过动态，\n多多点赞评论和他人互动吧");

                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        DynamicBean.MomentsBean loadMoreBean = new DynamicBean.MomentsBean();

                        if (data.getMoments() != null && data.getMoments().size() >= Integer.valueOf(PAGE)) {
                            loadMoreBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            loadMoreBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);

                        }

                        data.getMoments().add(loadMoreBean);
                        if (isRefresh) {

                            mAdapter.setDynamicList(data.getMoments());
                        } else {
                            mAdapter.getDynamicList().remove(mAdapter.getDynamicList().size() - 1);
                            mAdapter.getDynamicList().addAll(data.getMoments());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSelectionData(true);
                        }
                    });

                }
            });

        } else if (type == TYPE_COLLECTION) {
            String finalStart_id2 = start_id;
            // Same flow again for favourites, with a shorter empty-page text.
            SelectionAccess.myFavoriteList(hashMap, new Response<DynamicBean>() {
                @Override
                public void onSuccess(DynamicBean data) {
                    super.onSuccess(data);
                    binding.rv.setListener(SelectionFragment.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    if (data.getMoments().size() <= 0 && finalStart_id2.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.qunzudongtai);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.tvEmpty.setText("还没有收藏");

                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        DynamicBean.MomentsBean loadMoreBean = new DynamicBean.MomentsBean();

                        if (data.getMoments() != null && data.getMoments().size() >= Integer.valueOf(PAGE)) {
                            loadMoreBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            loadMoreBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);

                        }
                        data.getMoments().add(loadMoreBean);
                        if (isRefresh) {

                            mAdapter.setDynamicList(data.getMoments());
                        } else {
                            mAdapter.getDynamicList().remove(mAdapter.getDynamicList().size() - 1);
                            mAdapter.getDynamicList().addAll(data.getMoments());
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSelectionData(true);
                        }
                    });

                }
            });
        } else if (type == TYPE_MINE) {
            // The user-centre feed never shows the empty page on success; an empty first page
            // shows only the footer.
            SelectionAccess.momentSearch(hashMap, new Response<DynamicBean>() {
                @Override
                public void onSuccess(DynamicBean data) {
                    super.onSuccess(data);
                    binding.rv.setListener(SelectionFragment.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    DynamicBean.MomentsBean loadMoreBean = new DynamicBean.MomentsBean();

                    if (data.getMoments() != null && data.getMoments().size() >= Integer.valueOf(PAGE)) {
                        loadMoreBean.setHasMore(true);
                        binding.rv.setLoadEnable(true);
                    } else {
                        loadMoreBean.setHasMore(false);
                        binding.rv.setLoadEnable(false);
                    }
                    data.getMoments().add(loadMoreBean);
                    if (isRefresh) {
                        mAdapter.setDynamicList(data.getMoments());
                    } else {
                        mAdapter.getDynamicList().remove(mAdapter.getDynamicList().size() - 1);
                        mAdapter.getDynamicList().addAll(data.getMoments());
                    }
                    mAdapter.notifyDataSetChanged();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry also shows the loading overlay again, so the next reply's
                            // fade has something to hide.
                            getSelectionData(true);
                            binding.itemLoading.ll.setVisibility(View.VISIBLE);
                        }
                    });

                }

                @Override
                public void onFaile(int errorCode) {
                    super.onFaile(errorCode);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Error code -2 from this endpoint ends the session through
                    // LoginOutController.
                    if (errorCode == -2) {
                        LoginOutController.logout(getContext());

                    }
                }
            });
        } else {
            // re-register so repeated refreshes don't stack scroll listeners
            binding.rv.removeOnScrollListener(scrollListener);
            binding.rv.addOnScrollListener(scrollListener);
            // The last branch serves TYPE_HOME and TYPE_SEARCH and anything else not matched
            // above, and it shows the search bar.
            binding.flSearch.setVisibility(View.VISIBLE);
            HashMap hashMap1 = new HashMap<String, String>();
            hashMap1.put("secretkey", Global.getSecretkey());
            hashMap1.put("version", Global.getVersionCode());

            // The group list is fetched again on every call, including load-more, alongside the
            // page request; its reply also records groupCount.
            MessageAccess.getGroupList(hashMap1, new Response<GroupListBean>() {
                @Override
                public void onSuccess(GroupListBean data) {
                    super.onSuccess(data);
                    mAdapter.setMyGroupList(data.getGroups());
                    groupCount = data.getGroups().size();
                }
            });
            hashMap.put("version", Global.getVersionCode());

            SelectionAccess.dynamicList(hashMap, new Response<DynamicBean>() {
                @Override
                public void onSuccess(DynamicBean data) {
                    super.onSuccess(data);
                    binding.rv.setListener(SelectionFragment.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    DynamicBean.MomentsBean loadMoreBean = new DynamicBean.MomentsBean();
                    // Paging and the footer follow the same full-page rule as the other branches,
                    // and there is no empty page for this feed.
                    if (data.getMoments() != null && data.getMoments().size() >= Integer.valueOf(PAGE)) {
                        loadMoreBean.setHasMore(true);
                        binding.rv.setLoadEnable(true);

                    } else {
                        loadMoreBean.setHasMore(false);
                        binding.rv.setLoadEnable(false);

                    }
                    data.getMoments().add(loadMoreBean);
                    if (isRefresh) {

                        mAdapter.setDynamicList(data.getMoments());
                    } else {
                        mAdapter.getDynamicList().remove(mAdapter.getDynamicList().size() - 1);
                        mAdapter.getDynamicList().addAll(data.getMoments());
                    }


                    mAdapter.notifyDataSetChanged();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSelectionData(true);
                            binding.itemLoading.ll.setVisibility(View.VISIBLE);
                        }
                    });

                }

                @Override
                public void onFaile(int errorCode) {
                    super.onFaile(errorCode);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if (errorCode == -2) {
                        // On error code -2, calls JPushInterface.setAlias with an empty alias and
                        // a callback that ignores the result, then logs out.
                        JPushInterface.setAlias(getActivity(), "", new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        LoginOutController.logout(getContext());

                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // shutdown lets running and queued uploads finish but accepts no new tasks.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The arrow in the title bar closes the hosting activity.
            case R.id.title_arrow_text:
                getActivity().finish();
                break;
            case R.id.search: {
                // Tourists get the login dialog instead of the search screen; the early return
                // skips the break.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), SearchSelectionActivity.class));
            }
            break;
            case R.id.et_search: {
                //搜圈组 搜动态
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(getActivity());
                    return;
                }
                // The search field opens the group-and-moment search screen, with the same tourist
                // gate as the search button.
                Intent intent = new Intent(getActivity(), SearchGroupAndDynamicActivity.class);
                getActivity().startActivity(intent);
            }
            break;
        }

    }

    /**
     * Builds a dropdown with two entries that open MyDynamicActivity for created or joined
     * moments. It dims the window while open and restores it on every exit.
     */
    private void showPopUp(View attachView) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popuo_dynamic_about_me, null);
        TextView tv_me_create = (TextView) layout.findViewById(R.id.tv_me_create);
        TextView tv_me_join = (TextView) layout.findViewById(R.id.tv_me_join);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable, with a background set, so taps outside and the back key
        // close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_scale_left_style);
        // Dims the hosting window to half opacity; each close path resets it to 1.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;

            }
        });
        tv_me_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the created-moments list titled "我" and closes the popup.
                MyDynamicActivity.skipTo(getActivity(), null, "我", TYPE_ME_CREATE);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tv_me_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the joined-moments list titled "我参与" and closes the popup.
                MyDynamicActivity.skipTo(getActivity(), null, "我参与", TYPE_ME_JOIN);
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        int[] location = new int[2];
        attachView.getLocationOnScreen(location);
        // Drops the popup below the anchor, shifted 15dp to the right.
        popupWindow.showAsDropDown(attachView, UiUtils.dip2px(15), 0);
    }

    /**
     * Sets the alpha of the whole activity window; it takes values from 0 to 1, and this class
     * passes only 0.5 and 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void loadMore() {
        getSelectionData(false);
    }


    /**
     * Shows the comment field with the keyboard. It installs the keyboard and focus listeners that
     * toggle the input row, swaps the send button style by text length, and prefills a reply
     * prefix when a user name is set.
     */
    private void initComment() {
        //键盘监听
        if (keyboardChangeListener == null) {
            keyboardChangeListener = new KeyboardChangeListener(getActivity());
            keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
                @Override
                public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                    // The input row follows the keyboard: it is shown when the keyboard opens and
                    // hidden when it closes.
                    if (isShow) {
                        //键盘展开
                        binding.circleKeyboard.rl.setVisibility(View.VISIBLE);
                    } else {
                        //键盘收起
                        binding.circleKeyboard.rl.setVisibility(View.GONE);
                    }
                }
            });
        }
        KeyboardUtils.showSoftInput(binding.circleKeyboard.etComment);
        // The placeholder "a" at index 0 is covered by an ImageSpan spanning characters 0 to 1, so
        // the hint shows an icon followed by the text.
        SpannableString spannableString = new SpannableString("a 评论");
        spannableString.setSpan(new ImageSpan(getActivity(), R.mipmap.wodeyoushi), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.circleKeyboard.etComment.setHint(spannableString);
        binding.circleKeyboard.llComment.setVisibility(View.VISIBLE);
        binding.circleKeyboard.flImg.setVisibility(View.GONE);

        ((LinearLayout) binding.circleKeyboard.etComment.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
        //是否可以在xml设置
        binding.circleKeyboard.etComment.setFocusable(true);
        // Focus gives a second trigger for the same row, alongside the keyboard listener.
        binding.circleKeyboard.etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.circleKeyboard.rl.setVisibility(View.VISIBLE);

                } else {
                    binding.circleKeyboard.rl.setVisibility(View.GONE);

                }
            }
        });
        // Removing the old watcher first keeps repeated openings from stacking watchers on the
        // field.
        binding.circleKeyboard.etComment.removeTextChangedListener(commentWatcher);
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button uses the main-colour style while any text is present and the
                // gray border style when the field is empty.
                if (s.toString().length() > 0) {

                    binding.circleKeyboard.tvSend.setBackground(getResources().getDrawable(R.drawable.shape_corner_10_main_color_solid));
                    binding.circleKeyboard.tvSend.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.circleKeyboard.tvSend.setBackground(getResources().getDrawable(R.drawable.btn_gray_border_nosolid));
                    binding.circleKeyboard.tvSend.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                }
            }
        };
        binding.circleKeyboard.etComment.addTextChangedListener(commentWatcher);
        binding.circleKeyboard.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text returns at once.
                if (binding.circleKeyboard.etComment.getText().toString().length() == 0) {
                    return;
                }
            }
        });
        // Prefills the reply prefix and moves the cursor to its end. A three-character name gives
        // a six-character prefix with the cursor at 6.
        if (!TextUtils.isEmpty(userName)) {
            binding.circleKeyboard.etComment.setText("回复" + userName + ":");
            binding.circleKeyboard.etComment.setSelection(binding.circleKeyboard.etComment.getText().length());
        }
        binding.circleKeyboard.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the input method run its default action for send and enter.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {

                    }
                }
                return false;
            }
        });
    }

    private void closeReply() {
        // Hides the keyboard and the comment bar together, so no empty input is left on screen.
        KeyboardUtils.hideSoftInput(binding.circleKeyboard.etComment);
        binding.circleKeyboard.llComment.setVisibility(View.GONE);
    }

    /**
     * Feed kinds for the type argument. Only 1, 3, 4 and 5 have their own branch in
     * getSelectionData; 0 and 2 both reach the home branch.
     */
    public static int TYPE_MINE = 1;//用户中心
    public static int TYPE_SEARCH = 2;
    public static int TYPE_ME_CREATE = 3;//我发布的
    public static int TYPE_ME_JOIN = 4;//我参与的
    public static int TYPE_COLLECTION = 5;//收藏
    public static int TYPE_HOME = 0;//首页


    /**
     * Number of groups in the last home group-list reply; it is written only there.
     */
    int groupCount;
}
