/*
 * Checks the older group page as the signed-in owner. A group and a topic are created through
 * GroupFixture, and the page must show the group name and the topic. Forwarding the group into the
 * app's own moments must then post the typed text as a group moment, which is read back from the
 * server through the user's moments rather than from the screen.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The older group page: its timeline, and forwarding the group as a moment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupDetailActivityTest {

    @Test
    public void forwardsTheGroupAsAMoment() throws Exception {
        AppTestSupport.signIn("13900002501", "秦老圈");
        String gid = GroupFixture.createGroup("老校友圈");
        GroupFixture.createTopic(gid, "十年聚会");
        // The intent names GroupDetailActivity explicitly and carries the gid extra the page loads
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("gid", gid);
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        AppTestSupport.screenshot(page, "group");
        assertEquals("老校友圈", ((TextView) page.findViewById(R.id.title_title)).getText().toString());
        // findText matches only views that are shown, so the topic must be visible on screen, not
        // merely present in the view tree.
        assertTrue(GroupFixture.findText(page.getWindow().getDecorView(), "十年聚会") != null);

        page.findViewById(R.id.share).performClick();
        // The share button opens a popup window, reached through the application's shadow, and its
        // in-app target opens a dialog for the message.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_to_wanquan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText("推荐这个圈子");
        dialog.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1500);

        assertTrue(page.isFinishing());
        // myMoments lists the newest first, so the first entry is the moment just posted, and its
        // category must mark it as a group.
        DynamicBean.MomentsBean.MomentStatusBean moment = GroupFixture.myMoments().get(0).getMoment_status();
        assertEquals("推荐这个圈子", moment.getContent());
        assertEquals("CATE_GROUP", moment.getCate());
    }
}
