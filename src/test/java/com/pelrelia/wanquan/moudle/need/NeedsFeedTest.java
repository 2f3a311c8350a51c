package com.pelrelia.wanquan.moudle.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.need.activity.SearchNeedActivity;
import com.pelrelia.wanquan.moudle.need.adapter.LatestNeedsItemAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The needs tab of the home screen: the latest needs feed with its pages, and searching it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeedsFeedTest {

    private static final List<ActivityController<MainActivity>> HOMES = new ArrayList<>();

    static MainActivity openNeedsTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        HOMES.add(home);
        MainActivity main = home.get();
        AppTestSupport.settle(2000);
        TabWidget tabs = ((FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host)).getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("互助".equals(((TextView) tabs.getChildTabViewAt(i)).getText().toString())) {
                tabs.getChildTabViewAt(i).performClick();
            }
        }
        AppTestSupport.settle(4000);
        return main;
    }

    /**
     * Closes the home screens a test opened, so that their feeds stop taking the events (a
     * published need) that later tests post.
     */
    static void closeHomes() {
        for (ActivityController<MainActivity> home : HOMES) {
            home.pause().stop().destroy();
        }
        HOMES.clear();
    }

    @After
    public void leaveHome() {
        closeHomes();
    }

    @Test
    public void latestFeedLoadsThePageAfterTheLast() throws Exception {
        AppTestSupport.signIn("13810000001", "冯一");
        for (int i = 1; i <= 21; i++) {
            Needs.publish("帮忙", "【帮忙】取快递" + i, "帮我到东门取个快递");
        }
        MainActivity main = openNeedsTab();
        AppTestSupport.screenshot(main, "need-01-latest");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_latest);
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("【帮忙】取快递2", titles(list).get(19));
        list.smoothScrollToPosition(21);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 22; i++) {
            AppTestSupport.settle(200);
        }
        assertEquals(20, titles(list).indexOf("【帮忙】取快递1"));
        assertEquals(20, titles(list).lastIndexOf("【帮忙】取快递1"));
    }

    @Test
    public void aTouristSeesTenNeedsAndIsAskedToLogInForMore() throws Exception {
        AppTestSupport.signIn("13810000002", "冯二");
        for (int i = 1; i <= 11; i++) {
            Needs.publish("帮忙", "【帮忙】代取外卖" + i, "中午十二点送到图书馆");
        }
        LoginOutController.logout(RuntimeEnvironment.getApplication());
        MainActivity main = openNeedsTab();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_latest);
        assertEquals(12, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(11);
        AppTestSupport.settle(1500);
        View footer = list.getLayoutManager().findViewByPosition(11);
        assertEquals("请登录后查看更多内容", ((TextView) footer.findViewById(R.id.tv_loading)).getText().toString());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aHotWordOrATypedKeywordSearchesTheNeeds() throws Exception {
        AppTestSupport.signIn("13810000003", "冯三");
        Needs.publish("帮忙", "【帮忙】跑腿买药", "帮忙去校医院拿药");
        Needs.publish("帮忙", "【帮忙】找数学家教", "初二数学，每周两次");
        MainActivity main = openNeedsTab();
        main.findViewById(R.id.et_search).performClick();
        AppTestSupport.settle(500);
        ViewGroup hot = (ViewGroup) main.findViewById(R.id.mainContainer);
        assertEquals(6, hot.getChildCount());
        ((ViewGroup) hot.getChildAt(0)).getChildAt(0).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(main, "need-02-search");
        RecyclerView results = (RecyclerView) main.findViewById(R.id.recycler_search);
        assertTrue(titles(results).contains("【帮忙】跑腿买药"));
        assertFalse(titles(results).contains("【帮忙】找数学家教"));

        EditText input = (EditText) main.findViewById(R.id.searchInputText);
        input.setText("数学家教");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppTestSupport.settle(1500);
        assertEquals(Arrays.asList("【帮忙】找数学家教"), titles(results));

        SearchNeedActivity fixedWords = Robolectric.buildActivity(SearchNeedActivity.class).setup().get();
        assertEquals(5, ((ViewGroup) fixedWords.findViewById(R.id.mainContainer)).getChildCount());
    }

    /** The subjects of the need rows a feed list shows. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (NearbyBean.Nearby need : ((LatestNeedsItemAdapter) list.getAdapter()).getList()) {
            if (need.subject != null) {
                out.add(need.subject);
            }
        }
        return out;
    }
}
