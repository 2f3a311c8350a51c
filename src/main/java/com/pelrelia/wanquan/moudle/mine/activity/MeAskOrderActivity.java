/*
 * Lists the needs the current user has asked about. The need IDs come from a JSON array stored in
 * SpUtils under the user's ID. setData issues one getNeedsInfo request per ID and adds each
 * successful reply to a shared list that it hands to the adapter. Pull-to-refresh calls setData
 * again. A round counter makes replies from older rounds be dropped, so a refresh cannot mix with
 * results still arriving from the previous one.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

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
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeAskOrderBinding;
import com.pelrelia.wanquan.moudle.mine.adapter.MineAskOrderListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.SpUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeAskOrderActivity extends BaseActivity {
    private MineAskOrderListAdapter mineAskOrderListAdapter;
    private ActivityMeAskOrderBinding meAskOrderBinding;
    private TitleDisplay mDisplay;
    private List<OrderDetail> needList;
    private List<String> orderIdList;
    /**
     * Incremented on every setData call. Each request captures the value, and a reply is accepted
     * only while it still matches.
     */
    private int loadRound;

    public static void skipTo(Activity activity) {
        activity.startActivity(new Intent(activity, MeAskOrderActivity.class));
    }

    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meAskOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_me_ask_order);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("我的");
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("我询问的需求");
        meAskOrderBinding.titleBar.setDisplay(mDisplay);
        setClick(meAskOrderBinding.titleBar.titleArrowText);
        needList = new ArrayList<>();
        orderIdList = new ArrayList<>();
        // Stored under the user ID as the key, with "[]" as the default. With no stored entry the
        // list parses as empty.
        String sb = SpUtils.getString(this, Global.getUserID(), "[]");
        // Replaces the list allocated on the line above with the parsed one.
        orderIdList = new Gson().fromJson(sb, List.class);
        manager = new LinearLayoutManager(this);
        mineAskOrderListAdapter = new MineAskOrderListAdapter(this);
        meAskOrderBinding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        setData();
                    }
                });
        // Loads before the empty check. The empty view depends only on how many IDs are stored,
        // not on how many requests succeed.
        setData();
        if (orderIdList.size()==0){
            meAskOrderBinding.emptyView.emptyView.setVisibility(View.VISIBLE);
            meAskOrderBinding.rvMeask.setVisibility(View.GONE);
            meAskOrderBinding.emptyView.imgEmpty.setImageResource(R.mipmap.wudingdan);
            meAskOrderBinding.emptyView.tvEmpty.setText("暂时没有需求数据\n去看看是否有感兴趣的需求吧");
            meAskOrderBinding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
        }else {
            meAskOrderBinding.emptyView.emptyView.setVisibility(View.GONE);
            meAskOrderBinding.rvMeask.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }

    private void setData() {
        // Clears the shared list at once, so the adapter's next update contains only this round's
        // replies.
        needList.clear();
        // Example: a refresh during loading makes loadRound 2. A late reply captured with round 1
        // then sees 1 != 2 and is discarded.
        final int round = ++loadRound;
        for (int i = 0; i < orderIdList.size(); i++) {
            HashMap<String, String> maps = new HashMap<String, String>();
            maps.put("secretkey", Global.getSecretkey());
            maps.put("nid", orderIdList.get(i));
            maps.put("geo_lng",String.valueOf(Global.getLongitude()));
            maps.put("geo_lat",String.valueOf(Global.getLatitude()));
            NeedAccess.getNeedsInfo(maps, new Response<OrderDetail>() {
                @Override
                public void onSuccess(OrderDetail response) {
                    super.onSuccess(response);
                    if (round != loadRound) {
                        return;
                    }

                    // Entries appear in the order replies arrive, which may differ from the stored
                    // ID order.
                    needList.add(response);
                    mineAskOrderListAdapter.setNeedList(needList);
                }

                @Override
                public void onFaile(String message) {
                    // A failed request adds nothing, so that need is simply missing from the list.
                    super.onFaile(message);

                }
            });

        }

        // Stops the refresh spinner as soon as the requests are sent, not when they finish.
        meAskOrderBinding.swipeRefreshLayout.setRefreshing(false);

        // Attaches the same adapter and layout manager on every call.
        meAskOrderBinding.rvMeask.setAdapter(mineAskOrderListAdapter);
        meAskOrderBinding.rvMeask.setLayoutManager(manager);
    }
}
