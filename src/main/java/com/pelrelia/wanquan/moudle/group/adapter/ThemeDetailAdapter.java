/*
 * Lays out a theme detail page from a GroupThemeDetailBean and a GroupThemeCommentListBean; each
 * is set separately, and each setter redraws the list. With a detail, the rows are a content
 * header, a list row bound to the detail, a comments row and, only when comments are present, a
 * bottom row. With no detail but comments, the page is a single comments row. Image and comment
 * rows share ThemeDetailListHolder, and onBindViewHolder tells them apart by position.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.moudle.group.holder.ThemeBottomHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailHeaderHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailListHolder;

public class ThemeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_CONTENT=0;
    public static final int TYPE_IMAGE=1;
    public static final int TYPE_COMMENT=2;
    public static final int TYPE_BOTTOM=3;
    private GroupThemeDetailBean groupThemeDetailBean;
    private Context mContext;
    private GroupThemeCommentListBean commentBeanList;
    public ThemeDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setGroupThemeDetailBean(GroupThemeDetailBean bean) {
        this.groupThemeDetailBean = bean;
        notifyDataSetChanged();
    }

    public GroupThemeCommentListBean getCommentBeanList(){

        return commentBeanList;
    }
    public void setCommentBeanList(GroupThemeCommentListBean commentBeanList) {
        this.commentBeanList = commentBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==TYPE_CONTENT){
            return new ThemeDetailHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_group_theme_detail_header,parent,false));
        }else if (viewType==TYPE_BOTTOM) {
            return new ThemeBottomHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_theme_bottom,parent,false));
        }else {
            return new ThemeDetailListHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_theme_detail_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // ThemeBottomHolder has no branch and keeps its inflated layout. The header receives null as
    // its second argument.
    if (holder instanceof ThemeDetailHeaderHolder){
        ((ThemeDetailHeaderHolder)holder).setData(groupThemeDetailBean,null);
    }else if(holder instanceof ThemeDetailListHolder) {
        // Position, not view type, separates detail rows from comment rows. With a detail, row 1
        // gets the detail and row 2 gets the comment list, which can be null. With comments only,
        // the single row 0 gets the comment list.
        if (position == 1) {
            ((ThemeDetailListHolder)holder).setData(groupThemeDetailBean);
        } else {
            ((ThemeDetailListHolder)holder).setData(commentBeanList);
        }
    }
    }

    @Override
    public int getItemCount() {
        // Without a detail the page has 0 rows, or 1 when comments exist.
        if(groupThemeDetailBean==null){
            return commentBeanList==null?0:1;
        }
        // With a detail there are 3 rows (content, detail list, comments); a non-null comment list
        // adds the bottom row, making 4.
        return commentBeanList==null?3:4;

    }

    @Override
    public int getItemViewType(int position) {
        if(groupThemeDetailBean==null) {
            if (commentBeanList != null) {
                return TYPE_COMMENT;
            }
            // Reached only when both beans are null, and the count is then 0, so no row uses it.
            return TYPE_IMAGE;
        }else {
            if (commentBeanList!=null){
                if (position==0){
                    return TYPE_CONTENT;
                }else if(position==1){
                    return TYPE_IMAGE;
                }else if (position==2){
                    return TYPE_COMMENT;
                }else {
                    // Only position 3 arrives here, which is the bottom row that exists when
                    // comments are present.
                    return TYPE_BOTTOM;
                }
            }else {
                // With a detail but no comments, rows 0 and 1 are the content header and image
                // list. Row 2 is bound with the null comment list.
                if (position==0){
                    return TYPE_CONTENT;
                }else if(position==1){
                    return TYPE_IMAGE;
                }
                return TYPE_COMMENT;
            }
        }

    }
}
