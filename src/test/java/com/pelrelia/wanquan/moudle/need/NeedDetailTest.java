package com.pelrelia.wanquan.moudle.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsGrabSingleUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A need's detail screen as another user and as its owner: reading it, offering help, commenting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeedDetailTest {

    @After
    public void leaveHome() {
        NeedsFeedTest.closeHomes();
    }

    static NeedDetailActivity open(String nid) {
        Intent intent = new Intent().putExtra("nid", nid);
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(3000);
        return detail;
    }

    static HashMap<String, String> need(String nid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("need_id", nid);
        return map;
    }

    /** The texts of the tabs of a detail screen's bids and comments row. */
    private static String tabs(NeedDetailActivity detail) {
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabs);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(tabs.getTabAt(i).getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aFeedRowOpensTheDetailWithCommentsForOthersAndBidsForItsOwner() throws Exception {
        AppTestSupport.signIn("13810000015", "杨六");
        String nid = Needs.publish("找人", "【找人】求介绍装修师傅", "两居室翻新");
        AppTestSupport.signIn("13810000016", "朱七");
        MainActivity main = NeedsFeedTest.openNeedsTab();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_latest);
        feed.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(nid, next.getStringExtra("nid"));
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, next).setup().get();
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(detail, "need-10-detail");
        assertEquals("【找人】求介绍装修师傅", ((TextView) detail.findViewById(R.id.company_logo)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_help).getVisibility());
        assertEquals("评论|", tabs(detail));
        NeedOrderTest.bidOn(nid);

        AppTestSupport.signIn("13810000015", "杨六");
        detail = open(nid);
        assertEquals("接单人 1|评论|", tabs(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.fl_help).getVisibility());
        ListView bids = (ListView) detail.findViewById(R.id.lv);
        assertEquals(1, bids.getAdapter().getCount());
    }

    @Test
    public void offeringHelpLeavesABidAndTellsTheOwner() throws Exception {
        String owner = AppTestSupport.signIn("13810000011", "褚二").im_namelogin;
        final String nid = Needs.publish("帮忙", "【帮忙】周末搬家", "周六上午搬到西区，需要两个人");
        LoginInfo helper = AppTestSupport.signIn("13810000012", "卫三");
        ChatSystemWrapper.loginIn(helper.im_namelogin, helper.im_password);
        NeedDetailActivity detail = open(nid);
        detail.findViewById(R.id.bt_help).performClick();
        Intent grab = shadowOf(detail).getNextStartedActivity();
        assertEquals(NeedsGrabSingleUIActivity.class.getName(), grab.getComponent().getClassName());

        NeedsGrabSingleUIActivity offer = Robolectric.buildActivity(NeedsGrabSingleUIActivity.class, grab).setup().get();
        ((EditText) offer.findViewById(R.id.advantage)).setText("有车，周六有空");
        offer.findViewById(R.id.grab).performClick();
        AppTestSupport.settle(2000);
        assertTrue(offer.isFinishing());
        OrderDetailIng bids = (OrderDetailIng) AppTestSupport.call(new AppTestSupport.Call<OrderDetailIng>() {
            public void run(Response<OrderDetailIng> r) {
                NeedAccess.getNeedbidder(need(nid), r);
            }
        });
        assertEquals("有车，周六有空", bids.getBids().get(0).getText());
        List<String> chat = new ArrayList<>();
        for (EMMessage message : EMClient.getInstance().chatManager()
                .getConversation(owner, EMConversation.EMConversationType.Chat, true).getAllMessages()) {
            chat.add(((EMTextMessageBody) message.getBody()).getMessage());
        }
        assertTrue(chat.toString(), chat.contains("你好，我能提供帮助，选定我进行沟通吧") && chat.contains("有车，周六有空"));
    }

    @Test
    public void aCommentWrittenOnTheDetailIsKeptAndListed() throws Exception {
        AppTestSupport.signIn("13810000013", "蒋四");
        final String nid = Needs.publish("问事", "【问事】求推荐口腔医院", "牙疼，哪家好");
        AppTestSupport.signIn("13810000014", "沈五");
        NeedDetailActivity detail = open(nid);
        AppTestSupport.screenshot(detail, "need-11-before");
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.rv);
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_write_comment).performClick();
        AppTestSupport.settle(300);
        View bar = detail.findViewById(R.id.circle_keyboard_new);
        ((EditText) bar.findViewById(R.id.et)).setText("市口腔医院不错");
        bar.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(detail, "need-11-comment");

        CircleCommentBean comments = (CircleCommentBean) AppTestSupport.call(new AppTestSupport.Call<CircleCommentBean>() {
            public void run(Response<CircleCommentBean> r) {
                NeedAccess.getcomment1list(need(nid), r);
            }
        });
        assertEquals("市口腔医院不错", comments.getComments().get(0).getContent());
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_comment);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
