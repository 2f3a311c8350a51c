/*
 * Lists received messages from a list of CommentMessage.MessagesBean. Every position except the
 * last is a ReceivePriseHolder row, and the last is a LoadingHolder. The count equals the list
 * size, so the final element is not shown as a message; its isHasMore flag drives the loading row
 * instead. setListBean replaces the list and redraws.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.ReceivePriseHolder;

import java.util.List;

public class MeReceivePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context mContext;
  public static final int TYPE_ITEM=2;
  public static final int TYPE_LOADING=3;
  private List<CommentMessage.MessagesBean> listBean;
  public MeReceivePriceAdapter(Context context) {
    this.mContext = context;
  }

  public void setListBean(List<CommentMessage.MessagesBean> listBean) {
    this.listBean = listBean;
    notifyDataSetChanged();
  }
public List<CommentMessage.MessagesBean> getListBean(){
  return listBean;
}

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


  // Only TYPE_ITEM gets a message row; any other type code gets the loading row.
  if (viewType==TYPE_ITEM) {
    return new ReceivePriseHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_circle_message, parent, false));

  }else {
    return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (listBean!=null) {

      // Both branches read the element at the same position, because there is no header offset.
      if(holder instanceof ReceivePriseHolder){
        ((ReceivePriseHolder)holder).setData(listBean.get(position));
      }else if (holder instanceof LoadingHolder){
        ((LoadingHolder)holder).setData(listBean.get(position).isHasMore());
      }

    }
  }

  @Override
  public int getItemCount() {
    return listBean==null?0:listBean.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The last index is always the loading row. With 5 elements, positions 0 to 3 are messages and
    // position 4 is the loading row; a one-element list shows only the loading row.
    if(position==listBean.size()-1){
      return TYPE_LOADING;
    }else {
      return TYPE_ITEM;
    }

  }
}
