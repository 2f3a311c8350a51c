/*
 * Fills an activity card with a title, picture, time range and place, from either of two bean
 * types, and opens the activity web page when the card is tapped. Both setData overloads build a
 * page URL that ends with the secret key and a share URL without it, then pass both to
 * OfficialWebActivity together with the member flag and alumnus id. The second overload also hides
 * the row for non-members whose pass_status is 0.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupActiveBinding;
import com.pelrelia.wanquan.moudle.official_group.fragment.OfficialGroupFragment;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.TimeUtils;

public class OfficialActivityHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupActiveBinding binding;

    public OfficialActivityHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.binding = (ItemOfficialGroupActiveBinding) dataBinding;
    }

    public void setData(final OfficialPersionListBean.ContentListBean bean) {
        binding.tvTitle.setText(bean.getContent_title());
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),bean.getContent_pic(),binding.img);
        // The text reads "活动时间：" (activity time), the start, " 至 " (to), then the end; each
        // TimeUtils call receives both bounds, with the other bound as its second argument.
        binding.tvTime.setText("活动时间："+ TimeUtils.getActiveStartTime(bean.getContent_start_Time(),bean.getContent_end_Time())+" 至 "
                + TimeUtils.getActiveEndTime(bean.getContent_end_Time(),bean.getContent_start_Time()));
        // Prefixed with "活动地点：" (activity place).
        binding.tvAddr.setText("活动地点："+bean.getContent_address());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL adds secretkey, read from Global at tap time; the share URL below
                // is the same address without it, so the key stays out of the link that is passed
                // on for sharing.
                String webUrl = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getContent_id()+"&alumnus_modular_id="+bean.getMoudle_id()+"&secretkey="+ Global.getSecretkey();
                String shareUrl = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getContent_id()+"&alumnus_modular_id="+bean.getMoudle_id();
                // The context is cast to BaseActivity, so this holder only works inside one.
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(),webUrl,bean.getContent_id(),OfficialWebActivity.TYPE_ACTIVE,OfficialGroupFragment.IS_ALUMNUS_MEMBER,OfficialGroupFragment.ALUMNUS_ID,shareUrl);
            }
        });
    }

    public void setData(final OfficialListItemBean bean) {

        // Reuses the recycled view's own layout params; every branch below sets a height, so a row
        // hidden earlier becomes visible again when it is bound to a visible item.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Members always see the row; for non-members, pass_status 0 collapses the row to zero
        // height, and any other status shows it at wrap_content.
        if (bean.isIs_alumnus_member()){
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }else{
            if ((bean.getPass_status()==0)){
                lp.height = 0;
            }else{
                lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            }
        }

        // Setting the params back is what makes the changed height take effect.
        binding.getRoot().setLayoutParams(lp);

        binding.tvTitle.setText(bean.getTitle());
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),bean.getPic(),binding.img);
        binding.tvTime.setText("活动时间："+TimeUtils.getActiveStartTime(bean.getStart_time(),bean.getEnd_time())+" 至 "
                +TimeUtils.getActiveEndTime(bean.getEnd_time(),bean.getStart_time()));
        binding.tvAddr.setText("活动地点："+bean.getActive_address());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webUrl = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getId()+"&alumnus_modular_id="+bean.getMoudle_id()+"&secretkey="+Global.getSecretkey();
                String shareUrl = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getId()+"&alumnus_modular_id="+bean.getMoudle_id();
                // The member flag and alumnus id are read from static fields of
                // OfficialGroupFragment when the card is tapped, not when it is bound.
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(),webUrl,bean.getId(),OfficialWebActivity.TYPE_ACTIVE,OfficialGroupFragment.IS_ALUMNUS_MEMBER,OfficialGroupFragment.ALUMNUS_ID,shareUrl);
            }
        });
    }
}
