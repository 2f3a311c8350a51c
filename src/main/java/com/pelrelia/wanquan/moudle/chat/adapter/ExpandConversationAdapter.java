/*
 * Extends the conversation list adapter so that one-to-one chat rows show the peer's profile
 * picture and name, fetched asynchronously by conversation id. Each getView call records in a weak
 * map which conversation a row view now shows. The query callback checks that record before it
 * writes, so a recycled row that has been rebound to another conversation is left untouched.
 */
package com.pelrelia.wanquan.moudle.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.easeui.adapter.EaseConversationAdapter;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.hyphenate.chat.EMConversation;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ExpandConversationAdapter extends EaseConversationAdapter {
    private Context mContext;
    // Conversation each row view currently shows
    private final Map<View, String> mRowConversationIds = new WeakHashMap<>();

    public ExpandConversationAdapter(Context c, int res, List<EMConversation> conversationList) {
        super(c, res, conversationList);
        mContext = c;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        EMConversation item = getItem(position);
        final String conversationId = item.conversationId();
        // This entry must be written before the query starts, because the callback compares
        // against it. Weak keys let discarded row views drop out of the map.
        mRowConversationIds.put(view, conversationId);
        if (item.getType() == EMConversation.EMConversationType.Chat) {
            final ViewHolder holder = (ViewHolder) view.getTag();
            // Replace avatar and name with the user's profile data
            ChatSystemWrapper.queryUserInfoByID(item.conversationId(), new ChatSystemWrapper.QuerySuccessCallback() {
                @Override
                public void onSuccess(UserPageBean userPageBean) {
                    // Example: a row is recycled from conversation A to B before A's query
                    // returns. The map now holds B for that view, so A's result is discarded.
                    if (!conversationId.equals(mRowConversationIds.get(view))) {
                        return;
                    }
                    ImageUtil.loadImageWithView(mContext, userPageBean.getPic_truename(), holder.avatar);
                    holder.name.setText(userPageBean.getTrue_name());
                    // The mention indicator is hidden whenever profile data is applied to the row.
                    holder.motioned.setVisibility(View.GONE);
                }
            });
        }

        return view;
    }

    @Override
    protected boolean isChildNeedConver() {
        return true;
    }
}
