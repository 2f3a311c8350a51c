/*
 * Shows the user's groups, either as the plain group list or, for TRANSMIT_LIST, as a picker
 * without the search bar. getData fetches the list, filters it and hands it to GroupListAdapter;
 * it runs when the view is created, on pull-to-refresh and whenever a GroupListUpdate or
 * DeleteGroupBean event is posted. SelectBean events record the picked row in selectIndex and mark
 * it selected, and getGid returns that group's id. The progress dialog shown in onCreateView is
 * dismissed by the fetch's success or failure.
 */
package com.pelrelia.wanquan.moudle.group.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.SelectBean;
import com.pelrelia.wanquan.databinding.FragmentGroupBinding;
import com.pelrelia.wanquan.message.DeleteGroupBean;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.SearchGroupActivity;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListFragment extends BaseFragment {

    /**
     * Values for the "type" fragment argument, also handed on to the adapter.
     */
    public static int GROUP_LIST = 0;
    public static int TRANSMIT_LIST = 1;


    private FragmentGroupBinding binding;
    private GroupListAdapter adapter;
    private GroupListBean groupListBean;
    private LinearLayoutManager manager;
    /**
     * Index into the filtered group list; -1 until a SelectBean arrives.
     */
    private int selectIndex = -1;
    private int type;

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Requires a selection: with selectIndex still -1 the get call throws.
     */
    public String getGid() {
        return groupListBean.getGroups().get(selectIndex).getGid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onMessageEvent(GroupListUpdate event) {
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showProgressDialog();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the arguments without a null check, so the fragment must be created with a bundle
        // holding "type".
        type = getArguments().getInt("type");
        if (type == TRANSMIT_LIST) {
            binding.llSearch.setVisibility(View.GONE);
        }


        adapter = new GroupListAdapter(getActivity(), null, type);
        manager = new LinearLayoutManager(getContext());
        binding.rvGroup.setLayoutManager(manager);
        binding.rvGroup.setAdapter(adapter);
        binding.srlGroup.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();

        setClick(binding.etSearch);
    }

    //选择群组
    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onMessageEvent(SelectBean bean) {
        // Clears the flag on every group, then sets it on the chosen one, so at most one is
        // selected; assumes the list has loaded and the position lies within it.
        selectIndex = bean.getPosition();
        for (int i = 0; i < groupListBean.getGroups().size(); i++) {
            groupListBean.getGroups().get(i).setSelected(false);
        }

        groupListBean.getGroups().get(selectIndex).setSelected(true);

        adapter.setListBean(groupListBean);
    }

    //删除群组刷新群组列表
    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onMessageEvent(DeleteGroupBean bean) {
        getData();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.et_search) {
            startActivity(new Intent(getActivity(), SearchGroupActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen unmarks the selected row in the view, but selectIndex keeps its
        // value, so getGid still returns that group.
        if (groupListBean != null && groupListBean.getGroups().size() != 0 && selectIndex >= 0) {
            groupListBean.getGroups().get(selectIndex).setSelected(false);
            adapter.setListBean(groupListBean);
        }


    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Each request sends the secret key and version from Global.
        map.put("secretkey", Global.getSecretkey());
        map.put("version", Global.getVersionCode());
        MessageAccess.getGroupList(map, new Response<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean groupListBean) {
                super.onSuccess(groupListBean);
                GroupListFragment.this.groupListBean = groupListBean;
                for (Iterator<GroupListBean.GroupsBean> it = GroupListFragment.this.groupListBean.getGroups().iterator(); it.hasNext(); ) {
                    GroupListBean.GroupsBean b = it.next();
                    String type = b.getType();
                    String gid = b.getGid();

                    // Drops groups of type "alumnus" and, when GroupDetailNewActivity.gid is set,
                    // the group with that id; removing through the iterator keeps the loop valid
                    // while the list shrinks. Adapter positions and selectIndex then index this
                    // filtered list.
                    if (type.equals("alumnus") || (!TextUtils.isEmpty(GroupDetailNewActivity.gid) && gid.equals(GroupDetailNewActivity.gid))) {
                        it.remove();
                    }
                }

                adapter.setListBean(groupListBean);
                // Both outcomes stop the refresh spinner and dismiss the dialog.
                binding.srlGroup.setRefreshing(false);
                dismissProgressDialog();
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                binding.srlGroup.setRefreshing(false);
                dismissProgressDialog();
            }
        });
    }


}
