/*
 * Shows preset donation amounts as selectable chips with single selection. A tap stores the tapped
 * position in selectedPosition and rebinds everything. During the rebind, the selected row turns
 * on its selected state and reports its amount to the listener. selectedPosition -1 means nothing
 * is selected.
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
import com.pelrelia.wanquan.databinding.ItemPayMoneyBinding;

import java.util.ArrayList;

public class OfficialPayMoneyAdapter extends RecyclerView.Adapter<OfficialPayMoneyAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Integer> moneyList;
    /**
     * Public and indexed by adapter position; -1 means no selection. It is compared during every
     * bind.
     */
    public int selectedPosition = -1;
    private  OnItemClickListner onItemClickListner;
    public OfficialPayMoneyAdapter(Context context){
        this.context = context;
    }
    @Override
    public OfficialPayMoneyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_money, parent, false);
        return new ViewHolder(binding,viewType);
    }

    @Override
    public void onBindViewHolder(OfficialPayMoneyAdapter.ViewHolder holder, final int position) {
        // The integer amount is shown with a "元" suffix, so 50 displays as "50元".
        holder.binding.tvMoney.setText(moneyList.get(position)+"元");
        // The listener is called from bind, not from the click. Each rebind of the selected row
        // reports its amount again, so a listener must be set before any row becomes selected. For
        // example, with amounts [10, 50, 100], tapping the second row sets selectedPosition to 1,
        // and the rebind calls onItemsClick(50).
        if (selectedPosition == position) {
            holder.binding.tvMoney.setSelected(true);
            onItemClickListner.onItemsClick(moneyList.get(position));
        } else {
            holder.binding.tvMoney.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured bind-time position is stored. notifyDataSetChanged then rebinds all
                // rows so the previously selected row is cleared.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moneyList == null ? 0 : moneyList.size();
    }
    /**
     * Clears the selection by resetting to -1 and rebinding. No row reports an amount afterwards.
     */
    public void setSelectedPosition(){
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<Integer> moneyList){

        this.moneyList = moneyList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPayMoneyBinding binding;
        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = (ItemPayMoneyBinding) binding;
        }
    }
    public interface OnItemClickListner{
        void onItemsClick(int selectMoney);
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }
}
