/*
 * Lists the likes the user has received, 20 per request, with pull-to-refresh and paging.
 * getPriseData fetches a batch through MessageAccess.queryLikeMessage and appends a sentinel
 * MessagesBean whose hasMore flag tells the adapter whether more exist. A clean load replaces the
 * adapter list. loadMore drops the old sentinel before appending the next batch and its own
 * sentinel, so after each successful load the list ends with one sentinel. Every success and
 * failure callback stops the refresh spinner and reattaches the load-more listener.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeReceivePriseBinding;
import com.pelrelia.wanquan.moudle.group.adapter.MeReceivePriceAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * 我收到的赞
 */

public class MeReceivePriseActivity extends BaseActivity implements FlipListener {

    /**
     * Page size, sent as "count" and parsed back to decide hasMore.
     */
    private static String PAGE = "20";
    private ActivityMeReceivePriseBinding binding;
    private TitleDisplay mDisplay;
    private MeReceivePriceAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_receive_prise);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("我收到的赞");
        binding.titleBar.setDisplay(mDisplay);
        adapter = new MeReceivePriceAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first batch and discards what is shown.
                getPriseData(true);
            }
        });
        getPriseData(true);
        setClick(binding.titleBar.titleArrowText);
    }

    private void getPriseData(boolean clean) {
        String start_id = "0";
        if (!clean && adapter.getListBean() != null && adapter.getListBean().size() > 0) {
            // The list holds one trailing sentinel, so its size minus one is the number of real
            // messages. Example: 20 messages plus the sentinel give 21 items and start_id "20".
            start_id = adapter.getListBean().size() - 1 + "";
        }
        // The listener is detached while the request runs so loadMore cannot fire twice. It is
        // reattached when the request finishes.
        binding.rv.setListener(null);
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start_id", start_id);
        map.put("count", PAGE);
        // Effectively final copy, so the anonymous callback can tell a first load from a later
        // page.
        final String finalStart_id = start_id;
        MessageAccess.queryLikeMessage(map, new Response<CommentMessage>() {
            @Override
            public void onSuccess(CommentMessage entity) {
                super.onSuccess(entity);
                binding.rv.setListener(MeReceivePriseActivity.this);

                // The empty page is shown only when the first batch is empty; an empty later batch
                // keeps the existing items visible.
                if (finalStart_id.equals("0") && entity.getMessages().size() <= 0) {
                    binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.imgEmpty.setImageResource(R.mipmap.wuxiaoxi);
                    binding.emptyView.tvEmpty.setText("还没有收到赞");
                    binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.GONE);
                } else {
                    binding.emptyView.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                }
                // Sentinel item with no message data; it carries only the hasMore flag for the
                // last row of the list.
                CommentMessage.MessagesBean commentBean = new CommentMessage.MessagesBean();
                // A full batch of 20 or more means another page may exist, so load-more is
                // enabled; fewer items end paging.
                if (entity.getMessages() != null && entity.getMessages().size() >= Integer.valueOf(PAGE)) {
                    commentBean.setHasMore(true);
                    binding.rv.setLoadEnable(true);
                } else {
                    commentBean.setHasMore(false);
                    binding.rv.setLoadEnable(false);
                }
                entity.getMessages().add(commentBean);
                if (clean) {
                    adapter.setListBean(entity.getMessages());
                } else {
                    // The previous sentinel is dropped before appending, so only the new batch's
                    // sentinel remains at the end.
                    adapter.getListBean().remove(adapter.getListBean().size() - 1);
                    adapter.getListBean().addAll(entity.getMessages());
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // Both failure overloads, by message and by code, do the same work: stop the
                // spinner and reattach the listener, leaving the current items as they are.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.rv.setListener(MeReceivePriseActivity.this);

            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.rv.setListener(MeReceivePriseActivity.this);
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                this.finish();
                break;
        }
    }

    @Override
    public void loadMore() {
        // FlipListener hook: fetches the batch that follows the messages already held.
        getPriseData(false);
    }
}
