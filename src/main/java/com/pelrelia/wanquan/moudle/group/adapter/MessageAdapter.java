/*
 * Shows the messages of a RemindMessageBean, with one MyMessageHolder row per message, binding
 * position n to message n. The bean comes from the constructor or from setRemindMessageBean, and
 * getItemCount and onBindViewHolder read it directly on every call.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.RemindMessageBean;
import com.pelrelia.wanquan.moudle.group.holder.MyMessageHolder;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private RemindMessageBean remindMessageBean;

    public MessageAdapter(RemindMessageBean remindMessageBean, Context mContext) {
        this.remindMessageBean = remindMessageBean;
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return new MyMessageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_remind_message_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((MyMessageHolder)holder).setRemindMessage(remindMessageBean.getMessages().get(position));
    }

    @Override
    public int getItemCount() {
        // No null checks here, so the bean and its message list must be present before the list is
        // laid out.
        return remindMessageBean.getMessages().size();

    }
    /**
     * Only replaces the reference and triggers no refresh, so rows show the new bean after a
     * separate notify call or rebind.
     */
    public void setRemindMessageBean(RemindMessageBean bean){

        this.remindMessageBean=bean;
    }
}
