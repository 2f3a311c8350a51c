/*
 * Shows a donor ranking in a RecyclerView. Each DonateUserBean becomes a donor row, except beans
 * whose type equals VT_LOADING, which become a load-more footer. getItemViewType maps every other
 * type to VT_DONATE, so donor beans need no particular type code. Donor rows show an avatar, name,
 * start year and a partly coloured amount, and open the donor's user center only for real-name
 * donors. setData installs the list by reference and redraws every row.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DonateUserBean;
import com.pelrelia.wanquan.databinding.ItemDonateRankingBinding;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;

public class OfficialDonateRankingAdapter extends RecyclerView.Adapter<OfficialDonateRankingAdapter.ViewHolder> {
    public static final int VT_DONATE = 258;//捐款列表
    public static final int VT_LOADING = 259;//加载更多
    private Context context;
    private ArrayList<DonateUserBean> userBeans;

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<DonateUserBean> getUserBeans() {
        return userBeans;
    }

    public OfficialDonateRankingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case VT_DONATE:
                layoutId = R.layout.item_donate_ranking;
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

        // The footer is emptied and hidden once its bean reports no more pages, and shows a
        // loading message otherwise.
        if (getItemViewType(position) == VT_LOADING) {
            DonateUserBean loadingBean = userBeans.get(position);
            if (!loadingBean.isHasMore()) {
                holder.itemLoadingBinding.tvLoading.setText("");
                holder.itemLoadingBinding.llLoading.setVisibility(View.GONE);
            } else {
                holder.itemLoadingBinding.tvLoading.setText("正在加载更多…");
                holder.itemLoadingBinding.llLoading.setVisibility(View.VISIBLE);
            }
        } else {
            final DonateUserBean donateUserBean = userBeans.get(position);
            // The parameter is joined with '&', which presumes that head_pic already holds a query
            // string.
            ImageUtil.loadImageWithView(context, donateUserBean.getHead_pic() + "&type=middle", holder.binding.imgDonatePhoto);
            holder.binding.tvDonateName.setText(donateUserBean.getName());
            // A start year of the string "0" gets a fixed label in place of the formatted year.
            if ("0".equals(donateUserBean.getSchool_start_year())) {
                holder.binding.tvYear.setText("校友");
            } else {
                holder.binding.tvYear.setText(String.format(context.getResources().getString(R.string.school_start_year), donateUserBean.getSchool_start_year()));
            }
            String money = String.format(context.getResources().getString(R.string.donate_money), donateUserBean.getMoney());
            SpannableString ss = new SpannableString(money);
            // Colours from index 2 up to, but not including, the last character. The donate_money
            // format must therefore put two characters before the amount and one after, and yield
            // at least three characters. For example, a 10-character string gets indices 2 to 8
            // coloured.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), 2, ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.tvDonateMoney.setText(ss);


            // Donors not marked real-name still get a listener, but clicking their row does
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (donateUserBean.isReal_name())
                        UserCenterActivity.skipTo(context, donateUserBean.getUid());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return userBeans == null ? 0 : userBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type code other than VT_LOADING renders as a donor row.
        if (userBeans.get(position).getType() == VT_LOADING)
            return VT_LOADING;
        else
            return VT_DONATE;
    }

    /**
     * The list is kept by reference, and every row is redrawn.
     */
    public void setData(ArrayList<DonateUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged();
    }



    /**
     * Only the binding for the view type given at creation is set: binding for donor rows,
     * itemLoadingBinding for the footer.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDonateRankingBinding binding;
        private ItemNeedLoadingBinding itemLoadingBinding;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());

            switch (viewType) {
                case VT_DONATE:
                    this.binding = (ItemDonateRankingBinding) binding;
                    break;
                case VT_LOADING:
                    itemLoadingBinding = (ItemNeedLoadingBinding) binding;
                    break;
            }
        }
    }
}
