/*
 * Lists the current user's own need orders, showing each one's subject, share count and view
 * count. Tapping a row clears that order's bid reminder in MessageCenter and opens the order
 * detail screen with the order id, credit score and status. The contact button opens a chat about
 * the order and clears the order's unread chat state. A reminder dot appears whenever
 * MessageCenter reports unread chat for the order.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailUIActivity;
import com.pelrelia.wanquan.push.MessageCenter;

import java.util.List;

public class MineAskOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderDetail> needList;

    public MineAskOrderListAdapter(Context context) {
        this.mContext = context;
    }

    public List<OrderDetail> getNeedList() {
        return needList;
    }

    /**
     * Keeps the caller's list reference and redraws every row. getNeedList returns that same
     * reference, so a caller that changes the list through it must notify again.
     */
    public void setNeedList(List<OrderDetail> needList) {
        this.needList = needList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.me_ask_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The order is read once per bind, and both click listeners below close over this object
        // instead of reading the list again.
        final OrderDetail need = needList.get(position);
        ((MyHolder) holder).userName.setText(need.getSubject());
        ((MyHolder) holder).shareCount.setText(String.valueOf(need.getShare_count()));
        ((MyHolder) holder).lookCount.setText(String.valueOf(need.getView_count()));
        final String toUserName = need.getUser_name();
        // An identifier combining the order id with the current user's id, passed to the chat
        // screen so that it differs per viewer for the same order.
        String nbid = need.getId() + Global.getUserID();
        final String toPic = need.getUser_pic();
        final String fromPic = Global.getUserPic();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears this order's bid reminder before the detail screen opens.
                MessageCenter.getInstance().removeNeedBidId(need.getId());
                Intent intent = new Intent(mContext, NeedsOrderDetailUIActivity.class);
                intent.putExtra("nid", need.getId());
                intent.putExtra("credit", need.getUser_creditscore());
                intent.putExtra("status", need.getStatus());
                mContext.startActivity(intent);
            }
        });
        ((MyHolder) holder).withMeconn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat tied to this order with the "need" context and the identifier
                // built above. It then clears the order's unread chat state in MessageCenter and
                // hides the dot at once, so the row is correct without waiting for a rebind.
                ChatActivity.skipTo(mContext, need.getUser_id(), Global.getUserID(), toUserName, need.isTruename(), Global.getUserName(), need.getId(), "need", nbid, true, toPic, fromPic, needList.get(position).getUser_id(), null, false);
                MessageCenter.getInstance().removeOrderChatMessage(need.getId());
                ((MyHolder) holder).remindConn.setVisibility(View.GONE);
            }
        });

        // Visibility is set in both branches because holders are recycled. Setting only VISIBLE
        // would leave a dot on a reused row that now shows another order.
        if (MessageCenter.getInstance().haveChatNeedUnReceiveMessage(need.getId())) {
            ((MyHolder) holder).remindConn.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).remindConn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return needList == null ? 0 : needList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView shareCount;
        TextView lookCount;
        TextView withMeconn;
        ImageView remindConn;

        public MyHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            shareCount = (TextView) itemView.findViewById(R.id.share_count);
            lookCount = (TextView) itemView.findViewById(R.id.look_count);
            withMeconn = (TextView) itemView.findViewById(R.id.with_meconn);
            remindConn = itemView.findViewById(R.id.remind_conn);
        }
    }
}
