/*
 * Lets the user pick one member of a circle, either to hand over ownership or to make that member
 * an administrator, chosen by the int "type" extra. getMemberData fetches members for the "gid"
 * extra and drops those who cannot be picked. The search box filters by name into filterList.
 * SelectBean events mark one row and record the chosen id and name. The submit button then sends
 * the change. selectIndex, filterList and listBean are shared between these steps, and selectIndex
 * is an index into whichever list is on screen, so every list change resets it to -1.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.SelectBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityChangeOwnerBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.ChangeOwnerAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeOwnerActivity extends BaseActivity{
    /**
     * Mode values compared against the "type" extra; a missing extra reads as 0, which is the
     * owner-transfer mode.
     */
    public static int TYPE_CHANGE_OWNER = 0;
    public static int TYPE_ADD_ADMINISTRATOR = 1;

    private ActivityChangeOwnerBinding binding;
    private TitleDisplay mDisplay;
    private LinearLayoutManager linearLayoutManager;
    private ChangeOwnerAdapter adapter;
    /**
     * Position in the displayed list of the picked member; -1 means nothing is picked, and submit
     * refuses to act in that state.
     */
    private int selectIndex = -1;
    private String gid;
    private int type;
    private String selectedUserId,userName;
    private GroupMemberListBean listBean;
    /**
     * Null until the search text first changes; set to an empty list when the search is cleared,
     * which makes the selection handler use the full member list.
     */
    private List<GroupMemberListBean.MembersBean> filterList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_owner);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {//5.0-6.0的手机执行这句代码
            if(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            else
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        gid =getIntent().getStringExtra("gid");
        type = getIntent().getIntExtra("type",0);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("圈成员");
        mDisplay.setComplete("提交");

        binding.titleBar.setDisplay(mDisplay);
        adapter = new ChangeOwnerAdapter(ChangeOwnerActivity.this);
        linearLayoutManager = new LinearLayoutManager(ChangeOwnerActivity.this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);
        getMemberData(type);

        // Each view passed here has its clicks routed to onClick below.
        setClick(binding.titleBar.titleComplete,binding.titleBar.titleArrowText);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the member list has arrived does nothing, since there is nothing
                // to filter yet.
                if(listBean==null){
                    return;
                }
                if(s.toString().length()>0){
                    binding.tvSearch.setVisibility(View.GONE);
                    adapter.setListBean(filter(s.toString(),listBean));

                }else{
                    // Clearing the search resets every member's selected flag and the index, so a
                    // pick made in the filtered view cannot point at the wrong row of the full
                    // list.
                    filterList = new ArrayList<>();
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    for(int i=0;i<listBean.getMembers().size();i++){
                        listBean.getMembers().get(i).setSelected(false);
                    }
                    selectIndex = -1;
                    adapter.setListBean(listBean.getMembers());
                }

            }
        });
    }
    /**
     * Case-sensitive substring match on user_name: searching "an" keeps "Dan" but not "Anne". An
     * entry already in the result, as judged by contains, is not added twice. The result is stored
     * in filterList as well as returned, and selectIndex is reset because positions change.
     */
    private  List<GroupMemberListBean.MembersBean>  filter(String cs,GroupMemberListBean list) {
        selectIndex = -1;
        filterList =  new ArrayList<>();
        for (int i = 0; i < list.getMembers().size(); i++) {

            if (!list.getMembers().get(i).getUser_name().contains(cs)) {
                continue;
            }
            if(!filterList.contains(list.getMembers().get(i)))
                filterList.add(list.getMembers().get(i));

        }
        return filterList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectBean bean) {
        // The event position is taken as an index into the list currently shown: filterList when
        // it holds entries, otherwise the full member list.
        selectIndex = bean.getPosition();

        // Only one member stays marked: all flags are cleared before the picked one is set, and
        // the adapter is refreshed with the same list so the row positions still match.
        if(filterList!=null && filterList.size()>0){
            for(int i = 0;i< filterList.size();i++){
                filterList.get(i).setSelected(false);
            }
            filterList.get(selectIndex).setSelected(true);
            adapter.setListBean(filterList);
            // The id and name are captured now, because submit reads these fields rather than the
            // list.
            selectedUserId = filterList.get(selectIndex).getUser_id();
            userName = filterList.get(selectIndex).getUser_name();
        }else{
            for(int i = 0;i< listBean.getMembers().size();i++){
                listBean.getMembers().get(i).setSelected(false);
            }
            listBean.getMembers().get(selectIndex).setSelected(true);
            adapter.setListBean(listBean.getMembers());
            selectedUserId = listBean.getMembers().get(selectIndex).getUser_id();
            userName = listBean.getMembers().get(selectIndex).getUser_name();
        }


    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_complete:
                // Submit without a pick only shows a toast and sends nothing.
                if(selectIndex>=0){
                    if(type==TYPE_CHANGE_OWNER){
                        // Owner transfer asks for confirmation first, and the request is sent only
                        // from the dialog's onSuccess; the admin path below sends right away.
                        CommonAlertDialog.creat(ChangeOwnerActivity.this,"确定将圈主权限转让给"+userName+"？","取消", "确定", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                MessageAccess.changeGroupOwner(gid, selectedUserId, new Response<CommonResponse>() {
                                    @Override
                                    public void onSuccess(CommonResponse data) {
                                        super.onSuccess(data);
                                        // After success the screen closes, then a GroupUpdate is
                                        // posted and a GetGroupBean with loading hidden, so
                                        // listeners can reload group data without a spinner.
                                        finish();
                                        ToastUtils.showShortToast("圈主权限已转让成功");
                                        EventBus.getDefault().post(new GroupUpdate());
                                        GetGroupBean bean = new GetGroupBean();
                                        bean.setShowLoading(false);
                                        EventBus.getDefault().post(bean);
                                    }

                                    @Override
                                    public void onFaile(String msg) {
                                        super.onFaile(msg);
                                        ToastUtils.showShortToast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                            }
                        });
                    }else{
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("secretkey", Global.getSecretkey());
                        map.put("gid", gid);
                        List<String> uids = new ArrayList<>();
                        uids.add(selectedUserId);
                        // The uid value is a JSON array string holding one id, e.g. ["42"] for
                        // user 42, and admin true marks it as a grant.
                        map.put("uid", new Gson().toJson(uids));
                        map.put("admin", true);
                        MessageAccess.setGroupAdmin(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse bean) {
                                super.onSuccess(bean);
                                ToastUtils.showShortToast("设置成功");
                                EventBus.getDefault().post(new GroupUpdate());
                                finish();
                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                ToastUtils.showShortToast(msg);
                            }
                        });
                    }
                }else{
                    ToastUtils.showShortToast("请选择");
                }
                break;
        }
    }
    /**
     * Removal happens in place on the response list, so listBean and the adapter never see
     * excluded members. Owner transfer drops only owners; admin mode drops owners and existing
     * admins, since neither can be made an administrator.
     */
    private void getMemberData(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        MessageAccess.getGroupMemberList(map, new Response<GroupMemberListBean>() {
            @Override
            public void onSuccess(GroupMemberListBean bean) {
                super.onSuccess(bean);
                Iterator<GroupMemberListBean.MembersBean> ite = bean.getMembers().iterator();
                if(type==TYPE_CHANGE_OWNER){
                    while(ite.hasNext()){
                        GroupMemberListBean.MembersBean membersBean = ite.next();
                        if(membersBean.isOwner())
                            ite.remove();
                    }
                }else{
                    while(ite.hasNext()){
                        GroupMemberListBean.MembersBean membersBean = ite.next();
                        if(membersBean.isAdmin() || membersBean.isOwner())
                            ite.remove();
                    }
                }
                // Stored before the adapter update so the search watcher and selection handler can
                // use it from now on.
                listBean = bean;

                adapter.setListBean(listBean.getMembers());

            }

            @Override
            public void onFaile(String msg) {
                // A failed load leaves listBean null, so the search box stays inactive and the
                // list stays empty.
                super.onFaile(msg);

            }
        });
    }
}
