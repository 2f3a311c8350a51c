/*
 * Binds each bid on an order to a row that shows the bidder's profile, credit score and friend
 * distance, plus the action buttons allowed by that bid's work status. The parent order must be
 * given through setData before rows bind; until then the name, status and chat parts of a row are
 * not set up. During binding the adapter copies the order id and category into fields, and its
 * button handlers read them later at click time. Each action calls NeedAccess on the bid id. On
 * success it rebinds the list, posts EventBus events and sends the bidder a chat message through
 * SendMessageHelper.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.EMessageExtBean;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bean.OrderStatusChangeBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.mine.activity.ArbirationActivity;
import com.pelrelia.wanquan.moudle.mine.activity.FeedBackActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.adapter.ListViewBaseAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailingAdapter extends ListViewBaseAdapter<OrderDetailIng.BidsBean, OrderDetailingAdapter.ViewHolder> implements View.OnTouchListener {
    /**
     * Parent order, null until setData is called; the name, status and chat parts of binding run
     * only when it is set.
     */
    private OrderDetail orderDetail;
    private Context mContext;
    /**
     * Overwritten from orderDetail on every bind; the click callbacks read it when tapped, so they
     * use the id from the latest bind.
     */
    private String orderId;
    /**
     * Taken from the order's category during binding and read by the profile click at tap time, so
     * a tap before any row has bound with an order sees null and does nothing.
     */
    private String orderType;
    private String orderStatus;

    public OrderDetailingAdapter(List<OrderDetailIng.BidsBean> list, Context mContext) {
        super(list);
        this.mContext = mContext;
    }

    /**
     * Only stores the order and does not call notifyDataSetChanged, so rows already on screen keep
     * their old state until the next rebind.
     */
    public void setData(OrderDetail data) {
        this.orderDetail = data;
    }

    @Override
    public ViewHolder createrViewHolder(int position, View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void setViewHolderDatas(View parentView, ViewHolder childHodler, int position, final OrderDetailIng.BidsBean data) {
        childHodler.rlUserInfo.setOnClickListener(new View.OnClickListener() {
            // Captured when the listener is built, so the tap opens the profile of the bid bound
            // at that time.
            private String id = data.getUser_id();

            @Override
            public void onClick(View v) {
                // BBS-category orders never open a profile, and neither does a tap before any
                // order category has been read.
                if (orderType != null && !orderType.startsWith("BBS")) {
                    if (data.isTruename()) {
                        UserCenterActivity.skipTo(mContext, id);
                    } else {
                        ToastUtils.showShortToast(mContext, "真实用户匿名求助");
                    }
                }
            }
        });
        final String user_id = data.getUser_id();
        // The current user's own bid gets no chat entry.
        if (user_id != null && user_id.equals(Global.getUserID())) {
            childHodler.withMeconn.setVisibility(View.GONE);
        } else {
            childHodler.withMeconn.setVisibility(View.VISIBLE);
        }
        if (orderDetail != null) {
            orderId = orderDetail.getId();
            final String toUserName = data.getUser_name();

            // Chat key built by joining the two ids; for example, order "12" and user "34" give
            // "1234". The same concatenation is passed to removeOrderAndUserChatMessage before the
            // chat opens.
            final String nbid = orderId + data.getUser_id();
            final boolean isBidTureName = data.isTruename();
            final String toPic = data.getUser_pic();
            final String fromPic = orderDetail.getUser_pic();
            data.getWork_status();
            childHodler.rl_meconn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ChatActivity().setWorkStatus(orderStatus);
                    MessageCenter.getInstance().removeOrderAndUserChatMessage(orderId + data.getUser_id());
                    ChatActivity.skipTo(view.getContext(), user_id,
                            Global.getUserID(), toUserName,
                            orderDetail.isTruename(), orderDetail.getUser_name(),
                            orderId, "needBid", nbid,
                            isBidTureName, toPic, fromPic,
                            orderDetail.getUser_id(), orderDetail.getStatus(), true);
                }
            });

            childHodler.userName.setText(data.getUser_name());
            childHodler.userLable1.setText(data.getPosttime());
            if (!TextUtils.isEmpty(data.getText())) {
                childHodler.userLogo.setVisibility(View.VISIBLE);
                childHodler.userLogo.setText(data.getText().trim());
            } else {
                childHodler.userLogo.setVisibility(View.GONE);
            }
            // Defaults for a recycled row: only the select button is shown. The evaluate label,
            // icons and colour and the complete label are restored from what the ViewHolder
            // captured at creation, so text such as "已评价" or "同意付款" from an earlier bid does not
            // carry over.
            childHodler.selectHim.setVisibility(View.VISIBLE);
            childHodler.complete.setVisibility(View.GONE);
            childHodler.refund.setVisibility(View.GONE);
            childHodler.evaluate.setVisibility(View.GONE);
            childHodler.arbitrating.setVisibility(View.GONE);
            childHodler.arbiration.setVisibility(View.GONE);
            childHodler.waiting.setVisibility(View.GONE);
            childHodler.img_select.setVisibility(View.GONE);
            childHodler.evaluate.setText("评价");
            childHodler.evaluate.setCompoundDrawables(childHodler.evaluateDrawables[0], childHodler.evaluateDrawables[1], childHodler.evaluateDrawables[2], childHodler.evaluateDrawables[3]);
            childHodler.complete.setText(childHodler.completeText);
            childHodler.evaluate.setTextColor(mContext.getResources().getColor(R.color.umeng_socialize_text_time));
            // A bid that can no longer be rated has its evaluate listener removed and gets a gray
            // icon with the "already rated" label.
            if (!data.isCan_feedback()) {
                childHodler.evaluate.setOnClickListener(null);
                childHodler.evaluate.setText("已评价");
                childHodler.evaluate.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.pingjia_gray), null, null);
            } else {
                childHodler.evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedBackActivity.actionStart((Activity) mContext, data.getId());
                    }
                });
            }
            ImageUtil.loadImageWithView(mContext, data.getUser_pic(), childHodler.userPic);
            // A bid with an empty user id hides its whole row.
            if (TextUtils.isEmpty(data.getUser_id())) {
                parentView.setVisibility(View.GONE);
            } else {
                parentView.setVisibility(View.VISIBLE);
            }
            orderType = orderDetail.getCategory();
            if (orderType != null) {
                // BBS orders get no action bar, and the work-status table below is skipped for
                // them.
                if (orderType.startsWith("BBS")) {
                    childHodler.llBottom.setVisibility(View.GONE);
                    childHodler.view_bottom.setVisibility(View.GONE);
                } else {
                    childHodler.llBottom.setVisibility(View.VISIBLE);
                    // Status table: DOING shows complete and refund; PRE_DONE shows complete
                    // relabelled for payment, plus arbitration; DONE shows evaluate; PRE_NOT_DONE
                    // shows waiting; NOT_DONE shows evaluate without the selection mark;
                    // ARBIRATION shows arbitrating. Any other status keeps the default select
                    // button.
                    if (data.getWork_status().equals("WORK_STATUS_DOING")) {

                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.complete.setVisibility(View.VISIBLE);
                        childHodler.refund.setVisibility(View.VISIBLE);
                        childHodler.img_select.setVisibility(View.VISIBLE);
                    } else if (data.getWork_status().equals("WORK_STATUS_PRE_DONE")) {
                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.refund.setVisibility(View.GONE);
                        childHodler.arbiration.setVisibility(View.VISIBLE);
                        childHodler.complete.setVisibility(View.VISIBLE);
                        childHodler.complete.setText("同意付款");
                        childHodler.img_select.setVisibility(View.VISIBLE);
                    } else if (data.getWork_status().equals("WORK_STATUS_DONE")) {
                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.refund.setVisibility(View.GONE);
                        childHodler.arbiration.setVisibility(View.GONE);
                        childHodler.evaluate.setVisibility(View.VISIBLE);
                        childHodler.img_select.setVisibility(View.VISIBLE);
                    } else if (data.getWork_status().equals("WORK_STATUS_PRE_NOT_DONE")) {
                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.refund.setVisibility(View.GONE);
                        childHodler.arbiration.setVisibility(View.GONE);
                        childHodler.evaluate.setVisibility(View.GONE);
                        childHodler.waiting.setVisibility(View.VISIBLE);
                        childHodler.img_select.setVisibility(View.VISIBLE);
                    } else if (data.getWork_status().equals("WORK_STATUS_NOT_DONE")) {
                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.evaluate.setVisibility(View.VISIBLE);
                        childHodler.img_select.setVisibility(View.GONE);
                    } else if (data.getWork_status().equals("WORK_STATUS_ARBIRATION")) {
                        childHodler.arbitrating.setVisibility(View.VISIBLE);
                        childHodler.selectHim.setVisibility(View.GONE);
                        childHodler.img_select.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The listeners below are attached on every bind whatever their button's visibility, so
        // the status table alone decides which actions can be tapped.
        childHodler.selectHim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses this bid's author as the order's bidder.
                NeedAccess.setNeedBidder(data.getId(), new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse s) {
                        super.onSuccess(s);
                        ToastUtils.showShortToast("选择成功");
                        // Rebinds the rows from the current beans. The bean itself is not changed
                        // here, so a row shows new buttons only once the list data is replaced by
                        // whoever handles the posted events.
                        OrderDetailingAdapter.this.notifyDataSetChanged();
                        EventBus.getDefault().post(new OrderChangeBean());
                        String extString = "我已选定你为接单人，谢谢你帮助我的需求";
                        // Tells the chosen bidder in chat. The message is sent from the order
                        // owner's side, using the order's anonymity flag, name and picture as the
                        // sender.
                        SendMessageHelper.sendMessage(extString, data.getUser_id(), orderDetail.isTruename(), data.isTruename(),
                                orderDetail.getUser_name(), data.getUser_name(), orderDetail.getUser_pic(), data.getUser_pic(),
                                orderId, orderDetail.getUser_id(), "", "", orderDetail.getSubject());

                        // Announces the DOING status, then a plain order-status change, so
                        // listeners can reload.
                        WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                        workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_DOING);
                        EventBus.getDefault().post(workStatusChangeBean);
                        OrderStatusChangeBean orderStatusChangeBean = new OrderStatusChangeBean();
                        EventBus.getDefault().post(orderStatusChangeBean);
                    }

                    @Override
                    public void onFaile(String s) {
                        super.onFaile(s);
                        ToastUtils.showShortToast(s);
                    }
                });
            }
        });

        // After confirmation, marks the bid DONE. On success it sends a "pay" chat message and
        // posts the DONE status. A failure only reaches the base callbacks.
        childHodler.complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.creat((Activity) mContext, "此需求确认完成", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        NeedAccess.changeBiddedNeedWorkStatus(data.getId(), OrderConstant.WORK_STATUS_DONE, new Response<PostResultBean>() {
                            @Override
                            public void onSuccess(PostResultBean s) {
                                super.onSuccess(s);
                                ToastUtils.showShortToast("需求完成");
                                OrderDetailingAdapter.this.notifyDataSetChanged();
                                EventBus.getDefault().post(new OrderChangeBean());
                                String extString = "已确认付款";
                                SendMessageHelper.sendMessage(extString, data.getUser_id(), orderDetail.isTruename(), data.isTruename(),
                                        orderDetail.getUser_name(), data.getUser_name(), orderDetail.getUser_pic(), data.getUser_pic(),
                                        orderId, orderDetail.getUser_id(), "pay", "", orderDetail.getSubject());
                                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_DONE);
                                EventBus.getDefault().post(workStatusChangeBean);
                            }

                            @Override
                            public void onFaile(String s) {
                                super.onFaile(s);
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
            }
        });
        // After confirmation, asks to cancel by moving the bid to PRE_NOT_DONE and sends an
        // "apply_cancle" chat message. Unlike complete, it posts no WorkStatusChangeBean.
        childHodler.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.creat((Activity) mContext, "申请取消交易", "关闭", "申请", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        NeedAccess.changeBiddedNeedWorkStatus(data.getId(), OrderConstant.WORK_STATUS_PRE_NOT_DONE, new Response<PostResultBean>() {
                            @Override
                            public void onSuccess(PostResultBean s) {
                                super.onSuccess(s);
                                ToastUtils.showShortToast("已申请取消交易");
                                OrderDetailingAdapter.this.notifyDataSetChanged();
                                EventBus.getDefault().post(new OrderChangeBean());
                                String extString = "已申请取消交易";
                                SendMessageHelper.sendMessage(extString, data.getUser_id(), orderDetail.isTruename(), data.isTruename(),
                                        orderDetail.getUser_name(), data.getUser_name(), orderDetail.getUser_pic(), data.getUser_pic(),
                                        orderId, orderDetail.getUser_id(), "apply_cancle", "", orderDetail.getSubject());
                            }

                            @Override
                            public void onFaile(String s) {
                                super.onFaile(s);
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
            }
        });
        // Opens the arbitration screen for this bid. It packs the message extras with the order
        // owner as sender and the bidder as receiver, so that screen can message the bidder.
        childHodler.arbiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EMessageExtBean eMessageExtBean = new EMessageExtBean();
                eMessageExtBean.setToUserId(data.getUser_id());
                eMessageExtBean.setTrueName(orderDetail.isTruename());
                eMessageExtBean.setBidTrueName(data.isTruename());
                eMessageExtBean.setFromUserName(orderDetail.getUser_name());
                eMessageExtBean.setToUserName(data.getUser_name());
                eMessageExtBean.setFromPic(orderDetail.getUser_pic());
                eMessageExtBean.setToPic(data.getUser_pic());
                eMessageExtBean.setOrderId(orderDetail.getId());
                eMessageExtBean.setOwnerId(orderDetail.getUser_id());
                eMessageExtBean.setOrderTitle(orderDetail.getSubject());
                ArbirationActivity.skipTo(mContext,data.getId(), true, eMessageExtBean);

            }
        });
        childHodler.tvUserCredit.setText(data.getUser_creditscore() + "分");
        childHodler.tvFriendRelationship.setVisibility(View.VISIBLE);
        // Friend distance: 0 is the user, 1 or 2 fall within two degrees, 3 is third degree and 4
        // is beyond. Any other value leaves the view's earlier text in place, while the view is
        // still made visible.
        if (data.getUser_degree() == 0) {
            childHodler.tvFriendRelationship.setText("自己");
        } else if (data.getUser_degree() == 1 || data.getUser_degree() == 2) {
            childHodler.tvFriendRelationship.setText("2度内好友");
        } else if (data.getUser_degree() == 3) {
            childHodler.tvFriendRelationship.setText("3度好友");
        } else if (data.getUser_degree() == 4) {
            childHodler.tvFriendRelationship.setText("4度外好友");
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_ing_layout;
    }

    /**
     * Left empty; binding happens in the overload that also gets the row's parent view.
     */
    @Override
    public void setViewHolderDatas(ViewHolder holder, int position, OrderDetailIng.BidsBean bean) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.btn_gray));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.setBackgroundColor(Color.WHITE);
        }
        return false;
    }

    /**
     * Looks up each row view once. It also records the evaluate button's original compound
     * drawables and the complete button's original text, which binding uses to reset recycled
     * rows.
     */
    public static class ViewHolder {
        public RoundedImageView userPic;
        public TextView userName;
        public TextView userLable1;
        public TextView userLogo;
        public TextView withMeconn;
        public Button selectHim;
        public Button refund;
        public Button complete;
        public Button arbiration;
        public Button evaluate;
        public Button arbitrating;
        public Button waiting;
        public ImageView img_remind;
        public FrameLayout rl_meconn;
        public ImageView img_select;
        public TextView tvUserCredit;
        public TextView tvFriendRelationship;
        public LinearLayout llBottom;
        public View view_bottom;
        public RelativeLayout rlUserInfo;
        public Drawable[] evaluateDrawables;
        public CharSequence completeText;

        ViewHolder(View contentView) {
            userPic = (RoundedImageView) contentView.findViewById(R.id.user_pic);
            userName = (TextView) contentView.findViewById(R.id.user_name);
            userLable1 = (TextView) contentView.findViewById(R.id.user_lable1);
            userLogo = (TextView) contentView.findViewById(R.id.user_logo);
            withMeconn = (TextView) contentView.findViewById(R.id.with_meconn);
            selectHim = (Button) contentView.findViewById(R.id.selectHim);
            refund = (Button) contentView.findViewById(R.id.refund);
            complete = (Button) contentView.findViewById(R.id.complete);
            arbiration = (Button) contentView.findViewById(R.id.arbiration);
            evaluate = (Button) contentView.findViewById(R.id.evaluate);
            arbitrating = (Button) contentView.findViewById(R.id.arbitrating);
            waiting = (Button) contentView.findViewById(R.id.waiting);
            img_remind = (ImageView) contentView.findViewById(R.id.img_remind);
            rl_meconn = (FrameLayout) contentView.findViewById(R.id.rl_meconn);
            img_select = (ImageView) contentView.findViewById(R.id.img_select);
            tvUserCredit = (TextView) contentView.findViewById(R.id.user_credit);
            tvFriendRelationship = (TextView) contentView.findViewById(R.id.tv_friend_relationship);
            llBottom = (LinearLayout) contentView.findViewById(R.id.ll_bottom);
            view_bottom = contentView.findViewById(R.id.view_bottom);
            rlUserInfo = (RelativeLayout) contentView.findViewById(R.id.rl_user_info);
            // Read at creation, before any binding has changed these views.
            evaluateDrawables = evaluate.getCompoundDrawables();
            completeText = complete.getText();
        }
    }
}
