/*
 * Shows one status bucket (waiting, proceeding or finished) of the orders the user has taken, as a
 * paged list with pull-to-refresh and load-more. The "type" argument picks both the status given
 * to the adapter and the type string sent to NeedAccess.getMyReceiveNeed. getData either reloads
 * from the start or appends the next page. Each returned page gets a blank Need appended as an end
 * marker, and its hasMore flag tells the list whether more can load, so after a load the adapter's
 * list ends with one such marker. Order-change events reload the list, while remind and read
 * events only redraw it.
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
import com.pelrelia.wanquan.bean.ReceiverOrderBean;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBinding;
import com.pelrelia.wanquan.message.MessageReadBean;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.message.RemindBean;
import com.pelrelia.wanquan.moudle.mine.adapter.MineReceiverOrderListAdapter;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiverWaitingFragment extends BaseFragment implements FlipListener {
    private MineReceiverOrderListAdapter mAdapter;
    private MeFragmentOrderBinding binding;
    private String orderId;
    private int type;
    /**
     * Values of the "type" fragment argument; each maps to one adapter status in onViewCreated and
     * one request type string in getData.
     */
    public static final int TYPE_WAITING = 0;
    public static final int TYPE_PROCEEDING = 1;
    public static final int TYPE_FINISHED = 2;
    /**
     * Page size, sent as the count parameter and parsed back in onSuccess to judge whether a full
     * page came back and more may follow.
     */
    private static String PAGE = "20";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // The arguments must hold "type"; it is read before the adapter is built because it
        // decides which status the adapter is given.
        type = getArguments().getInt("type");
        if (type == TYPE_WAITING) {
            mAdapter = new MineReceiverOrderListAdapter(mContext, OrderConstant.STATUS_BIDDING);
        } else if (type == TYPE_PROCEEDING) {
            mAdapter = new MineReceiverOrderListAdapter(mContext, OrderConstant.STATUS_BIDDED);
        } else if (type == TYPE_FINISHED) {
            mAdapter = new MineReceiverOrderListAdapter(mContext, OrderConstant.STATUS_FNISHED);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvMesend.setLayoutManager(manager);
        binding.rvMesend.setAdapter(mAdapter);
        // The first load starts from the top and shows the refresh spinner.
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangeBean bean) {
        // Any order change reloads from position 0, replacing every page appended so far.
        getData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemindBean bean) {
        // Records the order id and rebinds the rows without refetching the list.
        orderId = bean.orderId;
        mAdapter.notifyDataSetChanged();
        binding.rvMesend.scrollBy(0, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageReadBean bean) {
        mAdapter.notifyDataSetChanged();
        binding.rvMesend.scrollBy(0, 1);
    }

    /**
     * With clean true the load restarts at position 0 and replaces the list; with false it fetches
     * the page after what is loaded. Example: 20 orders plus the end marker give size 21, so
     * start_id is "20", the count of real items.
     */
    private void getData(boolean clean) {
        String start_id = "0";
        if (!clean) {
            if (mAdapter.getNeedList() != null && mAdapter.getNeedList().size() > 0) {
                start_id = mAdapter.getNeedList().size() - 1 + "";
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("secretkey", Global.getSecretkey());
        param.put("start_id", start_id);
        param.put("count", PAGE);
        if (type == TYPE_WAITING) {
            param.put("type", "BIDDING");
        } else if (type == TYPE_PROCEEDING) {
            param.put("type", "BIDDED_DOING");
        } else if (type == TYPE_FINISHED) {
            param.put("type", "BIDDED_FNISHED");
        }
        // Stops loadMore() from firing again while this request is in flight; it is restored once
        // the request completes.
        binding.rvMesend.setListener(null);
        final String finalStart_id = start_id;
        NeedAccess.getMyReceiveNeed(param, new Response<ReceiverOrderBean>() {
            @Override
            public void onSuccess(ReceiverOrderBean bean) {
                super.onSuccess(bean);
                if (bean.isSuccess()) {
                    binding.rvMesend.setListener(ReceiverWaitingFragment.this);
                    // The empty view appears only when the first page comes back empty; an empty
                    // later page falls through and just appends a marker with hasMore false.
                    if ((bean.getNeeds() == null || bean.getNeeds().size() == 0) && finalStart_id.equals("0")) {
                        binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.rvMesend.setVisibility(View.GONE);
                        binding.emptyView.imgEmpty.setImageResource(R.mipmap.wudingdan);
                        binding.emptyView.tvEmpty.setText("暂时没有需求数据\n去抢单试试吧");
                        binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    } else {
                        binding.emptyView.emptyView.setVisibility(View.GONE);
                        binding.rvMesend.setVisibility(View.VISIBLE);
                        Need end = new Need();
                        // A full page (20 or more items) means another page may exist, so
                        // load-more is enabled; a short page, e.g. 7 items, ends paging.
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
                            // Drops the previous page's end marker so that only the new one
                            // remains at the tail.
                            mAdapter.getNeedList().remove(mAdapter.getNeedList().size() - 1);
                            if (bean.getNeeds() != null) {
                                mAdapter.getNeedList().addAll(bean.getNeeds());
                            } else {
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
                // On failure the listener is restored so load-more can fire again, and the loaded
                // list is left as it was.
                binding.rvMesend.setListener(ReceiverWaitingFragment.this);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        getData(false);
    }
}
