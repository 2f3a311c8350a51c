/*
 * Robolectric tests for the discovery tab in MainActivity and the screens it leads to: the moments
 * and article feed, following from the people row, the two search screens, and the recommended and
 * joined circle lists. The helpers postMoment, createGroup, myGroups and followed act through the
 * net access classes as whoever is signed in. Tests therefore create data as one user, then sign
 * in as another and check it on screen and on the server. The later AppTestSupport.signIn call
 * replaces the earlier user for every helper that follows it.
 */
package com.pelrelia.wanquan.moudle.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.selection.activity.AllGroupActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchGroupAndDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchSelectionActivity;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    /**
     * Runs after every test and hands cleanup to AppTestSupport.closeAll, so screens are not
     * carried into the next test.
     */
    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /** Publishes a moment for the signed-in user through the app's net layer. */
    public static void postMoment(String content) {
        // Category and push range are fixed, so every moment is posted the same way. The
        // instanceof check fails when the call returns null or any other type.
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

        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "discovery");
        assertNotNull(ScreenViews.text(main, "周末去图书馆的同学一起"));
        assertNotNull(ScreenViews.scrollToRow(main, (RecyclerView) main.findViewById(R.id.rv), "校友会年度活动回顾"));

        // skipTo with the first user's id and TYPE_MINE opens that user's moment list. Its title
        // joins the given name with "的动态".
        MyDynamicActivity.skipTo(main, authorId, "林一", SelectionFragment.TYPE_MINE);
        MyDynamicActivity theirs = ScreenViews.next(main, MyDynamicActivity.class);
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(theirs, "user-moments");
        assertNotNull(ScreenViews.text(theirs, "林一的动态"));
        assertNotNull(ScreenViews.text(theirs, "周末去图书馆的同学一起"));
    }

    @Test
    public void followAndUnfollowSomeoneFromThePeopleRow() throws Exception {
        AppTestSupport.signIn("13900001011", "程远");
        String authorId = Global.getUserID();
        AppTestSupport.signIn("13900001012", "程近");
        postMoment("程近今天的动态");

        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "people-row");
        ScreenViews.near(main, "程远", R.id.tv_large_concern).performClick();
        AppTestSupport.settle(1000);
        assertEquals("已关注", ((TextView) ScreenViews.near(main, "程远", R.id.tv_concern)).getText().toString());
        assertTrue(followed().contains(authorId));

        ScreenViews.near(main, "程远", R.id.tv_large_concern).performClick();
        AppTestSupport.settle(1000);
        assertEquals("关注", ((TextView) ScreenViews.near(main, "程远", R.id.tv_concern)).getText().toString());
        assertFalse(followed().contains(authorId));
    }

    /** Creates an open circle owned by the signed-in user. */
    static void createGroup(String name) {
        // privacy false makes the circle open. The description is built from the name, so "晨跑小组"
        // gets "晨跑小组的介绍".
        final HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("name", name);
        map.put("description", name + "的介绍");
        map.put("privacy", false);
        assertTrue(AppTestSupport.<CommonResponse>call(r -> MessageAccess.createGroup(map, r)) instanceof CommonResponse);
    }

    /** The signed-in user's circles, as the server holds them. */
    static List<GroupListBean.GroupsBean> myGroups() {
        // Reads the signed-in user's circle list as the server returns it, in the server's order.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        return ((GroupListBean) AppTestSupport.<GroupListBean>call(r -> MessageAccess.getGroupList(map, r))).getGroups();
    }

    @Test
    public void searchMomentsAndCircles() throws Exception {
        AppTestSupport.signIn("13900001021", "卫一");
        createGroup("天文爱好者圈");
        postMoment("今晚一起观测木星");
        AppTestSupport.signIn("13900001022", "卫二");
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);

        main.findViewById(R.id.search).performClick();
        SearchSelectionActivity search = ScreenViews.next(main, SearchSelectionActivity.class);
        EditText input = (EditText) search.findViewById(R.id.searchInputText);
        input.setText("木星");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppTestSupport.settle(1500);
        assertNotNull(ScreenViews.text(search, "今晚一起观测木星"));

        main.findViewById(R.id.et_search).performClick();
        SearchGroupAndDynamicActivity both = ScreenViews.next(main, SearchGroupAndDynamicActivity.class);
        EditText words = (EditText) both.findViewById(R.id.search_input_text);
        // On SearchGroupAndDynamicActivity, page 1 of the pager lists circles for text typed
        // before switching pages, with no send action. The moment search on page 0 runs after the
        // send action.
        words.setText("天文");
        ((ViewPager) both.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(both, "circles");
        assertNotNull(ScreenViews.text(both, "天文爱好者圈"));
        words.setText("木星");
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ((ViewPager) both.findViewById(R.id.viewpager)).setCurrentItem(0);
        AppTestSupport.settle(1500);
        assertNotNull(ScreenViews.text(both, "今晚一起观测木星"));
    }

    @Test
    public void joinARecommendedCircleAndPinIt() throws Exception {
        AppTestSupport.signIn("13900001031", "韩一");
        createGroup("晨跑小组");
        AppTestSupport.signIn("13900001032", "韩二");
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);

        main.findViewById(R.id.tv_recommend_group).performClick();
        AllGroupActivity all = ScreenViews.next(main, AllGroupActivity.class);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(all, "recommended");
        // Tapping tv_enter joins the circle and opens GroupDetailNewActivity. The server's list
        // then starts with the joined circle.
        ScreenViews.near(all, "晨跑小组", R.id.tv_enter).performClick();
        AppTestSupport.settle(1500);
        assertEquals("晨跑小组", myGroups().get(0).getName());
        Intent opened = shadowOf(all).getNextStartedActivity();
        assertEquals(GroupDetailNewActivity.class.getName(), opened.getComponent().getClassName());

        AppTestSupport.settle(1500);
        ((TextView) main.findViewById(R.id.tv_group_count)).performClick();
        AllGroupActivity joined = ScreenViews.next(main, AllGroupActivity.class);
        AppTestSupport.settle(1500);
        ScreenViews.row(joined, "晨跑小组").performLongClick();
        AppTestSupport.settle(300);
        ScreenViews.near(joined, "晨跑小组", R.id.tv_set_top).performClick();
        AppTestSupport.settle(1500);
        assertTrue(myGroups().get(0).isSet_top());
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
