package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.databinding.ItemCircleMessageHeaderBinding;
import com.pelrelia.wanquan.moudle.group.activity.ApplyJoinGroupActivity;
import com.pelrelia.wanquan.moudle.group.activity.CircleMessageActivity;
import com.pelrelia.wanquan.moudle.group.adapter.CircleMessageAdapter;

/**
 * Header entry of the circle message list. Only the TYPE_HEADER view type gets an icon, a text
 * and a click action.
 */
public class CircleMessageHeaderHolder extends RecyclerView.ViewHolder{

    private ItemCircleMessageHeaderBinding binding;
    public CircleMessageHeaderHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = (ItemCircleMessageHeaderBinding)viewDataBinding;
    }
    public void setData(){
        if (getItemViewType()==CircleMessageAdapter.TYPE_HEADER){
            binding.img.setImageResource(R.mipmap.ruquanshenqing);
            binding.tvContent.setText("入圈申请");
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(binding.getRoot().getContext(), ApplyJoinGroupActivity.class);
                    binding.getRoot().getContext().startActivity(intent);
                    // Only the dot on this view is hidden. CircleMessageActivity.APPLY_JOIN_GROUP
                    // is not changed here.
                    binding.imgRedIcon.setVisibility(View.GONE);
                }
            });
            // This branch only ever shows the dot and never hides it.
            if (CircleMessageActivity.APPLY_JOIN_GROUP>0){
                binding.imgRedIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
