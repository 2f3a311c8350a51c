/*
 * Drives CreateGroupActivity as a signed-in user: it picks and crops a picture from the avatar
 * row, fills in the name and introduction, clicks the switch once and saves. The group is then
 * read back from the server through the user's group list, so each screen step runs before the
 * server check that depends on it.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.group.activity.CreateGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A group made on CreateGroupActivity, with a picked and cropped picture, reaches the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateGroupActivityTest {

    @Test
    public void createsAGroupWithACroppedPicture() throws Exception {
        AppTestSupport.signIn("13800031001", "林建圈");
        CreateGroupActivity activity = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        activity.findViewById(R.id.ll_avator).performClick();
        GroupTestSupport.pickAndClipPicture(activity);

        ((EditText) activity.findViewById(R.id.group_name)).setText("摄影圈");
        ((EditText) activity.findViewById(R.id.et_introduce)).setText("一起拍照");
        // After this single click on the switch, the saved group must read as not private, as
        // asserted below.
        activity.findViewById(R.id.sw).performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(activity, "create-group");
        activity.findViewById(R.id.title_complete).performClick();
        // Saving takes two clicks: the title button opens a dialog, and its sure button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);

        assertTrue(activity.isFinishing());
        GroupListBean.GroupsBean group = GroupTestSupport.myGroup("摄影圈");
        assertNotNull(group);
        assertFalse(group.isPrivacy());
        // The stored picture must be non-empty and must not begin with "seed"; the message
        // argument prints the actual value when the check fails.
        assertTrue(group.getPic(), group.getPic().length() > 0 && !group.getPic().startsWith("seed"));
    }
}
