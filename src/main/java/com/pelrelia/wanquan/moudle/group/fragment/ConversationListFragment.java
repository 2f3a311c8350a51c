/*
 * Customises the EaseUI conversation list: sets the title, hides the title bar's left area, opens
 * ChatActivity when a conversation is tapped, and offers a long-press menu that deletes a
 * conversation through the Hyphenate chat manager and then refreshes the list.
 */
package com.pelrelia.wanquan.moudle.group.fragment;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.chat.fragment.EaseConversationListFragment;
import com.pelrelia.wanquan.moudle.easeui.model.EaseAtMessageHelper;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

public class ConversationListFragment extends EaseConversationListFragment {

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("即时会话");
        titleBar.setLeftLayoutVisibility(View.GONE);
    }

    @Override
    protected void setUpView() {
        // The base setup runs both before and after the context menu and click listener are
        // registered.
        super.setUpView();
        //注册上下文菜单
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationListView.getItem(position);
                String chatId = conversation.conversationId();
                // A conversation whose id is the logged-in user's own only shows a toast; any
                // other id is passed to ChatActivity as to_user_id.
                if (chatId.equals(EMClient.getInstance().getCurrentUser())) {
                    ToastUtils.showShortToast("不能同自己聊天");
                } else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("to_user_id", chatId);
                    startActivity(intent);
                }
            }
        });

        super.setUpView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every long-pressed row gets the same delete menu.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the delete_message item also removes the stored messages; any other item still
        // deletes the conversation but keeps its messages.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        }
        final EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        // The event is consumed even when no conversation is at the pressed position.
        if (tobeDeleteCons == null) {
            return true;
        }
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // For group chats the id is dropped from the at-me tracking before the conversation
            // goes.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        try {
            // A failed delete is only logged; the list refreshes either way and the item is
            // reported as handled.
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        refresh();
        return true;
    }
}
