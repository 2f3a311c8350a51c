/*
 * Lays out a donation project list in one RecyclerView, where each DonateBean's getType value
 * picks its row: a header for the leading project, a regular project row, or a load-more row.
 * getItemViewType, onCreateViewHolder and the ViewHolder constructor all switch on the same three
 * constants, so each holder sets only the binding field for its own type. setData installs the
 * list by reference and redraws every row. Header images and project rows both open
 * OfficialDonateActivity with the clicked project's id and alumnus_modular_id.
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
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.databinding.ItemOfficiaDonateHeadBinding;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDonateBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;

public class OfficialDonateListAdapter extends RecyclerView.Adapter<OfficialDonateListAdapter.ViewHolder> {
    /**
     * These values double as the type codes that DonateBean.getType returns, so they must match
     * what the beans carry.
     */
    public static final int VT_HEAD = 257;//头部
    public static final int VT_DONATE = 258;//捐款列表
    public static final int VT_LOADING = 259;//加载更多
    private Context mContext;
    private ArrayList<DonateBean> donateListBeans;
    /**
     * Shown in the header row's title view.
     */
    private String title;
    /**
     * Passed on to OfficialDonateActivity with each project id when a project is clicked.
     */
    private String alumnus_modular_id;

    public OfficialDonateListAdapter(Context context, String title, String alumnus_modular_id) {
        this.mContext = context;
        this.title = title;
        this.alumnus_modular_id = alumnus_modular_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Picks the layout for the type code. The same code goes to ViewHolder so that it casts
        // the binding to the matching generated class.
        int layoutId = 0;
        switch (viewType) {
            case VT_HEAD:
                layoutId = R.layout.item_officia_donate_head;
                break;
            case VT_DONATE:
                layoutId = R.layout.item_official_group_donate;
                break;
            case VT_LOADING:
                layoutId = R.layout.item_need_loading;
                break;

        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The bean is fetched for every row type, including the loading row, whose hasMore flag
        // drives what it shows.
        final DonateBean donateBean = donateListBeans.get(position);

        // Re-reads the bean's type, so binding follows the same code that chose the layout.
        switch (getItemViewType(position)) {
            case VT_HEAD:
                showHead(holder, donateBean);
                break;
            case VT_DONATE:
                showDonate(holder, donateBean);
                break;
            case VT_LOADING:
                showLoading(holder, donateBean);
                break;
        }
    }

    /**
     * 加载更多布局
     */
    private void showLoading(ViewHolder holder, DonateBean donateBean) {
        // With no more pages, the row is emptied and hidden rather than removed, so it still
        // occupies a list position.
        if (!donateBean.isHasMore()) {
            holder.itemLoadingBinding.tvLoading.setText("");
            holder.itemLoadingBinding.llLoading.setVisibility(View.GONE);
        } else {
            holder.itemLoadingBinding.tvLoading.setText("正在加载更多…");
            holder.itemLoadingBinding.llLoading.setVisibility(View.VISIBLE);
        }
    }

    private void showDonate(ViewHolder holder, final DonateBean donateBean) {
        // Appends an image-resize query asking for a picture 180 pixels high. The header asks for
        // 450.
        ImageUtil.loadPhotoImage(mContext, donateBean.getPic() + "?x-oss-process=image/resize,h_180", holder.donateBinding.ivPhoto);
        holder.donateBinding.tvDonateName.setText(donateBean.getTitle());
        // The count is joined directly to the support_text string. For example, a count of 12 is
        // followed immediately by that text.
        holder.donateBinding.tvSupportNumber.setText(donateBean.getUser_count() + mContext.getResources().getString(R.string.support_text));

        // The listener is replaced on each bind, so a recycled view opens the project it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mContext must be an Activity for this cast to succeed.
                OfficialDonateActivity.skipTo((Activity) mContext, donateBean.getId(), alumnus_modular_id);
            }
        });

    }

    private void showHead(ViewHolder holder, final DonateBean donateBean) {
        ImageUtil.loadPhotoImage(mContext, donateBean.getPic() + "?x-oss-process=image/resize,h_450", holder.headBinding.ivHead);
        holder.headBinding.tvDonateName.setText(donateBean.getTitle());
        holder.headBinding.tvSupportNumber.setText(donateBean.getUser_count() + mContext.getResources().getString(R.string.support_text));
        holder.headBinding.tvTitle.setText(title);
        // The size counts every bean, including a loading row. With two or fewer items, such as
        // the header plus one project, the project label is hidden; from three items on, it shows.
        if (donateListBeans.size() <= 2)
            holder.headBinding.tvProjectText.setVisibility(View.GONE);
        else
            holder.headBinding.tvProjectText.setVisibility(View.VISIBLE);
        // Only the header image is clickable, not the whole header row.
        holder.headBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfficialDonateActivity.skipTo((Activity) mContext, donateBean.getId(), alumnus_modular_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested before setData supplies one.
        return donateListBeans == null ? 0 : donateListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so every bean must carry one of the VT_ codes
        // above.
        return donateListBeans.get(position).getType();
    }

    /**
     * The list is kept by reference. Later edits by the caller show only after another notify
     * call.
     */
    public void setData(ArrayList<DonateBean> donateListBeans) {
        this.donateListBeans = donateListBeans;
        notifyDataSetChanged();
    }



    /**
     * Only the binding that matches the view type given at creation is non-null. Each show method
     * reads only the field for its own row type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOfficiaDonateHeadBinding headBinding;
        private ItemOfficialGroupDonateBinding donateBinding;
        private ItemNeedLoadingBinding itemLoadingBinding;

        public ViewHolder(ViewDataBinding binding, int itemViewType) {
            super(binding.getRoot());

            switch (itemViewType) {
                case VT_HEAD:
                    headBinding = (ItemOfficiaDonateHeadBinding) binding;
                    break;
                case VT_DONATE:
                    donateBinding = (ItemOfficialGroupDonateBinding) binding;
                    break;

                case VT_LOADING:
                    itemLoadingBinding = (ItemNeedLoadingBinding) binding;
                    break;
            }
        }
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<DonateBean> getDonateListBeans() {
        return donateListBeans;
    }
}
