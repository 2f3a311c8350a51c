/*
 * Shows one option of a multiple-choice list and toggles its check mark when the row is tapped.
 * The chosen options are kept in positionList as decimal position strings. That list comes in
 * through the constructor and is changed in place, so the caller that passed it sees every toggle.
 * Each tap also posts a MultipleChoiceBean holding the position on the default EventBus.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.databinding.ItemMultipltChoiceBinding;
import com.pelrelia.wanquan.message.MultipleChoiceBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultipleChoiceItemHolder extends RecyclerView.ViewHolder {

    /**
     * Holds positions as strings, so position 3 is stored as "3", and contains and remove compare
     * by string equality.
     */
    private List<String> positionList;

    private ItemMultipltChoiceBinding binding;

    public MultipleChoiceItemHolder(ViewDataBinding viewDataBinding, List<String> positionList) {
        super(viewDataBinding.getRoot());
        binding = (ItemMultipltChoiceBinding) viewDataBinding;
        this.positionList = positionList;
    }

    public void setData(List<FieldValueBean> list, final int position) {
        binding.tvItem.setText(list.get(position).getValue());
        // The check state is read back from the shared list on every bind, because recycled
        // holders would otherwise keep the previous row's check mark.
        binding.imgSelect.setSelected(positionList.contains(position + ""));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.imgSelect.isSelected()){
                    binding.imgSelect.setSelected(false);
                    // The argument is a String, so this calls remove(Object) and deletes the
                    // matching entry rather than the element at that index.
                    positionList.remove(position + "");
                }else{
                    binding.imgSelect.setSelected(true);
                    positionList.add(position + "");
                }
                // The message carries only the position, not whether the option was turned on or
                // off.
                MultipleChoiceBean message=new MultipleChoiceBean();
                message.setPosotion(position+"");
                EventBus.getDefault().post(message);
            }
        });
    }
}
