/*
 * Binds one row of a follow list to its item layout and runs its follow button. setData fills in
 * the avatar, name, credit, relationship and tag. It picks the button's starting look from the
 * list type and the both_follow flag, and stores that choice in isFolled. Each tap reads isFolled
 * to decide between cancelling a follow and making one through UserAccess. Only a success callback
 * repaints the button and flips the flag, so after a success the next tap sends the opposite
 * request.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.databinding.ItemConcernLayoutBinding;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.adapter.ConcernListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;

public class ConcernItemHolder extends RecyclerView.ViewHolder{
    public ItemConcernLayoutBinding binding;
    /**
     * isFolled holds the state the button currently shows, where true means the next tap cancels.
     * Every setData call assigns it in both branches, so a recycled holder does not carry over the
     * previous row's state.
     */
    boolean isFolled = true;
    public ConcernItemHolder(ViewDataBinding binding){
        super(binding.getRoot());
        // The cast expects the adapter to hand this holder an ItemConcernLayoutBinding; any other
        // binding type fails here with ClassCastException.
        this.binding = (ItemConcernLayoutBinding)binding;
    }
    public void setData(final FollowedBean.FollowedsBean followedsBean, int type){
        // The size parameter is joined with '&', not '?', so it only forms a separate query
        // parameter when the picture value already contains a query.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),
                followedsBean.getUser_pic()+"&type=tiny",binding.avator);
        binding.userName.setText(followedsBean.getUser_name());
        binding.tvCredit.setText(followedsBean.getUser_creditscore()+"分");
        binding.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(followedsBean.getUser_degree()));
        binding.reason.setText(followedsBean.getUser_tag());
        // A tap anywhere on the ll part of the row opens that user's page by user id.
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCenterActivity.skipTo(binding.getRoot().getContext(),followedsBean.getUser_id());
            }
        });
        // On the followed list every row is shown as followed, whatever its both_follow flag says.
        if(type==ConcernListAdapter.TYPE_FOLLOWED){
            setGrayBack();
            isFolled = true;
        }else {
            if(followedsBean.isBoth_follow()){
                //已关注
                setGrayBack();
                isFolled = true;
            }else{
                //没关注
                setPurpleBack();
                isFolled = false;
            }
        }
        // A new listener replaces the previous row's listener on each bind. The callbacks capture
        // this followedsBean and read isFolled when the tap happens, not when the row is bound.
        binding.acceptNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFolled) {
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", followedsBean.getUser_id());
                    // On failure the error is shown as a toast and neither the button nor the flag
                    // changes, so tapping again retries the cancel.
                    UserAccess.cancelConcern(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            ToastUtils.showShortToast("取消关注成功");
                            setPurpleBack();
                            // Flipping here has the same effect as setting false, because this
                            // branch runs only while isFolled is true.
                            isFolled = !isFolled;
                        }

                        @Override
                        public void onFaile(String error) {
                            super.onFaile(error);
                            ToastUtils.showShortToast(error);
                        }
                    });
                } else {
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", followedsBean.getUser_id());
                    UserAccess.concern(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            ToastUtils.showShortToast("关注成功");
                            setGrayBack();
                            // This also changes only on success. The failure branch below shows the
                            // error as a toast, like the cancel branch.
                            isFolled = !isFolled;
                        }

                        @Override
                        public void onFaile(String error) {
                            super.onFaile(error);
                            ToastUtils.showShortToast(error);
                        }
                    });
                }
            }
        });

        // WX_USER accounts hide the credit and relationship texts; this method never makes them
        // visible again for other roles.
        if(Global.getRoleId().equals(Global.WX_USER)){
            binding.tvFriendRelationship.setVisibility(View.GONE);
            binding.tvCredit.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the followed look: gray background, followed label and a fixed text color. It is used
     * on bind and after a successful follow.
     */
    private void setGrayBack() {
        binding.acceptNewFriend.setBackgroundResource(R.drawable.selector_btn_gray);
        binding.acceptNewFriend.setText("已关注");
        binding.acceptNewFriend.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
    }

    /**
     * Sets the not-followed look: purple background, follow label and a white text color selector.
     */
    private void setPurpleBack() {
        binding.acceptNewFriend.setBackgroundResource(R.drawable.selector_btn_purple);
        binding.acceptNewFriend.setText("关注");
        binding.acceptNewFriend.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_white));
    }

    private void concern() {

    }
}
