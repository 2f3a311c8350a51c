/*
 * Feeds a RecyclerView of comment messages: a header row comes first, then one row per message,
 * then a trailing loading row whose state comes from the last message's isHasMore. Because of the
 * header, row position p maps to list index p - 1. getItemViewType chooses the layout,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. A list with zero
 * or one entries is shown as an empty page under the header.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.moudle.group.holder.CircleMessageHeaderHolder;
import com.pelrelia.wanquan.moudle.group.holder.CircleMessageHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;

import java.util.List;

public class CircleMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PRAISE = 1;
    public static final int TYPE_ITEM = 2;
    //加载更多的占位
    public static final int TYPE_LOADING = 3;
    //无消息时显示
    public static final int TYPE_NO_RECEIVE_COMMENT = 4;

    /**
     * The last element acts as the load-more marker: its isHasMore is read for the loading row,
     * and it is not rendered as a message.
     */
    private List<CommentMessage.MessagesBean> listBean;

    public CircleMessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListBean(List<CommentMessage.MessagesBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    public List<CommentMessage.MessagesBean> getListBean() {
        return listBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only header, item, loading or the no-comment type, so the final
        // else branch produces the empty-page holder.
        if (viewType == TYPE_HEADER) {
            return new CircleMessageHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_circle_message_header, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new CircleMessageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_circle_message, parent, false));
        } else if (viewType == TYPE_LOADING) {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        } else
            return new NoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_empty_page, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a null list nothing is bound, not even the header.
        if (listBean != null) {
            if (holder instanceof CircleMessageHeaderHolder) {
                ((CircleMessageHeaderHolder) holder).setData();
            } else if (holder instanceof CircleMessageHolder) {
                ((CircleMessageHolder) holder).setData(listBean.get(position - 1));
            } else if (holder instanceof LoadingHolder) {
                ((LoadingHolder) holder).setData(listBean.get(position - 1).isHasMore());
            } else if (holder instanceof NoCommentHolder) {
                ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_NO_RECEIVE_COMMENT);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; a null list still yields the header by itself.
        return listBean == null ? 1 : listBean.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            // Example: 4 messages give 5 rows. Position 0 is the header, positions 1 to 3 are
            // messages at indices 0 to 2, and position 4 is the loading row, which reads index 3.
            // With exactly one message the count is 2 and position 1 becomes the empty page.
            if (listBean != null && listBean.size() > 1) {
                if (position == listBean.size()) {
                    return TYPE_LOADING;
                } else {
                    return TYPE_ITEM;
                }
            } else {
                return TYPE_NO_RECEIVE_COMMENT;
            }

        }
    }
}
