/*
 * Shows the groups the user has joined in a pull-to-refresh list, and keeps that list in step with
 * EventBus events. getData fetches the full group list, then swaps between the empty view and the
 * list and builds a fresh adapter. The two list-editing handlers change the groupListBean stored
 * by the last successful load and hand it back to the adapter. RefreshGroupData simply triggers a
 * new fetch.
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
import com.pelrelia.wanquan.bean.GroupSetTopBean;
import com.pelrelia.wanquan.bean.RefreshGroupData;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBinding;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.selection.adapter.JoinGroupListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeJoinGroupFragment extends BaseFragment implements View.OnClickListener {


    private MeFragmentOrderBinding binding;

    private JoinGroupListAdapter mAdapter;

    /**
     * Last list received from getGroupList; the event handlers edit its groups in place, so they
     * act on whatever the latest load returned.
     */
    private GroupListBean groupListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A swipe reloads the whole list, because this endpoint takes no paging parameters.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupListUpdate event) {
        // Clears the unread badge of the group named by the event; if the event carries a null
        // gid, nothing is cleared but the adapter is still refreshed.
        for(int i=0;i<groupListBean.getGroups().size();i++){
            // Alumnus groups are matched on alumnus_id rather than gid, so the event's id must use
            // whichever id fits the group's type.
            String gid = groupListBean.getGroups().get(i).getType().equals("alumnus") ?
                    groupListBean.getGroups().get(i).getAlumnus_id() : groupListBean.getGroups().get(i).getGid();
            if(event.getGid()!=null&&event.getGid().equals(gid)) {
                groupListBean.getGroups().get(i).setUnread_count(0);
            }
        }
        mAdapter.setMyGroupList(groupListBean.getGroups());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupSetTopBean event){
        // Clears the flag on every group first, so that only the group at the event's selectIndex
        // stays marked as long-clicked.
        for(int i =0;i<groupListBean.getGroups().size();i++){
            groupListBean.getGroups().get(i).setLong_click(false);
        }
        groupListBean.getGroups().get(event.getSelectIndex()).setLong_click(true);
        mAdapter.setMyGroupList(groupListBean.getGroups());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
     public void onMessageEvent(RefreshGroupData event){
        getData();
    }

    /**
     * Each call replaces the stored list and the adapter; the secretkey and version are sent as
     * query values.
     */
    private void getData(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("secretkey", Global.getSecretkey());
        map.put("version", Global.getVersionCode());

        MessageAccess.getGroupList(map, new Response<GroupListBean>(){
            @Override
            public void onSuccess(GroupListBean groupListBean) {
                super.onSuccess(groupListBean);
                MeJoinGroupFragment.this.groupListBean = groupListBean;
                // A zero-length list switches to the empty view with its button hidden; otherwise
                // the empty view is hidden and the list shown.
                if(groupListBean.getGroups().size()<=0){
                    binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyView.tvEmpty.setText("你还没有加入圈子");
                    binding.rvMesend.setVisibility(View.GONE);
                } else {
                    binding.emptyView.emptyView.setVisibility(View.GONE);
                    binding.rvMesend.setVisibility(View.VISIBLE);
                }

                // A new adapter and layout manager are attached on every success, so the earlier
                // adapter instance is dropped after each refresh.
                mAdapter = new JoinGroupListAdapter(getActivity());
                mAdapter.setMyGroupList(groupListBean.getGroups());
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                binding.rvMesend.setLayoutManager(manager);
                binding.rvMesend.setAdapter(mAdapter);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
