/*
 * Searches groups by keyword and pages the results into a GroupListAdapter. A SearchWordBean event
 * stores the keyword in the static SEARCH_WORD and loads the first page, and FlipListener.loadMore
 * reuses that keyword to append later pages. Paging state comes from the adapter itself, as the
 * offset is the number of groups already held. The load-more listener is detached while a request
 * runs and is restored on both success and failure.
 */
package com.pelrelia.wanquan.moudle.selection.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.SearchWordBean;
import com.pelrelia.wanquan.databinding.FragmentSearchGroupBinding;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGroupFragment extends BaseFragment implements FlipListener {

    private FragmentSearchGroupBinding binding;

    private GroupListAdapter adapter;
    //每页返回的数量
    private static String PAGE = "20";
    //搜索的文字
    public static String SEARCH_WORD = "";

    private LinearLayoutManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with no data; results arrive only through search events.
        adapter = new GroupListAdapter(getActivity(),null,0);
        adapter.setFrom(GroupListAdapter.TYPE_FROM_FRAGMENT);
        manager = new LinearLayoutManager(getActivity());
        binding.recyclerSearch.setLayoutManager(manager);
        binding.recyclerSearch.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchWordBean event) {
        // The keyword is stored even when blank, so a blank search also stops loadMore from paging
        // an older keyword.
        SEARCH_WORD = event.getKeybord();
        if(!TextUtils.isEmpty(SEARCH_WORD)) {
            getData(event.getKeybord(), true);
        }
    }


    /**
     * isRefresh true replaces the adapter's data and false appends to it.
     */
    private void getData(String keybord, boolean isRefresh){
        String start_id = "0";
        if(!isRefresh) {
            if (adapter.getListBean()!=null&&adapter.getListBean().getGroups().size()>0) {
                // No placeholder row here, so the offset is the plain count: after two pages of
                // 20, start is "40".
                start_id = adapter.getListBean().getGroups().size()+"";
            }
        }

        // Detached until the response arrives, so a scroll cannot start a second overlapping
        // request.
        binding.recyclerSearch.setListener(null);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("secretkey", Global.getSecretkey());
        map.put("name", keybord);
        map.put("start", start_id);
        map.put("limit", PAGE);
        map.put("version", Global.getVersionCode());


        final String finalStart_id = start_id;
        MessageAccess.searchGroup(map, new Response<GroupListBean>(){
            @Override
            public void onSuccess(GroupListBean groupListBean) {
                super.onSuccess(groupListBean);
                binding.recyclerSearch.setListener(SearchGroupFragment.this);
                // Fewer results than PAGE, or none, marks the last page and turns off further
                // loading.
                if(groupListBean.getGroups()==null||groupListBean.getGroups().size()<Integer.valueOf(PAGE)){
                    binding.recyclerSearch.setLoadEnable(false);
                } else {
                    binding.recyclerSearch.setLoadEnable(true);
                }
                // A refresh stores the whole bean; an append adds only its groups to the bean
                // already held.
                if(isRefresh){
                    adapter.setListBean(groupListBean);
                } else if (groupListBean.getGroups() != null) {
                    adapter.getListBean().getGroups().addAll(groupListBean.getGroups());
                }
                // A null group list shows the empty page on any request, but an empty list does so
                // only on the first page (start "0").
                if(groupListBean.getGroups()==null||(groupListBean.getGroups().size()==0&&finalStart_id.equals("0"))){
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.emptyPage.tvEmpty.setText("暂时没有找到相关内容");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.recyclerSearch.setVisibility(View.GONE);
                } else {
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.recyclerSearch.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                // The listener is put back even on failure, so scrolling can try the same page
                // again.
                binding.recyclerSearch.setListener(SearchGroupFragment.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loadMore() {
        // Without a stored keyword there is nothing to page.
        if (TextUtils.isEmpty(SEARCH_WORD)) {
            return;
        }
        getData(SEARCH_WORD,false);
    }
}
