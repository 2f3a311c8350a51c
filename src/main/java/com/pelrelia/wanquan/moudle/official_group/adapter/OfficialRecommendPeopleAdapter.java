/*
 * Shows a list of recommended people taken from an alumnus detail bean. onCreateViewHolder makes
 * an OfficialPeopleHolder for every row, and that holder's setData binds each entry. The list
 * stays empty until setListBeans supplies data, because a null list counts as zero rows.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialPeopleHolder;

import java.util.List;

public class OfficialRecommendPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans;
    private Context mContext;

    public OfficialRecommendPeopleAdapter(Context mContext) {
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    /**
     * The list reference is stored as given, and every row is redrawn.
     */
    public void setListBeans(List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches holder views itself.
        return new OfficialPeopleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_official_group_people, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfficialPeopleHolder) {
            ((OfficialPeopleHolder) holder).setData(listBeans.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

}
