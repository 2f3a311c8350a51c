/*
 * Lists vote entries for an alumnus, ending in a loading footer. Every element except the last is
 * bound through OfficialVoteHolder together with alumnus_id, and the last is bound through
 * LoadingHolder using that bean's isHasMore. With three entries, rows 0–1 are vote items and row 2
 * is the footer.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialVoteHolder;

import java.util.List;

public class VoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;    //普通Item View
    private static final int TYPE_LOADING = 1;    //底部Progress Item View

    private List<OfficialPersionListBean.ContentListBean> listBeans;
    private Context mContext;
    private String alumnus_id;

    /**
     * This setter does not refresh, so only rows bound afterwards receive the new id. Set it
     * before setListBean for the whole list to use it.
     */
    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public VoteListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is stored by reference and every row is redrawn. Its final element always becomes
     * the footer row.
     */
    public void setListBean(List<OfficialPersionListBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so additions made through it only appear after a notify
     * call.
     */
    public List<OfficialPersionListBean.ContentListBean> getListBean() {
        return listBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new OfficialVoteHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_vote, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfficialVoteHolder) {
            ((OfficialVoteHolder) holder).setData(listBeans.get(position), alumnus_id);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(listBeans.get(position).isHasMore());
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes the footer, so a single-element list shows the loading
        // row alone.
        if (position == listBeans.size() - 1) {
            return TYPE_LOADING;
        } else {
            return TYPE_ITEM;
        }
    }
}
