/*
 * Shows a group's administrators and lets the user go on to add more. onCreate styles the status
 * bar and title, attaches CreateAdministratorAdapter to the RecyclerView and calls getMemberData.
 * getMemberData requests the member list for the gid extra and keeps only members that are admin
 * but not owner. The same request runs again whenever a GroupUpdate event arrives. The add button
 * opens ChangeOwnerActivity in its add-administrator mode with the same gid.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCreateAdministorBinding;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.CreateAdministratorAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateAdministorActivity extends BaseActivity{
    private ActivityCreateAdministorBinding binding;
    private TitleDisplay mDisplay;
    private String gid;
    private CreateAdministratorAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by a fresh empty list on every getMemberData call; the response callback fills that
     * same object, so it holds the admins of the latest successful load.
     */
    private List<GroupMemberListBean.MembersBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_create_administor);
        // On API 21 and 22, unless DeviceUtils.isMeizu or isXiaomi is true, the white status bar
        // is set with alpha 100; every other case uses 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (!DeviceUtils.isMeizu()) && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // gid may be null if the extra is absent; it is sent as-is in every member request and
        // passed on to ChangeOwnerActivity.
        gid=getIntent().getStringExtra("gid");
        mDisplay=new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("设置圈管理员");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText,binding.tvAddAdministor);
        adapter=new CreateAdministratorAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);
        getMemberData();
    }

    /**
     * Delivered on the main thread; each event starts a fresh request and resets list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupUpdate groupUpdate) {
       getMemberData();
    }

    private void getMemberData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        final List<GroupMemberListBean.MembersBean> list=new ArrayList<>();
        this.list=list;
        MessageAccess.getGroupMemberList(params, new Response<GroupMemberListBean>() {
            @Override
            public void onSuccess(GroupMemberListBean response) {
                super.onSuccess(response);
                // The owner is left out even when also flagged admin; e.g. members [owner and
                // admin, admin, plain member] leave one entry and the header reads (1/2).
                for(int i=0;i<response.getMembers().size();i++){
                    if(response.getMembers().get(i).isAdmin()&&!response.getMembers().get(i).isOwner()){
                        list.add(response.getMembers().get(i));
                    }
                }
                adapter.setListBean(list);
                binding.tvAdministorNum.setText("("+list.size()+"/"+"2)");
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_add_administor:
                Intent intent=new Intent(binding.getRoot().getContext(),ChangeOwnerActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("type",ChangeOwnerActivity.TYPE_ADD_ADMINISTRATOR);
                startActivity(intent);
                break;
        }
    }
}
