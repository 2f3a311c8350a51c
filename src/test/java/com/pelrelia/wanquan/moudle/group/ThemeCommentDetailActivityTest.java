/*
 * Exercises ThemeCommentDetailActivity for five kinds of comment. Group topic and group need
 * comments are reached by tapping the comment's row on those pages. Moment, article and need
 * comments are opened directly with a type extra (5, 6 or 7) and the comment's pid. Each case
 * posts a first-level comment through the app's access classes and replies from the thread's
 * keyboard box. It then builds a fresh screen to confirm the reply lasts beyond the screen that
 * sent it. closeAll after each test clears the screens left open.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/** Reply threads under a comment, for each kind of comment the screen serves (its types). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeCommentDetailActivityTest {

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    @Test
    public void repliesInGroupTopicAndGroupNeedThreads() throws Exception {
        AppTestSupport.signIn("13900001501", "李回复");
        String gid = GroupFixture.createGroup("回复圈");
        String tid = GroupFixture.createTopic(gid, "读书会");
        // A group topic comment is keyed by "tid", and the comment helper adds the text and the
        // "[]" empty picture list.
        AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroupTopicPost(comment("tid", tid, "第一条评论"), r));
        replyFromThePage(gid, "读书会", ThemeDetailActivity.class, "第一条评论", "话题里的回复");

        GroupFixture.createNeed("借一本书", gid);
        // The need's gnid is taken from the first timeline entry, read right after the need is
        // created.
        String gnid = GroupFixture.timeline(gid).get(0).getGnid();
        // A group need comment uses "gnid" where a topic comment uses "tid".
        AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroupNeedPost(comment("gnid", gnid, "我有这本书"), r));
        replyFromThePage(gid, "借一本书", GroupNeedActivity.class, "我有这本书", "求助里的回复");
    }

    /** The topic or group need page, opened from the group home's row. */
    private static Activity openFromGroupHome(String gid, String subject, Class<? extends Activity> screen) {
        // Opens the group home with its gid, taps the row showing the subject and returns the
        // screen of the given class that the tap started, after settling.
        GroupDetailNewActivity home = AppTestSupport.open(GroupDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailNewActivity.class).putExtra("gid", gid));
        AppTestSupport.settle(2500);
        GroupFixture.clickRow((RecyclerView) home.findViewById(R.id.rv), subject);
        Activity page = ScreenViews.next(home, screen);
        AppTestSupport.settle(2500);
        return page;
    }

    /** Replies from the thread the post's row opens, then opens the page again and finds the reply under the post. */
    private static void replyFromThePage(String gid, String subject, Class<? extends Activity> screen, String post,
            String text) throws Exception {
        Activity page = openFromGroupHome(gid, subject, screen);
        // Tapping the post's row on the topic or need page is what opens its reply thread.
        ScreenViews.row(page, post).performClick();
        ThemeCommentDetailActivity thread = ScreenViews.next(page, ThemeCommentDetailActivity.class);
        AppTestSupport.settle(1500);
        View box = thread.findViewById(R.id.circle_keyboard_new);
        ((EditText) box.findViewById(R.id.et)).setText(text);
        box.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(1500);
        assertNotNull(text, ScreenViews.text(thread, text));
        // Reopening from the group home checks that the reply is listed under the same post's row,
        // not just inside the thread screen.
        Activity again = openFromGroupHome(gid, subject, screen);
        AppTestSupport.screenshot(again, "thread-" + subject);
        assertNotNull(text, ScreenViews.text(ScreenViews.row(again, post), text));
    }

    @Test
    public void repliesInMomentArticleAndNeedThreads() throws Exception {
        AppTestSupport.signIn("13900001502", "王回复");
        // Type 5 takes a moment comment's id as pid.
        replyAndSeeIt(thread(5, momentComment("今天天气很好", "确实")), "动态里的回复");

        // Type 6 takes an article comment's id; the comment is posted on article "c1" under the
        // choicest_id key.
        PostResultBean articleComment = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> SelectionAccess.articleCreateComment(comment("choicest_id", "c1", "写得好"), r));
        replyAndSeeIt(thread(6, articleComment.getComment().getId()), "文章里的回复");

        // Type 7 takes a need comment's id. This need is created with null for the group argument.
        String nid = GroupFixture.createNeed("找人修电脑", null);
        PostResultBean needComment = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> NeedAccess.createComments(comment("need_id", nid, "我会修"), r));
        replyAndSeeIt(thread(7, needComment.getComment().getId()), "需求里的回复");
    }

    @Test
    public void aReplyTappedTwiceIsLikedOnce() throws Exception {
        AppTestSupport.signIn("13900001503", "赵点赞");
        Intent thread = thread(5, momentComment("周末去爬山", "带上我"));
        replyAndSeeIt(thread, "几点出发");
        ThemeCommentDetailActivity page = Robolectric.buildActivity(ThemeCommentDetailActivity.class, thread).setup().get();
        AppTestSupport.settle(2000);
        // Two taps on the same reply's like view, each followed by a settle.
        for (int tap = 0; tap < 2; tap++) {
            ScreenViews.near(page, "几点出发", R.id.tv_prise).performClick();
            AppTestSupport.settle(1000);
        }
        // A fresh screen reads the count again, so the expected "1" shows the second tap did not
        // add a second like.
        ThemeCommentDetailActivity again = Robolectric.buildActivity(ThemeCommentDetailActivity.class, thread).setup().get();
        AppTestSupport.settle(2000);
        assertEquals("1", ((TextView) ScreenViews.near(again, "几点出发", R.id.tv_prise)).getText().toString());
    }

    /** Posts a moment for the signed-in user and a comment on it, and returns the comment's id. */
    private static String momentComment(String moment, String text) {
        // A moment is posted with the same helper, using "push_range" set to PUSH_RANGE_ALL as the
        // key and the moment text as content.
        AppTestSupport.<PostResultBean>call(r -> CircleAccess.createStatus(comment("push_range", "PUSH_RANGE_ALL", moment), r));
        // The moment's id comes from the first of the user's moments, read right after posting it.
        String mid = GroupFixture.myMoments().get(0).getMoment_status().getId();
        PostResultBean posted = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> CircleAccess.sendComment(comment("mid", mid, text), r));
        return posted.getComment().getId();
    }

    /**
     * Builds the thread intent: type picks the kind of comment and pid is that comment's id.
     */
    private static Intent thread(int type, String pid) {
        return new Intent(RuntimeEnvironment.getApplication(), ThemeCommentDetailActivity.class)
                .putExtra("type", type).putExtra("pid", pid);
    }

    /** Replies from the thread's box, then opens the thread anew and finds the reply there. */
    private static void replyAndSeeIt(Intent thread, String text) throws Exception {
        ThemeCommentDetailActivity page = Robolectric.buildActivity(ThemeCommentDetailActivity.class, thread).setup().get();
        AppTestSupport.settle(1500);
        View box = page.findViewById(R.id.circle_keyboard_new);
        ((EditText) box.findViewById(R.id.et)).setText(text);
        box.findViewById(R.id.tv_send).performClick();
        AppTestSupport.settle(1500);
        // A second instance built from the same intent must show the reply, so the check does not
        // rest on the sending screen's own list.
        ThemeCommentDetailActivity again = Robolectric.buildActivity(ThemeCommentDetailActivity.class, thread).setup().get();
        AppTestSupport.settle(2000);
        // Screenshots are named by type, for example thread-type5 for a moment reply.
        AppTestSupport.screenshot(again, "thread-type" + thread.getIntExtra("type", 0));
        assertNotNull(text, GroupFixture.findText(again.getWindow().getDecorView(), text));
    }

    /** A first-level comment's (or a moment's) fields, as the screens that post them send. */
    private static HashMap<String, String> comment(String key, String value, String content) {
        // One map shape serves comments, moments and article comments: secret key, one id under
        // the caller's key, content, and "[]" for no pictures.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put(key, value);
        map.put("content", content);
        map.put("pic", "[]");
        return map;
    }
}
