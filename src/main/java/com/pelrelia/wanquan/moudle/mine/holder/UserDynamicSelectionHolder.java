/*
 * Binds one selected-article entry (divider, subject, description and cover image) and, on tap,
 * opens SelectionDetailActivity with the article's id, favorite flag, subject, description and
 * cover picture passed as intent extras.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemUserDynamicSelectionBinding;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class UserDynamicSelectionHolder extends RecyclerView.ViewHolder {

    public ItemUserDynamicSelectionBinding binding;

    public UserDynamicSelectionHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        // The cast requires a binding inflated from the matching item layout.
        binding= (ItemUserDynamicSelectionBinding) viewDataBinding;
    }

    public void setData(final DynamicBean.MomentsBean.MomentChoicestArticleBean articleBean,boolean isShowDevide){
        // The divider is set in both branches so a reused holder reflects the current flag.
        if (isShowDevide){
            binding.viewDevide.setVisibility(View.VISIBLE);
        }else{
            binding.viewDevide.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(articleBean.getSubject());
        binding.tvDesc.setText(articleBean.getDesc());
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),articleBean.getCover_pic(),binding.imgCover);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(binding.getRoot().getContext(),SelectionDetailActivity.class);
                // These extra keys are plain strings and must match the ones
                // SelectionDetailActivity reads, including the "articalId" spelling.
                intent.putExtra("articalId",articleBean.getId());
                intent.putExtra("isFavorited", articleBean.isFavorited());
                intent.putExtra("subject", articleBean.getSubject());
                intent.putExtra("content", articleBean.getDesc());
                intent.putExtra("pic", articleBean.getCover_pic());
                binding.getRoot().getContext().startActivity(intent);
            }
        });
    }
}
