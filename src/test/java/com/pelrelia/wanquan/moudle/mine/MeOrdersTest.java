/*
 * Runs the need lifecycle seen from the "me" tab against a stub server. Setup steps that have
 * their own screens elsewhere (posting, bidding and the owner's status changes) go straight
 * through the net layer and store the need id, bid id and owner id in fields. The step under test
 * is then done by clicking through the real screen, and the outcome is checked by reading the bid
 * or the user back from the server. Helpers switch the signed-in account, so their order matters:
 * each one ends with the account that the next step expects.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.mine.activity.ArbirationActivity;
import com.pelrelia.wanquan.moudle.mine.activity.FeedBackActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeAskOrderActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeReceiverOrderActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeSendOrderActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.SpUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import stubserver.Server;

/**
 * Needs from the "me" tab: those I posted and the bidders on them, those I took, arbitration and
 * rating the other party. A need without reward is posted and bid on through the net layer, as
 * the publish and offer-help screens send them; each step under test goes through its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeOrdersTest {

    /** ids of the need, its bid, and the owner. */
    private String nid;
    /**
     * Set by postAndBid from the first bid read back, and every status change and feedback lookup
     * keys on it.
     */
    private String nbid;
    /**
     * Captured while the owner is signed in, so the owner's credit can be read later while the
     * bidder is signed in.
     */
    private String ownerId;

    /** The owner posts the need, the bidder offers help; the bidder stays signed in. */
    private void postAndBid(String owner, String bidder, String subject) throws Exception {
        // post sets nid and ownerId, and the bid below needs nid.
        post(owner, subject);
        // The bidder's display name is built from its account string from index 9 on; for an
        // 11-character account that is its last two characters.
        AppTestSupport.signIn(bidder, "接单" + bidder.substring(9));
        final HashMap<String, String> bid = new HashMap<>();
        bid.put("secretkey", Global.getSecretkey());
        bid.put("nid", nid);
        bid.put("text", "我可以帮忙");
        bid.put("truename", "true");
        AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
            public void run(Response<PostResultBean> r) {
                NeedAccess.grabNeeds(bid, r);
            }
        });
        // The bid id is not taken from the grabNeeds reply but from reading the need's bidders
        // back. That read runs as the bidder, who is still signed in, and it takes the first bid,
        // which is the only one since each need gets a single bid.
        nbid = bid().getId();
    }

    /** The owner posts a need without reward, as the publish screen sends it. */
    private void post(String owner, String subject) throws Exception {
        AppTestSupport.signIn(owner, "发单" + owner.substring(9));
        ownerId = Global.getUserID();
        // The values mirror the publish screen's fields: one place, no reward and three days to
        // finish.
        final HashMap<String, Object> need = new HashMap<>();
        need.put("secretkey", Global.getSecretkey());
        need.put("cid", "11");
        need.put("category_level_1", "生活服务-跑腿代办");
        need.put("subject", subject);
        need.put("content", subject + "，谢谢");
        need.put("truename", "true");
        need.put("push_range", "PUSH_RANGE_ALL");
        need.put("total_count", "1");
        need.put("money", "0");
        need.put("finish_days", "3");
        AppTestSupport.call(new AppTestSupport.Call<CreateNeed>() {
            public void run(Response<CreateNeed> r) {
                NeedAccess.createNeed(need, r);
            }
        });
        // The new need's id is read back from the owner's posted list, taking index 0 as the one
        // just created. bidderRatesTheOwner posts three times with the same owner, so it relies on
        // the newest need coming first.
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        SendOrderBean posted = (SendOrderBean) AppTestSupport.call(new AppTestSupport.Call<SendOrderBean>() {
            public void run(Response<SendOrderBean> r) {
                NeedAccess.getMyCreatedNeed(mine, r);
            }
        });
        nid = posted.getNeeds().get(0).getId();
    }

    /** The bid as the server now holds it. */
    private OrderDetailIng.BidsBean bid() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        OrderDetailIng bids = (OrderDetailIng) AppTestSupport.call(new AppTestSupport.Call<OrderDetailIng>() {
            public void run(Response<OrderDetailIng> r) {
                NeedAccess.getNeedbidder(map, r);
            }
        });
        // Returns the first bid on the need held in nid, so the need must already have a bid.
        return bids.getBids().get(0);
    }

    /** Moves the bid on as the owner does from the need's screen, then signs the bidder back in. */
    private void ownerSets(String owner, String bidder, String... workStatus) throws Exception {
        // Signs the owner in, because choosing the bidder and moving the work status are owner
        // actions.
        AppTestSupport.signIn(owner, "");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                // The bid is chosen on every call, including when an earlier call has already
                // chosen it.
                NeedAccess.setNeedBidder(nbid, r);
            }
        });
        // Statuses are applied in the order given. With none, the bid is only chosen, which leaves
        // it on the receiver's doing page.
        for (final String status : workStatus) {
            AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
                public void run(Response<PostResultBean> r) {
                    NeedAccess.changeBiddedNeedWorkStatus(nbid, status, r);
                }
            });
        }
        // Ends with the bidder signed in, since the receiver screens are opened as that account.
        AppTestSupport.signIn(bidder, "");
    }

    /** The list row (child of its RecyclerView) whose user_name shows the text. */
    private static View row(View view, String text) {
        // Matches only a TextView that has the user_name id and exactly the given text. Walking up
        // from it to the child of a RecyclerView yields the whole row, so that row's buttons can
        // be found with findViewById.
        if (view.getId() == R.id.user_name && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            // The match must sit inside a RecyclerView, and the walk stops at the first ancestor
            // whose parent is one.
            while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no row shows the text, which postedNeedIsListedAndOpens asserts
        // against.
        return null;
    }

    private static void confirm() {
        // Presses the sure button of the dialog shown last, so the click before it must have
        // opened a confirm dialog. The pause that follows lets the resulting request finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
    }

    /** Opens "我接的需求" on the page given (0 waiting, 1 doing, 2 finished). */
    private static MeReceiverOrderActivity taken(int page) {
        // A fresh activity is built on each call, so its lists show the server's state after the
        // preceding status changes.
        MeReceiverOrderActivity taken = Robolectric.buildActivity(MeReceiverOrderActivity.class).setup().get();
        AppTestSupport.settle(1500);
        ((ViewPager) taken.findViewById(R.id.viewpager)).setCurrentItem(page);
        AppTestSupport.settle(1000);
        return taken;
    }

    /** The posted need is listed as waiting for a bidder and opens its detail. */
    @Test
    public void postedNeedIsListedAndOpens() throws Exception {
        postAndBid("13715010031", "13715010032", "帮取快递");
        // Signs the owner back in, because postAndBid leaves the bidder signed in.
        AppTestSupport.signIn("13715010031", "");
        MeSendOrderActivity posted = Robolectric.buildActivity(MeSendOrderActivity.class).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(posted, "posted");
        View row = row(posted.getWindow().getDecorView(), "帮取快递");
        assertNotNull(row);
        row.performClick();
        Intent detail = shadowOf(posted).getNextStartedActivity();
        assertEquals(NeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the row hands the need's id to the detail screen as the "nid" extra.
        assertEquals(nid, detail.getStringExtra("nid"));
    }

    /** On the need's screen the owner picks the bidder, then confirms the work done. */
    @Test
    public void ownerPicksBidderAndConfirmsDone() throws Exception {
        postAndBid("13715010033", "13715010034", "搬书上楼");
        AppTestSupport.signIn("13715010033", "");
        // The detail screen receives the need id and the isShowDelete flag as extras.
        Intent intent = new Intent().putExtra("nid", nid).putExtra("isShowDelete", true);
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        AppTestSupport.screenshot(detail, "bidders");
        detail.findViewById(R.id.selectHim).performClick();
        AppTestSupport.settle(2500);
        // Picking the bidder moves the bid to WORK_STATUS_DOING, and the test checks this by
        // reading the bid back from the server rather than from the screen.
        assertEquals("WORK_STATUS_DOING", bid().getWork_status());

        detail.findViewById(R.id.complete).performClick();
        confirm();
        AppTestSupport.screenshot(detail, "done");
        assertEquals("WORK_STATUS_DONE", bid().getWork_status());
    }

    /** The bidder asks for payment, and later agrees when the owner asks to cancel. */
    @Test
    public void bidderAppliesForPayAndAgreesToCancel() throws Exception {
        postAndBid("13715010035", "13715010036", "修自行车");
        // With no statuses, the owner only picks the bidder, so the need appears on the doing
        // page.
        ownerSets("13715010035", "13715010036");
        MeReceiverOrderActivity taken = taken(1);
        AppTestSupport.screenshot(taken, "taken");
        // The bidder's complete button asks for payment, and after the dialog is confirmed the
        // server holds WORK_STATUS_PRE_DONE.
        row(taken.getWindow().getDecorView(), "修自行车").findViewById(R.id.receiv_complete).performClick();
        confirm();
        assertEquals("WORK_STATUS_PRE_DONE", bid().getWork_status());

        // The owner picks the bid again, moves it back to doing and then asks to cancel, so the
        // bidder now sees a cancel request.
        ownerSets("13715010035", "13715010036", "WORK_STATUS_DOING", "WORK_STATUS_PRE_NOT_DONE");
        // The screen is rebuilt so that it shows the new status.
        taken = taken(1);
        row(taken.getWindow().getDecorView(), "修自行车").findViewById(R.id.receiv_agree).performClick();
        confirm();
        assertEquals("WORK_STATUS_NOT_DONE", bid().getWork_status());
    }

    /** Refusing the owner's cancel leads to arbitration, which the server records. */
    @Test
    public void refusingCancelGoesToArbitration() throws Exception {
        postAndBid("13715010037", "13715010038", "代买早餐");
        ownerSets("13715010037", "13715010038", "WORK_STATUS_PRE_NOT_DONE");
        MeReceiverOrderActivity taken = taken(1);
        row(taken.getWindow().getDecorView(), "代买早餐").findViewById(R.id.receiv_disagree).performClick();
        // Confirming the refusal starts the arbitration screen instead of closing the step there.
        confirm();
        Intent next = shadowOf(taken).getNextStartedActivity();
        assertEquals(ArbirationActivity.class.getName(), next.getComponent().getClassName());

        ArbirationActivity arbitration = Robolectric.buildActivity(ArbirationActivity.class, next).setup().get();
        ((EditText) arbitration.findViewById(R.id.et_arbiration)).setText("早餐已经买到，对方却要取消");
        // title_complete sends the typed reason. The screen finishing and the status turning to
        // WORK_STATUS_ARBIRATION show that the reason reached the server.
        arbitration.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);
        assertTrue(arbitration.isFinishing());
        assertEquals("WORK_STATUS_ARBIRATION", bid().getWork_status());
    }

    /**
     * After each need the owner has paid, the bidder rates the owner: 好评 adds a point to
     * the owner's credit, 中评 leaves it, 差评 takes one.
     */
    @Test
    public void bidderRatesTheOwner() throws Exception {
        // The three rating views, in the order 好评, 中评, 差评, which matches the credits array.
        int[] ratings = {R.id.all_friends_content_view, R.id.only_friends_content_view, R.id.assgin_friends_content_view};
        // The expected credits accumulate over the loop from a starting score of 60: 60+1 gives
        // 61, no change keeps 61, and one point taken gives 60.
        String[] credits = {"61分", "61分", "60分"};
        for (int i = 0; i < ratings.length; i++) {
            // Each round posts a new need whose subject is made unique by the index, so the row
            // lookup finds that round's need.
            postAndBid("13715010039", "13715010040", "借把雨伞" + i);
            // Marking the work done puts the need on the finished page, index 2.
            ownerSets("13715010039", "13715010040", "WORK_STATUS_DONE");
            MeReceiverOrderActivity taken = taken(2);
            AppTestSupport.screenshot(taken, "finished");
            // receiv_list on the finished row opens the rating screen.
            row(taken.getWindow().getDecorView(), "借把雨伞" + i).findViewById(R.id.receiv_list).performClick();
            Intent next = shadowOf(taken).getNextStartedActivity();
            assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());

            FeedBackActivity rate = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
            rate.findViewById(ratings[i]).performClick();
            rate.findViewById(R.id.bt_publish).performClick();
            AppTestSupport.settle(1500);
            assertTrue(rate.isFinishing());
            // Reads the owner's profile by ownerId while the bidder is signed in.
            UserPageBean owner = (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
                public void run(Response<UserPageBean> r) {
                    UserAccess.getUserBasicInfo(ownerId, r);
                }
            });
            assertEquals(credits[i], owner.getCredit_score());
        }
    }

    /** The text the bidder types on the rating screen is what the server keeps as the feedback. */
    @Test
    public void ratingSendsTheTypedText() throws Exception {
        postAndBid("13715010043", "13715010044", "帮忙浇花");
        ownerSets("13715010043", "13715010044", "WORK_STATUS_DONE");
        MeReceiverOrderActivity taken = taken(2);
        row(taken.getWindow().getDecorView(), "帮忙浇花").findViewById(R.id.receiv_list).performClick();
        Intent next = shadowOf(taken).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());

        FeedBackActivity rate = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        ((EditText) rate.findViewById(R.id.et_content)).setText("花浇得很好，谢谢");
        rate.findViewById(R.id.bt_publish).performClick();
        AppTestSupport.settle(1500);
        assertTrue(rate.isFinishing());
        String content = null;
        // Reads the stub server's feedback store directly rather than going through the app, and
        // the last row whose nbid matches wins.
        for (JsonObject row : Server.startDefault().store().all("feedback")) {
            if (nbid.equals(row.get("nbid").getAsString())) {
                content = row.get("content").getAsString();
            }
        }
        // content stays null when no feedback row matches, and then the assert fails.
        assertEquals("花浇得很好，谢谢", content);
    }

    /** The needs this user asked about, as the device keeps their ids, are listed and open. */
    @Test
    public void askedNeedsAreListedAndOpen() throws Exception {
        // Only posts the need, because a need that is merely asked about needs no bid.
        post("13715010041", "找人拼车");
        AppTestSupport.signIn("13715010042", "问单42");
        // Stores, under the user's id, a JSON array text holding only nid, so this need is the
        // single asked entry the screen lists.
        SpUtils.saveString(RuntimeEnvironment.getApplication(), Global.getUserID(), "[\"" + nid + "\"]");
        MeAskOrderActivity asked = Robolectric.buildActivity(MeAskOrderActivity.class).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(asked, "asked");
        // row() returns the list row itself, and clicking it opens the order detail screen with
        // the need id.
        row(asked.getWindow().getDecorView(), "找人拼车").performClick();
        Intent next = shadowOf(asked).getNextStartedActivity();
        assertEquals(NeedsOrderDetailUIActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(nid, next.getStringExtra("nid"));
    }
}
