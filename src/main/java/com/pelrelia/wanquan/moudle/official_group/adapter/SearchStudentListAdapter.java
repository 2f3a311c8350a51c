/*
 * Shows student search results in which the final list element is always rendered by
 * LoadingHolder, never as a student row. That footer reads the last bean's isHasMore to show
 * whether more results follow. With a list of four, rows 0–2 are students and row 3 is the footer.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.StudentListResult;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.SearchStudentItemHolder;

import java.util.List;

public class SearchStudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;    //普通Item View
    private static final int TYPE_LOADING = 1;    //底部Progress Item View

    private List<StudentListResult.DataBean> listBeans;
    private Context mContext;
    public SearchStudentListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is stored by reference and every row is redrawn. A footer entry is needed at the
     * end because the last position is always treated as the loading row.
     */
    public void setListBean(List<StudentListResult.DataBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so changes made through it only appear after a notify call.
     */
    public List<StudentListResult.DataBean> getListBean() {
        return listBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new SearchStudentItemHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_people_list, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchStudentItemHolder) {
            ((SearchStudentItemHolder) holder).setData(listBeans.get(position));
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
        // A one-element list therefore shows only the footer and no student rows.
        if (position == listBeans.size() - 1) {
            return TYPE_LOADING;
        } else {
            return TYPE_ITEM;
        }
    }
}
