/*
 * Drives the moments feature end to end under Robolectric: each test signs in one or more
 * accounts, creates moments and comments either through the screens or through direct server
 * calls, and then checks both what the screens show and what the server reports back. The static
 * helpers myMoments, moment and comments read server state through the same access calls the app
 * uses. Each of them is keyed by the current account's secret key, so whichever account is signed
 * in at the moment of the call decides what they return. postMoment and openDetail let the
 * detail-page tests create a moment under one account and view it under another. closeScreens runs
 * after every test so screens from one test are not left open for the next.
 */
package com.pelrelia.wanquan.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.selection.SelectionFeedTest;
import com.pelrelia.wanquan.moudle.selection.activity.PriseMeActivity;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Moments: publishing one from the home tab, and what readers do on its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class CircleTest {

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /** The signed-in user's own moments, as the server now holds them. */
    static DynamicBean myMoments() {
        // Asks for the first page of the current account's moments, from offset 0 and at most 20
        // entries. Callers take get(0) as the moment just posted, so anything else the account
        // posts in between would shift that entry.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start", "0");
        map.put("limit", "20");
        return (DynamicBean) AppTestSupport.<DynamicBean>call(r -> SelectionAccess.myCreatedDynamic(map, r));
    }

    /** A small picture file in the app's cache, as the gallery hands one over. */
    public static File photo(String name) throws IOException {
        // The file is the given name plus .png in the cache directory, so two calls with the same
        // name write to the same file, and the later one overwrites the earlier.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A plain 64 by 48 bitmap filled with one colour is enough here, because the tests only
        // check that one picture arrives, never what it shows.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality value of 100 is ignored. The try-with-resources
            // closes the stream before the file is returned, so the picture is fully written by
            // the time the picker result refers to it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    @Test
    public void publishAMomentWithAPictureALinkAndAnAudience() throws Exception {
        AppTestSupport.signIn("13900002001", "周一");
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(2000);
        // The publish button on the home tab starts the publish screen, and ScreenViews.next
        // builds that started activity so the test can drive it.
        main.findViewById(R.id.bt_publish).performClick();
        CirclePublishActivity publish = ScreenViews.next(main, CirclePublishActivity.class);

        ((EditText) publish.findViewById(R.id.et_content)).setText("新学期第一条动态");
        // The clipboard holds text with a link inside it. Tapping the link field offers a paste
        // entry, and the check below shows that only the link's host ends up as the link title.
        ClipboardManager clipboard = (ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "看看这篇 https://news.example.org/2024/1"));
        publish.findViewById(R.id.et_url).performClick();
        ScreenViews.popupText("粘贴").performClick();
        AppTestSupport.settle(1000);
        assertEquals("news.example.org", ((TextView) publish.findViewById(R.id.tv_link_title)).getText().toString());

        // External storage is reported as mounted before the add-picture tap. The next started
        // activity is then taken as the picker, and its result is answered with the picture file's
        // URI as RESULT_OK.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        publish.findViewById(R.id.img_add).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivity();
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("campus"))));
        // After one picture the counter reads one chosen and eight more allowed, which gives 1 + 8
        // = 9 pictures in all for a moment.
        assertEquals("已选1张，还可以再添加8张", ((TextView) publish.findViewById(R.id.tv_img_num)).getText().toString());

        publish.findViewById(R.id.tv_visible_range).performClick();
        Dialog range = ScreenViews.dialog();
        range.findViewById(R.id.ll_friend).performClick();
        // Choosing the friends option in the range dialog rewrites the range label on the publish
        // screen. The server later stores this choice as PUSH_RANGE_DEGREE1.
        assertEquals("好友可见", ((TextView) publish.findViewById(R.id.tv_visible_range)).getText().toString());

        publish.findViewById(R.id.title_complete).performClick();
        // The publish screen is finishing right after the tap, before any wait. The 4000 ms settle
        // that follows is what lets the new moment show up in the home feed.
        assertTrue(publish.isFinishing());
        AppTestSupport.settle(4000);
        AppTestSupport.screenshot(main, "published");
        assertNotNull(ScreenViews.text(main, "新学期第一条动态"));

        // Reads back the account's newest moment and checks each value the publish screen set: the
        // text, the audience, the link title and exactly one picture.
        DynamicBean.MomentsBean.MomentStatusBean saved = myMoments().getMoments().get(0).getMoment_status();
        assertEquals("新学期第一条动态", saved.getContent());
        assertEquals("PUSH_RANGE_DEGREE1", saved.getPush_range());
        assertEquals("news.example.org", saved.getLink_txt());
        assertEquals(1, saved.getPic().size());
    }

    /** A moment whose picture upload is answered with an error page instead of JSON is marked failed. */
    @Test
    public void aMomentWhosePictureUploadIsAnsweredWithAPageIsMarkedFailed() throws Exception {
        AppTestSupport.signIn("13900002003", "周三");
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(2000);
        main.findViewById(R.id.bt_publish).performClick();
        CirclePublishActivity publish = ScreenViews.next(main, CirclePublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("图片没传上去的动态");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        publish.findViewById(R.id.img_add).performClick();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo("page"))));
        // The page-answering server is set up only after the picture is picked. It is shut down in
        // finally, so it is stopped even if the tap or the wait throws.
        MockWebServer host = AppTestSupport.answerWithAPage();
        try {
            publish.findViewById(R.id.title_complete).performClick();
            AppTestSupport.settle(4000);
        } finally {
            host.shutdown();
        }
        // ScreenViews.near looks for the failure marker in the same feed row as the moment's text;
        // that marker being VISIBLE is how the feed shows the failed upload.
        assertEquals(View.VISIBLE, ScreenViews.near(main, "图片没传上去的动态", R.id.ll_publish_fail).getVisibility());
    }

    /** Publishes a moment for the signed-in user and returns its id, read back from the server. */
    static String postMoment(String content) {
        SelectionFeedTest.postMoment(content);
        // The id is not returned by the posting helper, so it is read from the newest entry of
        // myMoments.
        return myMoments().getMoments().get(0).getMoment_status().getId();
    }

    /** The moment as the server now shows it to the signed-in user. */
    static DynamicBean.MomentsBean.MomentStatusBean moment(String mid) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        // The detail call is keyed by the moment id and the viewer's secret key, so per-viewer
        // values such as isFavorited reflect whoever is signed in at the time of the call.
        return (DynamicBean.MomentsBean.MomentStatusBean) AppTestSupport.<DynamicBean.MomentsBean.MomentStatusBean>call(
                r -> CircleAccess.circleDetail(map, r));
    }

    /** The top-level comments on the moment, as the server holds them. */
    static List<CircleCommentBean.CommentsBean> comments(String mid) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("start", "0");
        // This endpoint pages with start and count, while myMoments pages with start and limit;
        // the two calls use different key names.
        map.put("count", "20");
        return ((CircleCommentBean) AppTestSupport.<CircleCommentBean>call(r -> CircleAccess.getcomment1list(map, r))).getComments();
    }

    /** Opens the moment's detail page the way the lists open it. */
    static CircleDetailActivity openDetail(String mid) {
        // A bare Activity acts as the launcher, so the test goes through the same static
        // actionStart entry the lists use. The 2000 ms settle before returning lets the detail
        // load come back before callers assert anything.
        Activity host = AppTestSupport.open(Activity.class);
        CircleDetailActivity.actionStart(host, mid);
        CircleDetailActivity detail = ScreenViews.next(host, CircleDetailActivity.class);
        AppTestSupport.settle(2000);
        return detail;
    }

    @Test
    public void readAMomentFromTheFeedAndCommentOnIt() throws Exception {
        AppTestSupport.signIn("13900002011", "钱一");
        // The moment is posted under the first account, and the second account then opens the
        // feed, so the detail page is seen by a reader who is not the author.
        SelectionFeedTest.postMoment("钱一说：今晚操场见");
        AppTestSupport.signIn("13900002012", "钱二");
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        ScreenViews.text(main, "今晚操场见").performClick();
        CircleDetailActivity detail = ScreenViews.next(main, CircleDetailActivity.class);
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(detail, "detail");
        assertNotNull(ScreenViews.text(detail, "今晚操场见"));

        // The comment button sits in the circle_keyboard_new bar, while the text field and send
        // button used next belong to the separate comment_keyboard_new bar.
        detail.findViewById(R.id.circle_keyboard_new).findViewById(R.id.comment).performClick();
        View bar = detail.findViewById(R.id.comment_keyboard_new);
        ((EditText) bar.findViewById(R.id.et)).setText("一定到");
        bar.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(detail, "commented");
        assertNotNull(ScreenViews.text(detail, "一定到"));
        // This test never learned the moment id from the server, so it takes it from the MID extra
        // the feed put on the detail intent.
        List<CircleCommentBean.CommentsBean> saved = comments(detail.getIntent().getStringExtra("MID"));
        assertEquals("一定到", saved.get(0).getContent());
    }

    @Test
    public void likeThenDislikeAMoment() throws Exception {
        AppTestSupport.signIn("13900002021", "孙一");
        String mid = postMoment("孙一的读书笔记");
        AppTestSupport.signIn("13900002022", "孙二");
        CircleDetailActivity detail = openDetail(mid);

        // The like button is prise inside the bottom bar. The tv_prise view on the detail page is
        // a different control, used by the reward test.
        detail.findViewById(R.id.circle_keyboard_new).findViewById(R.id.prise).performClick();
        AppTestSupport.settle(1000);
        assertEquals(1, moment(mid).getLike_count());
        // One like from one reader gives a server like count of 1 and a header that names one
        // person.
        assertEquals("1人觉得很赞", ((TextView) detail.findViewById(R.id.tv_prise_count)).getText().toString());

        detail.findViewById(R.id.tv_cai).performClick();
        ScreenViews.dialogText("确定").performClick();
        AppTestSupport.settle(1000);
        // After the dislike is confirmed, the server shows like count 0 and dislike count 1, so
        // the dislike replaced this reader's earlier like instead of adding to it.
        assertEquals(0, moment(mid).getLike_count());
        assertEquals(1, moment(mid).getDislike_count());
    }

    @Test
    public void aLikeOnAMomentDeletedMeanwhileShowsTheRefusal() throws Exception {
        AppTestSupport.signIn("13900002025", "孙三");
        String mid = postMoment("孙三的读书笔记");
        // The author deletes the moment through the API before the second account opens it, so the
        // detail page and the like both act on a moment id that no longer exists.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        AppTestSupport.<PostResultBean>call(r -> CircleAccess.deleteStatus(map, r));
        AppTestSupport.signIn("13900002026", "孙四");
        CircleDetailActivity detail = openDetail(mid);
        detail.findViewById(R.id.circle_keyboard_new).findViewById(R.id.prise).performClick();
        AppTestSupport.settle(1000);
        // The app's toast uses its own layout, so the message is read from that layout's tv child.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv);
        assertEquals("内容不存在或已删除", toast.getText().toString());
    }

    @Test
    public void rewardWithAShortBalanceOffersPayWhichStaysUnpaid() throws Exception {
        AppTestSupport.signIn("13900002031", "吴一");
        String mid = postMoment("吴一的摄影作品");
        AppTestSupport.signIn("13900002032", "吴二");
        CircleDetailActivity detail = openDetail(mid);

        // Tapping tv_prise on the detail page opens the reward amount dialog. The amount of 5 is
        // more than the new account's wallet holds, which brings up the low-balance dialog.
        detail.findViewById(R.id.tv_prise).performClick();
        Dialog amount = ScreenViews.dialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("5");
        amount.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1000);
        assertNotNull(ScreenViews.dialogText("您的钱包余额不足"));
        ScreenViews.dialogText("在线支付").performClick();
        // Online payment opens a popup whose option with the btn_pop_album id is tapped. The
        // payment-failed toast and a server reward count of 0 show that nothing was paid.
        ScreenViews.popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        AppTestSupport.settle(2000);
        assertTrue(ShadowToast.showedToast("支付不成功，请重试"));
        assertEquals(0, moment(mid).getReward_count());
    }

    @Test
    public void saveAndReportAMomentThenItsAuthorDeletesIt() throws Exception {
        AppTestSupport.signIn("13900002041", "郑一");
        String mid = postMoment("郑一的旧照片");
        AppTestSupport.signIn("13900002042", "郑二");
        CircleDetailActivity detail = openDetail(mid);
        detail.findViewById(R.id.title_more).performClick();
        ScreenViews.popupText("收藏").performClick();
        AppTestSupport.settle(1000);
        // The favourite is checked through the detail call made as the same reader, since
        // isFavorited is per viewer.
        assertTrue(moment(mid).isFavorited());

        detail.findViewById(R.id.title_more).performClick();
        ScreenViews.popupText("举报").performClick();
        // The report entry opens OptitionActivity. Entering a reason and tapping its publish
        // button submits the report and finishes that screen.
        OptitionActivity report = ScreenViews.next(detail, OptitionActivity.class);
        ((EditText) report.findViewById(R.id.et_content)).setText("内容不实");
        report.findViewById(R.id.bt_publish).performClick();
        AppTestSupport.settle(1000);
        assertTrue(report.isFinishing());

        // The author signs back in to delete the moment. Deleting closes the detail page and
        // leaves the author's moment list empty.
        AppTestSupport.signIn("13900002041", "郑一");
        CircleDetailActivity own = openDetail(mid);
        own.findViewById(R.id.title_more).performClick();
        ScreenViews.popupText("删除").performClick();
        AppTestSupport.settle(1000);
        assertTrue(own.isFinishing());
        assertTrue(myMoments().getMoments().isEmpty());
    }

    @Test
    public void shareAMomentCopiesItsLink() throws Exception {
        AppTestSupport.signIn("13900002051", "王一");
        String mid = postMoment("王一推荐的书单");
        CircleDetailActivity detail = openDetail(mid);
        detail.findViewById(R.id.circle_keyboard_new).findViewById(R.id.share).performClick();
        ScreenViews.dialogText("复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is Global.ADDRESS_HOST followed by the H5 show path and the moment id as
        // the mid query value.
        assertEquals(Global.ADDRESS_HOST + "front/momentStatus/momentStatusH5Show?mid=" + mid,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void likeCopyAndDeleteComments() throws Exception {
        AppTestSupport.signIn("13900002061", "冯一");
        String mid = postMoment("冯一问：哪家食堂好吃");
        AppTestSupport.signIn("13900002062", "冯二");
        // The reader's comment is posted straight through the API, so the page opened next already
        // has one comment to act on.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("content", "二食堂的面");
        AppTestSupport.<PostResultBean>call(r -> CircleAccess.sendComment(map, r));

        // the moment's author likes and copies the reader's comment, and is offered no delete
        AppTestSupport.signIn("13900002061", "冯一");
        CircleDetailActivity detail = openDetail(mid);
        // ScreenViews.near finds the like control inside the comment's own row, not the moment's
        // like in the bottom bar.
        ScreenViews.near(detail, "二食堂的面", R.id.tv_prise).performClick();
        AppTestSupport.settle(1000);
        assertEquals(1, comments(mid).get(0).getLike_count());

        ((View) ScreenViews.text(detail, "二食堂的面").getParent()).performLongClick();
        assertNull(ScreenViews.popupText("删除"));
        ScreenViews.popupText("复制").performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("二食堂的面", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // its writer deletes it
        AppTestSupport.signIn("13900002062", "冯二");
        CircleDetailActivity own = openDetail(mid);
        ((View) ScreenViews.text(own, "二食堂的面").getParent()).performLongClick();
        ScreenViews.popupText("删除").performClick();
        AppTestSupport.settle(1000);
        // The comment is gone both on the server and from the open screen, without the screen
        // being reopened.
        assertTrue(comments(mid).isEmpty());
        assertNull(ScreenViews.text(own, "二食堂的面"));
    }

    @Test
    public void theAuthorSeesWhoLikedTheMoment() throws Exception {
        AppTestSupport.signIn("13900002071", "陈一");
        String mid = postMoment("陈一的毕业照");
        AppTestSupport.signIn("13900002072", "陈二");
        // CircleControlHelper.like is called directly with null as its second argument, so the
        // like is placed without any screen open.
        CircleControlHelper.like(mid, null);
        AppTestSupport.settle(1000);

        AppTestSupport.signIn("13900002071", "陈一");
        CircleDetailActivity detail = openDetail(mid);
        // The author opens the list of likers from fl_prise_list and expects the liking reader's
        // name in it.
        detail.findViewById(R.id.fl_prise_list).performClick();
        PriseMeActivity likes = ScreenViews.next(detail, PriseMeActivity.class);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(likes, "moment-likes");
        assertNotNull(ScreenViews.text(likes, "陈二"));
    }
}
