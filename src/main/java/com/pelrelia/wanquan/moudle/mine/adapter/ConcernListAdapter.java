/*
 * Backs a RecyclerView of followed users or followers; the type passed to setList together with
 * the data decides which. Every position except the last binds a ConcernItemHolder with its entry
 * and that type. The last position is drawn as a loading footer, driven by that entry's isHsaMore
 * flag.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.mine.holder.ConcernItemHolder;

import java.util.List;

public class ConcernListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private static final int TYPE_CONCERN = 0;
    private static final int TYPE_LOAD = 1;
    /**
     * These values are passed as the type argument of setList and forwarded to each
     * ConcernItemHolder. They share numbers with the view-type constants above but have a separate
     * meaning.
     */
    public static final int TYPE_FOLLOWED = 0;
    public static final int TYPE_FOLLOWER = 1;
    private List<FollowedBean.FollowedsBean> list;
    private int type;

    public ConcernListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference and the display type together, then redraws every row. The list
     * is kept as passed, so any later change to it needs another notify call.
     */
    public void setList(List<FollowedBean.FollowedsBean> list, int type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }

    public List<FollowedBean.FollowedsBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONCERN) {
            return new ConcernItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_concern_layout, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConcernItemHolder) {
            if (list != null) {
                ((ConcernItemHolder) holder).setData(list.get(position), type);

            } else {
                ((ConcernItemHolder) holder).setData(null, type);

            }
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).commentSetData(list.get(position).isHsaMore());
        }

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last entry always becomes a loading row. With 5 entries, positions 0 to 3 are
        // concern rows and position 4 is TYPE_LOAD, so that last element shows only through its
        // isHsaMore flag.
        if (position == list.size() - 1) {
            return TYPE_LOAD;
        }
        return TYPE_CONCERN;
    }
}
