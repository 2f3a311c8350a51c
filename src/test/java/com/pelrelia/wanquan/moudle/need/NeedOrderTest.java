/*
 * Follows a published need after publication: the chosen bidder asking for payment and agreeing to
 * cancel, the owner deleting it, a BBS red packet being claimed, sharing, and the order screens.
 * State is mostly prepared through NeedAccess calls wrapped by info, bidOn and setStatus,
 * switching accounts with signIn. Screens are built with Robolectric, and their bottom dialogs are
 * confirmed through ShadowDialog. Results are checked both on screen and by fetching the need's
 * info or bids again. The needs are published with Needs.publish, and each test ends by closing
 * home screens through NeedsFeedTest.
 */
package com.pelrelia.wanquan.moudle.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsGrabSingleUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailIngActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * What happens to a need after it is published: the chosen bidder's work status, deleting it,
 * claiming a BBS red packet and sharing it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeedOrderTest {

    @After
    public void leaveHome() {
        NeedsFeedTest.closeHomes();
    }

    /**
     * Fetches the need's info as the signed-in account. The cast throws if the call delivers
     * something other than OrderDetail, which is why the deletion test checks the raw result
     * instead.
     */
    private static OrderDetail info(final String nid) {
        return (OrderDetail) AppTestSupport.call(new AppTestSupport.Call<OrderDetail>() {
            public void run(Response<OrderDetail> r) {
                NeedAccess.getNeedsInfo(NeedDetailTest.need(nid), r);
            }
        });
    }

    /**
     * Bids as the signed-in account with a short text and a truename flag. It then returns the
     * need-bid id read from the need info fetched by that same account, which is the id that
     * setNeedBidder and setStatus take.
     */
    static String bidOn(final String nid) {
        final HashMap<String, String> map = NeedDetailTest.need(nid);
        map.put("text", "我可以");
        map.put("truename", "true");
        AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
            public void run(Response<PostResultBean> r) {
                NeedAccess.grabNeeds(map, r);
            }
        });
        return info(nid).getNeedbid_id();
    }

    /**
     * Changes the bid's work status directly through the API, as the signed-in account, without
     * going through any screen.
     */
    private static void setStatus(final String nbid, final String status) {
        AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
            public void run(Response<PostResultBean> r) {
                NeedAccess.changeBiddedNeedWorkStatus(nbid, status, r);
            }
        });
    }

    /** Confirms the bottom dialog the screen has just shown. */
    private static void confirm() {
        // getLatestDialog is whichever dialog was shown last, so this must run right after the
        // action that opens the dialog; the settle lets the confirmed request finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
    }

    @Test
    public void theChosenBidderAsksForPaymentAndLaterAgreesToCancel() throws Exception {
        AppTestSupport.signIn("13810000021", "韩一");
        String nid = Needs.publish("帮忙", "【帮忙】修自行车", "后胎漏气");
        AppTestSupport.signIn("13810000022", "杨二");
        // The bid id comes back from the bidder's view of the need and is then used under the
        // owner's account to choose this bidder.
        final String nbid = bidOn(nid);
        AppTestSupport.signIn("13810000021", "韩一");
        AppTestSupport.call(new AppTestSupport.Call<com.pelrelia.wanquan.bean.CommonResponse>() {
            public void run(Response<com.pelrelia.wanquan.bean.CommonResponse> r) {
                NeedAccess.setNeedBidder(nbid, r);
            }
        });

        AppTestSupport.signIn("13810000022", "杨二");
        NeedDetailActivity detail = NeedDetailTest.open(nid);
        // As the chosen bidder, the detail screen shows the selected-bidder area that holds the
        // apply-for-payment button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_be_selected).getVisibility());
        detail.findViewById(R.id.ll_apply_pay).performClick();
        confirm();
        // Confirming the payment request moves the work status to WORK_STATUS_PRE_DONE, which is
        // read back from the server.
        assertEquals(OrderConstant.WORK_STATUS_PRE_DONE, info(nid).getNeedbid_workstatus());

        AppTestSupport.signIn("13810000021", "韩一");
        // Both calls are made as the owner and in this order, so the bid stands at
        // WORK_STATUS_PRE_NOT_DONE when the bidder reopens the detail.
        setStatus(nbid, OrderConstant.WORK_STATUS_DOING);
        setStatus(nbid, OrderConstant.WORK_STATUS_PRE_NOT_DONE);
        AppTestSupport.signIn("13810000022", "杨二");
        detail = NeedDetailTest.open(nid);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_apply_cancle).getVisibility());
        detail.findViewById(R.id.ll_agree_cancle).performClick();
        confirm();
        assertEquals(OrderConstant.WORK_STATUS_NOT_DONE, info(nid).getNeedbid_workstatus());
        // After the bidder agrees to cancel, the status becomes WORK_STATUS_NOT_DONE and the
        // finished area is shown on the same screen, without reopening it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_finishied).getVisibility());
    }

    @Test
    public void theOwnerDeletesHerNeedFromItsDetail() throws Exception {
        AppTestSupport.signIn("13810000023", "朱三");
        final String nid = Needs.publish("找人", "【找人】求介绍律师", "劳动纠纷");
        // The isShowDelete extra is passed so the owner's screen is opened with the delete action
        // that the test clicks.
        Intent intent = new Intent().putExtra("nid", nid).putExtra("isShowDelete", true);
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(2000);
        detail.findViewById(R.id.title_delete).performClick();
        confirm();
        assertTrue(detail.isFinishing());
        Object gone = AppTestSupport.call(new AppTestSupport.Call<OrderDetail>() {
            public void run(Response<OrderDetail> r) {
                NeedAccess.getNeedsInfo(NeedDetailTest.need(nid), r);
            }
        });
        // Once the need is deleted, fetching its info must not yield an OrderDetail; whatever
        // comes back is used as the failure message.
        assertTrue(String.valueOf(gone), !(gone instanceof OrderDetail));
    }

    @Test
    public void aBbsRedPacketOpensAfterItsCountdownAndIsClaimed() throws Exception {
        AppTestSupport.signIn("13810000024", "秦四");
        final String nid = Needs.publish("BBS", "【BBS】新店开业", "读完领红包");
        AppTestSupport.signIn("13810000025", "尤五");
        NeedDetailActivity detail = NeedDetailTest.open(nid);
        // The red packet area shows for another user on a BBS need; the 6000 ms settle waits out
        // its countdown before the image is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_hongbao).getVisibility());
        AppTestSupport.settle(6000);
        detail.findViewById(R.id.img_hongbao).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(detail, "need-20-bbs");
        assertEquals("已存入钱包", ((TextView) detail.findViewById(R.id.tv_hongbao)).getText().toString());
        OrderDetailIng bids = (OrderDetailIng) AppTestSupport.call(new AppTestSupport.Call<OrderDetailIng>() {
            public void run(Response<OrderDetailIng> r) {
                NeedAccess.getNeedbidder(NeedDetailTest.need(nid), r);
            }
        });
        // After the claim the server lists exactly one bid on the need, so the claim is recorded
        // as that bid.
        assertEquals(1, bids.getBids().size());
    }

    @Test
    public void theShareSheetCopiesTheLink() throws Exception {
        AppTestSupport.signIn("13810000026", "许六");
        String nid = Needs.publish("问事", "【问事】求推荐健身房", "离南门近的");
        MainActivity main = NeedsFeedTest.openNeedsTab();
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class,
                NeedsFeedTest.searchAndOpen(main, "健身房")).setup().get();
        AppTestSupport.settle(2000);

        // There is no settle between the clicks, so the sheet must appear and the copy must happen
        // during the clicks themselves.
        detail.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is NeedDetailActivity.SHARE_URL with the need id appended.
        assertEquals(NeedDetailActivity.SHARE_URL + nid, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersNothingForANeedThatCouldNotBeLoaded() throws Exception {
        AppTestSupport.signIn("13810000029", "施九");
        String nid = Needs.publish("帮忙", "【帮忙】借一辆自行车", "去火车站");
        // The need is deleted before its order screen opens, so the screen's load fails and the
        // share click should then open no popup.
        AppTestSupport.<CommonResponse>call(r -> NeedAccess.deleteNeed(nid, r));
        Intent asked = new Intent().putExtra("nid", nid).putExtra("status", OrderConstant.STATUS_BIDDING);
        NeedsOrderDetailUIActivity ask = Robolectric.buildActivity(NeedsOrderDetailUIActivity.class, asked).setup().get();
        AppTestSupport.settle(2000);
        ask.findViewById(R.id.share).performClick();
        assertNull(ScreenViews.popup());
    }

    @Test
    public void theOrderScreensShowTheNeedToItsBidderAndItsBidsToItsOwner() throws Exception {
        AppTestSupport.signIn("13810000027", "何七");
        String nid = Needs.publish("帮忙", "【帮忙】借一把梯子", "换灯泡用，半小时");
        AppTestSupport.signIn("13810000028", "吕八");
        // The same intent is reused further down to rebuild the screen after the offer.
        Intent asked = new Intent().putExtra("nid", nid).putExtra("status", OrderConstant.STATUS_BIDDING);
        NeedsOrderDetailUIActivity ask = Robolectric.buildActivity(NeedsOrderDetailUIActivity.class, asked).setup().get();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(ask, "need-30-asked");
        assertEquals("【帮忙】借一把梯子", ((TextView) ask.findViewById(R.id.company_logo)).getText().toString());
        ask.findViewById(R.id.bt_grab).performClick();
        NeedsGrabSingleUIActivity offer = Robolectric.buildActivity(NeedsGrabSingleUIActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        // The offer is submitted without typing any text.
        offer.findViewById(R.id.grab).performClick();
        AppTestSupport.settle(2000);
        assertTrue(offer.isFinishing());
        // The screen is built again from the first intent so that it reloads the need and shows
        // the button in its accepted state.
        ask = Robolectric.buildActivity(NeedsOrderDetailUIActivity.class, asked).setup().get();
        AppTestSupport.settle(2000);
        assertEquals(View.VISIBLE, ask.findViewById(R.id.bt_already_complete).getVisibility());
        assertEquals("已接单", ((TextView) ask.findViewById(R.id.bt_already_complete)).getText().toString());

        AppTestSupport.signIn("13810000027", "何七");
        // skipTo starts the owner's order screen from the bidder's screen, so the intent it
        // started is taken from that screen's shadow.
        NeedsOrderDetailIngActivity.skipTo(ask, nid, NeedsOrderDetailIngActivity.TYPE_SEND, true, OrderConstant.STATUS_BIDDING);
        NeedsOrderDetailIngActivity sent = Robolectric.buildActivity(NeedsOrderDetailIngActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(sent, "need-31-sent");
        ListView bids = (ListView) sent.findViewById(R.id.list_view);
        assertEquals(2, bids.getAdapter().getCount());
        // The owner's order screen shows the delete action in the title bar.
        assertEquals(View.VISIBLE, sent.findViewById(R.id.title_delete).getVisibility());
    }
}
