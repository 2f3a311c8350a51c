/*
 * Drives the follow-and-favourites screen against the server the net layer talks to. One account
 * follows another, and the followed account marks an article as a favourite, both through the net
 * layer. The screen is then built as the followed user and its pages are checked: the follower
 * must appear on the followers page, following back must flip the button and reach the server, and
 * the favourite must be listed on the third page.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.moudle.mine.activity.ConcernActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * "关注与收藏": whom I follow, who follows me (with following back), and my favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConcernActivityTest {

    /**
     * Depth-first search of the view tree. It returns true as soon as any TextView's text equals
     * the given string exactly, and false when no view in the tree matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A follower is listed under "关注我" and followed back from there; favourites are listed. */
    @Test
    public void followersAreFollowedBackAndFavouritesListed() throws Exception {
        AppTestSupport.signIn("13715010052", "顾宁");
        // This first sign-in only captures the id of the account that is about to be followed.
        final String followed = Global.getUserID();
        AppTestSupport.signIn("13715010051", "魏然");
        final String follower = Global.getUserID();
        final HashMap<String, String> follow = new HashMap<>();
        follow.put("secretkey", Global.getSecretkey());
        follow.put("uid", followed);
        // The second account follows the first, so the first has a follower before the screen
        // opens.
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                UserAccess.concern(follow, r);
            }
        });

        // Signs the followed account back in, and everything from here, including the screen, runs
        // as that user.
        AppTestSupport.signIn("13715010052", "");
        final HashMap<String, String> favourite = new HashMap<>();
        favourite.put("secretkey", Global.getSecretkey());
        favourite.put("target_type", "TYPE_CHOICEST_ARTICLE");
        favourite.put("target_id", "c1");
        favourite.put("favorited", "true");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                SelectionAccess.favorite(favourite, r);
            }
        });
        // setup() takes the activity through create, start and resume, so its first page loads as
        // it would on a device.
        ConcernActivity concern = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        AppTestSupport.settle(1500);
        ViewPager pages = (ViewPager) concern.findViewById(R.id.viewpager);
        // Page 1 is the followers list, and the pause after switching to it gives its rows time to
        // appear before they are checked.
        pages.setCurrentItem(1);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(concern, "followers");
        assertTrue(shows(concern.getWindow().getDecorView(), "魏然"));
        TextView button = (TextView) concern.findViewById(R.id.acceptNewFriend);
        // The button offers following back before the click and reads as followed after it.
        assertEquals("关注", button.getText().toString());
        button.performClick();
        AppTestSupport.settle(1000);
        assertEquals("已关注", button.getText().toString());

        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        mine.put("uid", Global.getUserID());
        FollowedBean following = (FollowedBean) AppTestSupport.call(new AppTestSupport.Call<FollowedBean>() {
            public void run(Response<FollowedBean> r) {
                UserAccess.getFollowedList(mine, r);
            }
        });
        // Reads the list from the server rather than from the screen, so it checks that the
        // follow-back reached the server: the first followed user must be the follower.
        assertEquals(follower, following.getFolloweds().get(0).getUser_id());

        // Page 2 holds the favourites, where the article favourited above must be listed by its
        // title.
        pages.setCurrentItem(2);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(concern, "favourites");
        assertTrue(shows(concern.getWindow().getDecorView(), "毕业十年，我们在各自的城市"));
    }
}
