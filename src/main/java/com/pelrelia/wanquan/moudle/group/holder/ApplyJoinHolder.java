/*
 * Fills one recycler row for a pending request to join a group, showing the applicant's avatar,
 * name, the group name, the verification message, credit score and friend relationship. setData
 * builds one request parameter map from the bean, and the reject and accept handlers both share
 * it. A long press shows a delete overlay. Tapping the overlay hides it, and tapping its delete
 * button sends the reject request. Accepting toasts on success and posts InitMessageRemind and
 * ApplyJoinGroupUpdate on EventBus, so subscribers can refresh.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.databinding.ItemApplyJoinGroupBinding;
import com.pelrelia.wanquan.message.ApplyJoinGroupUpdate;
import com.pelrelia.wanquan.message.InitMessageRemind;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyJoinHolder extends RecyclerView.ViewHolder{
    /**
     * Typed binding cast in the constructor; an ItemApplyJoinGroupBinding is required, or the cast
     * throws.
     */
    private ItemApplyJoinGroupBinding binding;
    public ApplyJoinHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = (ItemApplyJoinGroupBinding)viewDataBinding;
    }

    public void setData(final GroupNewMemberListBean.NewMembersBean newMembersBean){
        // Built once per bind from the bean and captured by both the reject and accept listeners,
        // so both send the same key, group id and user list.
        final HashMap<String,String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", newMembersBean.getGroup_id());
        // The user id is sent as a one-element JSON array produced by Gson, not as a bare value.
        List list = new ArrayList();
        list.add(newMembersBean.getUser_id());
        params.put("uid",new Gson().toJson(list));
        // Reset on each bind so a recycled row does not keep the overlay opened for a previous
        // entry.
        binding.flDelete.setVisibility(View.GONE);
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.flDelete.setVisibility(View.VISIBLE);
                // Returning true consumes the long press, so no ordinary click is also delivered.
                return true;
            }
        });
        binding.flDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flDelete.setVisibility(View.GONE);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed reject shows the error. On success, the ApplyJoinGroupUpdate event lets
                // the list refresh.
                MessageAccess.rejectNewMember(params, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        EventBus.getDefault().post(new ApplyJoinGroupUpdate());
                    }

                    @Override
                    public void onFaile(String errorString) {
                        super.onFaile(errorString);
                        ToastUtils.showShortToast(errorString);
                    }

                    @Override
                    public void onFaile(int state) {
                        super.onFaile(state);
                    }
                });
                // The overlay closes as soon as the request is sent, without waiting for its
                // result.
                binding.flDelete.setVisibility(View.GONE);
            }
        });
        // Avatar URL gets the size suffix appended as-is; tapping the avatar opens the applicant's
        // user center, handled below.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),newMembersBean.getUser_pic()+"&type=tiny",binding.imgAvator);
        binding.userName.setText(newMembersBean.getUser_name());
        binding.tvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                intent.putExtra("gid",newMembersBean.getGroup_id());
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        // The prefix is 5 characters, so coloring from index 5 to the end highlights only the
        // group name; for example, a group named "AB" gives length 7 and colors characters 5 to 6.
        SpannableString spannableString = new SpannableString("申请加入："+newMembersBean.getGroup_name());
        spannableString.setSpan(new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple)), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvGroupName.setText(spannableString);

        SpannableString spannableString2 = new SpannableString("验证消息："+newMembersBean.getMessage());
        // Here the span covers indices 0 to 5 instead, coloring the 5-character prefix and leaving
        // the message in the default color.
        spannableString2.setSpan(new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.txt_secondery_black)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIdentifyContent.setText(spannableString2);
        binding.tvCreditSorce.setText(newMembersBean.getUser_score());
        binding.tvFriendRelationship.setVisibility(View.VISIBLE);
        // Degree 0 is labeled as the user themself, and degrees 1 and 2 share one label; any value
        // outside 0 to 4 leaves the text unchanged.
        if (newMembersBean.getUser_degree()==0){
            binding.tvFriendRelationship.setText("自己");
        }else if (newMembersBean.getUser_degree()==1||newMembersBean.getUser_degree()==2){
            binding.tvFriendRelationship.setText("2度内好友");
        }else if (newMembersBean.getUser_degree()==3){
            binding.tvFriendRelationship.setText("3度好友");
        }else if (newMembersBean.getUser_degree()==4){
            binding.tvFriendRelationship.setText("4度外好友");
        }

        binding.imgAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the applicant's id and verification message, plus a true flag, to the
                // user center screen.
                UserCenterActivity.skipTo(binding.getRoot().getContext(),newMembersBean.getUser_id(),newMembersBean.getMessage(),true);
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same parameters as the reject request; on success it toasts and posts
                // two events, while the delete overlay is not touched.
                MessageAccess.acceptNewMember(params, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        ToastUtils.showShortToast("同意入圈申请");
                        EventBus.getDefault().post(new InitMessageRemind());
                        EventBus.getDefault().post(new ApplyJoinGroupUpdate());
                    }

                    @Override
                    public void onFaile(String errorString) {
                        super.onFaile(errorString);
                        ToastUtils.showShortToast(errorString);
                    }
                });
            }
        });

    }
}
