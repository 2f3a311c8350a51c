/*
 * Shows the bids on one need, whose nid and initial bid list come in the fragment arguments.
 * getBidData runs once on view creation and renders the bids from the arguments; getBidInfo runs
 * on each OrderChangeBean and renders a freshly fetched bid list instead. Both fetch the need
 * details first, because the category sets the empty text and the height estimate. Both then post
 * a NeedCommentHeightUpdate over EventBus with an estimated list height, so a subscriber can size
 * this list.
 */
package com.pelrelia.wanquan.moudle.need.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.databinding.FragmentNeedBidsBinding;
import com.pelrelia.wanquan.message.NeedCommentHeightUpdate;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.moudle.mine.adapter.OrderDetailingAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeedBidsFragment extends BaseFragment implements View.OnClickListener {


    private FragmentNeedBidsBinding binding;
    private String nid;
    private OrderDetailingAdapter adapter;
    /**
     * Bids from the arguments; getBidInfo still reads them for its first visibility check before
     * the fresh list arrives.
     */
    private List<OrderDetailIng.BidsBean> bidsBeans;
    /**
     * Set by each details response and read by the nested bidder callback and the height estimate.
     */
    private OrderDetail orderDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_need_bids, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold both "nid" and "bids"; both getBidData and getBidInfo read these
        // fields.
        nid = getArguments().getString("nid");
        bidsBeans = getArguments().getParcelableArrayList("bids");
        getBidData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangeBean message) {
        getBidInfo();
    }

    private void getBidInfo() {
        // Final so the nested bidder request can send the same parameters as the details request.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        NeedAccess.getNeedsInfo(map, new Response<OrderDetail>() {

            @Override
            public void onSuccess(OrderDetail ordernDetail) {
                super.onSuccess(ordernDetail);
                orderDetail = ordernDetail;
                // This first visibility check uses the argument bids; the bidder response below
                // then sets both views again from the fresh list.
                if (bidsBeans.size() > 0) {
                    binding.lv.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
                // A category starting with "BBS" gets a different empty-list text from other
                // categories.
                if (ordernDetail.getCategory().startsWith("BBS")) {
                    binding.tvEmpty.setText("暂时还没有人领取");
                } else {
                    binding.tvEmpty.setText("暂时还没有人接单");
                }
                NeedAccess.getNeedbidder(map, new Response<OrderDetailIng>() {

                    @Override
                    public void onSuccess(OrderDetailIng orderDetailIng) {
                        super.onSuccess(orderDetailIng);
                        // Views and the adapter are updated only when the bidder response reports
                        // success; otherwise the earlier state stays.
                        if (orderDetailIng.isSuccess()) {
                            if (orderDetailIng.getBids().size() > 0) {
                                binding.lv.setVisibility(View.VISIBLE);
                                binding.tvEmpty.setVisibility(View.GONE);
                            } else {
                                binding.lv.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter = new OrderDetailingAdapter(orderDetailIng.getBids(), getActivity());
                            adapter.setData(orderDetail);
                            binding.lv.setAdapter(adapter);
                            // Height estimate: 90 per bid for "BBS" categories. Otherwise 170 per
                            // bid plus 20 for each full 20 characters of bid text; for example, a
                            // 45-character text adds 45/20*20 = 40, so that bid counts 210.
                            int height = 0;
                            if (orderDetail.getCategory().startsWith("BBS")){
                                height = orderDetailIng.getBids().size() * 90;
                            } else {
                                for (int i = 0; i < orderDetailIng.getBids().size(); i++) {
                                    height += orderDetailIng.getBids().get(i).getText().toCharArray().length / 20 * 20;
                                }
                                height += orderDetailIng.getBids().size() * 170;
                            }
                            // With no bids the estimate is 0, so it is raised to 60 to keep room
                            // for the empty text.
                            if (height == 0) {
                                height = 60;
                            }
                            NeedCommentHeightUpdate update = new NeedCommentHeightUpdate();
                            // The estimate goes through UiUtils.dip2px before it is posted.
                            update.setBidHeight(UiUtils.dip2px(height));
                            EventBus.getDefault().post(update);
                        }
                    }

                    @Override
                    public void onFaile(String error) {
                        super.onFaile(error);
                    }
                });

            }

            @Override
            public void onFaile(String erroMsg) {
                super.onFaile(erroMsg);
            }
        });
    }

    private void getBidData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        // Unlike getBidInfo, this renders the bid list from the arguments and makes no bidder
        // request.
        NeedAccess.getNeedsInfo(map, new Response<OrderDetail>() {

            @Override
            public void onSuccess(OrderDetail ordernDetail) {
                super.onSuccess(ordernDetail);
                orderDetail = ordernDetail;
                if (bidsBeans.size() > 0) {
                    binding.lv.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
                if (ordernDetail.getCategory().startsWith("BBS")) {
                    binding.tvEmpty.setText("暂时还没有人领取");
                } else {
                    binding.tvEmpty.setText("暂时还没有人接单");
                }
                adapter = new OrderDetailingAdapter(bidsBeans, getActivity());
                adapter.setData(orderDetail);
                binding.lv.setAdapter(adapter);
                int height = 0;
                if (orderDetail.getCategory().startsWith("BBS")){
                    // Same estimate as in getBidInfo, but applied to the bids from the arguments.
                    height = bidsBeans.size() * 90;
                } else {
                    for (int i = 0; i < bidsBeans.size(); i++) {
                        height += bidsBeans.get(i).getText().toCharArray().length / 20 * 20;
                    }
                    height += bidsBeans.size() * 170;
                }
                // An empty bid list still reports a height of 60 before conversion.
                if (height == 0) {
                    height = 60;
                }
                NeedCommentHeightUpdate update = new NeedCommentHeightUpdate();
                update.setBidHeight(UiUtils.dip2px(height));
                EventBus.getDefault().post(update);
            }

            @Override
            public void onFaile(String erroMsg) {
                super.onFaile(erroMsg);
            }
        });
    }
}
