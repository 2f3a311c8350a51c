package com.pelrelia.wanquan.moudle.easeui.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.easeui.utils.EaseSmileUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

/**
 * 会话列表的一行：头像、名称、最后一条消息、时间和未读数。
 */
public class EaseConversationAdapter extends ArrayAdapter<EMConversation> {

    public EaseConversationAdapter(Context context, int resource, List<EMConversation> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.unreadLabel = (TextView) convertView.findViewById(R.id.unread_msg_number);
            holder.message = (TextView) convertView.findViewById(R.id.message);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.motioned = convertView.findViewById(R.id.mentioned);
            convertView.setTag(holder);
        }

        EMConversation conversation = getItem(position);
        // A subclass that fills in the name and picture itself keeps them from being set here.
        if (!isChildNeedConver()) {
            holder.name.setText(conversation.conversationId());
            holder.avatar.setImageResource(R.drawable.ease_default_avatar);
            final ViewHolder row = holder;
            final String conversationId = conversation.conversationId();
            row.conversationId = conversationId;
            ChatSystemWrapper.queryUserInfoByID(conversationId, new ChatSystemWrapper.QuerySuccessCallback() {
                @Override
                public void onSuccess(UserPageBean userPageBean) {
                    // The row may have been recycled for another conversation meanwhile.
                    if (!conversationId.equals(row.conversationId)) {
                        return;
                    }
                    row.name.setText(userPageBean.getTrue_name());
                    ImageUtil.loadImageWithView(getContext(), userPageBean.getPic_truename(), row.avatar);
                }
            });
        }
        holder.motioned.setVisibility(View.GONE);

        int unread = conversation.getUnreadMsgCount();
        if (unread > 0) {
            holder.unreadLabel.setText(String.valueOf(unread));
            holder.unreadLabel.setVisibility(View.VISIBLE);
        } else {
            holder.unreadLabel.setVisibility(View.INVISIBLE);
        }

        EMMessage lastMessage = conversation.getLastMessage();
        if (lastMessage != null) {
            String content = lastMessage.getBody() instanceof EMTextMessageBody ?
                    ((EMTextMessageBody) lastMessage.getBody()).getMessage() : "";
            holder.message.setText(EaseSmileUtils.getSmiledText(getContext(), content), TextView.BufferType.SPANNABLE);
            holder.time.setText(DateUtils.getRelativeTimeSpanString(lastMessage.getMsgTime()));
        } else {
            holder.message.setText("");
            holder.time.setText("");
        }
        return convertView;
    }

    /**
     * 子类是否自己设置名称和头像
     */
    protected boolean isChildNeedConver() {
        return false;
    }

    protected static class ViewHolder {
        public TextView name;
        public TextView unreadLabel;
        public TextView message;
        public TextView time;
        public ImageView avatar;
        public View motioned;
        public String conversationId;
    }
}
