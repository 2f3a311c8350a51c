/*
 * Feeds a RecyclerView with the groups of a UserPageBean, one UserGroupDetailHolder per group, and
 * hands each holder an edit flag plus the UserGroupResponse stored through setUserGroupResponse.
 * The whole list shows only when the page is the viewer's own account in EDIT type; otherwise at
 * most three groups are shown.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.interfaces.UserGroupResponse;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.UserGroupDetailHolder;

public class UserCenterGroupAdapter extends RecyclerView.Adapter {
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    private UserGroupResponse userGroupResponse;
    public UserCenterGroupAdapter(UserPageBean userPageBean, UserCenterActivity context){
        this.muserPageBean = userPageBean;
        this.mcontext = context;
    }
    /**
     * Rows receive whatever value is stored when they bind, or null if this was never called.
     */
    public void setUserGroupResponse(UserGroupResponse userGroupResponse){
        this.userGroupResponse =  userGroupResponse;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserGroupDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext) ,R.layout.item_user_group_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The edit flag uses the same condition that getItemCount uses to lift the three-row cap.
        if (holder instanceof  UserGroupDetailHolder){
            ((UserGroupDetailHolder)holder).setData(muserPageBean.getGroups().get(position),muserPageBean.isIsmyaccount() && muserPageBean.getType() == UserCenterActivity.EDIT,userGroupResponse);
        }
    }

    @Override
    public int getItemCount() {
        if (muserPageBean == null || muserPageBean.getGroups() == null){
            return 0;
        }else {
            if (muserPageBean.isIsmyaccount() && muserPageBean.getType() == UserCenterActivity.EDIT){
                return muserPageBean.getGroups().size();
            }else if (muserPageBean.getGroups().size() > 3){
                return 3;
            }else {
                return muserPageBean.getGroups().size();
            }

        }
    }
}
