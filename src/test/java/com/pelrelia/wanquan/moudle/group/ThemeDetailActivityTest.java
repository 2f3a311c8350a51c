/*
 * Drives ThemeDetailActivity in two roles. As the topic's owner, one test likes and comments from
 * the page's two keyboard bars. It then pins through the title menu's first item and deletes
 * through its second item and a confirm dialog, checking each step with GroupFixture.topic. As
 * another user, the second test reaches the topic from the group home and reads the author's
 * relationship label. closeAll after each test clears the opened screens.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The topic page: the topic with its likers and posts, liking, posting, pinning and deleting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeDetailActivityTest {

    @Test
    public void ownerLikesCommentsPinsAndDeletesATopic() throws Exception {
        AppTestSupport.signIn("13900001401", "张话题");
        String gid = GroupFixture.createGroup("登山圈");
        String tid = GroupFixture.createTopic(gid, "周末爬香山");
        // The topic id goes under the extra name "gid", the same name the comment messages screen
        // sends when it opens a topic.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class).putExtra("gid", tid);
        ThemeDetailActivity page = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        View root = page.getWindow().getDecorView();
        assertNotNull(GroupFixture.findText(root, "周末爬香山"));

        // Liking and commenting use different bars: prise sits in circle_keyboard_new, while the
        // text field and send button sit in comment_keyboard_new.
        page.findViewById(R.id.circle_keyboard_new).findViewById(R.id.prise).performClick();
        View keyboard = page.findViewById(R.id.comment_keyboard_new);
        ((EditText) keyboard.findViewById(R.id.et)).setText("我也去");
        keyboard.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(3500);
        AppTestSupport.screenshot(page, "topic");
        assertNotNull(GroupFixture.findText(root, "我也去"));
        // GroupFixture.topic returns a plain Object: the topic bean while the topic exists and a
        // failure string once it is deleted, hence the cast here and the string comparison at the
        // end.
        GroupThemeDetailBean topic = (GroupThemeDetailBean) GroupFixture.topic(tid);
        assertTrue(topic.isLiked());

        page.findViewById(R.id.title_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // item1 pins the topic, and the topic fetched afterwards must report isTop.
        menu.getContentView().findViewById(R.id.item1).performClick();
        AppTestSupport.settle(1500);
        assertTrue(((GroupThemeDetailBean) GroupFixture.topic(tid)).isTop());

        page.findViewById(R.id.title_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item2).performClick();
        // Here item2 raises the delete confirmation, where the group need page uses item3, and
        // tv_sure confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
        assertTrue(page.isFinishing());
        // After deletion the page finishes and the topic lookup yields the failure text
        // "faile:内容不存在或已删除" instead of a bean.
        assertEquals("faile:内容不存在或已删除", GroupFixture.topic(tid));
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    @Test
    public void aReaderSeesHowNearTheAuthorIs() throws Exception {
        AppTestSupport.signIn("13900001402", "王作者");
        String gid = GroupFixture.createGroup("徒步圈");
        GroupFixture.createTopic(gid, "周日走古道");
        AppTestSupport.signIn("13900001403", "钱读者");
        // This home intent sets no component, only the gid extra.
        GroupDetailNewActivity home = AppTestSupport.open(GroupDetailNewActivity.class, new Intent().putExtra("gid", gid));
        AppTestSupport.settle(3000);
        ScreenViews.row(home, "周日走古道").performClick();
        ThemeDetailActivity page = ScreenViews.next(home, ThemeDetailActivity.class);
        AppTestSupport.settle(2500);
        // The relationship label is found by its view id near the topic's subject.
        TextView degree = (TextView) ScreenViews.near(page, "周日走古道", R.id.tv_friend_relationship);
        // The author and the reader are never made friends in this test, and the label expected
        // for that reader is 4度外好友.
        assertEquals("4度外好友", degree.getText().toString());
    }
}
