/*
 * Checks that a chat message about a need appears in both conversation lists and that each list
 * opens the chat with the right person. The owner creates a need, a second account logs into chat
 * and sends a message tied to that need, and the owner logs back in. The test then builds
 * MessageSessionActivity and the need-specific ExpandConversationListActivity and clicks the first
 * row of each. The intent each click starts must be for ChatActivity and carry the sender's id,
 * and for the need list the need id as well.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.group.activity.ExpandConversationListActivity;
import com.pelrelia.wanquan.moudle.group.activity.MessageSessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The chat conversation lists: all of mine, and those about one need, each opening the chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListTest {

    @Test
    public void listsConversationsAndOpensTheChat() throws Exception {
        AppTestSupport.signIn("13900002201", "蒋需求");
        String owner = Global.getUserID();
        // Chat login happens separately from app sign-in, using the account's own user id and Em
        // password, and is repeated each time the test switches accounts.
        ChatSystemWrapper.loginIn(owner, Global.getEmPwd());
        String nid = GroupFixture.createNeed("帮忙取快递", null);
        AppTestSupport.signIn("13900002202", "沈接单");
        String helper = Global.getUserID();
        ChatSystemWrapper.loginIn(helper, Global.getEmPwd());
        // Sends the message from the second account to the need's owner, with the need id and
        // title attached, so it belongs to that need's conversations.
        SendMessageHelper.sendMessage("我可以帮你取", owner, true, true, "沈接单", "蒋需求", "", "", nid, owner,
                null, null, "帮忙取快递");
        AppTestSupport.signIn("13900002201", "蒋需求");
        ChatSystemWrapper.loginIn(owner, Global.getEmPwd());

        Activity sessions = Robolectric.buildActivity(MessageSessionActivity.class).setup().get();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(sessions, "conversations");
        assertNotNull(GroupFixture.findText(sessions.getWindow().getDecorView(), "我可以帮你取"));
        // Clicking the first row is expected to open a chat with the second account, the only one
        // that wrote.
        clickFirst((ListView) sessions.findViewById(R.id.list));
        Intent chat = shadowOf(sessions).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(helper, chat.getStringExtra("to_user_id"));

        // The need list is selected by the need id in the orderId extra.
        Intent about = new Intent(RuntimeEnvironment.getApplication(), ExpandConversationListActivity.class)
                .putExtra("orderId", nid).putExtra("userName", "蒋需求");
        Activity needChats = Robolectric.buildActivity(ExpandConversationListActivity.class, about).setup().get();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(needChats, "need-conversations");
        // The need list is located by searching the view tree, since no view id is used to find it
        // here.
        clickFirst(findList(needChats));
        AppTestSupport.settle(1000);
        Intent needChat = shadowOf(needChats).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), needChat.getComponent().getClassName());
        assertEquals(helper, needChat.getStringExtra("to_user_id"));
        assertEquals(nid, needChat.getStringExtra("nid"));

        // the same list opened again while the first screen is still there shows its conversations too
        Activity again = Robolectric.buildActivity(ExpandConversationListActivity.class, about).setup().get();
        AppTestSupport.settle(1000);
        assertNotNull(GroupFixture.findText(again.getWindow().getDecorView(), "我可以帮你取"));
    }

    private static ListView findList(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null if the tree
     * holds none.
     */
    private static ListView find(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private static void clickFirst(ListView list) {
        // Clicks position 0 through the list itself, using the first visible child as the clicked
        // view; the list must already be laid out so that child exists.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
    }
}
