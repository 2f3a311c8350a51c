/*
 * Signs in, creates a group and a need through GroupFixture, picks that group on the forwarding
 * screen and submits a line of text in its dialog. It then checks that the group's newest timeline
 * item is a forward of that need carrying the text.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.moudle.group.activity.TransmitNeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Forwarding a need into one of my groups with a line of text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransmitNeedActivityTest {

    @Test
    public void forwardsANeedToAPickedGroup() throws Exception {
        AppTestSupport.signIn("13900001701", "钱转发");
        String gid = GroupFixture.createGroup("转发圈");
        String nid = GroupFixture.createNeed("周六搬家缺人手", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransmitNeedActivity.class).putExtra("nid", nid);
        TransmitNeedActivity page = Robolectric.buildActivity(TransmitNeedActivity.class, intent).setup().get();
        AppTestSupport.settle(2000);
        // clickRow finds the group by its name in the list, and the short settle lets the
        // selection register before the title button confirms it.
        GroupFixture.clickRow((RecyclerView) page.findViewById(R.id.rv_group), "转发圈");
        AppTestSupport.settle(300);
        AppTestSupport.screenshot(page, "pick-group");
        page.findViewById(R.id.title_complete).performClick();
        // The title button opens a dialog, and that dialog's et_money field takes the forwarding
        // text here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText("大家帮帮忙");
        dialog.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1500);

        // Submitting is expected to close the forwarding screen once the forward has gone through.
        assertTrue(page.isFinishing());
        // The newest item sits at index 0: need_id ties it to the forwarded need, while isFw and
        // fw_content mark it as a forward and hold its text.
        GroupDynamicBean.ListBean item = GroupFixture.timeline(gid).get(0);
        assertEquals(nid, item.getNeed_id());
        assertTrue(item.isFw());
        assertEquals("大家帮帮忙", item.getFw_content());
    }
}
