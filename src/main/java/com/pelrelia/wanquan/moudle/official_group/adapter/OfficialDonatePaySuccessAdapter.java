/*
 * Builds the list for a payment-success screen: a header row showing a tips message, followed by
 * donation project rows that each open OfficialDonateActivity. Each DonateBean's getType picks
 * between the two row types. The same code selects the layout in onCreateViewHolder and the
 * binding cast in ViewHolder. setData installs the list by reference and redraws every row.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DonateBean;
import com.pelrelia.wanquan.databinding.ItemOfficiaDonateSuccessHeadBinding;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDonateBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;

public class OfficialDonatePaySuccessAdapter extends RecyclerView.Adapter<OfficialDonatePaySuccessAdapter.ViewHolder> {
    /**
     * The beans must return these codes from getType. They hold the same values as the header and
     * project codes in OfficialDonateListAdapter.
     */
    public static final int VT_HEAD = 257;//头部
    public static final int VT_DONATE = 258;//捐款列表
    private Context mContext;
    private ArrayList<DonateBean> donateListBeans;
    private String alumnus_modular_id;
    /**
     * Placed in the header's tip view on every header bind.
     */
    private String tips;

    public OfficialDonatePaySuccessAdapter(Context context, String alumnus_modular_id, String tips) {
        this.mContext = context;
        this.alumnus_modular_id = alumnus_modular_id;
        this.tips = tips;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = 0;
        switch (viewType) {
            case VT_HEAD:
                layoutId = R.layout.item_officia_donate_success_head;
                break;
            case VT_DONATE:
                layoutId = R.layout.item_official_group_donate;
                break;

        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Fetched for the header too, although the header branch only uses the list size and tips.
        final DonateBean donateBean = donateListBeans.get(position);
        switch (getItemViewType(position)) {
            case VT_HEAD:
                // The project label shows only when at least one item follows the header. A list
                // holding just the header (size 1) hides it, while the header plus one project
                // (size 2) shows it.
                if (donateListBeans.size() <= 1)
                    holder.headBinding.tvProjectText.setVisibility(View.GONE);
                else
                    holder.headBinding.tvProjectText.setVisibility(View.VISIBLE);
                holder.headBinding.tvTip.setText(tips);
                break;
            case VT_DONATE:
                // The appended query asks for the picture resized to 180 pixels high.
                ImageUtil.loadPhotoImage(mContext, donateBean.getPic() + "?x-oss-process=image/resize,h_180", holder.donateBinding.ivPhoto);
                holder.donateBinding.tvDonateName.setText(donateBean.getTitle());
                holder.donateBinding.tvSupportNumber.setText(donateBean.getUser_count() + mContext.getResources().getString(R.string.support_text));
                // The listener is replaced on each bind so recycled rows open the project they now
                // show. mContext must be an Activity for the cast.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        OfficialDonateActivity.skipTo((Activity) mContext, donateBean.getId(), alumnus_modular_id);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return donateListBeans == null ? 0 : donateListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so every bean must carry VT_HEAD or VT_DONATE.
        return donateListBeans.get(position).getType();
    }

    public void setData(ArrayList<DonateBean> donateListBeans) {
        this.donateListBeans = donateListBeans;
        notifyDataSetChanged();
    }

    /**
     * Only the binding that matches the view type given at creation is set; the other stays null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOfficiaDonateSuccessHeadBinding headBinding;
        private ItemOfficialGroupDonateBinding donateBinding;

        public ViewHolder(ViewDataBinding binding, int itemViewType) {
            super(binding.getRoot());
            switch (itemViewType) {
                case VT_HEAD:
                    headBinding = (ItemOfficiaDonateSuccessHeadBinding) binding;
                    break;
                case VT_DONATE:
                    donateBinding = (ItemOfficialGroupDonateBinding) binding;
                    break;

            }
        }
    }


}
