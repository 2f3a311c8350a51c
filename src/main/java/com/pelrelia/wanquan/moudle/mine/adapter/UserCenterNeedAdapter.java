/*
 * Lists the needs of a UserPageBean in a RecyclerView, binding each entry to a
 * UserNeedDetailHolder inflated from the need-detail layout.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.UserNeedDetailHolder;

public class UserCenterNeedAdapter extends RecyclerView.Adapter{
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    /**
     * The bean must not be null, because getItemCount dereferences it without a check.
     */
    public UserCenterNeedAdapter(UserPageBean userPageBean, UserCenterActivity context){
        this.muserPageBean = userPageBean;
        this.mcontext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserNeedDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext) ,R.layout.item_user_need_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indexes getNeeds() directly and relies on getItemCount having returned its size, so a
        // null list produces no bind calls.
        if (holder instanceof UserNeedDetailHolder){
            ((UserNeedDetailHolder)holder).setData(muserPageBean.getNeeds().get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null needs list counts as empty instead of throwing.
        if (muserPageBean.getNeeds() == null){
            return 0;
        }
        return muserPageBean.getNeeds().size();
    }
}
