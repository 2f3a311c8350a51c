/*
 * Shows one paged list of follow relations, chosen by the "type" argument: either the people the
 * current user follows or the people following them. getConcernData fetches a page through
 * UserAccess using the user's secret key and id. It then replaces the adapter list on refresh or
 * appends to it on load more. Every page ends in a blank FollowedsBean footer whose hasMore flag
 * says whether another page may exist, and the same flag toggles the RecyclerView's load-more.
 * View creation and pull-to-refresh both start from the first page, and loadMore continues from
 * the current one.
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
import com.pelrelia.wanquan.databinding.MeFragmentOrderBinding;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.message.FollowerBean;
import com.pelrelia.wanquan.moudle.mine.adapter.ConcernListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

/**
 * 关注
 */
public class ConcernListFragment extends BaseFragment implements FlipListener {
    private ConcernListAdapter adapter;
    /**
     * Holds TYPE_ME_CONCERN or TYPE_CONCERN_ME, read from the arguments; any other value takes the
     * follower branch.
     */
    private int type;
    public static final int TYPE_ME_CONCERN = 0;
    public static final int TYPE_CONCERN_ME = 1;
    private LinearLayoutManager manager;
    /**
     * Page size, sent as the limit and also compared against the returned row count to decide
     * hasMore.
     */
    private static String PAGE = "20";
    private MeFragmentOrderBinding binding;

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
                getConcernData(true);
            }
        });
        // getArguments() must be non-null, and a missing "type" key reads as 0, which selects the
        // followed list.
        type = getArguments().getInt("type");
        adapter = new ConcernListAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        binding.rvMesend.setAdapter(adapter);
        binding.rvMesend.setLayoutManager(manager);
        // The first load runs only after the adapter and layout manager are attached, because its
        // callbacks write into the adapter.
        getConcernData(true);
    }

    private void getConcernData(final boolean clean) {
        String startId = "0";
        // The adapter list holds the rows plus one trailing footer, so size-1 is the number of
        // real rows. After a first page of 20 rows the list has 21 entries and the next start is
        // "20".
        if (!clean && adapter.getList() != null && adapter.getList().size() > 0){
            startId = (adapter.getList().size()-1) + "";
        }
        // Detaching the flip listener keeps loadMore from firing again while this request is
        // pending; both success and failure reattach it.
        binding.rvMesend.setListener(null);
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("uid", Global.getUserID());
        params.put("start", startId);
        params.put("limit", PAGE);

        final String finalStart_id = startId;
        if (type == TYPE_ME_CONCERN) {
            UserAccess.getFollowedList(params, new Response<FollowedBean>() {
                @Override
                public void onSuccess(FollowedBean bean) {
                    super.onSuccess(bean);
                    binding.rvMesend.setListener(ConcernListFragment.this);

                    // The empty view appears only for an empty first page; an empty later page
                    // still falls through and gets a footer.
                    if (bean.getFolloweds().size() <= 0 && finalStart_id.equals("0")){
                        binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.rvMesend.setVisibility(View.GONE);
                        binding.emptyView.imgEmpty.setImageResource(R.mipmap.guanzhukong);
                        binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyView.tvEmpty.setText("还没有关注人");
                    }else {
                        binding.emptyView.emptyView.setVisibility(View.GONE);
                        binding.rvMesend.setVisibility(View.VISIBLE);
                        // A blank bean serves as the footer row that carries hasMore. Example: 20
                        // returned rows set hasMore and enable load more, while 7 rows clear both.
                        FollowedBean.FollowedsBean followedsBean = new FollowedBean.FollowedsBean();
                        if (bean.getFolloweds() != null && bean.getFolloweds().size() >= Integer.valueOf(PAGE)){
                            followedsBean.setHsaMore(true);
                            binding.rvMesend.setLoadEnable(true);
                        }else {
                            followedsBean.setHsaMore(false);
                            binding.rvMesend.setLoadEnable(false);
                        }
                        bean.getFolloweds().add(followedsBean);
                        // A refresh replaces the whole list. A load more first removes the old
                        // footer, so the list keeps exactly one footer at its end.
                        if (clean){
                            adapter.setList(bean.getFolloweds(), TYPE_ME_CONCERN);
                        }else {
                            adapter.getList().remove(adapter.getList().size()-1);
                            adapter.getList().addAll(bean.getFolloweds());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Stops the refresh spinner whichever branch ran.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    binding.rvMesend.setListener(ConcernListFragment.this);
                    // On failure the list stays unchanged and paging remains attached, so load
                    // more can be tried again.
                    binding.swipeRefreshLayout.setRefreshing(false);

                }
            });
        } else {
            UserAccess.getFollowerList(params, new Response<FollowerBean>() {
                @Override
                public void onSuccess(FollowerBean bean) {
                    super.onSuccess(bean);
                    binding.rvMesend.setListener(ConcernListFragment.this);
                    // The follower response holds the same FollowedsBean rows and footer as the
                    // followed list.
                    if (bean.getFollowers().size() <= 0 && finalStart_id.equals("0")){
                        binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.rvMesend.setVisibility(View.GONE);
                        binding.emptyView.imgEmpty.setImageResource(R.mipmap.guanzhukong);
                        binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyView.tvEmpty.setText("还没有被关注");
                    }else {
                        binding.emptyView.emptyView.setVisibility(View.GONE);
                        binding.rvMesend.setVisibility(View.VISIBLE);
                        FollowedBean.FollowedsBean followedsBean = new FollowedBean.FollowedsBean();
                        if (bean.getFollowers() != null && bean.getFollowers().size() >= Integer.valueOf(PAGE)){
                            followedsBean.setHsaMore(true);
                            binding.rvMesend.setLoadEnable(true);
                        }else {
                            followedsBean.setHsaMore(false);
                            binding.rvMesend.setLoadEnable(false);
                        }
                        bean.getFollowers().add(followedsBean);
                        if (clean){
                            // Follower pages are stored under TYPE_CONCERN_ME, while the other
                            // branch uses TYPE_ME_CONCERN.
                            adapter.setList(bean.getFollowers(), TYPE_CONCERN_ME);
                        }else {
                            adapter.getList().remove(adapter.getList().size()-1);
                            adapter.getList().addAll(bean.getFollowers());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    // Like the followed branch, this reattaches paging and stops the spinner
                    // without touching the list.
                    binding.rvMesend.setListener(ConcernListFragment.this);
                    binding.swipeRefreshLayout.setRefreshing(false);

                }
            });
        }
    }

    /**
     * Called through the FlipListener hook only while this fragment is registered, and
     * getConcernData withdraws that registration during each request.
     */
    @Override
    public void loadMore() {
       getConcernData(false);
    }
}
