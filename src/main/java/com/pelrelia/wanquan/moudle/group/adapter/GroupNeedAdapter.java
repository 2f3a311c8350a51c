/*
 * Renders a demand detail page. Row 0 is a header that shows the OrderDetail, the following rows
 * show comments from a GroupThemeCommentListBean, and a loading-status row can close the list.
 * setOrderDetail and setCommentsBeanList each store their data and redraw. getItemViewType picks
 * header, loading or comment by position, and onCreateViewHolder maps these to three holder
 * classes. onBindViewHolder dispatches on the holder class and offsets comment rows by one for the
 * header.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NeedHeaderHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailCommentHolder;
import com.pelrelia.wanquan.utils.LogUtils;

public class GroupNeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context mContext;
  /**
   * View passed on to the header holder's setData; the adapter does not use it itself.
   */
  private View popueView;
  private OrderDetail orderDetail;
  private GroupThemeCommentListBean commentsBeanList;
  /**
   * getItemViewType returns only TYPE_HEADER, TYPE_LOAD_STATUS and TYPE_COMMENT.
   * onCreateViewHolder builds a comment row for any other code.
   */
  private static final int TYPE_LOAD_STATUS=4;
  public static final int TYPE_HEADER=0;
  public static final int TYPE_COMMENT=1;
  public static final int TYPE_GROUP_NEED=2;
  public static final int TYPE_THEME=3;
  public static final int TYPE_CIRCLE=5;
  public static final int TYPE_SELECTION=6;
  public static final int TYPE_NEED=7;


  public GroupNeedAdapter(Context context,View popueView) {
    this.mContext = context;
    this.popueView=popueView;
  }

  public void setCommentsBeanList(GroupThemeCommentListBean commentsBeanList) {
    this.commentsBeanList = commentsBeanList;

    notifyDataSetChanged();
  }

  public GroupThemeCommentListBean getCommentsBeanList() {
    return commentsBeanList;
  }

  public void setOrderDetail(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType==TYPE_HEADER){
      return new NeedHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.include_order_detail_base_info, parent, false));
    }else if (viewType==TYPE_LOAD_STATUS) {
      return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
    }else {
      return new ThemeDetailCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_theme_detail_comment, parent, false));
    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LogUtils.e("$$$$"+getItemCount());

    if (commentsBeanList!=null&&holder instanceof ThemeDetailCommentHolder){
      // True only for row 1, the first comment row. Rows read post position-1 because of the
      // header: row 1 binds post 0, row 2 binds post 1.
      boolean isLast=(position==1);
      ((ThemeDetailCommentHolder)holder).setData(commentsBeanList.getPosts().get(position-1),2,isLast);
    }else if (orderDetail!=null&&holder instanceof NeedHeaderHolder){
      ((NeedHeaderHolder) holder).setData(orderDetail,popueView, 1,true);
    }else if (holder instanceof LoadingHolder){
      ((LoadingHolder)holder).setData(commentsBeanList.getPosts().get(position-1).ishasMore());
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with a detail and 3 posts the count is 4. Rows 1 and 2 show posts 0 and 1, and row
    // 3 becomes the loading row, which reads post 2's hasMore flag instead of showing that post.
    if (position==0){
      return TYPE_HEADER;
    }else if (position>1&&position==commentsBeanList.getPosts().size()){//评论多于一条的加载更多状态
      return TYPE_LOAD_STATUS;
    }else {
      return TYPE_COMMENT;
    }
  }

  @Override
  public int getItemCount() {

    // Without an order detail the count is simply the number of posts.
    if (orderDetail==null){
      return  commentsBeanList==null?0:commentsBeanList.getPosts().size();
    }else {//需求详情
      // With a detail, the list shows only the header when comments are absent, when there is
      // exactly one post, or when the role is a tourist or WX user. Otherwise the count is the
      // number of posts plus one for the header.
      return commentsBeanList == null ||commentsBeanList.getPosts()==null|| commentsBeanList.getPosts().size() == 1 || Global.getRoleId()
          .equals(Global.TOURIST_USER)||Global.getRoleId()
          .equals(Global.WX_USER) ? 1 : commentsBeanList.getPosts().size() + 1;
    }

  }
}
