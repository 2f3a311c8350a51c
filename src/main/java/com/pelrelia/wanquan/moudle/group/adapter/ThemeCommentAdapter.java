/*
 * Shows the comment list under a theme as one row per post plus one trailing row. getItemViewType
 * decides what every row is. For WX or tourist roles every row is a cover. With no posts, rows are
 * no-comment placeholders. Otherwise posts come first and the trailing row is a loading row.
 * onCreateViewHolder maps the type to a holder, and onBindViewHolder dispatches on the holder
 * class. setCommentBeanList stores the list and redraws.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.moudle.group.holder.CoverHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailCommentHolder;

public class ThemeCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private static final int TYPE_ITEM=1;
    private static final int TYPE_LOADING=2;
    public static final int TYPE_NO_COMMENT=3;
    private boolean hasMore;
    private GroupThemeCommentListBean commentBeanList;
    public static final int TYPE_COVER=4;

    public ThemeCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void setCommentBeanList(GroupThemeCommentListBean commentBeanList) {
        this.commentBeanList = commentBeanList;

        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type outside the three listed, which here means TYPE_COVER, gets a CoverHolder.
        if(viewType==TYPE_ITEM){
            return new ThemeDetailCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_group_theme_detail_comment,parent,false));
        }else if (viewType==TYPE_LOADING){
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_need_loading,parent,false));
        }else if(viewType==TYPE_NO_COMMENT){
            return (new NoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_empty_page, parent, false)));
        }else{
            return new CoverHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_comment_cover, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // CoverHolder has no branch below and keeps its inflated layout. With no list the count is
        // 0, so nothing is bound.
        if (commentBeanList!=null) {
        if (holder instanceof ThemeDetailCommentHolder) {
        ((ThemeDetailCommentHolder) holder).setData(commentBeanList.getPosts().get(position),3,false);
        } else if (holder instanceof LoadingHolder) {
            // The loading row reflects the hasMore flag of the last post. The size check avoids
            // reading index -1. For example, 3 posts give 4 rows: rows 0 to 2 show the posts, and
            // row 3 uses post 2's flag.
            if (commentBeanList.getPosts().size()>0) {
                ((LoadingHolder) holder).commentSetData(commentBeanList.getPosts().get(commentBeanList.getPosts().size() - 1).ishasMore());
            }
        } else if (holder instanceof NoCommentHolder) {
            ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_NO_COMMENT);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Once a list is set there is always one extra row, so an empty post list yields a single
        // no-comment row.
        return commentBeanList==null?0:commentBeanList.getPosts().size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The role check comes first, so WX and tourist users see only cover rows, one for each
        // counted position, whatever the posts contain.
        if(Global.getRoleId().equals(Global.WX_USER)||Global.getRoleId().equals(Global.TOURIST_USER)) {
            return TYPE_COVER;
        }else if (commentBeanList.getPosts()==null||commentBeanList.getPosts().size()==0){
            return TYPE_NO_COMMENT;
        }else {
            // Positions below the post count map straight to post indices; the one remaining
            // position is the loading row.
            if(position<commentBeanList.getPosts().size()){
                return TYPE_ITEM;
            }else {
                return TYPE_LOADING;
            }


        }

    }
}
