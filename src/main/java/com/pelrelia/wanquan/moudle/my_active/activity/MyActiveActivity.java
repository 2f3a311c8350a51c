/*
 * Shows the signed-in user's joined events as a paged list with pull-to-refresh and loading on
 * scroll. onCreate wires the adapter and title bar, then getListData(true) loads the first page.
 * Swipe refresh and an ActivityListRefreshMessage both reload from the start, while loadMore,
 * called through FlipListener, appends the next page. Every reply gets a footer bean that tells
 * the adapter whether more pages exist, and load-more requests start after the items already held.
 * Only the newest request's reply changes the views, and the load-more listener stays detached
 * from a request until that reply.
 */
package com.pelrelia.wanquan.moudle.my_active.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMyActiveBinding;
import com.pelrelia.wanquan.message.ActivityListRefreshMessage;
import com.pelrelia.wanquan.moudle.my_active.adapter.MyActivityAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActiveActivity extends BaseActivity implements FlipListener {
    /**
     * Page size sent as "limit" and also parsed to decide hasMore: a reply with at least 20 items
     * marks more pages.
     */
    private static String PAGE = "20";

    private ActivityMyActiveBinding binding;
    private TitleDisplay mDisplay;
    private LinearLayoutManager manager;
    private MyActivityAdapter activityAdapter;

    /**
     * Fades the first-load overlay; built once in onCreate and reused by any success reply that
     * still finds the overlay visible.
     */
    private AlphaAnimation disappearAnimator;

    /** Incremented per list request; only the reply to the latest request is applied. */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_active);
        // The status bar is tinted white with translucency 100 on API 21 and 22, except on devices
        // DeviceUtils reports as Meizu or Xiaomi; every other case gets 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(MyActiveActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(MyActiveActivity.this, getResources().getColor(R.color.white), 0);
        }

        activityAdapter = new MyActivityAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(activityAdapter);

        mDisplay = new TitleDisplay();
        mDisplay.setTitle("我的活动");
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText);

        getListData(true);

        // The loading overlay stays visible until a successful reply fades it out.
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, this);
        // Waits one second, fades over 700 ms, then onAnimationEnd sets the overlay to GONE.
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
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

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListData(true);
            }
        });
    }


    /**
     * Reloads from the first page whenever an ActivityListRefreshMessage is delivered, such as the
     * one SignParticipantActivity posts after a sign-in succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityListRefreshMessage message) {
        getListData(true);
    }

    /**
     * Requests one page: a refresh starts at "0" and replaces the adapter list, while a load-more
     * starts after the items already held and appends to it.
     */
    private void getListData(boolean isRefresh) {
        String finalStart_id = "0";
        if (!isRefresh) {
            if (activityAdapter.getMyActiveList() != null && activityAdapter.getMyActiveList().size() > 0) {
                // The adapter list ends with the footer bean, so size minus one is the number of
                // real items: 20 items plus the footer give size 21 and start "20".
                finalStart_id = (activityAdapter.getMyActiveList().size() - 1) + "";
            }
        } else {
            // A refresh shows the spinner and jumps to the top because the whole list is about to
            // be replaced.
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.rv.scrollToPosition(0);
        }

        // The load-more listener is detached while a request is in flight, so scrolling cannot
        // fire a second loadMore; the reply attaches it again.
        binding.rv.setListener(null);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start", finalStart_id);
        map.put("limit", PAGE);
        final String finalStart_id1 = finalStart_id;
        // Captured per request; a stale reply returns before reattaching the listener, so only the
        // latest request restores load-more.
        final int seq = ++requestSeq;
        UserAccess.myActivityList(map, new Response<MyActivityInfo>() {
            @Override
            public void onSuccess(MyActivityInfo bean) {
                super.onSuccess(bean);
                if (seq != requestSeq) {
                    return;
                }
                binding.rv.setListener(MyActiveActivity.this);

                // Only the first reply finds the overlay visible; later replies skip the fade
                // because onAnimationEnd already set it to GONE.
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }

                // The empty page appears only when the first page comes back with no items; an
                // empty load-more page falls through and just swaps the footer, now with hasMore
                // false.
                if (bean.getContent_list().size() > 0 || !finalStart_id1.equals("0")) {
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    // The empty state hides the list and the refresh container and returns early,
                    // so no footer is added and the spinner is stopped here instead.
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                    binding.emptyPage.tvEmpty.setText("您暂时没有加入活动");
                    binding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                // trailing footer item that tells the adapter whether more pages exist
                MyActivityInfo.ContentListBean footBean = new MyActivityInfo.ContentListBean();
                // A full page means more may follow: with PAGE 20, a reply of 20 items sets
                // hasMore and enables loading, while 7 items turn both off.
                if (bean.getContent_list() != null && bean.getContent_list().size() >= Integer.valueOf(PAGE)) {
                    footBean.setHasMore(true);
                    binding.rv.setLoadEnable(true);
                } else {
                    footBean.setHasMore(false);
                    binding.rv.setLoadEnable(false);
                }
                bean.getContent_list().add(footBean);

                if (isRefresh) {
                    activityAdapter.setMyActiveList(bean.getContent_list());
                } else {
                    // Drops the old footer before appending, so the list keeps exactly one footer
                    // at its end.
                    activityAdapter.getMyActiveList().remove(activityAdapter.getMyActiveList().size() - 1);
                    activityAdapter.getMyActiveList().addAll(bean.getContent_list());
                }
                activityAdapter.notifyDataSetChanged();

                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                if (seq != requestSeq) {
                    return;
                }
                binding.rv.setListener(MyActiveActivity.this);
                // A failure keeps the current list; it only restores load-more and stops the
                // spinner.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_arrow_text) {
            finish();
        }
    }

    /**
     * Called through FlipListener while this activity is the list's listener; appends the next
     * page.
     */
    @Override
    public void loadMore() {
        getListData(false);
    }
}
