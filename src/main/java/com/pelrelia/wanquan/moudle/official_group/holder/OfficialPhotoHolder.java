/*
 * Shows a horizontally scrolling photo strip inside one row of an outer RecyclerView. The
 * constructor sets up the layout manager, one OfficialPhotoAdapter and the spacing once per
 * holder, so setData only hands the bean's list to that adapter.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPhotoBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialPhotoAdapter;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.ui.SpacesItemDecoration;

public class OfficialPhotoHolder extends RecyclerView.ViewHolder {


    private ItemOfficialGroupPhotoBinding binding;
    private OfficialPhotoAdapter officialPhotoAdapter;

    public OfficialPhotoHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast means the binding passed in must be an ItemOfficialGroupPhotoBinding, or
        // construction throws ClassCastException.
        this.binding = (ItemOfficialGroupPhotoBinding) binding;
        this.binding.rvPhoto.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(), OrientationHelper.HORIZONTAL, false));
        officialPhotoAdapter = new OfficialPhotoAdapter();
        this.binding.rvPhoto.setAdapter(officialPhotoAdapter);
        // The decoration is added here, not in setData, because each addItemDecoration call adds
        // one more decoration and the spacing would grow on every rebind. The three sizes are
        // converted from dp to pixels.
        this.binding.rvPhoto.addItemDecoration(new SpacesItemDecoration(UiUtils.dip2px(10),
                UiUtils.dip2px(15), UiUtils.dip2px(15)));
    }


    public void setData(OfficialListItemBean bean) {
        officialPhotoAdapter.setData(bean.getListBeans());
    }
}
