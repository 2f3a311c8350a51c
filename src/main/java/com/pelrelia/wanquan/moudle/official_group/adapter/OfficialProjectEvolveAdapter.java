/*
 * Lists a project's progress entries as a timeline, binding each entry's title, date, formatted
 * publisher line, content and up to three photo thumbnails. hasMoreEvolve switches between a
 * preview of exactly two rows and the full list. It also decides which row hides its connecting
 * line vLine, so the timeline ends at the last visible row. setData replaces the list and the mode
 * together, and setHasMoreEvolve switches only the mode on the current list.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DonateEvolveBean;
import com.pelrelia.wanquan.databinding.ItemProjectEvolveBinding;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;

/**
 * .@description: 项目详情项目进展
 */
public class OfficialProjectEvolveAdapter extends RecyclerView.Adapter<OfficialProjectEvolveAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemProjectEvolveBinding evolveBinding;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            // The cast holds because onCreateViewHolder always inflates item_project_evolve, whose
            // generated binding is ItemProjectEvolveBinding.
            evolveBinding = (ItemProjectEvolveBinding) binding;
        }
    }

    private ArrayList<DonateEvolveBean> evolveBeans;
    private Context context;
    /**
     * When true, the count is fixed at two, so the list must already hold at least two entries
     * before rows are bound.
     */
    private boolean hasMoreEvolve;

    public OfficialProjectEvolveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_project_evolve, parent, false);
        return new ViewHolder(dataBinding,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DonateEvolveBean evolveBean = evolveBeans.get(position);
        // Each branch sets vLine both ways because holders are recycled. With 5 entries, preview
        // mode shows rows 0 and 1 and hides the line on row 1. Full mode hides it on row 4.
        if(hasMoreEvolve){
            if(position==1){
                holder.evolveBinding.vLine.setVisibility(View.GONE);
            }else{
                holder.evolveBinding.vLine.setVisibility(View.VISIBLE);
            }
        }else{
            if(position==evolveBeans.size()-1){
                holder.evolveBinding.vLine.setVisibility(View.GONE);
            }else{
                holder.evolveBinding.vLine.setVisibility(View.VISIBLE);
            }
        }

        holder.evolveBinding.tvStageName.setText(evolveBean.getTitle());
        holder.evolveBinding.tvDate.setText(evolveBean.getDate());
        // The issue_personnel resource is a format string, and the entry's user name is
        // substituted into it.
        holder.evolveBinding.tvIssuePersonnel.setText(String.format(context.getResources().getString(R.string.issue_personnel), evolveBean.getUser_name()));
        holder.evolveBinding.tvEvolveDetails.setText(evolveBean.getContent());
        // With no photos, all three slots are GONE, which collapses the photo row. With one or
        // two, the unused slots are INVISIBLE and still take up their space. From three up, only
        // the first three URLs are shown. Each URL gets a resize-by-height query appended before
        // loading.
        if(evolveBean.getPic_list().size()<=0){
            holder.evolveBinding.ivEvolvePhoto1.setVisibility(View.GONE);
            holder.evolveBinding.ivEvolvePhoto2.setVisibility(View.GONE);
            holder.evolveBinding.ivEvolvePhoto3.setVisibility(View.GONE);
        }else if(evolveBean.getPic_list().size()==1){
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(0)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto1);
            holder.evolveBinding.ivEvolvePhoto1.setVisibility(View.VISIBLE);
            holder.evolveBinding.ivEvolvePhoto2.setVisibility(View.INVISIBLE);
            holder.evolveBinding.ivEvolvePhoto3.setVisibility(View.INVISIBLE);
        }else if(evolveBean.getPic_list().size()==2){
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(0)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto1);
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(1)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto2);
            holder.evolveBinding.ivEvolvePhoto1.setVisibility(View.VISIBLE);
            holder.evolveBinding.ivEvolvePhoto2.setVisibility(View.VISIBLE);
            holder.evolveBinding.ivEvolvePhoto3.setVisibility(View.INVISIBLE);
        }else if(evolveBean.getPic_list().size()>=3){
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(0)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto1);
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(1)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto2);
            ImageUtil.loadPhotoImage(context,evolveBean.getPic_list().get(2)+"?x-oss-process=image/resize,h_200",holder.evolveBinding.ivEvolvePhoto3);
            holder.evolveBinding.ivEvolvePhoto1.setVisibility(View.VISIBLE);
            holder.evolveBinding.ivEvolvePhoto2.setVisibility(View.VISIBLE);
            holder.evolveBinding.ivEvolvePhoto3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if(hasMoreEvolve){
            // Preview mode ignores the list length, which is why onBindViewHolder treats position
            // 1 as the last row.
            return 2;
        }else{
            return evolveBeans == null ? 0 : evolveBeans.size();
        }
    }

    /**
     * Replacing the list and the mode together costs a single full refresh rather than two.
     */
    public void setData(ArrayList<DonateEvolveBean> evolveBeans,boolean hasMoreEvolve) {
        this.evolveBeans = evolveBeans;
        this.hasMoreEvolve = hasMoreEvolve;
        notifyDataSetChanged();
    }

    public void setHasMoreEvolve(boolean hasMoreEvolve) {
        this.hasMoreEvolve=hasMoreEvolve;
        notifyDataSetChanged();
    }


}
