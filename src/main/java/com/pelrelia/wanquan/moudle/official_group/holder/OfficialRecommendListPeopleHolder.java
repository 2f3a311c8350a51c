/*
 * Binds a row that shows recommended people as a horizontal list and can collapse the whole row.
 * The constructor creates one OfficialRecommendPeopleAdapter and one layout manager per holder.
 * setData first sets the row height from the bean's membership fields, then gives the bean's list
 * to the adapter.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.databinding.ItemRecommendPeopleListBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialRecommendPeopleAdapter;

public class OfficialRecommendListPeopleHolder extends RecyclerView.ViewHolder {


    public ItemRecommendPeopleListBinding binding;
    private OfficialRecommendPeopleAdapter adapter;

    public OfficialRecommendListPeopleHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemRecommendPeopleListBinding) binding;
        adapter = new OfficialRecommendPeopleAdapter(this.binding.getRoot().getContext());
        LinearLayoutManager manager = new LinearLayoutManager(this.binding.getRoot().getContext(), OrientationHelper.HORIZONTAL, false);
        this.binding.rv.setLayoutManager(manager);
        this.binding.rv.setAdapter(adapter);
    }

    public void setData(OfficialListItemBean bean) {
        // The cast requires the row's parent to be a RecyclerView. The params object is changed in
        // place and set back below so the new height takes effect.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Hidden for non-members whose membership has not been approved
        if (bean.isIs_alumnus_member()) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            if (bean.getPass_status() == 0) {
                // Height 0 collapses the row but keeps it in the adapter. For example,
                // is_alumnus_member false with pass_status 0 gives 0, and pass_status 1 gives
                // WRAP_CONTENT. Every branch sets a height because holders are recycled, and a
                // collapsed row would otherwise stay collapsed.
                layoutParams.height = 0;
            } else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            }
        }
        binding.getRoot().setLayoutParams(layoutParams);
        adapter.setListBeans(bean.getListBeans());
    }


}
