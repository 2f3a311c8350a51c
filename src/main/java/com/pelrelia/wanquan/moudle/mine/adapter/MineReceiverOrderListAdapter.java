/*
 * Binds orders the current user has taken as the bidder into a RecyclerView. Each row shows the
 * order subject, the share and view counts, and a bottom strip of action buttons. The type string
 * given to the constructor picks the buttons: the bidding tab shows a contact button, other open
 * tabs show chat plus buttons chosen by the order's work status, and the finished tab shows chat
 * history and an evaluate link. The complete and agree buttons confirm in a dialog, call
 * NeedAccess to change the work status, then post an OrderChangeBean on EventBus and send a chat
 * message to the order's owner. The last list entry is always drawn as a loading footer.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.EMessageExtBean;
import com.pelrelia.wanquan.bean.Need;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.OrderChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.mine.activity.ArbirationActivity;
import com.pelrelia.wanquan.moudle.mine.activity.FeedBackActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each row's Need also supplies the ids, names, pictures and flags used for chat launches and
 * status calls, so rows and actions read from the same object.
 */
public class MineReceiverOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, resources and launching screens; the dialog and feedback calls cast it
     * to Activity, so an Activity must be passed in.
     */
    private Context mContext;
    /**
     * View type codes returned by getItemViewType: 0 for an order row and 1 for the loading footer
     * at the last position.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_LOADING = 1;
    private List<Need> needList;
    /**
     * Tab selector compared against OrderConstant.STATUS_FNISHED and STATUS_BIDDING in setData; it
     * is dereferenced there without a null check, so it must not be null.
     */
    private String type;

    /**
     * Any open type other than STATUS_BIDDING is treated like the other open tabs in setData, with
     * the chat button and work-status buttons.
     */
    public MineReceiverOrderListAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
    }

    public List<Need> getNeedList() {
        return needList;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws every row.
     */
    public void setNeedList(List<Need> needList) {
        this.needList = needList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the data-bound loading footer layout.
        if (viewType == TYPE_ITEM) {
            return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.me_receiver_order_item, parent, false));
        }
        return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_need_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position also holds a Need, of which only isHasMore is read. getItemCount
        // returns 0 for a null list, so this line is never reached with needList null.
        Need need = needList.get(position);
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setData(need);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(need.isHasMore());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer whatever its content: with 4 entries positions 0 to 2
        // are orders and 3 is the footer, and a one-entry list shows only the footer.
        if (position == needList.size() - 1) {
            return TYPE_LOADING;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (needList == null) {
            return 0;
        }
        return needList.size();
    }

    /**
     * Row holder that looks up every view once by id; setData then rebuilds the button strip for
     * whichever Need is bound.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView userName;
        ImageView share;
        TextView shareCount;
        TextView lookCount;
        TextView withMeconn;
        TextView receivList;
        LinearLayout llItem;
        LinearLayout complete;
        LinearLayout agree;
        LinearLayout disagree;
        LinearLayout arbitratiioning;
        LinearLayout ll_remind;
        ImageView remindConn;
        LinearLayout chat;
        LinearLayout chatHistory;
        LinearLayout evaluate;
        View viewComplete;
        View viewAgree;
        View viewDisagree;
        View viewArbitratiioning;
        View viewChat;
        View viewChatHiistory;
        View viewDevideLine;
        ImageView linshiRemind;
        ImageView imgApplyCancle;
        ImageView imgDenyPay;
        TextView tvDenyPay;
        TextView tvApplyCancle;
        LinearLayout llBottom;

        public MyHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            share = (ImageView) itemView.findViewById(R.id.share);
            shareCount = (TextView) itemView.findViewById(R.id.share_count);
            lookCount = (TextView) itemView.findViewById(R.id.look_count);
            withMeconn = (TextView) itemView.findViewById(R.id.with_meconn);
            receivList = (TextView) itemView.findViewById(R.id.receiv_list);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            complete = (LinearLayout) itemView.findViewById(R.id.receiv_complete);
            agree = (LinearLayout) itemView.findViewById(R.id.receiv_agree);
            disagree = (LinearLayout) itemView.findViewById(R.id.receiv_disagree);
            arbitratiioning = (LinearLayout) itemView.findViewById(R.id.receiv_arbirationing);
            ll_remind = (LinearLayout) itemView.findViewById(R.id.ll_remind);
            remindConn = (ImageView) itemView.findViewById(R.id.remind_conn);
            chat = (LinearLayout) itemView.findViewById(R.id.chat_linshi);
            chatHistory = (LinearLayout) itemView.findViewById(R.id.chat_history);
            evaluate = (LinearLayout) itemView.findViewById(R.id.evaluate);
            viewComplete = itemView.findViewById(R.id.receiver_complete_view);
            viewAgree = itemView.findViewById(R.id.receiv_agree_view);
            viewDisagree = itemView.findViewById(R.id.receiv_disagree_view);
            viewArbitratiioning = itemView.findViewById(R.id.receiv_arbirationing_view);
            viewChat = itemView.findViewById(R.id.chat_linshi_view);
            viewChatHiistory = itemView.findViewById(R.id.chat_history_view);
            viewDevideLine = itemView.findViewById(R.id.view_divide_line);
            linshiRemind = (ImageView) itemView.findViewById(R.id.linshi_remind);
            imgApplyCancle = (ImageView) itemView.findViewById(R.id.img_apply_cancle);
            imgDenyPay = (ImageView) itemView.findViewById(R.id.img_deny_pay);
            tvDenyPay = (TextView) itemView.findViewById(R.id.tv_deny_pay);
            tvApplyCancle = (TextView) itemView.findViewById(R.id.tv_apply_cancle);
            llBottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }

        /**
         * Recomputes visibility, text and click listeners on every bind, since the same holder is
         * reused for different rows.
         */
        public void setData(final Need need) {
            userName.setText(need.getSubject());
            shareCount.setText(String.valueOf(need.getShare_count()));
            lookCount.setText(String.valueOf(need.getView_count()));
            need.getStatus();

            //最底部按钮动态布局
            withMeconn.setVisibility(View.GONE);
            evaluate.setVisibility(View.GONE);
            agree.setVisibility(View.GONE);
            disagree.setVisibility(View.GONE);
            arbitratiioning.setVisibility(View.GONE);
            complete.setVisibility(View.GONE);
            chat.setVisibility(View.GONE);
            chatHistory.setVisibility(View.GONE);
            viewDevideLine.setVisibility(View.GONE);
            // The anonymous listeners below read these values after setData returns, so they are
            // held in final locals.
            final String toUserName = need.getUser_name();
            // Text of the need id followed by the current user's id; the assignment to String only
            // compiles if one operand is a String, so + concatenates here. The chat listeners pass
            // this to ChatActivity, and rebuild the same value for
            // MessageCenter.removeOrderAndUserChatMessage.
            final String nbid = need.getId() + Global.getUserID();
            final boolean isTrueName = need.isTruename();
            final String toPic = need.getUser_pic();
            final String fromPic = need.getBid_user_pic();
            // Open tabs: the bidding tab offers only the contact button, every other open tab
            // offers the chat button with its divider, and all open tabs then get the work-status
            // buttons.
            if (!type.equals(OrderConstant.STATUS_FNISHED)) {
                if (type.equals(OrderConstant.STATUS_BIDDING)) {
                    withMeconn.setVisibility(View.VISIBLE);
                } else {
                    chat.setVisibility(View.VISIBLE);
                    viewChat.setVisibility(View.VISIBLE);
                    viewDevideLine.setVisibility(View.VISIBLE);
                }

                // Both chat listeners are attached on every bind, but a GONE view receives no
                // clicks, so only the one made visible above can fire. Each hides its own remind
                // icon, then opens chat with the owner as recipient and the current user as
                // sender.
                withMeconn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageCenter.getInstance().removeOrderAndUserChatMessage(need.getId() + Global.getUserID());
                        remindConn.setVisibility(View.GONE);
                        ChatActivity.skipTo(mContext, need.getUser_id(), Global.getUserID(),
                                toUserName, isTrueName, need.getBid_user_name(), need.getId(),
                                "need", nbid, need.isBid_truename(), toPic, fromPic, need.getUser_id(), null, true);
                    }
                });
                chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageCenter.getInstance().removeOrderAndUserChatMessage(need.getId() + Global.getUserID());
                        linshiRemind.setVisibility(View.GONE);
                        ChatActivity.skipTo(mContext, need.getUser_id(), Global.getUserID(),
                                toUserName, isTrueName, need.getBid_user_name(), need.getId(),
                                "need", nbid, need.isBid_truename(), toPic, fromPic, need.getUser_id(), null, true);
                    }
                });
                // Work status picks the extra buttons: WORK_STATUS_DOING offers complete,
                // WORK_STATUS_PRE_NOT_DONE offers agree and disagree to the other side's cancel
                // request, WORK_STATUS_ARBIRATION shows the arbitration state, and any other value
                // adds nothing. The value must not be null.
                String workstatus = need.getWorkstatus();
                if (workstatus.equals("WORK_STATUS_DOING")) {
                    complete.setVisibility(View.VISIBLE);
                } else if (workstatus.equals("WORK_STATUS_PRE_NOT_DONE")) {
                    agree.setVisibility(View.VISIBLE);
                    disagree.setVisibility(View.VISIBLE);
                    viewAgree.setVisibility(View.VISIBLE);
                    // The cancel-request row swaps its image for the text label; the arbitration
                    // row below does the same for the deny-pay pair.
                    imgApplyCancle.setVisibility(View.GONE);
                    tvApplyCancle.setVisibility(View.VISIBLE);
                } else if (workstatus.equals("WORK_STATUS_ARBIRATION")) {
                    arbitratiioning.setVisibility(View.VISIBLE);
                    imgDenyPay.setVisibility(View.GONE);
                    tvDenyPay.setVisibility(View.VISIBLE);
                }
            } else {
                // Finished tab: shows evaluate and chat history with their divider, and turns
                // receivList into the evaluation control.
                if (type.equals(OrderConstant.STATUS_FNISHED)) {
                    evaluate.setVisibility(View.VISIBLE);
                    chatHistory.setVisibility(View.VISIBLE);
                    viewChatHiistory.setVisibility(View.VISIBLE);
                    viewDevideLine.setVisibility(View.VISIBLE);
                    chatHistory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same chat launch as in the open tabs, except STATUS_FNISHED is
                            // passed where those pass null.
                            ChatActivity.skipTo(mContext, need.getUser_id(), Global.getUserID(),
                                    toUserName, isTrueName, need.getBid_user_name(), need.getId(),
                                    "need", nbid, need.isBid_truename(), toPic, fromPic, need.getUser_id(),
                                    OrderConstant.STATUS_FNISHED, true);
                        }
                    });
                    // While feedback is still allowed, receivList becomes a purple clickable 评价
                    // link that opens FeedBackActivity for this nbid. Otherwise it reads 已评价 in
                    // grey with a leading icon and is made non-clickable. Both branches set text,
                    // colour, clickability and drawable, so a reused view shows the right state
                    // either way.
                    if (need.isCan_feedback()) {
                        receivList.setTextColor(mContext.getResources().getColor(R.color.btn_longin_purple));
                        receivList.setText("评价");
                        receivList.setClickable(true);
                        receivList.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        receivList.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FeedBackActivity.actionStart((Activity) mContext, need.getNbid());
                            }
                        });

                    } else {
                        receivList.setText("已评价");
                        receivList.setTextColor(Color.GRAY);
                        receivList.setClickable(false);
                        receivList.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().
                                getDrawable(R.mipmap.pinglun_wanquan), null, null, null);
                    }
                }
            }
            // A tap anywhere else on the row passes this need id to MessageCenter.removeNeedBidId,
            // then opens the need detail screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageCenter.getInstance().removeNeedBidId(need.getId());
                    NeedDetailActivity.skipTo(mContext, need.getId());
                }
            });
            //动态按钮的点击事件
//            已完成
            complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming asks the server to move this nbid to WORK_STATUS_PRE_DONE. Only
                    // after that request succeeds does it toast, post an OrderChangeBean on the
                    // default EventBus and send a chat message. A failed request or a cancelled
                    // dialog runs only the base handlers, so nothing on screen changes.
                    CommonAlertDialog.creat((Activity) mContext, "需求已完成，申请发单者付款",
                            "取消", "申请", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    NeedAccess.changeBiddedNeedWorkStatus(need.getNbid(), "WORK_STATUS_PRE_DONE",
                                            new Response<PostResultBean>() {
                                                @Override
                                                public void onSuccess(PostResultBean bean) {
                                                    super.onSuccess(bean);
                                                    ToastUtils.showShortToast(mContext, "确认完成");
                                                    EventBus.getDefault().post(new OrderChangeBean());
                                                    // The message goes to the owner's id from getUser_id
                                                    // and carries the action code apply_pay and the need
                                                    // subject.
                                                    SendMessageHelper.sendMessage("确认完成", need.getUser_id(),
                                                            need.isTruename(), need.isBid_truename(), need.getBid_user_name(),
                                                            need.getUser_name(), need.getBid_user_pic(), need.getUser_pic(),
                                                            need.getId(), need.getUser_id(), "apply_pay", "", need.getSubject()
                                                    );
                                                }

                                                @Override
                                                public void onFaile(String string) {
                                                    super.onFaile(string);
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
//            取消申请同意
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting the owner's cancel request sets the work status to
                    // WORK_STATUS_NOT_DONE. On success it toasts, posts OrderChangeBean and sends
                    // a chat message with action code agree_cancle, using the same message text as
                    // the complete button.
                    CommonAlertDialog.creat((Activity) mContext, "同意取消此需求",
                            "关闭", "同意", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    NeedAccess.changeBiddedNeedWorkStatus(need.getNbid(), "WORK_STATUS_NOT_DONE",
                                            new Response<PostResultBean>() {
                                                @Override
                                                public void onSuccess(PostResultBean bean) {
                                                    super.onSuccess(bean);
                                                    ToastUtils.showShortToast(mContext, "同意取消");
                                                    EventBus.getDefault().post(new OrderChangeBean());
                                                    SendMessageHelper.sendMessage("确认完成", need.getUser_id(),
                                                            need.isTruename(), need.isBid_truename(), need.getBid_user_name(),
                                                            need.getUser_name(), need.getBid_user_pic(), need.getUser_pic(),
                                                            need.getId(), need.getUser_id(), "agree_cancle", "", need.getSubject()
                                                    );

                                                }

                                                @Override
                                                public void onFaile(String string) {
                                                    super.onFaile(string);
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
//            取消申请拒绝
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing the cancel request leads to arbitration instead of a status call.
                    // Confirming fills an EMessageExtBean with the bidder as sender and the owner
                    // as recipient, opens ArbirationActivity for this nbid, and posts
                    // OrderChangeBean at once without waiting for any arbitration result.
                    CommonAlertDialog.creat((Activity) mContext, "对方申请取消交易，是否申请仲裁",
                            "否", "是", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    EMessageExtBean bean = new EMessageExtBean();
                                    bean.setToUserId(need.getUser_id());
                                    bean.setTrueName(need.isTruename());
                                    bean.setBidTrueName(need.isBid_truename());
                                    bean.setFromUserName(need.getBid_user_name());
                                    bean.setToUserName(need.getUser_name());
                                    bean.setFromPic(need.getBid_user_pic());
                                    bean.setToPic(need.getUser_pic());
                                    bean.setOrderId(need.getId());
                                    bean.setOwnerId(need.getUser_id());
                                    bean.setOrderTitle(need.getSubject());
                                    ArbirationActivity.skipTo(mContext, need.getNbid(), false, bean);
                                    EventBus.getDefault().post(new OrderChangeBean());
                                }

                                @Override
                                public void onFaile() {
                                    super.onFaile();
                                }
                            });
                }
            });
        }
    }
}
