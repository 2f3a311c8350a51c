/*
 * Fills a row that holds a nested horizontal RecyclerView of entrance tiles: setData copies the
 * top-module list, hands it to a fresh OfficialEntranceAdapter and attaches that with a horizontal
 * LinearLayoutManager.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupListBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialEntranceAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfficialEntranceListHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupListBinding binding;

    public OfficialEntranceListHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemOfficialGroupListBinding) mBinding;
    }

    public void setData(List<AlumnusDetailBean.ModularTopListBean> topList) {
        OfficialEntranceAdapter adapter = new OfficialEntranceAdapter(binding.getRoot().getContext());
        // The adapter receives this new list rather than topList itself; an empty topList yields
        // an empty strip. A new adapter and layout manager are created on every bind.
        List list = new ArrayList<>();
        for (int i = 0; i < topList.size(); i++) {
            list.add(topList.get(i));
        }

        adapter.setListBean(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);

    }
}
