/*
 * Checks the messages tab of the home screen with a message from a friend. Two users are signed
 * in, the second is logged into the chat SDK, and a text message is created that appears to come
 * from the first. The home screen's second-to-last tab must then list that chat with its text and
 * an unread count of 1. Tapping the row must start ChatActivity for the friend and clear the
 * unread count in MessageController's local list.
 */
package com.pelrelia.wanquan.moudle.new_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The messages tab of the home screen: the local chat summaries kept as messages arrive.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageNewFragmentTest {

    @Test
    public void aFriendsMessageIsListedAndOpensTheChat() throws Exception {
        LoginInfo friend = AppTestSupport.signIn("13900070091", "秦一");
        // The later sign-in is the user the app acts as.
        LoginInfo me = AppTestSupport.signIn("13900070092", "许二");
        // Logs the receiving user into the chat SDK with their IM credentials before the message
        // is sent.
        ChatSystemWrapper.loginIn(me.im_namelogin, me.im_password);
        // A message from the friend's app, with the attributes SendMessageHelper adds.
        EMMessage message = EMMessage.createTxtSendMessage("周末一起打球？", me.im_namelogin);
        // Created as a send message, then given the friend as sender.
        message.setFrom(friend.im_namelogin);
        message.setAttribute("from_user_id", friend.im_namelogin);
        message.setAttribute("to_user_id", me.im_namelogin);
        message.setAttribute("from_name", "秦一");
        message.setAttribute("to_name", "许二");
        EMClient.getInstance().chatManager().sendMessage(message);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(2500);
        TabWidget tabs = ((FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host)).getTabWidget();
        // The second-to-last tab is the messages tab.
        tabs.getChildTabViewAt(tabs.getTabCount() - 2).performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(main, "messages");

        ListView list = (ListView) main.findViewById(R.id.lv_message);
        // Two rows are listed, and the friend's chat is at index 1.
        assertEquals(2, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("秦一", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("周末一起打球？", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        // One message has arrived and none has been read yet.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        list.performItemClick(row, 1, 1);

        Intent chat = null;
        // Drains every started intent and keeps the last, which must be the chat screen.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            chat = i;
        }
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for the friend's IM login.
        assertEquals(friend.im_namelogin, chat.getStringExtra("to_user_id"));
        // Opening the chat clears the unread count on the friend entry in the local summaries.
        assertEquals(0, MessageController.getInstance().getLocalMessage().getFriendList().get(0).getUnReadCount());
    }
}
