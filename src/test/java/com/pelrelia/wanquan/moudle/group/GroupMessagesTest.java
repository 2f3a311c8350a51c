/*
 * Checks three message screens from the side that receives them: a group owner's system messages,
 * comment messages and received likes. Each test keeps one order. The owner signs in and creates a
 * group, and a topic where one is needed. A second user signs in, joins and acts through
 * MessageAccess with a map from topicMap. The owner then signs in again, and open builds, settles
 * and screenshots the screen before its text is searched.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.moudle.group.activity.CircleMessageActivity;
import com.pelrelia.wanquan.moudle.group.activity.MeReceivePriseActivity;
import com.pelrelia.wanquan.moudle.group.activity.RemindMessageActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.net.api.MessageAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/** The notices one user's actions leave another: system, comment and like messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupMessagesTest {

    @Test
    public void ownerSeesAJoinRequestAmongSystemMessages() throws Exception {
        AppTestSupport.signIn("13900001901", "周圈主");
        String gid = GroupFixture.createGroup("私密读书会", true);
        AppTestSupport.signIn("13900001902", "吴申请");
        GroupFixture.join(gid);
        // Switching back to the owner comes before open, so the message screen is created while
        // the owner, not the applicant, is signed in.
        AppTestSupport.signIn("13900001901", "周圈主");
        Activity page = open(RemindMessageActivity.class, "system-messages");
        // The expected line joins the applicant's name, 申请加入 and the group name: 吴申请 + 申请加入 +
        // 私密读书会.
        assertNotNull(GroupFixture.findText(page.getWindow().getDecorView(), "吴申请申请加入私密读书会"));
    }

    @Test
    public void ownerSeesACommentOnATopicAndOpensTheTopic() throws Exception {
        AppTestSupport.signIn("13900002001", "郑作者");
        String gid = GroupFixture.createGroup("摄影圈");
        String tid = GroupFixture.createTopic(gid, "晒晒日落");
        AppTestSupport.signIn("13900002002", "冯评论");
        GroupFixture.join(gid);
        // A topic comment names the topic under "tid" and adds the text, with "[]" standing for an
        // empty picture list.
        final HashMap<String, String> post = topicMap("tid", tid);
        post.put("content", "构图真好");
        post.put("pic", "[]");
        AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroupTopicPost(post, r));
        AppTestSupport.signIn("13900002001", "郑作者");
        Activity page = open(CircleMessageActivity.class, "comment-messages");
        View root = page.getWindow().getDecorView();
        assertNotNull(GroupFixture.findText(root, "构图真好"));
        GroupFixture.findText(root, "晒晒日落").performClick();
        // Tapping the topic's subject starts ThemeDetailActivity, and the topic id travels in the
        // extra named "gid", not "tid".
        Intent topic = shadowOf(page).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(tid, topic.getStringExtra("gid"));
    }

    @Test
    public void ownerSeesWhoLikedATopic() throws Exception {
        AppTestSupport.signIn("13900002101", "陈作者");
        String gid = GroupFixture.createGroup("跑步圈");
        String tid = GroupFixture.createTopic(gid, "晨跑五公里");
        AppTestSupport.signIn("13900002102", "褚点赞");
        GroupFixture.join(gid);
        // Liking names the topic as "group_topic_id" rather than "tid", which is why topicMap
        // takes the key as a parameter.
        final HashMap<String, String> like = topicMap("group_topic_id", tid);
        AppTestSupport.<ThemLikeBean>call(r -> MessageAccess.themLike(like, r));
        AppTestSupport.signIn("13900002101", "陈作者");
        Activity page = open(MeReceivePriseActivity.class, "received-likes");
        View root = page.getWindow().getDecorView();
        assertNotNull(GroupFixture.findText(root, "褚点赞"));
        assertNotNull(GroupFixture.findText(root, "晨跑五公里"));
    }

    /**
     * Builds the request map shared by both actions: the secret key, read when the map is built
     * and so belonging to whoever is signed in then, plus one topic id under the caller's key.
     */
    private static HashMap<String, String> topicMap(String key, String tid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put(key, tid);
        return map;
    }

    /**
     * setup takes the screen through create, start and resume. It then calls settle(2000) and
     * saves a screenshot under the given name before the page is returned for text lookups.
     */
    private static Activity open(Class<? extends Activity> screen, String shot) throws Exception {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(page, shot);
        return page;
    }
}
