/*
 * Lists recommended groups a page at a time, with pull-to-refresh for the first page and
 * FlipListener.loadMore for later pages. getData(true) restarts from start 0 and replaces the
 * adapter list, and getData(false) appends the next page. Each page ends with a placeholder
 * GroupsBean whose hasMore flag tells the adapter whether more pages follow. Before appending,
 * that placeholder is removed from the end of the list. While a request is in flight the load-more
 * listener is detached, and it is put back once a response succeeds.
 */
package com.pelrelia.wanquan.moudle.selection.fragment;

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
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBinding;
import com.pelrelia.wanquan.moudle.selection.adapter.RecommendGroupAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

public class RecommendGroupFragment extends BaseFragment implements FlipListener {

    private MeFragmentOrderBinding binding;

    private RecommendGroupAdapter mAdapter;

    private LinearLayoutManager manager;

    /**
     * Page size sent as "limit"; it is also parsed back to an int to decide whether a returned
     * page was full.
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
        // Unlike the joined-groups screen, the adapter is created once here and then filled or
        // extended by getData.
        mAdapter = new RecommendGroupAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        binding.rvMesend.setLayoutManager(manager);
        binding.rvMesend.setAdapter(mAdapter);
        getData(true);
    }

    /**
     * upOrDown true means refresh from the top and false means append; only the refresh path shows
     * the spinner and scrolls back to position 0.
     */
    private void getData(boolean upOrDown){
        String start_id = "0";
        if(!upOrDown) {
            if(mAdapter.getMyGroupList()!=null&&mAdapter.getMyGroupList().size()>0) {
                // The list holds the real items plus one trailing placeholder, so size minus one
                // is the count already loaded: with 20 groups and the placeholder, the size is 21
                // and start becomes "20".
                start_id = (mAdapter.getMyGroupList().size()-1) + "";
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.rvMesend.scrollToPosition(0);
        }

        // Detaching the listener keeps loadMore from firing again until this request succeeds.
        binding.rvMesend.setListener(null);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start", start_id);
        map.put("limit", PAGE);

        // Copied into a final local so the callback can tell whether this was the first page.
        final String finalStart_id = start_id;
        MessageAccess.recommendgrouporderbytime(map, new Response<GroupListBean>(){
            @Override
            public void onSuccess(GroupListBean groupListBean) {
                super.onSuccess(groupListBean);
                binding.rvMesend.setListener(RecommendGroupFragment.this);
                // The empty view is used only when the first page (start "0") comes back empty; an
                // empty later page falls through and just ends paging.
                if((groupListBean.getGroups()==null||groupListBean.getGroups().size()<=0)&&finalStart_id.equals("0")){
                    binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.rvMesend.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyView.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.emptyView.tvEmpty.setText("暂时没有未加入的推荐圈");
                } else {
                    binding.emptyView.emptyView.setVisibility(View.GONE);
                    binding.rvMesend.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // Placeholder row appended after the real groups; its hasMore flag drives the
                    // footer state.
                    GroupListBean.GroupsBean empty = new GroupListBean.GroupsBean();
                    // A page shorter than PAGE means the end was reached: 12 groups is less than
                    // 20, so hasMore is false and further loading is disabled.
                    if(groupListBean.getGroups()==null||groupListBean.getGroups().size()<(Integer.valueOf(PAGE))){
                        empty.setHasMore(false);
                        binding.rvMesend.setLoadEnable(false);
                    } else {
                        empty.setHasMore(true);
                        binding.rvMesend.setLoadEnable(true);
                    }

                    if(groupListBean.getGroups()!=null){
                        groupListBean.getGroups().add(empty);
                    }
                    if(upOrDown){
                        mAdapter.setMyGroupList(groupListBean.getGroups());
                    } else {
                        // Drops the previous page's placeholder before appending, so only one
                        // placeholder is ever at the end.
                        mAdapter.getMyGroupList().remove(mAdapter.getMyGroupList().size()-1);
                        if(groupListBean.getGroups()!=null){
                            mAdapter.getMyGroupList().addAll(groupListBean.getGroups());
                        } else {
                            // With no groups returned, only the new placeholder is added back,
                            // marking the end of the list.
                            mAdapter.getMyGroupList().add(empty);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String error) {
                // A failure of any request, including a load-more, replaces the list with the
                // error view and a retry button.
                super.onFaile(error);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                binding.rvMesend.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.emptyView.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyView.tvEmpty.setText("内容获取失败");
                binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyView.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyView.tvBtnEmptyGray.setText("点击重试");
                binding.emptyView.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry always restarts from the first page.
                        getData(true);
                    }
                });
            }
        });
    }

    @Override
    public void loadMore() {
        getData(false);
    }
}
