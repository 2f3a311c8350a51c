/*
 * Shows the members of a group in a RecyclerView and adds two leading rows when the viewer is the
 * owner. getItemCount, getItemViewType and onBindViewHolder all depend on the isOwner flag. For an
 * owner, positions 0 and 1 are the add and remove slots and each later position shows member
 * position-2. For anyone else, each position shows the member at the same index. setOwner and
 * setListBean both redraw the list because either one changes the row count.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.moudle.group.holder.GroupMemberHolder;

public class GroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Defaults to false until setOwner is called, so a new adapter lays out the non-owner view.
     */
    private boolean isOwner;
    private GroupMemberListBean listBean;
    /**
     * Every row uses GroupMemberHolder; only TYPE_IMG rows receive a member, and the add and
     * remove slots are bound with null.
     */
    public static final int TYPE_ADD=0;
    public static final int TYPE_REMOVE=1;
    public static final int TYPE_IMG=2;

    public GroupMemberAdapter(Context mContext, GroupMemberListBean listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
    }

  public void setListBean(GroupMemberListBean listBean) {
    this.listBean = listBean;
    notifyDataSetChanged();
  }

  public GroupMemberListBean getListBean() {

    return listBean;
  }

  public void setOwner(boolean owner) {
    isOwner = owner;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return new GroupMemberHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_member, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (listBean != null) {
      if(getItemViewType(position)==TYPE_IMG){
        // Owner rows are shifted by the two action slots. For example, with 3 members an owner
        // sees 5 rows, and position 4 binds member 2.
        if(isOwner){
          ((GroupMemberHolder)holder).setData(listBean.getMembers().get(position-2),isOwner);
        }else {
          ((GroupMemberHolder)holder).setData(listBean.getMembers().get(position),isOwner);
        }
      }else {
        ((GroupMemberHolder)holder).setData(null,isOwner);
      }

    }

  }

  @Override
  public int getItemCount() {

    if (listBean != null) {
      // An owner still gets the add and remove slots when there are no members, so an empty group
      // shows 2 rows to an owner and none to anyone else.
      if (listBean.getMembers() == null || listBean.getMembers().size() == 0) {
        if (isOwner) {
          return 2;
        } else {
          return 0;
        }
      } else {
        if (isOwner) {

          return listBean.getMembers().size() +2;
        } else {
          return listBean.getMembers().size();
        }
      }
    } else {
      return 0;
    }

  }

  @Override
  public int getItemViewType(int position) {
    // With no bean every position reports TYPE_IMG, but the count is 0 then, so no row is laid
    // out.
    if (listBean != null) {
      if (isOwner) {
       if(position==0){
         return TYPE_ADD;
       }else if(position==1){
         return TYPE_REMOVE;
       }else {
         return TYPE_IMG;
       }
      } else {
        return TYPE_IMG;
      }
    }else {
      return TYPE_IMG;
    }
  }

}
