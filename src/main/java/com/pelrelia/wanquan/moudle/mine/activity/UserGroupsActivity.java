/*
 * Shows the circles a user has joined, which arrive as parcelable GroupDetailBean items in the
 * "groups" intent extra. onCreate sets the status bar color and gives the title bar a back arrow
 * text. It then converts each GroupDetailBean into a GroupListBean.GroupsBean and hands the
 * wrapped list to a GroupListAdapter in GROUP_LIST mode. Tapping the arrow text closes the screen
 * through onClick.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityUserGroupsBinding;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.moudle.group.fragment.GroupListFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class UserGroupsActivity extends BaseActivity {
    private ActivityUserGroupsBinding binding;
    private List<GroupDetailBean> groupList;
    private TitleDisplay mDisplay;
    private GroupListAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_groups);
        //根据设备的情况去设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // The caller must put the list under the key "groups", because the loop below reads its
        // size with no null check.
        groupList = getIntent().getParcelableArrayListExtra("groups");
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("加入的圈子");
        mDisplay.setShowArrowText(true);
        binding.titleBar.setDisplay(mDisplay);
        GroupListBean bean = new GroupListBean();
        List<GroupListBean.GroupsBean> list = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            GroupDetailBean bean1 = groupList.get(i);
            GroupListBean.GroupsBean bean2 = new GroupListBean.GroupsBean();
            // Type "alumnus" fills the alumnus_* fields. Any other type, including an empty or
            // null one, fills the regular group fields, so each converted bean carries only one of
            // the two field sets.
            if (!TextUtils.isEmpty(bean1.getType()) && bean1.getType().equals("alumnus")) {
                bean2.setAlumnus_id(bean1.getAlumnus_id());
                bean2.setAlumnus_name(bean1.getAlumnus_name());
                // Line breaks become spaces so a multi-line description shows as a single line in
                // the list. The description must be non-null here, and the same holds for getDesc
                // in the other branch.
                bean2.setAlumnus_description(bean1.getAlumnus_description().replace("\n", " "));
                bean2.setAlumnus_pic(bean1.getAlumnus_pic());
            } else {
                bean2.setGid(bean1.getGid());
                bean2.setName(bean1.getName());
                bean2.setDescription(bean1.getDesc().replace("\n", " "));
                bean2.setPic(bean1.getPic());
                // Membership is copied only for regular groups, so alumnus entries keep the member
                // flag at its default.
                bean2.setMember(groupList.get(i).isGroupUser());

            }
            // The type is copied in both branches, so it travels with whichever field set was
            // filled.
            bean2.setType(bean1.getType());
            list.add(bean2);
        }
        bean.setGroups(list);
        adapter = new GroupListAdapter(this, bean, GroupListFragment.GROUP_LIST);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        // Registers the title bar's arrow text with the base activity's click handling, so taps on
        // it can reach onClick below.
        setClick(binding.titleBar.titleArrowText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_arrow_text) {
            finish();
        }
    }
}
