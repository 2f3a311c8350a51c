/*
 * Lists the orders the user created for one status bucket, paging through
 * NeedAccess.getMyCreatedNeed with pull-to-refresh and load-more. The "type" argument only picks
 * the type string sent with each request; the adapter is built the same way for every type.
 * getData either reloads from position 0 or appends from the current item count. Each page gets a
 * blank Need appended as an end marker carrying hasMore. Order-change events reload from the first
 * page.
 */
package com.pelrelia.wanquan.moudle.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.Need;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBinding;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.moudle.mine.adapter.MineSendOrderListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendWaitingListFragment extends BaseFragment implements FlipListener {
    private MineSendOrderListAdapter mAdapter;
    private MeFragmentOrderBinding binding;
    private int type;
    public static final int TYPE_WAITING = 0;
    public static final int TYPE_PROCEEDING = 1;
    public static final int TYPE_FINISHED = 2;
    private static String PAGE = "20";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before any load, so getData can read its list when loading more.
        mAdapter = new MineSendOrderListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvMesend.setLayoutManager(manager);
        binding.rvMesend.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // Read before the first load, which needs it to choose the request type string.
        type = getArguments().getInt("type");
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangeBean bean) {
        // Reloads from the first page, discarding appended pages.
        getData(true);
    }

    private void getData(boolean clean) {
        String start_id = "0";
        if (!clean) {
            if (mAdapter.getNeedList() != null && mAdapter.getNeedList().size() > 0) {
                // Excludes the trailing end marker: with 40 orders and one marker loaded, start_id
                // is "40".
                start_id = mAdapter.getNeedList().size() - 1 + "";
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("secretkey", Global.getSecretkey());
        param.put("start_id", start_id);
        param.put("count", PAGE);
        // Any other type sends no "type" parameter.
        if (type == TYPE_WAITING) {
            param.put("type", "STATUS_BIDDING");
        } else if (type == TYPE_PROCEEDING) {
            param.put("type", "STATUS_BIDDED");
        } else if (type == TYPE_FINISHED) {
            param.put("type", "STATUS_FNISHED");
        }
        // Blocks further loadMore() calls until the request completes and restores the listener.
        binding.rvMesend.setListener(null);
        final String finalStart_id = start_id;
        NeedAccess.getMyCreatedNeed(param, new Response<SendOrderBean>() {
            @Override
            public void onSuccess(SendOrderBean bean) {
                super.onSuccess(bean);
                if (bean.isSuccess()) {
                    binding.rvMesend.setListener(SendWaitingListFragment.this);
                    // Only an empty first page shows the empty view; an empty later page keeps the
                    // list and ends paging.
                    if ((bean.getNeeds() == null || bean.getNeeds().size() == 0) && finalStart_id.equals("0")) {
                        binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.rvMesend.setVisibility(View.GONE);
                        binding.emptyView.imgEmpty.setImageResource(R.mipmap.wudingdan);
                        binding.emptyView.tvEmpty.setText("暂时没有需求数据\n去发个单试试吧");
                        binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    } else {
                        binding.emptyView.emptyView.setVisibility(View.GONE);
                        binding.rvMesend.setVisibility(View.VISIBLE);
                        Need end = new Need();
                        // Example: 20 items keep load-more on with hasMore true, while 13 items
                        // switch it off and mark the end.
                        if (bean.getNeeds() != null && bean.getNeeds().size() >= Integer.valueOf(PAGE)) {
                            end.setHasMore(true);
                            binding.rvMesend.setLoadEnable(true);
                        } else {
                            end.setHasMore(false);
                            binding.rvMesend.setLoadEnable(false);
                        }
                        if (bean.getNeeds() != null) {
                            bean.getNeeds().add(end);
                        }
                        if (clean) {
                            mAdapter.setNeedList(bean.getNeeds());
                        } else {
                            // Removes the old end marker before appending, so the list never holds
                            // two markers in a row.
                            mAdapter.getNeedList().remove(mAdapter.getNeedList().size() - 1);
                            if (bean.getNeeds() != null) {
                                mAdapter.getNeedList().addAll(bean.getNeeds());
                            } else {
                                // When the response has no list at all, only the fresh marker is
                                // put back, leaving hasMore false at the tail.
                                mAdapter.getNeedList().add(end);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    binding.swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // Restores load-more after a failed request and stops the spinner; the list is
                // unchanged.
                binding.rvMesend.setListener(SendWaitingListFragment.this);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        getData(false);
    }
}
