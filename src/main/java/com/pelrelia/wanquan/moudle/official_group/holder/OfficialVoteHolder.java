/*
 * Binds a vote card: cover image, status icon, title and voter count. A tap opens the vote page in
 * OfficialWebActivity with TYPE_VOTE. The two setData overloads do the same steps for two bean
 * types, OfficialListItemBean and OfficialPersionListBean.ContentListBean, and each reads its own
 * getters for picture, message, title, count and id.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupVoteBinding;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.LogUtils;

/**
 * @描述 投票
 */
public class OfficialVoteHolder extends RecyclerView.ViewHolder {


    public ItemOfficialGroupVoteBinding binding;

    public OfficialVoteHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemOfficialGroupVoteBinding) binding;
    }

    public void setData(final OfficialListItemBean officialListItemBean) {
        // The size parameter is joined with '&', which assumes the picture address already has a
        // query part.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),officialListItemBean.getPic() +"&type=huge", binding.ivImg);
        // The message is compared with three exact strings, each mapped to a state icon. Calling
        // equals on the constant avoids a NullPointerException on a null message. Any other
        // message sets no icon, so a recycled holder keeps the icon from its previous bind.
        if ("进行中".equals(officialListItemBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_underway);
        } else if ("即将开始".equals(officialListItemBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_about_to_begin);
        } else if ("已结束".equals(officialListItemBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_finished);
        }
        binding.tvContent.setText(officialListItemBean.getTitle());
        // The count is joined with a fixed label. For example, enter_count 12 shows 12 followed by
        // that label.
        binding.tvVoterTurnout.setText(officialListItemBean.getEnter_count() + "人已投票");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is the API host, a fixed path and the item's id as content_id.
                // The same id is also passed to the activity as its own argument.
                String urlweb = Global.ADDRESS_HOST_API + "alumnus/question/info?content_id=" + officialListItemBean.getId();
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), urlweb,officialListItemBean.getId(),OfficialWebActivity.TYPE_VOTE);
                LogUtils.e("urlweb=====" + urlweb);
            }
        });
    }

    /**
     * Repeats the steps of the other overload but reads the content_-prefixed getters, such as
     * content_pic, content_title and content_id.
     */
    public void setData(final OfficialPersionListBean.ContentListBean contentListBean, String context_type) {
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),contentListBean.getContent_pic() +"&type=huge", binding.ivImg);
        if ("进行中".equals(contentListBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_underway);
        } else if ("即将开始".equals(contentListBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_about_to_begin);
        } else if ("已结束".equals(contentListBean.getMessage())) {
            binding.ivState.setImageResource(R.mipmap.icon_finished);
        }
        binding.tvContent.setText(contentListBean.getContent_title());
        binding.tvVoterTurnout.setText(contentListBean.getEnter_count() + "人已投票");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same address form as the other overload, this time keyed by
                // content_id.
                String urlweb = Global.ADDRESS_HOST_API + "alumnus/question/info?content_id=" + contentListBean.getContent_id();
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), urlweb,contentListBean.getContent_id(),OfficialWebActivity.TYPE_VOTE);
                LogUtils.e("urlweb=====" + urlweb);
            }
        });
    }
}
