/*
 * Lays out a staggered grid of identified students under one full-width title row that shows count
 * and hint. Position 0 is always the title and student rows follow, shifted by one, so
 * getItemViewType, getItemCount and onBindViewHolder must agree on that offset. setList supplies
 * the students; while no list is set the adapter shows nothing, not even the title.
 */
package com.pelrelia.wanquan.moudle.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.moudle.login.activity.AlreadyIdentifyActivity;
import com.pelrelia.wanquan.moudle.login.holder.AlreadyIdentifyHolder;
import com.pelrelia.wanquan.moudle.login.holder.AlreadyJoinedTitleHolder;

import java.util.List;

public class IdentifyFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String count;
    private String hint;
    private List<StudentListBean.StudentsBean> list;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Leaves count and hint null, so the title row receives nulls.
     */
    public IdentifyFriendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public IdentifyFriendAdapter(Context context, String count,String hint) {
        this.mContext = context;
        this.count = count;
        this.hint = hint;
    }

    public void setList(List<StudentListBean.StudentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new AlreadyJoinedTitleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_already_joined_title, parent, false));
        } else {
            return new AlreadyIdentifyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_already_identify, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row positions are one ahead of list indexes because of the title, e.g. position 3 shows
        // list.get(2).
        if (holder instanceof AlreadyIdentifyHolder) {
            ((AlreadyIdentifyHolder) holder).setData(list.get(position-1));
        } else if (holder instanceof AlreadyJoinedTitleHolder) {
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; full span
            // makes the title cross all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            LinearLayout ll = (LinearLayout) holder.itemView.findViewById(R.id.ll);
//            设置布局宽度为设备宽度
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll.getLayoutParams();
            // Requires mContext to be an AlreadyIdentifyActivity, since the cast uses its window
            // manager to read the display width in pixels.
            lp.width = ((AlreadyIdentifyActivity) mContext).getWindowManager().getDefaultDisplay().getWidth();
            ll.setLayoutParams(lp);

            ((AlreadyJoinedTitleHolder) holder).setData(count,hint);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives 1, the title alone, while a null list gives 0.
        if (list != null)
            //相比于正常的count数量,多1个title
            return list.size() + 1;
        else
            return 0;
    }


    /**
     * 进行判断是否是第一行
     * 是则返回TYPE_HEADER 否则默认
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }
}
