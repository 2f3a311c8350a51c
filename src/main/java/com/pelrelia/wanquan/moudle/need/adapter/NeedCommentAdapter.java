/*
 * Lays out the comment list of a need as comment rows followed by one load-status row, or as
 * no-comment rows when the list has fewer than two entries. The last list entry is used only for
 * its isHasMore flag in the status row, so n entries show n - 1 comments. View types are decided
 * from list size and position alone, and onBindViewHolder then branches on the holder class that
 * was created for each type.
 */
package com.pelrelia.wanquan.moudle.need.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.need.holder.NeedCommentHolder;
import com.pelrelia.wanquan.moudle.need.holder.NeedNoCommentHolder;

import java.util.List;

/**
 * Detail:需求快评论的adapter
 */
public class NeedCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; TYPE_COMMENT is public while
     * the other two stay private.
     */
    private static final int TYPE_LOAD_STATUS = 2;
    private static final int TYPE_NO_COMMENT = 3;
    public static final int TYPE_COMMENT = 1;//帖子评论
    private Context mContext;
    private List<CircleCommentBean.CommentsBean> commentList;

    public NeedCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Replaces the list and redraws every row; null makes the adapter empty.
     */
    public void setCommentList(List<CircleCommentBean.CommentsBean> commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    public List<CircleCommentBean.CommentsBean> getCommentList() {
        return commentList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any code other than the comment and no-comment types, including TYPE_LOAD_STATUS,
        // inflates the loading layout.
        if (viewType == TYPE_COMMENT) {
            return new NeedCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_theme_detail_comment, parent, false));
        } else if (viewType == TYPE_NO_COMMENT) {
            return new NeedNoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_no_comment, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No-comment holders are not bound; their layout needs no data.
        if (holder instanceof NeedCommentHolder) {
            if (commentList != null && commentList.get(position) != null) {
                ((NeedCommentHolder) holder).setData(commentList.get(position), "");
            }
        } else if (holder instanceof LoadingHolder) {
            if (commentList != null) {
                ((LoadingHolder) holder).commentSetData(commentList.get(position).isHasMore());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the last one that serves as the status row.
        if (commentList == null) {
            return 0;
        }
        return commentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Lists of size 0 or 1 make every row a no-comment row; with size 1 that is a single row.
        if (commentList == null || commentList.size() == 0 || commentList.size() == 1) {
            return TYPE_NO_COMMENT;
        }
        // With 4 entries, positions 0 to 2 are comments and position 3 is the status row reading
        // entry 3's isHasMore.
        if (position == commentList.size() - 1) {
            return TYPE_LOAD_STATUS;
        } else {
            return TYPE_COMMENT;
        }
    }
}
