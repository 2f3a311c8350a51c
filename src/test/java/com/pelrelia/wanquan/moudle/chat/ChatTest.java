/*
 * Runs chat flows between two accounts end to end. Each test signs users in, makes one of them the
 * current session with use(), and creates needs and bids through the network access classes.
 * Messages come in through receive() or go out from the chat screen. Checks read back list rows,
 * IM conversations, notifications, MessageCenter counters and the server's bid state. Global holds
 * the current secret key and user id, so the order of use() and setSecretkey calls decides on
 * whose behalf each request goes out.
 */
package com.pelrelia.wanquan.moudle.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.MessageSessionActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Chat about a need between its owner and a bidder, through the in-memory IM and the replacement
 * backend. Screens are saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    /**
     * Application context used to build intents and to reach the notification service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        // Closes the screens AppTestSupport tracks; activities built directly with Robolectric
        // here are not among them.
        AppTestSupport.closeAll();
    }

    @Test
    public void aBidderChatsWithTheOwnerOfANeed() throws Exception {
        LoginInfo owner = AppTestSupport.signIn("13900070001", "王一");
        // The need is published between the two sign-ins, so it goes out under the session the
        // owner's signIn leaves in Global, before use() switches to the bidder.
        String nid = publishNeed("修一台旧电脑");
        LoginInfo bidder = use(AppTestSupport.signIn("13900070002", "李二"));
        bid(nid);

        // The detail screen is opened by the need id in the nid extra. Its chat button starts
        // ChatActivity, which is then built from that started intent.
        NeedDetailActivity need = Robolectric.buildActivity(NeedDetailActivity.class,
                new Intent(app, NeedDetailActivity.class).putExtra("nid", nid)).setup().get();
        AppTestSupport.settle(1500);
        need.findViewById(R.id.ll_chat).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(need).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(1500);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("我可以帮你修");
        chat.findViewById(R.id.btn_send).performClick();

        // The owner's reply is addressed to the bidder and carries the need and owner ids, so it
        // joins the same conversation the bidder just wrote in.
        receive("好的，明天来吧", owner.im_namelogin, "王一", bidder.im_namelogin, nid, owner.im_namelogin, "");
        AppTestSupport.settle(800);
        AppTestSupport.screenshot(chat, "chat");

        ListView list = (ListView) chat.findViewById(R.id.list);
        // Two rows: the text sent from the screen and the reply.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("好的，明天来吧", ((TextView) list.getChildAt(list.getChildCount() - 1)
                .findViewById(R.id.tv_chatcontent)).getText().toString());
        // The bidder's conversation with the owner keeps the sent text first, along with its nid
        // attribute, so the screen tags outgoing messages with the need.
        EMMessage sent = EMClient.getInstance().chatManager()
                .getConversation(owner.im_namelogin, EMConversation.EMConversationType.Chat, false).getAllMessages().get(0);
        assertEquals("我可以帮你修", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(nid, sent.ext().get("nid"));
    }

    @Test
    public void theOwnerChoosesHisBidderAndAgreesToPayInTheChat() throws Exception {
        LoginInfo bidder = AppTestSupport.signIn("13900070011", "李四");
        LoginInfo owner = use(AppTestSupport.signIn("13900070012", "王三"));
        String nid = publishNeed("帮我搬家");
        // Requests go out under the key in Global, so the key is switched to the bidder's to bid
        // and back to the owner's afterwards.
        Global.setSecretkey(bidder.secretkey);
        bid(nid);
        Global.setSecretkey(owner.secretkey);
        // What the owner's app answers a bidder who writes before being chosen (ChatReceiver).
        SendMessageHelper.sendMessage("还未选定接单人", bidder.im_namelogin, true, true, "王三", "李四", "", "",
                nid, owner.im_namelogin, "repeat_select", "", "帮我搬家");
        final ChatActivity chat = openChat(bidder.im_namelogin, "李四", nid, owner.im_namelogin);
        ListView list = (ListView) chat.findViewById(R.id.list);
        // The first row is the pre-choice message sent above. Its button chooses the bidder, and
        // the server then reports the bid's work status as doing.
        list.getChildAt(0).findViewById(R.id.tv_button).performClick();
        AppTestSupport.settle(1000);
        assertEquals(OrderConstant.WORK_STATUS_DOING, bidInfo(nid, bidder.im_namelogin).getNeedbid_workstatus());

        // The bidder reports the work done and asks to be paid.
        Global.setSecretkey(bidder.secretkey);
        // The bidder's status change uses the bid id the chat screen loaded. The key is switched
        // back to the owner's right after, since the screen belongs to the owner.
        AppTestSupport.call((Response<PostResultBean> r) -> NeedAccess.changeBiddedNeedWorkStatus(
                chat.getNeedBidInfo().getNeedbid_id(), OrderConstant.WORK_STATUS_PRE_DONE, r));
        Global.setSecretkey(owner.secretkey);
        // The apply_pay type makes the row a payment request, which the newest row below must
        // show.
        receive("确认完成", bidder.im_namelogin, "李四", owner.im_namelogin, nid, owner.im_namelogin, "apply_pay");
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(chat, "apply-pay");
        View applyPay = list.getChildAt(list.getChildCount() - 1);
        assertEquals("李四向你申请付款", ((TextView) applyPay.findViewById(R.id.tv_chatcontent)).getText().toString());
        // The left button confirms payment. The server status then becomes done and a confirmation
        // row is added at the end.
        applyPay.findViewById(R.id.tv_button_left).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(chat, "paid");

        assertEquals(OrderConstant.WORK_STATUS_DONE, bidInfo(nid, bidder.im_namelogin).getNeedbid_workstatus());
        View paid = list.getChildAt(list.getChildCount() - 1);
        assertEquals("你已确认付款", ((TextView) paid.findViewById(R.id.tv_chatcontent)).getText().toString());
    }

    @Test
    public void aCircleInvitationCardOpensTheCircle() throws Exception {
        LoginInfo friend = AppTestSupport.signIn("13900070031", "孙七");
        LoginInfo me = use(AppTestSupport.signIn("13900070032", "周八"));
        // Creates a circle as the current user and takes its id from the first group in that
        // user's list.
        final HashMap<String, Object> group = new HashMap<>();
        group.put("secretkey", Global.getSecretkey());
        group.put("name", "读书会");
        group.put("description", "每周读一本书");
        AppTestSupport.call((Response<CommonResponse> r) -> MessageAccess.createGroup(group, r));
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        String gid = ((GroupListBean) AppTestSupport.call((Response<GroupListBean> r) -> MessageAccess.getGroupList(mine, r)))
                .getGroups().get(0).getGid();

        // What the circle's page sends to each friend picked (GroupDetailNewActivity.sendMessage).
        String card = new JSONObject().put("gid", gid).put("name", "读书会").put("description", "每周读一本书")
                .put("member_count", "1").put("pic", "").toString();
        // The card goes from the current user to the friend's IM name, with its JSON as the
        // payload the row renders.
        SendMessageHelper.sendGroupCardMessage("圈邀请", friend.im_namelogin, true, true, "周八", "孙七", "", "", card);

        // Switching to the friend opens the same conversation from the receiving side.
        use(friend);
        ChatActivity chat = openChat(me.im_namelogin, "周八", null, null);
        AppTestSupport.screenshot(chat, "card");
        ListView list = (ListView) chat.findViewById(R.id.list);
        TextView row = (TextView) list.getChildAt(0).findViewById(R.id.tv_chatcontent);
        // The row renders the card as a bracketed label, the circle's name, a newline and its
        // description.
        assertEquals("【圈邀请】读书会\n每周读一本书", row.getText().toString());
        // Tapping the bubble must start the circle's card screen with the gid taken from the JSON.
        list.getChildAt(0).findViewById(R.id.bubble).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupCardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(gid, opened.getStringExtra("gid"));
    }

    @Test
    public void newMessagesAreNoticedAndAnUnchosenBidderIsAnswered() throws Exception {
        LoginInfo bidder = AppTestSupport.signIn("13900070041", "吴九");
        LoginInfo owner = use(AppTestSupport.signIn("13900070042", "郑十"));
        String nid = publishNeed("教我弹吉他");
        // The home screen is started before any message arrives, so the messages come in while it
        // is up.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle(2000);
        // Seven texts from a bidder who is never chosen; the assertions below depend on this
        // count.
        for (int i = 1; i <= 7; i++) {
            receive("第" + i + "个问题", bidder.im_namelogin, "吴九", owner.im_namelogin, nid, owner.im_namelogin, "");
        }
        AppTestSupport.settle(1500);

        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("您有新的聊天消息", shadowOf(notice).getContentTitle());
        // Each of the seven counts once, both in the global chat counter and in the need's unread
        // count.
        assertEquals(7, MessageCenter.getInstance().getChatMessageCount());
        MessageController.MessageBody summary = MessageController.getInstance().getLocalMessage().getNeedList().get(0);
        assertEquals(7, summary.getUnReadCount());
        // The seventh message from a bidder not yet chosen gets the owner's automatic answer.
        EMMessage answer = EMClient.getInstance().chatManager().getConversation(bidder.im_namelogin,
                EMConversation.EMConversationType.Chat, false).getLastMessage();
        assertEquals(EMMessage.Direct.SEND, answer.direct());
        assertEquals("repeat_select", answer.ext().get("new_type"));
        // The summary's latest message is the automatic answer, not the seventh question, because
        // the answer is sent after it.
        assertEquals("你还没有选定对方为接单人，选定后再继续沟通吧！", summary.getLatest_message());
    }

    @Test
    public void twoMessagesArrivingTogetherLeaveTwoNotices() throws Exception {
        LoginInfo bidder = AppTestSupport.signIn("13900070043", "冯一");
        LoginInfo owner = use(AppTestSupport.signIn("13900070044", "褚二"));
        String nid = publishNeed("教我修自行车");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle(2000);
        receive("在吗", bidder.im_namelogin, "冯一", owner.im_namelogin, nid, owner.im_namelogin, "");
        receive("什么时候方便", bidder.im_namelogin, "冯一", owner.im_namelogin, nid, owner.im_namelogin, "");
        AppTestSupport.settle(1500);

        // Back-to-back messages must leave two separate notifications, not one that replaces the
        // other.
        assertEquals(2, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    @Test
    public void theReceiverSignsInToWhatCameMeanwhileAndReadsItFromTheMessagesTab() throws Exception {
        LoginInfo receiver = AppTestSupport.signIn("13900070061", "林二");
        // The sender is taken up second, so both texts leave while the receiver is not the
        // session.
        use(AppTestSupport.signIn("13900070062", "陈一"));
        ChatActivity chat = openChat(receiver.im_namelogin, "林二", null, null);
        for (String text : new String[]{"在吗", "周末有空吗"}) {
            ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
            chat.findViewById(R.id.btn_send).performClick();
        }
        // The receiver becomes the session only now, so everything it reads arrived while it was
        // away.
        use(receiver);

        Activity sessions = AppTestSupport.open(MessageSessionActivity.class);
        AppTestSupport.settle(1000);
        View session = ((ListView) sessions.findViewById(R.id.list)).getChildAt(0);
        assertEquals("陈一", ((TextView) session.findViewById(R.id.name)).getText().toString());

        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(2500);
        FragmentTabHost host = (FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host);
        // The messages tab is the second to last tab of the home tab widget.
        host.getTabWidget().getChildTabViewAt(host.getTabWidget().getTabCount() - 2).performClick();
        AppTestSupport.settle(1000);
        ListView list = (ListView) main.findViewById(R.id.lv_message);
        // Two rows are expected, with this chat at position 1. Its latest text and an unread count
        // of 2 come from the two texts sent.
        assertEquals(2, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("周末有空吗", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        assertEquals(2, MessageCenter.getInstance().getChatMessageCount());

        // The click can start more than one activity. The loop drains every started intent and
        // keeps the last one, which is the chat.
        list.performItemClick(row, 1, 1);
        Intent read = null;
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            read = i;
        }
        AppTestSupport.open(ChatActivity.class, read);
        AppTestSupport.settle(1000);
        // Opening the chat marks its messages read, so the global counter drops from 2 to 0.
        assertEquals(0, MessageCenter.getInstance().getChatMessageCount());
    }

    @Test
    public void signingInOnAnotherDeviceSignsOutHere() throws Exception {
        use(AppTestSupport.signIn("13900070051", "冯一"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(2000);
        // Triggers the IM client's signed-in-elsewhere event while the home screen is up.
        EMClient.getInstance().signInOnAnotherDevice();
        AppTestSupport.settle(500);

        // The app logs out of IM and falls back to the guest role and guest key.
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals(Global.TOURIST_USER, Global.getRoleId());
        assertEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
        Intent next = null;
        // Drains every started intent. The last one must be the login screen.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            next = i;
        }
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The chat screen as ChatActivity.skipTo opens it from another screen of the signed-in user. */
    private static ChatActivity openChat(String to, String toName, String nid, String ownerId) {
        // A bare activity serves as the caller, so the intent skipTo starts can be read back and
        // used to build the chat screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The need id and owner id go through as given; the last flag is true only when a need id
        // is given.
        ChatActivity.skipTo(from, to, Global.getUserID(), toName, true, "", nid, null, null, true, "", "",
                ownerId, null, nid != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(1500);
        return chat;
    }

    /** The owner's view of the bid on the need, read back from the server. */
    private static NeedBidInfo bidInfo(String nid, String bidderId) {
        // Sent with the key currently in Global, so callers switch to the owner's key before
        // reading.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("bidder_id", bidderId);
        return (NeedBidInfo) AppTestSupport.call((Response<NeedBidInfo> r) -> NeedAccess.getNeedBidinfo(map, r));
    }

    /** Takes up the user's session and chat login, as the login screen leaves them. */
    private static LoginInfo use(LoginInfo user) {
        // The IM login name serves as the user id, as the other helpers here assume when they
        // address messages and read bids.
        Global.setSecretkey(user.secretkey);
        Global.setUserID(user.im_namelogin);
        Global.setEmPwd(user.im_password);
        // Logs in to IM after Global is set, so later sends and reads go through this account.
        ChatSystemWrapper.loginIn(user.im_namelogin, user.im_password);
        return user;
    }

    /** A text from another account, with the attributes its app's SendMessageHelper adds. */
    private static void receive(String text, String from, String fromName, String to, String nid, String ownerId, String type) {
        // Built as an outgoing text to the recipient, then given the other account as sender, so
        // it arrives as if sent from that account's app.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        message.setAttribute("from_user_id", from);
        message.setAttribute("to_user_id", to);
        message.setAttribute("from_name", fromName);
        message.setAttribute("nid", nid);
        message.setAttribute("need_owner_id", ownerId);
        // An empty type gives a plain text row; a type such as apply_pay changes how the chat
        // screen shows the row.
        message.setAttribute("new_type", type);
        message.setAttribute("istruename", true);
        message.setAttribute("isBidTrueName", true);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** The signed-in user offers to help with the need. */
    private static void bid(String nid) {
        // The bidder is taken from the secret key, so the caller must set the bidder's key first.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("text", "我会");
        AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
            public void run(Response<PostResultBean> r) {
                NeedAccess.grabNeeds(map, r);
            }
        });
    }

    /** A need without reward published by the signed-in user; its id. */
    private static String publishNeed(String subject) {
        // A need with zero money, sent under the current key.
        final HashMap<String, Object> need = new HashMap<>();
        need.put("secretkey", Global.getSecretkey());
        need.put("subject", subject);
        need.put("money", "0");
        AppTestSupport.call(new AppTestSupport.Call<CreateNeed>() {
            public void run(Response<CreateNeed> r) {
                NeedAccess.createNeed(need, r);
            }
        });
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        SendOrderBean created = (SendOrderBean) AppTestSupport.call(new AppTestSupport.Call<SendOrderBean>() {
            public void run(Response<SendOrderBean> r) {
                NeedAccess.getMyCreatedNeed(mine, r);
            }
        });
        // The id is that of the first need the server lists for this user; each owner account here
        // publishes only one need.
        return created.getNeeds().get(0).getId();
    }
}
