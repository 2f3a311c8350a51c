/*
 * Binds a donation card with a reduced photo, the title and the supporter count, and opens
 * OfficialDonateActivity with the item id and module id when the card is tapped.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDonateBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class OfficialDonateHolder extends RecyclerView.ViewHolder {

    private ItemOfficialGroupDonateBinding mBinding;

    public OfficialDonateHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mBinding = (ItemOfficialGroupDonateBinding) viewDataBinding;
    }

    public void setData(final OfficialListItemBean officialListItemBean) {
        // Appends a resize query with h_180 to the picture URL, so a version 180 pixels high is
        // requested instead of the full image.
        ImageUtil.loadPhotoImage(mBinding.getRoot().getContext(), officialListItemBean.getPic()+"?x-oss-process=image/resize,h_180", mBinding.ivPhoto);
        mBinding.tvDonateName.setText(officialListItemBean.getTitle());
        // The count is written directly before the support_text resource string, so a count of 12
        // shows as 12 followed by that text.
        mBinding.tvSupportNumber.setText(officialListItemBean.getUser_count()+mBinding.getRoot().getResources().getString(R.string.support_text));

        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this card must be shown inside an activity.
                OfficialDonateActivity.skipTo(((Activity) mBinding.getRoot().getContext()),officialListItemBean.getId(),officialListItemBean.getMoudle_id());
            }
        });
    }
}
