/*
 * Shows the user's system messages in a pull-to-refresh list. getData fires two requests:
 * getMessageList, whose result is not used here, and querySystemMessage, whose result fills
 * MessageAdapter. The RecyclerView receives its layout manager, adapter and scroll listener only
 * on the first successful load; later loads just replace the bean and notify.
 */
package com.pelrelia.wanquan.moudle.group.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.RemindMessageBean;
import com.pelrelia.wanquan.databinding.FragmentRemindMessageBinding;
import com.pelrelia.wanquan.moudle.group.adapter.MessageAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

public class RemindMessageFragment extends BaseFragment {

    private FragmentRemindMessageBinding binding;
    private MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showProgressDialog();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remind_message, container, false);
        //修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white), 0);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created with no data; the first successful load fills it.
        adapter = new MessageAdapter(null, getContext());
        getData();
        binding.srlMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        MessageAccess.getMessageList(new Response<RemindMessageBean>() {
            @Override
            public void onSuccess(RemindMessageBean bean) {
                super.onSuccess(bean);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        // Asks for up to 100 system messages from id 0, so every refresh reloads the same first
        // page.
        map.put("start_id", "0");
        map.put("count", "100");
        MessageAccess.querySystemMessage(map, new Response<RemindMessageBean>() {
            @Override
            public void onSuccess(RemindMessageBean bean) {
                super.onSuccess(bean);

                adapter.setRemindMessageBean(bean);
                // The adapter null check makes this setup run once, so repeated refreshes do not
                // stack scroll listeners.
                if (binding.rvMessage.getAdapter() == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    binding.rvMessage.setLayoutManager(manager);
                    binding.rvMessage.setAdapter(adapter);

                    binding.rvMessage.addOnScrollListener(listener);
                }
                adapter.notifyDataSetChanged();
                binding.srlMessage.setRefreshing(false);
                dismissProgressDialog();
            }

            @Override
            public void onFaile(String error) {
                // A failure with a message stops the spinner and closes the dialog.
                super.onFaile(error);
                binding.srlMessage.setRefreshing(false);
                dismissProgressDialog();
            }

            // The code-based failure adds nothing beyond the base handling.
            @Override
            public void onFaile(int code) {
                super.onFaile(code);

            }
        });
    }

    /**
     * Both callbacks only call through to the base class.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };
}
