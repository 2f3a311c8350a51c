/*
 * Fills one user-center row with a user's groups from a UserPageBean. It builds a nested
 * UserCenterGroupAdapter for the row's RecyclerView. It sets the show-more link, hint and
 * empty-state views from the owner flag, the page type and the group list, and wires clicks that
 * open other activities. One checked-change listener is shared by the switchAll toggle and the
 * adapter's publish callback. Toggling it rewrites public_show on every group in the bean,
 * refreshes the adapter and sends the new setting to the server. Both places that set the switch
 * from code first detach this listener, so those changes send no request.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserNeedCenterBinding;
import com.pelrelia.wanquan.interfaces.UserGroupResponse;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserGroupsActivity;
import com.pelrelia.wanquan.moudle.mine.adapter.UserCenterGroupAdapter;
import com.pelrelia.wanquan.moudle.selection.activity.AllGroupActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UserGroupHolder extends RecyclerView.ViewHolder {
    public ItemUserNeedCenterBinding binding;

    /**
     * The binding must be an ItemUserNeedCenterBinding, or the cast throws a ClassCastException at
     * construction.
     */
    public UserGroupHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemUserNeedCenterBinding) binding;
    }

    public void setUserInfo(UserPageBean userPageBean) {
        binding.type.setText("加入的圈子");
        binding.tvTint.setText("关闭后，他人查看您的个人主页时，看不到您加入的圈子");
        if (userPageBean.isIsmyaccount() && userPageBean.getType() == UserCenterActivity.EDIT && userPageBean.getGroups().size() > 0) {
            binding.llSwitch.setVisibility(View.GONE);
        } else {
            binding.llSwitch.setVisibility(View.GONE);
        }
        binding.setData(userPageBean);
        // The cast means this holder only works inside a UserCenterActivity. The adapter and this
        // holder share the same bean, so public_show changes made here show up in the adapter's
        // rows after notifyDataSetChanged.
        final UserCenterGroupAdapter adapter = new UserCenterGroupAdapter(userPageBean, (UserCenterActivity) binding.getRoot().getContext());
        // Created once per bind and reused by onPublish and the final re-attach, so the switch
        // always carries this same instance.
        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getGroups() must be non-null here and throughout setUserInfo, because size() is
                // called on it directly.
                for (int i = 0; i < userPageBean.getGroups().size(); i++) {
                    if (isChecked) {
                        userPageBean.getGroups().get(i).setPublic_show(true);
                    } else {
                        userPageBean.getGroups().get(i).setPublic_show(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The server gets the flag as the string "true" or "false" together with the
                // stored secret key. It applies to all groups at once, not to one group.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("secretkey", Global.getSecretkey());
                if (isChecked) {
                    map.put("public_show", "true");
                } else {
                    map.put("public_show", "false");
                }
                // The groups and the adapter are already updated before this call. The callback
                // only shows a toast, with the server's error text on failure.
                UserAccess.setGroupUserPublicShow(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse data) {
                        super.onSuccess(data);
                        ToastUtils.showShortToast("设置成功");
                    }

                    @Override
                    public void onFaile(String errStr) {
                        super.onFaile(errStr);
                        ToastUtils.showShortToast(errStr);
                    }
                });
            }
        };
        // When the adapter reports that a group was made public, the switch is turned on silently.
        // Detaching the listener first stops setChecked from marking every group public and
        // sending a bulk request.
        adapter.setUserGroupResponse(new UserGroupResponse() {
            @Override
            public void onPublish() {
                super.onPublish();
                binding.switchAll.setOnCheckedChangeListener(null);
                if (!binding.switchAll.isChecked()) {
                    binding.switchAll.setChecked(true);
                }
                binding.switchAll.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onClose() {
                super.onClose();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        // On the owner's page, EDIT always hides "show all". Otherwise only groups with
        // public_show count toward the limit of 3. On other users' pages every group counts. For
        // example, 5 groups with 2 public on your own page keeps it hidden.
        if (userPageBean.isIsmyaccount()) {//是我自己
            if (userPageBean.getType() == UserCenterActivity.EDIT) {
                binding.tvShowMore.setVisibility(View.GONE);
            } else {
                int show = 0;
                for (int i = 0; i < userPageBean.getGroups().size(); i++) {
                    if (userPageBean.getGroups().get(i).isPublic_show()) {
                        show++;
                    }
                }
                if (show > 3) {//>3 显示查看全部
                    binding.tvShowMore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvShowMore.setVisibility(View.GONE);
                }
            }

        } else {//不是我自己 就检查数量 >3显示查看全部
            if (userPageBean.getGroups().size() > 3) {
                binding.tvShowMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvShowMore.setVisibility(View.GONE);
            }
        }
        // The hint about hiding groups shows only on the owner's EDIT page with at least one
        // group.
        if (userPageBean.isIsmyaccount() && userPageBean.getType() == UserCenterActivity.EDIT && userPageBean.getGroups().size() > 0) {
            binding.tvTint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTint.setVisibility(View.GONE);
        }
        // With an empty list, EDIT-mode owners get a join prompt and a button to the recommended
        // groups. Everyone else gets the plain empty text.
        if (userPageBean.getGroups().size() <= 0) {
            binding.tvEmptyTint.setVisibility(View.VISIBLE);
            if (userPageBean.isIsmyaccount() && userPageBean.getType() == UserCenterActivity.EDIT) {
                binding.tvEmptyTint.setText("加入圈子，\n可以结识更多志同道合的人。");
                binding.tvJoinGroup.setVisibility(View.VISIBLE);
                // Opens AllGroupActivity with isrecommend set to true. The listener is set only in
                // this owner/EDIT/empty branch.
                binding.tvJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(binding.getRoot().getContext(), AllGroupActivity.class);
                        intent.putExtra("isrecommend", true);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                });
            } else {
                binding.tvEmptyTint.setText("暂未加入圈子或没有设置展示");
                binding.tvJoinGroup.setVisibility(View.GONE);
            }
        } else {
            binding.tvEmptyTint.setVisibility(View.GONE);
            binding.tvJoinGroup.setVisibility(View.GONE);
        }
        binding.tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose role id equals Global.WX_USER get an alert dialog instead of the
                // full list. This again assumes the context is a UserCenterActivity.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(((UserCenterActivity) binding.getRoot().getContext()));
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), UserGroupsActivity.class);//用户圈子列表页面
                    // The cast requires getGroups() to return an ArrayList. The full list is
                    // passed, including groups whose public_show is false.
                    intent.putParcelableArrayListExtra("groups", (ArrayList<GroupDetailBean>) userPageBean.getGroups());
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        // one works as a flag: it becomes non-empty as soon as any group is public. For example, 3
        // groups with one public turn the switch on, while 3 private groups or an empty list leave
        // it off.
        String one = "";
        for (int i = 0; i < userPageBean.getGroups().size(); i++) {
            if (userPageBean.getGroups().get(i).isPublic_show()) {//有一条是设置呢公开的
                one = "aa";
            }
        }
        // Detaching first keeps setChecked from firing the listener during bind. That listener
        // would rewrite every group and send a request just because the row was shown.
        binding.switchAll.setOnCheckedChangeListener(null);
        if (TextUtils.isEmpty(one)) {
            binding.switchAll.setChecked(false);
        } else {
            binding.switchAll.setChecked(true);
        }

        binding.switchAll.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
