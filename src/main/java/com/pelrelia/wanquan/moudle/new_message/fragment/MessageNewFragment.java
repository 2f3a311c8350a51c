package com.pelrelia.wanquan.moudle.new_message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.message.InitMessageRemind;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.MessageReadBean;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.group.activity.CircleMessageActivity;
import com.pelrelia.wanquan.moudle.group.activity.MeReceivePriseActivity;
import com.pelrelia.wanquan.moudle.group.activity.RemindMessageActivity;
import com.pelrelia.wanquan.moudle.mine.activity.NewFriendsActivity;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页"消息"页：系统消息、评论、赞、新的好友四个入口（带红点），下面是本地的聊天摘要。
 */
public class MessageNewFragment extends BaseFragment {

    private ListView listView;
    private View systemRed, commentRed, priseRed, newFriendRed;
    private ChatAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_new, container, false);
        listView = (ListView) view.findViewById(R.id.lv_message);
        View header = inflater.inflate(R.layout.item_message_new_header, listView, false);
        systemRed = header.findViewById(R.id.img_system_red);
        commentRed = header.findViewById(R.id.img_comment_red);
        priseRed = header.findViewById(R.id.img_prise_red);
        newFriendRed = header.findViewById(R.id.img_new_friend_red);
        setClick(header.findViewById(R.id.ll_system), header.findViewById(R.id.ll_comment),
                header.findViewById(R.id.ll_prise), header.findViewById(R.id.ll_new_friend));
        listView.addHeaderView(header);
        adapter = new ChatAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof MessageController.MessageBody) {
                    openChat((MessageController.MessageBody) item);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * 刷新红点和聊天摘要
     */
    private void refresh() {
        if (listView == null) {
            return;
        }
        MessageCenter messageCenter = MessageCenter.getInstance();
        systemRed.setVisibility(messageCenter.isHaveSystemRemind() ? View.VISIBLE : View.GONE);
        commentRed.setVisibility(messageCenter.isHaveDynamicRemind() ? View.VISIBLE : View.GONE);
        priseRed.setVisibility(messageCenter.isHavePriseMessage() ? View.VISIBLE : View.GONE);
        newFriendRed.setVisibility(messageCenter.isHaveNewFriend() ? View.VISIBLE : View.GONE);

        MessageController.LocalMessage localMessage = MessageController.getInstance().getLocalMessage();
        List<MessageController.MessageBody> list = new ArrayList<>(localMessage.getNeedList());
        list.addAll(localMessage.getFriendList());
        Collections.sort(list, new Comparator<MessageController.MessageBody>() {
            @Override
            public int compare(MessageController.MessageBody b1, MessageController.MessageBody b2) {
                return Long.compare(b2.getTime(), b1.getTime());
            }
        });
        adapter.setList(list);
    }

    /**
     * Opens the chat with the other party of the summary, about its need when it has one.
     */
    private void openChat(MessageController.MessageBody body) {
        MessageController.getInstance().readMessage(body);
        String orderId = body.getOrderId();
        String type = null;
        String nbid = null;
        if (!TextUtils.isEmpty(orderId)) {
            boolean isOwner = Global.getUserID().equals(body.getOrder_owner_id());
            type = isOwner ? "need" : "needBid";
            nbid = orderId + (isOwner ? body.getTo_user_id() : Global.getUserID());
        }
        ChatActivity.skipTo(getContext(), body.getTo_user_id(), Global.getUserID(), body.getTo_user_name(), body.isIs_true_name(),
                body.getFrom_user_name(), orderId, type, nbid, body.isIs_bid_true_name(), body.getTo_user_pic(),
                body.getFrom_user_pic(), body.getOrder_owner_id(), null, !TextUtils.isEmpty(orderId));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_system:
                MessageCenter.getInstance().setHaveSystemMessage(false);
                startActivity(new Intent(getContext(), RemindMessageActivity.class));
                break;
            case R.id.ll_comment:
                MessageCenter.getInstance().setHaveDynamicMessage(false);
                startActivity(new Intent(getContext(), CircleMessageActivity.class));
                break;
            case R.id.ll_prise:
                MessageCenter.getInstance().setHavePriseMessage(false);
                startActivity(new Intent(getContext(), MeReceivePriseActivity.class));
                break;
            case R.id.ll_new_friend:
                MessageCenter.getInstance().setHaveNewFriend(false);
                NewFriendsActivity.skipTo(getContext());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitMessageRemind event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageReadBean event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginUpdateBean event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToTop event) {
        if (event.equals(ScrollToTop.MESSAGE) && listView != null) {
            listView.setSelection(0);
        }
    }

    /**
     * 聊天摘要列表
     */
    private class ChatAdapter extends BaseAdapter {
        private List<MessageController.MessageBody> list = new ArrayList<>();

        void setList(List<MessageController.MessageBody> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MessageController.MessageBody getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_new_chat, parent, false);
            }
            MessageController.MessageBody body = getItem(position);
            ImageUtil.loadImageWithView(parent.getContext(), body.getTo_user_pic(), (ImageView) convertView.findViewById(R.id.img_avatar));
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(body.getTo_user_name());
            TextView title = (TextView) convertView.findViewById(R.id.tv_title);
            if (TextUtils.isEmpty(body.getOrder_title())) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText("需求：" + body.getOrder_title());
            }
            ((TextView) convertView.findViewById(R.id.tv_message)).setText(body.getLatest_message());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(DateUtils.getRelativeTimeSpanString(body.getTime()));
            TextView unread = (TextView) convertView.findViewById(R.id.tv_unread);
            if (body.getUnReadCount() > 0) {
                unread.setVisibility(View.VISIBLE);
                unread.setText(String.valueOf(body.getUnReadCount()));
            } else {
                unread.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
