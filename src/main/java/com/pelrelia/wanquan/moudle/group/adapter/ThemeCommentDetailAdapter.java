/*
 * Shows a post with its replies. Row 0 is a header for the GroupThemeCommentBean, later rows show
 * entries of a separate comment list, and a loading-status row can end the list. The post and the
 * comments are set separately, and each setter redraws. mType from the constructor is forwarded to
 * the header and comment holders. Nothing is bound until the post is set, and comment rows read
 * index position-1 because of the header.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeCommentDetailHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeCommentHeaderHolder;

import java.util.List;

public class ThemeCommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
  private Context mContext;
  private GroupThemeCommentBean postBean;
  private List<GroupThemeCommentBean.CommentsBean> commentsBeanList;
  public static final int TYPE_HEADER=0;
  public static final int TYPE_COMMENT=1;
  /**
   * getItemViewType never returns TYPE_LOADING. The loading row uses TYPE_LOAD_STATUS and gets its
   * LoadingHolder from the else branch of onCreateViewHolder.
   */
  private static final int TYPE_LOAD_STATUS=4;
  private static final int TYPE_LOADING=2;
  private int mType;

  public ThemeCommentDetailAdapter(Context context,int type) {
    this.mContext = context;
    this.mType=type;

  }

  public void setPostBean(GroupThemeCommentBean postBean) {
    this.postBean = postBean;
    notifyDataSetChanged();
  }

  public void setCommentsBeanList(List<GroupThemeCommentBean.CommentsBean> commentsBeanList) {
    this.commentsBeanList = commentsBeanList;
    notifyDataSetChanged();
  }
  public List<GroupThemeCommentBean.CommentsBean> getCommentsBeanList(){

    return commentsBeanList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  if(viewType==TYPE_HEADER){
    return new ThemeCommentHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_group_theme_comment_header,parent,false));
  }else if(viewType==TYPE_COMMENT) {
    return new ThemeCommentDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_group_theme_comment_detail,parent,false));
  }else {
    return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
  }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // With no post nothing is bound, even though the count can then equal the number of comments.
    if (postBean!=null){
      if (holder instanceof ThemeCommentDetailHolder){
        ((ThemeCommentDetailHolder)holder).setData(commentsBeanList.get(position-1),mType);
      }else if (holder instanceof ThemeCommentHeaderHolder){
        ((ThemeCommentHeaderHolder)holder).setData(postBean,mType);
      }else if (holder instanceof LoadingHolder){
        ((LoadingHolder) holder).commentSetData(commentsBeanList.get(position-1).isHasMore());
      }
    }
  }

  @Override
  public int getItemCount() {
    if (postBean==null){
      return  commentsBeanList==null?0:commentsBeanList.size();
    }else {
      // With a post, a null list or exactly one comment shows only the header. Otherwise the count
      // is the number of comments plus one. For example, 4 comments give 5 rows: the header,
      // comments 0 to 2 in rows 1 to 3, and row 4 as the loading row, which reads comment 3's
      // hasMore flag.
      return  commentsBeanList==null||commentsBeanList.size()==1?1:commentsBeanList.size()+1;
    }


  }

  @Override
  public int getItemViewType(int position) {
    if(position==0) {

      return TYPE_HEADER;
    }
    else if (position>1&&position==commentsBeanList.size()) {
      return TYPE_LOAD_STATUS;
    }else {
      return TYPE_COMMENT;
    }

  }
}
