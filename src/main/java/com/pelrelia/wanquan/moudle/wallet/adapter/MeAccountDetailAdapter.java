/*
 * Feeds a RecyclerView from a list of AccountInfo.PurchasesInfo, where each item reports its own
 * row type: an account record or a trailing loading row. getItemViewType reads that type from the
 * item, onCreateViewHolder inflates the matching layout, and the holder looks up only that
 * layout's views, so onBindViewHolder must touch only the fields for the row's type. setData swaps
 * in a list and redraws every row.
 */
package com.pelrelia.wanquan.moudle.wallet.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AccountInfo;

import java.util.ArrayList;

public class MeAccountDetailAdapter extends RecyclerView.Adapter<MeAccountDetailAdapter.MyViewHolder> {

    /**
     * Holds the views for either row kind; the fields that belong to the other kind stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llLoading;
        private TextView tvLoading;

        TextView time;
        TextView isSuccess;
        TextView type;
        TextView money;
        TextView message;


        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case VT_ACCOUNT:
                    time = (TextView) itemView.findViewById(R.id.time);
                    money = (TextView) itemView.findViewById(R.id.money);
                    message = (TextView) itemView.findViewById(R.id.message);
                    type = (TextView) itemView.findViewById(R.id.type);
                    break;
                case VT_LOADING:
                    llLoading = (LinearLayout) itemView.findViewById(R.id.ll_loading);
                    tvLoading = (TextView) itemView.findViewById(R.id.tv_loading);
                    break;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item type must be VT_ACCOUNT or VT_LOADING, because any other value leaves
        // resourceId at 0 for the inflate call.
        int resourceId = 0;
        switch (viewType) {
            case VT_ACCOUNT:
                resourceId = R.layout.item_mine_account_detail;
                break;
            case VT_LOADING:
                resourceId = R.layout.item_need_loading;
                break;
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VT_ACCOUNT:
                holder.time.setText(purchasesInfoList.get(position).getPosttime());
                Number money = purchasesInfoList.get(position).getMoney();
                // String concatenation prints the Number as it is, so a money value of 12.5 is
                // shown as "¥12.5".
                holder.money.setText("¥" + money);
                holder.type.setText(purchasesInfoList.get(position).getType());
                holder.message.setText(purchasesInfoList.get(position).getMessage());
                break;
            // Any type other than the account type is bound as the loading row. The row is hidden
            // with empty text when the item says there is no more data, and shows the loading-more
            // text otherwise.
            default:
                if (!purchasesInfoList.get(position).isHasMore()) {
                    holder.tvLoading.setText("");
                    holder.llLoading.setVisibility(View.GONE);
                } else {
                    holder.tvLoading.setText("正在加载更多…");
                    holder.llLoading.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so binding and getItemViewType are never
        // asked for a position before setData.
        return purchasesInfoList == null ? 0 : purchasesInfoList.size();
    }

    public static final int VT_ACCOUNT = 0x108;
    public static final int VT_LOADING = 0x109;

    private ArrayList<AccountInfo.PurchasesInfo> purchasesInfoList;

    @Override
    public int getItemViewType(int position) {
        return purchasesInfoList.get(position).getItemType();
    }


    /**
     * Keeps a reference to the caller's list, so later changes to that list show only after
     * another notify call. notifyDataSetChanged rebinds every row.
     */
    public void setData(ArrayList<AccountInfo.PurchasesInfo> purchasesInfoList) {
        this.purchasesInfoList = purchasesInfoList;
        notifyDataSetChanged();
    }

}
