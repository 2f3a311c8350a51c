/*
 * Shows a paged donation ranking for one content item. initData fetches PAGE rows at a time,
 * either refreshing from offset 0 or continuing after the rows already shown, and each successful
 * response ends the list with one VT_LOADING footer whose hasMore flag records whether a full page
 * came back. Swipe-to-refresh calls initData(true) and the list's FlipListener callback loadMore
 * calls initData(false); loading is switched off while a request runs and back on only when more
 * rows may exist.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.DonateUserBean;
import com.pelrelia.wanquan.bean.DonationRankingBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateRankingBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialDonateRankingAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.ui.SpacesItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OfficialDonateRankingActivity extends BaseActivity implements FlipListener {
    /**
     * Page size sent as limit; a response with at least this many rows is taken to mean another
     * page may exist.
     */
    private static String PAGE = "20";
    private ActivityOfficialDonateRankingBinding binding;
    private OfficialDonateRankingAdapter rankingAdapter;
    private String content_id;
    /**
     * Offset for the next request, recomputed on every call to initData.
     */
    private String start;

    public static void skipTo(Activity activity, String content_id) {
        Intent intent = new Intent(activity, OfficialDonateRankingActivity.class);
        intent.putExtra("content_id", content_id);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_donate_ranking);
        initView();
        initListener();
        showProgressDialog();
        initData(true);
    }

    private void initView() {
        // The status bar is tinted white with alpha 100 only on API 21 and 22 when neither
        // DeviceUtils vendor check matches; every other case uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        binding.titleBar.titleTitle.setText("捐赠排行");
        binding.rvRanking.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRanking.setHasFixedSize(true);
        binding.rvRanking.addItemDecoration(new SpacesItemDecoration(0, UiUtils.dip2px(20), 0, UiUtils.dip2px(20), 0, UiUtils.dip2px(20)));
        rankingAdapter = new OfficialDonateRankingAdapter(this);
        binding.rvRanking.setAdapter(rankingAdapter);
        content_id = getIntent().getStringExtra("content_id");
    }

    private void initListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        // The list calls back into loadMore on this activity through FlipListener.
        binding.rvRanking.setListener(this);
        binding.titleBar.titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData(final boolean isRefresh) {
        start = "0";
        // After a load the adapter list ends with the footer, so the row count is size - 1; e.g.
        // 20 rows plus the footer give size 21 and start "20". With one item or fewer the offset
        // stays 0.
        if (!isRefresh && rankingAdapter.getUserBeans() != null) {
            if (rankingAdapter.getUserBeans().size() > 1) {
                start = (rankingAdapter.getUserBeans().size() - 1) + "";
            }
        }
        // Load is switched off while the request runs; each callback decides whether to switch it
        // back on.
        binding.rvRanking.setLoadEnable(false);
        HashMap<String, String> datas = new HashMap<String, String>();
        datas.put("content_id", content_id);
        datas.put("start", start);
        datas.put("limit", PAGE);
        UserAccess.getDonationRankingList(datas, new Response<DonationRankingBean>() {
            @Override
            public void onSuccess(DonationRankingBean rankingBean) {
                super.onSuccess(rankingBean);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                ArrayList<DonateUserBean> data = rankingBean.getData();
                DonateUserBean userBean = new DonateUserBean();
                userBean.setType(OfficialDonateRankingAdapter.VT_LOADING);
                // A full page of 20 or more rows keeps paging on, while a shorter or missing page
                // ends it.
                if (data != null && data.size() >= Integer.valueOf(PAGE)) {
                    userBean.setHasMore(true);
                    binding.rvRanking.setLoadEnable(true);
                } else {
                    userBean.setHasMore(false);
                    binding.rvRanking.setLoadEnable(false);
                }
                // A missing data list still gets a footer, so the size - 1 arithmetic keeps
                // holding.
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(userBean);
                // Refresh replaces everything; load-more first drops the old footer, so exactly
                // one footer remains at the end.
                if (isRefresh) {
                    rankingAdapter.setData(data);
                } else {
                    rankingAdapter.getUserBeans().remove(rankingAdapter.getUserBeans().size() - 1);
                    rankingAdapter.getUserBeans().addAll(data);
                    rankingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // After a failure, load is re-enabled only when the row count (size minus the
                // footer) is a multiple of 20, e.g. 40 rows re-enable it while 34 rows do not.
                if ((rankingAdapter.getUserBeans().size() - 1) % 20 == 0) {
                    binding.rvRanking.setLoadEnable(true);
                }
            }
        });
    }

    @Override
    public void loadMore() {
        initData(false);
    }
}
