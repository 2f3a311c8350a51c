/*
 * Binds one member row of a group's administrator list: the avatar and the name. A long press
 * reveals the flSetTop overlay, and tapping it or its button hides it again. The button revokes
 * that member's admin role through MessageAccess.setGroupAdmin. On success it shows a toast and
 * posts a GroupUpdate on the default EventBus; on failure it toasts the server's message.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.databinding.ItemMineFriendLayoutBinding;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateAdminitratorHolder extends RecyclerView.ViewHolder {
    private ItemMineFriendLayoutBinding binding;

    public CreateAdminitratorHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemMineFriendLayoutBinding) binding;
    }

    public void setData(GroupMemberListBean.MembersBean membersBean) {
        // Hidden on each bind so a recycled row does not keep the overlay opened by an earlier
        // long press.
        binding.flSetTop.setVisibility(View.GONE);
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), membersBean.getUser_pic()+"&type=tiny", binding.avator);
        binding.userName.setText(membersBean.getUser_name());
        binding.imgNoSelected.setVisibility(View.GONE);
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                binding.flSetTop.setVisibility(View.VISIBLE);
                return false;
            }
        });
        binding.flSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.flSetTop.setVisibility(View.GONE);
            }
        });
        binding.tvSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay closes before the request is sent, so it stays closed even when the
                // request fails.
                binding.flSetTop.setVisibility(View.GONE);
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                // gid is read from a static field of GroupDetailNewActivity, so the request uses
                // whichever group that screen last stored.
                map.put("gid", GroupDetailNewActivity.gid);
                List<String> stringList = new ArrayList<>();
                stringList.add(membersBean.getUser_id());
                // uid is sent as a JSON array string of one id; for user id u1 the value is
                // ["u1"].
                map.put("uid", new Gson().toJson(stringList));
                // admin is false, so this call revokes the role rather than granting it, which
                // matches the success toast.
                map.put("admin", false);
                MessageAccess.setGroupAdmin(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        ToastUtils.showShortToast("取消成功");
                        //通知群详情Activity更新
                        EventBus.getDefault().post(new GroupUpdate());
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                        ToastUtils.showShortToast(message);
                    }
                });
            }
        });
    }
}
