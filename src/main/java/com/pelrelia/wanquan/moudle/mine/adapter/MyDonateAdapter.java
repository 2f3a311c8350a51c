/*
 * Shows the user's donations in a RecyclerView built from one list of MyDonationInfoBean. Each
 * bean's getType value decides whether it is drawn as the summary head, a donation row or the
 * loading footer. onCreateViewHolder inflates the data-binding layout for that type, and
 * ViewHolder stores the binding in the matching typed field. onBindViewHolder hands the holder to
 * showHead, showDonate or showLoading, which use that field. The head and donation rows also read
 * the list size to decide whether the donation text and the bottom divider are shown.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MyDonationInfoBean;
import com.pelrelia.wanquan.databinding.ItemMyDonateBinding;
import com.pelrelia.wanquan.databinding.ItemMyDonateHeadBinding;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;

import java.util.ArrayList;

public class MyDonateAdapter extends RecyclerView.Adapter<MyDonateAdapter.ViewHolder> {
    /**
     * head
     */
    public static final int VT_HEAD = 257;
    /**
     * donate
     */
    public static final int VT_DONATE = 258;
    /**
     * loading
     */
    public static final int VT_LOADING = 259;

    /**
     * Single source for every row. getItemViewType and onBindViewHolder index it directly, so each
     * bean's getType must return one of the VT_ codes.
     */
    private ArrayList<MyDonationInfoBean> donationInfoBeans;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is a bean's getType value; each VT_ code maps to one layout, and the same
        // code goes to ViewHolder so it casts the binding to the right generated class.
        int layoutId = 0;
        switch (viewType) {
            case VT_HEAD:
                layoutId = R.layout.item_my_donate_head;
                break;
            case VT_DONATE:
                layoutId = R.layout.item_my_donate;
                break;
            case VT_LOADING:
                layoutId = R.layout.item_need_loading;
                break;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyDonationInfoBean bean = donationInfoBeans.get(position);
        // The type is recomputed from the bean at this position, which matches the one the holder
        // was created with, so the chosen show method finds its binding field set.
        switch (getItemViewType(position)) {
            case VT_HEAD:
                showHead(holder, bean);
                break;
            case VT_DONATE:
                showDonate(holder, bean, position);
                break;
            case VT_LOADING:
                showLoading(holder, bean);
                break;
        }
    }

    /**
     * 显示head
     *
     * @param holder ViewHolder
     * @param bean   MyDonationInfoBean
     */
    private void showHead(ViewHolder holder, MyDonationInfoBean bean) {
        // A list of 2 or fewer entries hides the donation text. For example, head plus footer is
        // size 2 and hides it, while head, one donation and footer is size 3 and shows it. The
        // total money and count come from the head bean.
        if (donationInfoBeans.size() <= 2) {
            holder.headBinding.tvDonateText.setVisibility(View.GONE);
        } else {
            holder.headBinding.tvDonateText.setVisibility(View.VISIBLE);
        }
        holder.headBinding.tvMoney.setText(bean.getAll_money());
        holder.headBinding.tvNumber.setText(bean.getPay_count());
    }

    /**
     * 显示我的捐款
     *
     * @param holder ViewHolder
     * @param bean   MyDonationInfoBean
     */
    private void showDonate(ViewHolder holder, MyDonationInfoBean bean, int position) {
        // The second-to-last entry loses its bottom line. With 5 entries that is position 3, which
        // is the final donation when the footer comes last.
        if (position == donationInfoBeans.size() - 2) {
            holder.myDonateBinding.vBottomLine.setVisibility(View.GONE);
        } else {
            holder.myDonateBinding.vBottomLine.setVisibility(View.VISIBLE);
        }
        holder.myDonateBinding.tvProjectName.setText(bean.getTitle());
        holder.myDonateBinding.tvAlumnusName.setText(bean.getAlumnus_name());
        // getTogether false labels the row as a single donation (单个捐款), true as a donation made
        // together (一起捐款).
        if (!bean.getTogether()) {
            holder.myDonateBinding.tvDonationType.setText("单个捐款");
        } else {
            holder.myDonateBinding.tvDonationType.setText("一起捐款");
        }
        holder.myDonateBinding.tvDonationTime.setText(bean.getDate());
        // The amount is prefixed with the yuan sign and a space, so a money value of 50 shows as ¥
        // 50.
        holder.myDonateBinding.tvMoney.setText("¥ " + bean.getMoney());
    }

    /**
     * 显示加载更多
     *
     * @param holder ViewHolder
     * @param bean   MyDonationInfoBean
     */
    private void showLoading(ViewHolder holder, MyDonationInfoBean bean) {
        // With no more pages, the footer text is cleared and its layout hidden; otherwise the text
        // reads 正在加载更多… and the layout is shown.
        if (!bean.isHasMore()) {
            holder.needLoadingBinding.tvLoading.setText("");
            holder.needLoadingBinding.llLoading.setVisibility(View.GONE);
        } else {
            holder.needLoadingBinding.tvLoading.setText("正在加载更多…");
            holder.needLoadingBinding.llLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setData supplies a list.
        return donationInfoBeans == null ? 0 : donationInfoBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean itself, not from its position, so the caller's
        // ordering of types decides the layout.
        return donationInfoBeans.get(position).getType();
    }

    /**
     * 设置数据源
     *
     * @param donationInfoBeans 数据源
     */
    public void setData(ArrayList<MyDonationInfoBean> donationInfoBeans) {
        // Stores the caller's list object itself and redraws every row.
        this.donationInfoBeans = donationInfoBeans;
        notifyDataSetChanged();
    }

    /**
     * Only the binding field that matches the viewType given to the constructor is set; the other
     * two stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * head
         */
        private ItemMyDonateHeadBinding headBinding;
        /**
         * donate
         */
        private ItemMyDonateBinding myDonateBinding;
        /**
         * loading
         */
        private ItemNeedLoadingBinding needLoadingBinding;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            switch (viewType) {
                case VT_HEAD:
                    headBinding = (ItemMyDonateHeadBinding) binding;
                    break;
                case VT_DONATE:
                    myDonateBinding = (ItemMyDonateBinding) binding;
                    break;
                case VT_LOADING:
                    needLoadingBinding = (ItemNeedLoadingBinding) binding;
                    break;
            }
        }
    }
}
