/*
 * Binds orders the current user has published into a RecyclerView whose last entry is drawn as a
 * loading footer. Each order row shows the subject, the share and view counts, and a remind marker
 * driven by the Need's hasNewMessage flag. Tapping a row clears that flag and opens the need
 * detail, passing whether the order is still in bidding.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.Need;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;

import java.util.List;

public class MineSendOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View type codes: 0 for an order row, 1 for the footer drawn at the last position.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_LOADING = 1;
    private List<Need> needList;

    public MineSendOrderListAdapter(Context context) {
        this.mContext = context;
    }

    public List<Need> getNeedList() {
        return needList;
    }

    /**
     * Keeps the caller's list object itself and redraws every row.
     */
    public void setNeedList(List<Need> needList) {
        this.needList = needList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.me_sendorder_item, parent, false));
        }
        return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_need_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The footer position also holds a Need; only its isHasMore is read in the LoadingHolder
        // branch.
        final Need need = needList.get(position);
        if (holder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) holder;
            myHolder.userName.setText(need.getSubject());
            myHolder.shareCount.setText(String.valueOf(need.getShare_count()));
            myHolder.lookCount.setText(String.valueOf(need.getView_count()));
            final String status = need.getStatus();
            // Visibility is set on every bind in both directions, so a reused holder never shows
            // the marker from its previous row.
            myHolder.ll_remind.setVisibility(need.isHasNewMessage() ? View.VISIBLE : View.GONE);
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myHolder.ll_remind.setVisibility(View.GONE);
                    // Clearing the flag on the Need as well as hiding the view keeps the marker
                    // hidden when this row is bound again later.
                    need.setHasNewMessage(false);
                    // Uses the status captured at bind time, which must not be null; only
                    // STATUS_BIDDING opens the detail with open set to true.
                    boolean open = status.equals(OrderConstant.STATUS_BIDDING);
                    NeedDetailActivity.skipTo(mContext, need.getId(), open);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(need.isHasMore());
        }
    }

    @Override
    public int getItemCount() {
        if (needList == null) {
            return 0;
        }
        return needList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, positions 0 and 1 are orders and 2 is the footer; a one-entry list shows
        // only the footer.
        if (position == needList.size() - 1) {
            return TYPE_LOADING;
        }
        return TYPE_ITEM;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView shareCount;
        TextView lookCount;
        LinearLayout ll_remind;
        TextView tvComment;
        TextView tvDate;

        public MyHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            shareCount = (TextView) itemView.findViewById(R.id.share_count);
            lookCount = (TextView) itemView.findViewById(R.id.look_count);
            ll_remind = (LinearLayout) itemView.findViewById(R.id.ll_remind);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
