/*
 * Checks a group activity's detail page as seen by the account that created the group.
 * GroupFixture creates the group and one activity, the group home is built with the gid extra, and
 * tapping the activity's row yields the intent from which the detail page is built. The page's
 * WebView must load a URL ending in the activity's id and show its time and place. The menu then
 * pins the activity and deletes it, and each step is checked against the server timeline.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.moudle.group.activity.ActiveDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A group activity opened from the group home: its page, and the admin's pin and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActiveDetailActivityTest {

    @Test
    public void adminOpensPinsAndDeletesAGroupActivity() throws Exception {
        AppTestSupport.signIn("13900001801", "孙活动");
        String gid = GroupFixture.createGroup("活动圈");
        String gaid = GroupFixture.createGroupActivity(gid, "五一联谊会");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), GroupDetailNewActivity.class).putExtra("gid", gid);
        GroupDetailNewActivity group = Robolectric.buildActivity(GroupDetailNewActivity.class, home).setup().get();
        AppTestSupport.settle(3000);
        GroupFixture.clickRow((RecyclerView) group.findViewById(R.id.rv), "五一联谊会");
        ActiveDetailActivity page = Robolectric.buildActivity(ActiveDetailActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(page, "activity");
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is passed as the failure message, so a mismatch prints what was actually loaded.
        assertTrue(url, url.endsWith("activity_id=" + gaid));
        String shown = ScreenViews.loadPage((WebView) page.findViewById(R.id.webView));
        // The time and place are not passed in by this test, so they come from the activity
        // GroupFixture creates.
        assertTrue(shown, shown.contains("2030-05-01 09:00") && shown.contains("学校礼堂"));

        View menu = page.findViewById(R.id.title_more_group);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        // The menu is a popup window, so it is reached through the application shadow's latest
        // popup window and not through the page's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_to_top).performClick();
        AppTestSupport.settle(1500);
        // After pinning, the first timeline entry is marked as top.
        assertTrue(GroupFixture.timeline(gid).get(0).isTop());

        menu.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation first. Once confirmed, the page finishes and the group
        // timeline is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
        assertTrue(page.isFinishing());
        assertEquals(0, GroupFixture.timeline(gid).size());
    }
}
