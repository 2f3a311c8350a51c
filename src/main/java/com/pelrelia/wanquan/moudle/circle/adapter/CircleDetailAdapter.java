/*
 * Feeds a RecyclerView that shows one moment at position 0 and its comments below it, mapping
 * adapter position p to commentList index p-1. The list's last entry is drawn as a loading row
 * whose state comes from that entry's isHasMore flag. A list of exactly one entry shows an
 * empty-comment row, and an empty list shows the moment alone. Nothing is drawn until both the
 * moment and the comment list are set.
 */
package com.pelrelia.wanquan.moudle.circle.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.moudle.circle.holder.CircleDetailCommentHolder;
import com.pelrelia.wanquan.moudle.circle.holder.CircleDetailHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;

import java.util.List;

/**
 * 仿微信朋友圈详情
 */

public class CircleDetailAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_MOMENT = 1;
    private static final int TYPE_COMMENT = 2;
    private static final int TYPE_LOADING = 3;
    private static final int NO_COMMENT = 4;

    private DynamicBean.MomentsBean.MomentStatusBean mMomentDetailBean;
    private List<CircleCommentBean.CommentsBean> commentList;
    private ArticalLikeList articalLikeList;
    private String mid;

    public CircleDetailAdapter(DynamicBean.MomentsBean.MomentStatusBean articlesBean,String mid) {
        mMomentDetailBean = articlesBean;
        this.mid = mid;
    }

    /**
     * Unlike the two setters below, this one does not call notifyDataSetChanged, so the new moment
     * appears on the next refresh.
     */
    public void setMomentDetailBean(DynamicBean.MomentsBean.MomentStatusBean articlesBean) {
        mMomentDetailBean = articlesBean;
    }

    public List<CircleCommentBean.CommentsBean> getCommentList() {
        return commentList;
    }

    /**
     * The list is kept by reference, so later changes to it are seen on the next bind.
     * notifyDataSetChanged redraws every row, including the moment header.
     */
    public void setCommentList(List<CircleCommentBean.CommentsBean> commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }


    public void setArticalLikeList(ArticalLikeList articalLikeList) {
        this.articalLikeList = articalLikeList;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case TYPE_MOMENT:
                holder = new CircleDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_circle_detail,parent,false));
                break;
            case TYPE_COMMENT:
                holder = new CircleDetailCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_group_theme_detail_comment,parent,false));
                break;
            case TYPE_LOADING:
                holder = new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_need_loading,parent,false));
                break;
            case NO_COMMENT:
                holder = new NoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_empty_page,parent,false));

        }
        return (VH) holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Dispatch is by holder class. Comment and loading rows read commentList at position-1
        // because position 0 holds the moment, and the loading row takes its has-more flag from
        // the list's last entry.
        if (holder instanceof CircleDetailHolder){
            ((CircleDetailHolder) holder).setMoment(mMomentDetailBean,articalLikeList);
        }else if (holder instanceof CircleDetailCommentHolder){
                ((CircleDetailCommentHolder) holder).setData(commentList.get(position-1),mid,5);
        }else if (holder instanceof NoCommentHolder){
            ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_NO_COMMENT);
        }else if (holder instanceof LoadingHolder){
                ((LoadingHolder) holder).commentSetData(commentList.get(position-1).isHasMore());

        }
    }

    @Override
    public int getItemViewType(int position) {
        if ((position) == 0) {
            return TYPE_MOMENT;
        }else if (commentList == null || commentList.size() == 0 || commentList.size() == 1){
            return NO_COMMENT;
        }else {
            // Example with 3 entries: positions 1 and 2 are comments for indexes 0 and 1. Position
            // 3 equals the size, so it becomes the loading row bound to index 2.
            if (position > 1 && (position) == commentList.size()){
                return TYPE_LOADING;
            }
            return TYPE_COMMENT;
        }
    }

    @Override
    public int getItemCount() {
        if (mMomentDetailBean == null || commentList == null){
            return 0;
        }
        // Tourist and WX roles get a count of 1, so only the moment is shown to them. Other roles
        // get the header plus one row per list entry.
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)){
            return 1;
        }else {
            return 1 + commentList.size();
        }
    }
}
