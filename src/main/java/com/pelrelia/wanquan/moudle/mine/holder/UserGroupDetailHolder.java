/*
 * Binds one group row on a user page and lets the page owner toggle whether that group is shown
 * publicly. When the type is "alumnus", the fields come from the alumnus getters, otherwise from
 * the regular group getters. The same test later picks the detail screen, the id parameter name
 * and the API call. The switch listener is removed before the checked state is set from the bean
 * and attached again afterwards, so binding itself sends no request. A user toggle calls
 * UserAccess and, on success, notifies the UserGroupResponse callback.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.databinding.ItemUserGroupDetailBinding;
import com.pelrelia.wanquan.interfaces.UserGroupResponse;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;

public class UserGroupDetailHolder extends RecyclerView.ViewHolder {


    public ItemUserGroupDetailBinding binding;

    public UserGroupDetailHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = (ItemUserGroupDetailBinding) viewDataBinding;
    }

    /**
     * isMine decides whether the switch or the introduction text is shown. userGroupResponse is
     * called only after the server reports success.
     */
    public void setData(final GroupDetailBean groupDetailBean, boolean isMine, final UserGroupResponse userGroupResponse){
        String group_name ;
        String group_pic ;
        final String group_id ;
        String group_description ;

        // The emptiness check guards against a null type here, and the later "alumnus".equals
        // calls are null-tolerant, so a null type always follows the regular-group path.
        if(!TextUtils.isEmpty(groupDetailBean.getType())&&groupDetailBean.getType().equals("alumnus")){
            group_name=groupDetailBean.getAlumnus_name();
            group_pic=groupDetailBean.getAlumnus_pic();
            group_id=groupDetailBean.getAlumnus_id();
            group_description=groupDetailBean.getAlumnus_description();
        }else{
            group_name=groupDetailBean.getName();
            group_pic=groupDetailBean.getPic();
            group_id=groupDetailBean.getGid();
            group_description=groupDetailBean.getDesc();
        }

        // The row at position 0 hides its separator line, so only rows below it show one.
        if (getPosition()==0){
            binding.line.setVisibility(View.GONE);
        }else{
            binding.line.setVisibility(View.VISIBLE);
        }
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), group_pic + "&type=middlde",binding.imgAvator);
        binding.tvGroupName.setText(group_name);
        // Newlines are replaced with spaces, so the introduction text contains no line breaks.
        binding.tvGroupIntroduce.setText(group_description.replace("\n"," "));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a regular group, membership decides the screen: members open
                // GroupDetailNewActivity, and others open GroupCardActivity. Both receive the id
                // under the "gid" extra.
                if ("alumnus".equals(groupDetailBean.getType())){
                    OfficialGroupDetailActivity.skipTo(binding.getRoot().getContext(),group_id);
                }else{
                    if (groupDetailBean.isGroupUser()){
                        Intent intent = new Intent(binding.getRoot().getContext(),GroupDetailNewActivity.class);
                        intent.putExtra("gid",group_id);
                        binding.getRoot().getContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(binding.getRoot().getContext(),GroupCardActivity.class);
                        intent.putExtra("gid",group_id);
                        binding.getRoot().getContext().startActivity(intent);
                    }

                }
            }
        });

        // setChecked fires onCheckedChanged. Without detaching first, every bind would run the
        // previous listener and send a visibility request for the state just loaded.
        binding.sw.setOnCheckedChangeListener(null);

        if (groupDetailBean.isPublic_show()){
            binding.sw.setChecked(true);
        }else{
            binding.sw.setChecked(false);
        }

        // The owner sees the switch in place of the introduction; other viewers see only the
        // introduction.
        if (isMine){
            binding.sw.setVisibility(View.VISIBLE);
            binding.tvGroupIntroduce.setVisibility(View.GONE);
        }else{
            binding.sw.setVisibility(View.GONE);
            binding.tvGroupIntroduce.setVisibility(View.VISIBLE);
        }
        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The request carries the secret key from Global, the group id under "alumnus_id"
                // or "gid", and the new state as the string "true" or "false". For example,
                // switching off a regular group sends gid and public_show "false" to
                // setGroupUserPublicShow.
                HashMap<String, String> params = new HashMap<>();
                params.put("secretkey", Global.getSecretkey());
                if ("alumnus".equals(groupDetailBean.getType())){
                    params.put("alumnus_id", group_id);
                }else{
                    params.put("gid", group_id);
                }
                if (isChecked) {
                    params.put("public_show", "true");
                } else {
                    params.put("public_show", "false");
                }
                if ("alumnus".equals(groupDetailBean.getType())){
                    // Alumnus groups use UserAccess.publicShow, while regular groups use
                    // setGroupUserPublicShow below. Both report success and failure the same way.
                    UserAccess.publicShow(params, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse data) {
                            super.onSuccess(data);
                            ToastUtils.showShortToast("设置成功");
                            // isChecked is captured from the toggle, so onPublish follows a switch
                            // turned on and onClose follows one turned off.
                            if (isChecked) {
                                userGroupResponse.onPublish();
                            } else {
                                userGroupResponse.onClose();
                            }
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            // On failure, the server message is shown as a toast and the callback
                            // is not called.
                            ToastUtils.showShortToast(message);
                        }
                    });
                }else{

                    UserAccess.setGroupUserPublicShow(params, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse data) {
                            super.onSuccess(data);
                            ToastUtils.showShortToast("设置成功");
                            if (isChecked) {
                                userGroupResponse.onPublish();
                            } else {
                                userGroupResponse.onClose();
                            }
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            ToastUtils.showShortToast(message);
                        }
                    });
                }

            }
        });
    }
}
