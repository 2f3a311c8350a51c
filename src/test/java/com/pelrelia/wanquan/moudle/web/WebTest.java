/*
 * Drives two of the app's web-page screens under Robolectric, on a 360 x 1400 dp screen with
 * native graphics. The first test signs in and joins as an alumnus, opens an association's news
 * module, and then opens one news row. It checks the loaded HTML, a like that both changes the
 * on-screen count and is read back through UserAccess.singleWebPageInfo, and the share dialog's
 * copy-link entry reaching the clipboard. The second test posts a status with a link through
 * CircleAccess.createStatus, then opens that link from the main screen in WebActivity and checks
 * its title and back arrow.
 */
package com.pelrelia.wanquan.moudle.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SingleWebInfoBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.official_group.OfficialGroupTest;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPeopleListActivity;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * The app's web page screens: an association's page with its likes and share, and a plain page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class WebTest {

    /**
     * JUnit runs this after every test, even a failed one, so screens a test opened are closed
     * through AppTestSupport.closeAll before the next test begins.
     */
    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    @Test
    public void readLikeAndShareAnAssociationsNewsPage() throws Exception {
        AppTestSupport.signIn("13900005001", "吕一");
        OfficialGroupTest.joinAsAlumnus();
        OfficialGroupDetailActivity home = OfficialGroupTest.openHome();
        OfficialPeopleListActivity news = OfficialGroupTest.openModule(home, "校友新闻");
        // The click on the news row starts the page screen, and ScreenViews.next takes the
        // activity that click started, typed as OfficialWebActivity.
        ScreenViews.row(news, "信息科学学院校友分会成立").performClick();
        OfficialWebActivity page = ScreenViews.next(news, OfficialWebActivity.class);
        AppTestSupport.settle(1000);
        // The HTML is read only after the wait. It is also passed as the assertion message, so a
        // failure prints what actually loaded.
        String html = ScreenViews.loadPage((WebView) page.findViewById(R.id.web_view));
        assertTrue(html, html.contains("信息科学学院校友分会日前成立"));

        // One click on the like area must leave a count of exactly "1", both on screen and on the
        // server.
        page.findViewById(R.id.fl_prise).performClick();
        AppTestSupport.settle(1000);
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_like_count)).getText().toString());
        // The server-side check queries the same content id, n12, that the copied share link must
        // carry below, using the signed-in user's secret key.
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", "n12");
        map.put("secretkey", Global.getSecretkey());
        map.put("type", "1");
        SingleWebInfoBean info = (SingleWebInfoBean) AppTestSupport.<SingleWebInfoBean>call(r -> UserAccess.singleWebPageInfo(map, r));
        assertEquals(1, info.getLike_count());

        // Share opens a dialog. Its copy-link entry must put a link containing the news-page path
        // and content_id=n12 into the clipboard's first item.
        page.findViewById(R.id.share).performClick();
        ScreenViews.dialogText("复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("alumnus/newswebpage?content_id=n12"));
    }

    @Test
    public void aMomentsLinkOpensThePageWithItsTitle() throws Exception {
        AppTestSupport.signIn("13900005011", "吕二");
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("content", "新同学看这里");
        map.put("cate", "CATE_NORMAL");
        map.put("push_range", "PUSH_RANGE_DEGREE2_FOLLOWER");
        // The link points at a page on the app's own host, and link_txt is the text later expected
        // as the web screen's title.
        map.put("link_url", Global.ADDRESS_HOST + "front/guidance");
        map.put("link_txt", "新手指引");
        AppTestSupport.<PostResultBean>call(r -> CircleAccess.createStatus(map, r));
        MainActivity main = AppTestSupport.open(MainActivity.class);
        // The longer wait gives the main screen's feed time to show the status posted just above.
        AppTestSupport.settle(3000);

        // ScreenViews.near picks the rl_link view that belongs to the status with this content
        // text.
        ScreenViews.near(main, "新同学看这里", R.id.rl_link).performClick();
        WebActivity web = ScreenViews.next(main, WebActivity.class);
        ScreenViews.loadPage((WebView) web.findViewById(R.id.web_view));
        AppTestSupport.settle(300);
        AppTestSupport.screenshot(web, "web");
        assertEquals("新手指引", ((TextView) web.findViewById(R.id.title_title)).getText().toString());
        // Clicking the title bar's back arrow must finish the web screen.
        web.findViewById(R.id.title_arrow_text).performClick();
        assertTrue(web.isFinishing());
    }
}
