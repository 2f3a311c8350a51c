/*
 * Renders the moments section of a user's center page: a fixed title, a hint shown conditionally,
 * a nested list of moments, and a show-more link. The constructor records the inflated height of
 * llWork in workHeight. setUserInfo then collapses llWork to height 0 when there are no moments
 * and restores that recorded height otherwise. The show-more tap checks the current role at click
 * time and either shows an alert dialog or opens MyDynamicActivity for the page's user.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserNeedCenterBinding;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.adapter.UserCenterDynamicAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.utils.CommonAlertDialog;

public class UserDynamicHolder extends RecyclerView.ViewHolder {

    public ItemUserNeedCenterBinding binding;

    /**
     * This is read once in the constructor, before any bind can change the layout params, so it
     * always holds the layout's original height and can be used to restore it.
     */
    private final int workHeight;


    public UserDynamicHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        // The cast requires a binding inflated from the matching item layout.
        binding = (ItemUserNeedCenterBinding) viewDataBinding;
        workHeight = binding.llWork.getLayoutParams().height;
    }

    public void setUserInfo(final UserPageBean userPageBean) {
        binding.type.setText("动态");
        binding.tvTint.setText("他人查看您的个人主页时，动态将根据您发布时的设置显示或隐藏");

        // The hint is shown only to the account owner, and only when the page type is EDIT.
        if (userPageBean.isIsmyaccount() && userPageBean.getType() == UserCenterActivity.EDIT) {
            binding.tvTint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTint.setVisibility(View.GONE);
        }

        // Passing the page bean to the binding lets the layout's own expressions fill any
        // remaining fields.
        binding.setData(userPageBean);

        //动态列表
        UserCenterDynamicAdapter userCenterDynamicAdapter = new UserCenterDynamicAdapter(userPageBean,(UserCenterActivity)binding.getRoot().getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(userCenterDynamicAdapter);
        // The link appears only beyond three moments: a list of 4 shows it, while 3, an empty list
        // or null hide it.
        if (userPageBean.getMoments()!=null&&userPageBean.getMoments().size()>3){
            binding.tvShowMore.setVisibility(View.VISIBLE);
        }else{
            binding.tvShowMore.setVisibility(View.GONE);
        }

        // Both visibility and height are set. The else branch writes workHeight back because a
        // recycled holder may have been collapsed to 0 by an earlier bind with no moments.
        if (userPageBean.getMoments()==null||userPageBean.getMoments().size()<=0){
            binding.llWork.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.llWork.getLayoutParams();
            layoutParams.height=0;
            binding.llWork.setLayoutParams(layoutParams);
        }else{
            binding.llWork.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.llWork.getLayoutParams();
            layoutParams.height=workHeight;
            binding.llWork.setLayoutParams(layoutParams);
        }

        //查看更多动态
        binding.tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the current role equals Global.WX_USER, an alert is shown instead of
                // navigating. Any other role opens the full list with the page user's id, name and
                // SelectionFragment.TYPE_MINE.
                if (Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert((UserCenterActivity)binding.getRoot().getContext());
                }else{
                    MyDynamicActivity.skipTo(binding.getRoot().getContext(),userPageBean.getUser_id(),userPageBean.getTrue_name(), SelectionFragment.TYPE_MINE);
                }
            }
        });
    }
}
