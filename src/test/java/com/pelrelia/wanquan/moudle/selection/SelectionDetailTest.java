/*
 * Robolectric tests for the detail screen of a picked article, opened by tapping its row in
 * MainActivity's discovery list. openArticle waits for the feed, scrolls to the row, opens the
 * detail and checks that the loaded page contains the title. article builds the query map used to
 * read the same article's likes and comments back from the server. The tests like, comment on and
 * save an article and check each step on the server, and the reward test follows the reward dialog
 * through to a payment that fails.
 */
package com.pelrelia.wanquan.moudle.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.net.api.SelectionAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * A picked article opened from the discovery feed: its page, likes, comments, saving and rewarding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class SelectionDetailTest {

    /**
     * Runs after every test and hands cleanup to AppTestSupport.closeAll, so screens are not
     * carried into the next test.
     */
    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /** Opens the article from the discovery feed and lets its page load. */
    static SelectionDetailActivity openArticle(String title) throws Exception {
        // The 3000 ms settle lets the discovery feed load before scrollToRow scrolls rv until the
        // titled row exists. The page check fails with the page HTML as its message, and the last
        // settle lets the screen finish loading after the page.
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        ScreenViews.scrollToRow(main, (RecyclerView) main.findViewById(R.id.rv), title).performClick();
        SelectionDetailActivity detail = ScreenViews.next(main, SelectionDetailActivity.class);
        AppTestSupport.settle(1500);
        String page = ScreenViews.loadPage((WebView) detail.findViewById(R.id.wv_read));
        assertTrue(page, page.contains(title));
        AppTestSupport.settle(1000);
        return detail;
    }

    /**
     * Asks for the first 20 entries, starting at 0, of article id. The same map serves both the
     * like-list and comment-list lookups.
     */
    static HashMap<String, String> article(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("choicest_id", id);
        map.put("start", "0");
        map.put("count", "20");
        return map;
    }

    @Test
    public void readLikeCommentAndSaveAnArticle() throws Exception {
        AppTestSupport.signIn("13900003001", "何一");
        SelectionDetailActivity detail = openArticle("如何在校友圈里找到合作伙伴");

        // every tap is a like to the screen (prise() adds one each time); the server keeps the same count
        for (int tap = 0; tap < 2; tap++) {
            detail.findViewById(R.id.circle_keyboard_new).findViewById(R.id.prise).performClick();
            AppTestSupport.settle(1000);
        }
        // The server's like count must match the two taps, and so must the label in
        // tv_prise_count.
        ArticalLikeList likes = (ArticalLikeList) AppTestSupport.<ArticalLikeList>call(
                r -> SelectionAccess.articlegetLikeList(article("c2"), r));
        assertEquals(2, likes.getLike_count());
        assertEquals("2人觉得很赞", ((TextView) detail.findViewById(R.id.tv_prise_count)).getText().toString());

        // The comment bar is a separate view from the like bar. Its send button posts the text in
        // its own et field.
        View bar = detail.findViewById(R.id.comment_keyboard_new);
        ((EditText) bar.findViewById(R.id.et)).setText("很实用的建议");
        bar.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(detail, "article");
        assertNotNull(ScreenViews.text(detail, "很实用的建议"));
        CircleCommentBean comments = (CircleCommentBean) AppTestSupport.<CircleCommentBean>call(
                r -> SelectionAccess.articleGetComment1list(article("c2"), r));
        // The new comment has to be the first entry of the first page the server returns.
        assertEquals("很实用的建议", comments.getComments().get(0).getContent());

        // Saving goes through the title_more popup. The server's favourites list must then start
        // with article "c2".
        detail.findViewById(R.id.title_more).performClick();
        ScreenViews.popupText("收藏").performClick();
        AppTestSupport.settle(1000);
        HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        DynamicBean saved = (DynamicBean) AppTestSupport.<DynamicBean>call(r -> SelectionAccess.myFavoriteList(mine, r));
        assertEquals("c2", saved.getMoments().get(0).getMoment_choicest_article().getId());
    }

    @Test
    public void rewardAnArticleWithAShortBalanceOffersPayWhichStaysUnpaid() throws Exception {
        AppTestSupport.signIn("13900003011", "何二");
        SelectionDetailActivity detail = openArticle("毕业十年，我们在各自的城市");

        detail.findViewById(R.id.fl_reward).performClick();
        Dialog amount = ScreenViews.dialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("2");
        amount.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1000);
        ScreenViews.dialogText("在线支付").performClick();
        ScreenViews.popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        AppTestSupport.settle(2000);
        assertTrue(ShadowToast.showedToast("支付不成功，请重试"));
    }
}
