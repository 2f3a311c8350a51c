package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;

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

    @Test
    public void repliesInGroupTopicAndGroupNeedThreads() throws Exception {
        AppTestSupport.signIn("13900001501", "李回复");
        String gid = GroupFixture.createGroup("回复圈");
        String tid = GroupFixture.createTopic(gid, "读书会");
        CommonResponse post = (CommonResponse) AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroupTopicPost(comment("tid", tid, "第一条评论"), r));
        replyAndSeeIt(thread(3, post.getComment().getId()).putExtra("themeId", tid), "话题里的回复");

        GroupFixture.createNeed("借一本书", gid);
        String gnid = GroupFixture.timeline(gid).get(0).getGnid();
        CommonResponse needPost = (CommonResponse) AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroupNeedPost(comment("gnid", gnid, "我有这本书"), r));
        replyAndSeeIt(thread(2, needPost.getComment().getId()).putExtra("comment", needPost.getComment()), "求助里的回复");
    }

    @Test
    public void repliesInMomentArticleAndNeedThreads() throws Exception {
        AppTestSupport.signIn("13900001502", "王回复");
        AppTestSupport.<PostResultBean>call(r -> CircleAccess.createStatus(comment("push_range", "PUSH_RANGE_ALL", "今天天气很好"), r));
        String mid = GroupFixture.myMoments().get(0).getMoment_status().getId();
        PostResultBean momentComment = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> CircleAccess.sendComment(comment("mid", mid, "确实"), r));
        replyAndSeeIt(thread(5, momentComment.getComment().getId()), "动态里的回复");

        PostResultBean articleComment = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> SelectionAccess.articleCreateComment(comment("choicest_id", "c1", "写得好"), r));
        replyAndSeeIt(thread(6, articleComment.getComment().getId()), "文章里的回复");

        String nid = GroupFixture.createNeed("找人修电脑", null);
        PostResultBean needComment = (PostResultBean) AppTestSupport.<PostResultBean>call(r -> NeedAccess.createComments(comment("need_id", nid, "我会修"), r));
        replyAndSeeIt(thread(7, needComment.getComment().getId()), "需求里的回复");
    }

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
        ThemeCommentDetailActivity again = Robolectric.buildActivity(ThemeCommentDetailActivity.class, thread).setup().get();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(again, "c15-thread-type" + thread.getIntExtra("type", 0));
        assertNotNull(text, GroupFixture.findText(again.getWindow().getDecorView(), text));
    }

    /** A first-level comment's (or a moment's) fields, as the screens that post them send. */
    private static HashMap<String, String> comment(String key, String value, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put(key, value);
        map.put("content", content);
        map.put("pic", "[]");
        return map;
    }
}
