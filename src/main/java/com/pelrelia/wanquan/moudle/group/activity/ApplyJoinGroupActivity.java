/*
 * Shows the current user's pending requests to join a circle in a pull-to-refresh list, with an
 * empty-state view when there are none. onCreate styles the status bar and title bar, wires the
 * adapter, and loads the list once. getApplyData is the single loader: the first load, each swipe
 * refresh and each ApplyJoinGroupUpdate event all call it. Every response path, success or
 * failure, stops the refresh spinner so the gesture never stays stuck.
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
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityApplyJoinGroupBinding;
import com.pelrelia.wanquan.message.ApplyJoinGroupUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.ApplyJoinGroupAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyJoinGroupActivity extends BaseActivity {

    private ActivityApplyJoinGroupBinding binding;
    private ApplyJoinGroupAdapter adapter;
    private LinearLayoutManager manager;
    private TitleDisplay mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_apply_join_group);
        // API levels 21 and 22 only, since the upper bound excludes M; there, devices other than
        // Meizu and Xiaomi get alpha 100 on the white status bar, and all other cases use alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {//5.0-6.0的手机执行这句代码
            if(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            else
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("入圈申请");
        mDisplay.setArrowText("返回");

        binding.titleBar.setDisplay(mDisplay);

        adapter = new ApplyJoinGroupAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);

        setClick(binding.titleBar.titleArrowText);
        // The first fetch starts here; the refresh listener below calls the same loader again for
        // each swipe.
        getApplyData();

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getApplyData();
            }
        });
    }

    /**
     * Runs on the main thread for each ApplyJoinGroupUpdate event delivered to this activity, so
     * view changes in the callback are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApplyJoinGroupUpdate update) {
        getApplyData();
    }
    /**
     * Only the secretkey from Global is sent; the server decides which requests belong to this
     * user.
     */
    private void getApplyData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        MessageAccess.groupNewMember(map, new Response<GroupNewMemberListBean>() {
            @Override
            public void onSuccess(GroupNewMemberListBean bean) {
                super.onSuccess(bean);
                // A non-empty list replaces the adapter data and hides the empty view; zero
                // requests hide the list and show the empty view with its button hidden, so the
                // old rows are not left on screen.
                if (bean.getFresh_members().size() > 0) {
                    adapter.setListBean(bean);
                    binding.emptyView.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.tvEmpty.setText("没有新的入圈申请");
                    binding.emptyView.imgEmpty.setImageResource(R.mipmap.wuxiaoxi);
                    binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.GONE);
                }
                // Reached on both branches, so a swipe ends even when the result is empty.
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            // Both failure overloads only stop the spinner; the visible list and empty state keep
            // what the last successful load set.
            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // The title's back text is the only click handled here; other ids fall through to the
            // base class call above.
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }


}
