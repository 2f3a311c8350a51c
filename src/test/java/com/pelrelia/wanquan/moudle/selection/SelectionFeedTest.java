package com.pelrelia.wanquan.moudle.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The discovery tab and its feeds (moments, picked articles, my circles), searching them, and
 * the circles pages it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class SelectionFeedTest {

    /** Publishes a moment for the signed-in user through the app's net layer. */
    public static void postMoment(String content) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("content", content);
        map.put("cate", "CATE_NORMAL");
        map.put("push_range", "PUSH_RANGE_DEGREE2_FOLLOWER");
        assertTrue(AppTestSupport.<PostResultBean>call(r -> CircleAccess.createStatus(map, r)) instanceof PostResultBean);
    }

    @Test
    public void discoveryFeedShowsMomentsArticlesAndAUsersMoments() throws Exception {
        AppTestSupport.signIn("13900001001", "林一");
        String authorId = Global.getUserID();
        postMoment("周末去图书馆的同学一起");
        AppTestSupport.signIn("13900001002", "林二");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "D1-discovery");
        assertNotNull(ScreenViews.text(main, "周末去图书馆的同学一起"));
        assertNotNull(ScreenViews.text(main, "校友会年度活动回顾"));

        MyDynamicActivity.skipTo(main, authorId, "林一", SelectionFragment.TYPE_MINE);
        MyDynamicActivity theirs = ScreenViews.next(main, MyDynamicActivity.class);
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(theirs, "D1-user-moments");
        assertNotNull(ScreenViews.text(theirs, "林一的动态"));
        assertNotNull(ScreenViews.text(theirs, "周末去图书馆的同学一起"));
    }

    @Test
    public void followAndUnfollowSomeoneFromThePeopleRow() throws Exception {
        AppTestSupport.signIn("13900001011", "程远");
        String authorId = Global.getUserID();
        AppTestSupport.signIn("13900001012", "程近");
        postMoment("程近今天的动态");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "D11-people-row");
        ScreenViews.near(main, "程远", R.id.tv_large_concern).performClick();
        AppTestSupport.settle(1000);
        assertEquals("已关注", ((TextView) ScreenViews.near(main, "程远", R.id.tv_concern)).getText().toString());
        assertTrue(followed().contains(authorId));

        ScreenViews.near(main, "程远", R.id.tv_large_concern).performClick();
        AppTestSupport.settle(1000);
        assertEquals("关注", ((TextView) ScreenViews.near(main, "程远", R.id.tv_concern)).getText().toString());
        assertFalse(followed().contains(authorId));
    }

    /** Ids of the people the signed-in user follows, as the server holds them. */
    static List<String> followed() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        FollowedBean bean = (FollowedBean) AppTestSupport.<FollowedBean>call(r -> UserAccess.getFollowedList(map, r));
        List<String> ids = new ArrayList<>();
        for (FollowedBean.FollowedsBean f : bean.getFolloweds()) {
            ids.add(f.getUser_id());
        }
        return ids;
    }
}
