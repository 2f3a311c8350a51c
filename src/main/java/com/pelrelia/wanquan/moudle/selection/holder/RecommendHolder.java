/*
 * Binds one group row in a recommended group list: the official badge, avatar, name, description
 * and a join button whose label depends on whether the group is private. Tapping the row opens the
 * group card, or a login dialog for tourists. The join button's behaviour is chosen by role when
 * the row is bound. Tourists get no listener, WX users get an alert, and other users either open
 * the application screen for a private group or send a join request directly. A successful direct
 * join posts a GroupListUpdate on the default EventBus so subscribers can refresh, then opens the
 * group detail screen.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupBinding;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.selection.activity.AllGroupActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class RecommendHolder extends RecyclerView.ViewHolder {
    private ItemRecommendGroupBinding binding;
    private RotateAnimation rotate1;
    private Timer timer;

    public RecommendHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemRecommendGroupBinding) binding;
    }

    /**
     * Every call reattaches the listeners, capturing groupsBean, so clicks act on the item
     * currently shown.
     */
    public void setData(final GroupListBean.GroupsBean groupsBean) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                    intent.putExtra("gid", groupsBean.getGid());
                    // Opens the group card with fromtype 4.
                    intent.putExtra("fromtype", 4);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        // Visibility is set in both branches so a recycled view never keeps the previous item's
        // badge.
        if (groupsBean.isOfficial()) {
            binding.tvOffcial.setVisibility(View.VISIBLE);
        } else {
            binding.tvOffcial.setVisibility(View.GONE);
        }
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupsBean.getPic() + "&type=middlde", binding.imgAvator);
        binding.tvGroupName.setText(groupsBean.getName());
        binding.tvGroupIntroduce.setText(groupsBean.getDescription());
        // Private groups show the apply label; public groups show the join label.
        if (groupsBean.isPrivacy()) {
            binding.tvEnter.setText("申请");
        } else {
            binding.tvEnter.setText("加入");
        }
        // For tourists, no listener is attached to the join button in this call.
        if (!Global.getRoleId().equals(Global.TOURIST_USER))

        {
            if (Global.getRoleId().equals(Global.WX_USER)) {
                binding.tvEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This requires the context to be an AllGroupActivity; otherwise the cast
                        // throws ClassCastException.
                        CommonAlertDialog.creatWXUserAlert((AllGroupActivity) binding.getRoot().getContext());
                    }
                });
            } else {
                binding.tvEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Private groups need an application, so the user is sent to
                        // AddFriendActivity in ADD_GROUP mode. Public groups are joined with one
                        // request.
                        if (groupsBean.isPrivacy()) {
                            AddFriendActivity.skipTo((android.app.Activity) binding.getRoot().getContext(), AddFriendActivity.ADD_GROUP, groupsBean.getGid());
                        } else {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("secretkey", Global.getSecretkey());
                            map.put("gid", groupsBean.getGid());
                            // The join request carries an empty message.
                            map.put("message", "");
                            MessageAccess.applyJoinGroup(map, new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse response) {
                                    super.onSuccess(response);
                                    ToastUtils.showShortToast("已成功加入圈子");
                                    // The update disables the loading animation, so listeners
                                    // refresh the group list without showing a spinner before the
                                    // detail screen opens.
                                    GroupListUpdate update = new GroupListUpdate();
                                    update.setShowLoadingAnim(false);
                                    EventBus.getDefault().post(update);
                                    Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                                    intent.putExtra("gid", groupsBean.getGid());
                                    binding.getRoot().getContext().startActivity(intent);
                                }

                                @Override
                                public void onFaile(String err_msg) {
                                    super.onFaile(err_msg);
                                    ToastUtils.showShortToast(err_msg);
                                }
                            });
                        }
                    }
                });
            }

        }


    }

}
