/*
 * Follows one group need, as its owner, from the group home into GroupNeedActivity. It posts a
 * reply from the page's comment box, pins through the title menu's first item, and deletes through
 * its third item and a confirm dialog. Pinning and deletion are checked against
 * GroupFixture.timeline rather than only on screen.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A need posted in a group, opened from the group home: its posts, pinning and deleting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupNeedActivityTest {

    @Test
    public void ownerPostsUnderPinsAndDeletesAGroupNeed() throws Exception {
        AppTestSupport.signIn("13900001601", "赵求助");
        String gid = GroupFixture.createGroup("互助圈");
        GroupFixture.createNeed("求一台投影仪", gid);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), GroupDetailNewActivity.class).putExtra("gid", gid);
        GroupDetailNewActivity group = Robolectric.buildActivity(GroupDetailNewActivity.class, home).setup().get();
        AppTestSupport.settle(3000);
        GroupFixture.clickRow((RecyclerView) group.findViewById(R.id.rv), "求一台投影仪");
        // The need page is built from the very intent the home started, so it gets the same extras
        // a real tap sends.
        Intent opened = shadowOf(group).getNextStartedActivity();
        GroupNeedActivity page = Robolectric.buildActivity(GroupNeedActivity.class, opened).setup().get();
        AppTestSupport.settle(2500);
        assertNotNull(GroupFixture.findText(page.getWindow().getDecorView(), "求一台投影仪"));

        // The comment box is an included layout, so its text field and send button are looked up
        // inside it and not on the activity.
        View box = page.findViewById(R.id.include_et_comment);
        ((EditText) box.findViewById(R.id.et)).setText("我家有一台");
        box.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(page, "group-need");
        assertNotNull(GroupFixture.findText(page.getWindow().getDecorView(), "我家有一台"));

        page.findViewById(R.id.title_more_group).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item1).performClick();
        AppTestSupport.settle(1500);
        // The timeline is expected to be empty after deletion, so the need is the group's only
        // entry and index 0 is the need.
        assertTrue(GroupFixture.timeline(gid).get(0).isTop());

        page.findViewById(R.id.title_more_group).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item3).performClick();
        // item3 raises a confirm dialog, and deletion is confirmed with tv_sure before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
        // On deletion the page finishes itself and the group's timeline comes back with no
        // entries.
        assertTrue(page.isFinishing());
        assertEquals(0, GroupFixture.timeline(gid).size());
    }
}
