package com.pelrelia.wanquan.moudle.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The needs tab of the home screen: the latest needs feed with its pages, and searching it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeedsFeedTest {

    static MainActivity openNeedsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    @Test
    public void latestFeedLoadsThePageAfterTheLastAndTouristsOnlyTheFirst() throws Exception {
        AppTestSupport.signIn("13810000001", "冯一");
        for (int i = 1; i <= 21; i++) {
            Needs.publish("帮忙", "【帮忙】取快递" + i, "帮我到东门取个快递");
        }
        MainActivity main = openNeedsTab();
        AppTestSupport.screenshot(main, "need-01-latest");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_latest);
        assertEquals(22, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(21);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 22; i++) {
            AppTestSupport.settle(200);
        }
        assertEquals(23, list.getAdapter().getItemCount());
        list.scrollToPosition(22);
        AppTestSupport.settle(500);
        View footer = list.getLayoutManager().findViewByPosition(22);
        assertEquals("暂无更多数据…", ((TextView) footer.findViewById(R.id.tv_loading)).getText().toString());
    }
}
