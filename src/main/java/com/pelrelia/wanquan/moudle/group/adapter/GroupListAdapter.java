/*
 * Displays the groups of a GroupListBean as a RecyclerView list, with one GroupHolder row per
 * group, each inflated from item_group_list. The type code given to the constructor and the code
 * given to setFrom are stored and passed unchanged to each row's setData, together with the group
 * at that row's index. setListBean swaps the bean and redraws the whole list.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.group.holder.GroupHolder;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private GroupListBean listBean;
    /**
     * Values meant for setFrom; this adapter only forwards the stored value to GroupHolder and
     * never branches on it.
     */
    public static final int TYPE_FROM_FRAGMENT=0;
    public static final int TYPE_FROM_ACTIVITY=1;
    private int type;
    private int from;

    public GroupListAdapter(Context context, GroupListBean listBean, int type) {
        this.mContext = context;
        this.listBean = listBean;
        this.type = type;
        notifyDataSetChanged();
    }

  public void setFrom(int from) {
    this.from = from;
  }

  public void setListBean(GroupListBean listBean) {
    this.listBean = listBean;
    notifyDataSetChanged();
  }

  public GroupListBean getListBean() {

    return listBean;
  }

  @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new GroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Row n binds the group at index n. A null bean gives a count of zero, so normally no row
        // reaches this point.
        if (listBean != null) {
            ((GroupHolder) holder).setData(listBean.getGroups().get(position),type,from);
        }

    }

    @Override
    public int getItemCount() {
        // A null bean or a null group list both give 0; otherwise the count is the number of
        // groups.
        return listBean == null || listBean.getGroups() == null || listBean.getGroups().size() == 0 ? 0 : listBean.getGroups().size();
    }
}
