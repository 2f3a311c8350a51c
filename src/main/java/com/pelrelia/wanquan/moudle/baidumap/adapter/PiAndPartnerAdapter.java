/*
 * RecyclerView adapter over a list of PiOrPartnerBean items. Each row is an inflated data-binding
 * item, but onBindViewHolder fills its views by hand. setDatas replaces the list with a copy and
 * addDatas appends to it; both then redraw every row. Tapping a row opens that person's page
 * through UserCenterActivity.skipTo with the row's user id.
 */
package com.pelrelia.wanquan.moudle.baidumap.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.PiOrPartnerListBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleListBinding;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上某城市的PI或合伙人列表；点击进入个人主页。
 */
public class PiAndPartnerAdapter extends RecyclerView.Adapter<PiAndPartnerAdapter.PiAndPartnerHolder> {
    private Context mContext;
    /**
     * Null until the first setDatas or addDatas; getItemCount treats null as zero rows.
     */
    private List<PiOrPartnerListBean.PiOrPartnerBean> piOrPartnerBeanList;

    public PiAndPartnerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, so any change a caller makes to it bypasses
     * notifyDataSetChanged.
     */
    public List<PiOrPartnerListBean.PiOrPartnerBean> getPiOrPartnerBeanList() {
        return piOrPartnerBeanList;
    }

    public void setDatas(List<PiOrPartnerListBean.PiOrPartnerBean> list) {
        // Copies the list so later edits to the caller's list do not alter rows the adapter was
        // not told about; a null argument throws here.
        piOrPartnerBeanList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<PiOrPartnerListBean.PiOrPartnerBean> list) {
        // Creates the list lazily so appending works even before any setDatas call.
        if (piOrPartnerBeanList == null) {
            piOrPartnerBeanList = new ArrayList<>();
        }
        piOrPartnerBeanList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public PiAndPartnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfficialGroupPeopleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_people_list, parent, false);
        return new PiAndPartnerHolder(binding);
    }

    @Override
    public void onBindViewHolder(PiAndPartnerHolder holder, int position) {
        final PiOrPartnerListBean.PiOrPartnerBean bean = piOrPartnerBeanList.get(position);
        ImageUtil.loadImageWithView(mContext, bean.getUser_pic(), holder.binding.img);
        holder.binding.tvName.setText(bean.getUser_name());
        // Joins unit and title with one space: unit "A" and title "B" give "A B", a null unit
        // gives "B", and a null title leaves "A " with a trailing space.
        holder.binding.tvPosition.setText((bean.getWork_unit() == null ? "" : bean.getWork_unit() + " ")
                + (bean.getWork_title() == null ? "" : bean.getWork_title()));
        holder.binding.tvIntroduce.setText(bean.getSchool_name());
        // The listener is set again on every bind, so a recycled row opens the user of the bean it
        // now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.skipTo(mContext, bean.getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null counts as an empty list, so the RecyclerView may ask for the count before any data
        // arrives.
        return piOrPartnerBeanList == null ? 0 : piOrPartnerBeanList.size();
    }

    static class PiAndPartnerHolder extends RecyclerView.ViewHolder {
        private ItemOfficialGroupPeopleListBinding binding;

        PiAndPartnerHolder(ItemOfficialGroupPeopleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
