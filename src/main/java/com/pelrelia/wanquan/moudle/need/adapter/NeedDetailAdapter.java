/*
 * Shows a need's detail as a header row and, when bids or comments are present and the user is
 * neither a tourist nor a WeChat user, a second row for bids and comments. Each setter stores its
 * data and redraws, and the order detail must be set before any row appears because the count is 0
 * without it. The header receives the order detail and the popup view given to the constructor;
 * the second row receives the bid list together with the order detail.
 */
package com.pelrelia.wanquan.moudle.need.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.moudle.group.holder.NeedHeaderHolder;
import com.pelrelia.wanquan.moudle.need.holder.NeedBidAndCommentHolder;

import java.util.List;

/**
 * Detail:需求快详情的adapter
 */
public class NeedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 always uses TYPE_HEADER and any later position TYPE_COMMENT.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_COMMENT = 1;

    private Context mContext;
    private OrderDetail orderDetail;
    private View popupView;
    private List<OrderDetailIng.BidsBean> bidsBeans;
    private List<CircleCommentBean.CommentsBean> commentsBeanList;

    /**
     * The view is kept only to be passed to the header holder on each bind.
     */
    public NeedDetailAdapter(Context context, View view) {
        this.mContext = context;
        this.popupView = view;
    }

    //设置数据
    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        notifyDataSetChanged();
    }

    public void setCommentsBeanList(List<CircleCommentBean.CommentsBean> commentsBeanList) {
        this.commentsBeanList = commentsBeanList;
        notifyDataSetChanged();
    }

    public void setBidsBeans(List<OrderDetailIng.BidsBean> bidsBeanList) {
        this.bidsBeans = bidsBeanList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every code other than TYPE_HEADER creates the bid-and-comment holder.
        if (viewType == TYPE_HEADER) {
            return new NeedHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.include_order_detail_base_info, parent, false));
        } else {
            return new NeedBidAndCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_bid_comment_holder, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header receives 0 as its third argument and the order's from-group flag; the second
        // row is bound only when the bid list is set, so a comment list alone creates the row but
        // leaves it unbound.
        if (orderDetail != null && holder instanceof NeedHeaderHolder) {//需求详情
            ((NeedHeaderHolder) holder).setData(orderDetail, popupView, 0, orderDetail.isIs_from_group());
        } else if (bidsBeans != null && holder instanceof NeedBidAndCommentHolder) {//抢单或者评论
            ((NeedBidAndCommentHolder) holder).setData(bidsBeans, orderDetail);
        }
    }


    @Override
    public int getItemCount() {

        // Without an order detail nothing is shown, even when bids or comments were set.
        if (orderDetail == null) {
            return 0;
        }
        // Tourist and WeChat roles see the header alone; other users see two rows as soon as
        // either list is non-null.
        if ((bidsBeans == null && commentsBeanList == null)|| Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_COMMENT;
        }

    }
}
