/*
 * Tests the group home, GroupDetailNewActivity: a non-owner's view of the header and feed and a
 * like on a topic, sharing the invite code and sending the group card to a chat friend, and
 * publishing a need from inside the group until the balance check stops it. Groups and topics are
 * set up through GroupTestSupport. Each test reads the outcome back from the server, from the chat
 * SDK or from the next started intent, not from the screen alone.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsPublishUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The group home: its feed, sharing and inviting, publishing a need in it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupDetailNewActivityTest {

    /**
     * Builds the home with the gid extra and waits longer than the card tests do before the feed
     * is read.
     */
    private static GroupDetailNewActivity open(String gid) {
        Intent intent = new Intent().putExtra("gid", gid);
        GroupDetailNewActivity activity = Robolectric.buildActivity(GroupDetailNewActivity.class, intent).setup().get();
        AppTestSupport.settle(3000);
        return activity;
    }

    @Test
    public void feedShowsTheGroupAndItsTopicsAndTakesALike() throws Exception {
        AppTestSupport.signIn("13800033001", "郑圈主");
        String gid = GroupTestSupport.createGroup("跑步圈", false);
        GroupTestSupport.postTopic(gid, "周六晨跑", "七点公园门口集合");
        // The viewer signs in after the owner has posted, so the feed and the like are seen by a
        // non-owner.
        AppTestSupport.signIn("13800033002", "钱跑友");

        GroupDetailNewActivity activity = open(gid);
        assertEquals("跑步圈", ((TextView) activity.findViewById(R.id.tv_title_expand)).getText().toString());
        assertEquals("圈主：郑圈主", ((TextView) activity.findViewById(R.id.tv_group_owner)).getText().toString());
        RecyclerView feed = (RecyclerView) activity.findViewById(R.id.rv);
        // One posted topic gives two adapter items here, with the topic at position 0.
        assertEquals(2, feed.getAdapter().getItemCount());
        RecyclerView.ViewHolder topic = feed.findViewHolderForAdapterPosition(0);
        // The expected text joins subject and content with a bar, the form that is checked against
        // textOf's output.
        assertTrue(GroupTestSupport.textOf(topic.itemView).contains("周六晨跑|七点公园门口集合"));

        // The like button sits inside the item's circle_bar, so it is looked up there rather than
        // from the item root.
        TextView like = (TextView) topic.itemView.findViewById(R.id.circle_bar).findViewById(R.id.tv_prise);
        like.performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(activity, "group-home");
        assertEquals("1", like.getText().toString());
        // The server must agree: the first timeline entry now has one like.
        assertEquals(1, GroupTestSupport.timeline(gid).getList().get(0).getLike_count());
    }

    @Test
    public void sharesTheInviteCodeAndSendsTheGroupCardToAFriend() throws Exception {
        // The friend signs in first and the inviter second, so the inviter is the signed-in user
        // for the rest of the test; the friend's LoginInfo supplies the IM name to befriend and
        // the chat to look up.
        LoginInfo friend = AppTestSupport.signIn("13800034002", "孙好友");
        LoginInfo me = AppTestSupport.signIn("13800034001", "李邀请");
        // The chat login uses the inviter's IM credentials, so the card message below is sent from
        // that account.
        ChatSystemWrapper.loginIn(me.im_namelogin, me.im_password);
        GroupTestSupport.befriend(friend.im_namelogin);
        String gid = GroupTestSupport.createGroup("羽毛球圈", false);
        GroupDetailNewActivity activity = open(gid);

        activity.findViewById(R.id.title_share).performClick();
        // The invite-code entry of the share dialog opens a second dialog, which then becomes the
        // latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_invite_code).performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("羽毛球圈", ((TextView) invite.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals(GroupTestSupport.groupInfo(gid).getInvite_code(),
                ((TextView) invite.findViewById(R.id.tv_code)).getText().toString());
        invite.dismiss();

        activity.findViewById(R.id.title_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_friend).performClick();
        GroupTestSupport.pickUsers(activity, "孙好友");
        // The card is read from the local chat store as the last message in the one-to-one
        // conversation with the friend; false asks the SDK not to create the conversation.
        EMMessage card = EMClient.getInstance().chatManager()
                .getConversation(friend.im_namelogin, EMConversation.EMConversationType.Chat, false).getLastMessage();
        assertEquals("圈邀请", ((EMTextMessageBody) card.getBody()).getMessage());
        // The message carries the group in its "group" attribute, which must contain the gid.
        assertTrue(card.getStringAttribute("group").contains(gid));
    }

    @Test
    public void aNeedStartedInTheGroupGoesToItAndStopsAtTheBalance() throws Exception {
        AppTestSupport.signIn("13800043001", "柏求助");
        String gid = GroupTestSupport.createGroup("互助圈", false);
        GroupDetailNewActivity home = open(gid);
        home.findViewById(R.id.img_publish).performClick();
        AppTestSupport.settle(1000);
        home.findViewById(R.id.tv_publish_need).performClick();

        // The category picker is started for a result, so it is taken from the for-result queue
        // and not from the plain started-activity queue.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        NeedsSubscripCategoryUIActivity categories = Robolectric.buildActivity(NeedsSubscripCategoryUIActivity.class,
                pick.intent).setup().get();
        AppTestSupport.settle(1500);
        // Ticks the first checkbox that findViewById finds on the category screen, then confirms,
        // which starts the publish form.
        categories.findViewById(R.id.checkbox).performClick();
        categories.findViewById(R.id.title_complete).performClick();
        Intent form = shadowOf(categories).getNextStartedActivity();
        // The gid travels from the group home, through the category screen, into the form's
        // extras.
        assertEquals(gid, form.getStringExtra("gid"));
        NeedsPublishUIActivity publish = Robolectric.buildActivity(NeedsPublishUIActivity.class, form).setup().get();
        // In group mode the form shows the to-main option and hides the visible-range choice.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.ll_to_main).getVisibility());
        assertEquals(View.GONE, publish.findViewById(R.id.ll_visible_range).getVisibility());

        ((EditText) publish.findViewById(R.id.subject)).setText("求借一台投影仪");
        ((EditText) publish.findViewById(R.id.content)).setText("周末活动用一天");
        publish.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        // The first submit opens a dialog, and its next button must be pressed before a second
        // submit goes any further.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        publish.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(publish, "group-need-publish");

        // The second submit stops at the insufficient-balance dialog: the form stays open and the
        // group timeline stays empty.
        assertEquals("您的钱包余额不足",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(publish.isFinishing());
        assertEquals(0, GroupTestSupport.timeline(gid).getList().size());
    }
}
