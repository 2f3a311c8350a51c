/*
 * Exercises the home activity against the stub server, both as a guest and as signed-in members.
 * It covers how many tabs the screen shows, which screen the publish button opens from each tab,
 * the red dots, the back-key exit, the prompt for users without a real name, and entering as a
 * guest from the login screen. Every test starts from the guest key and tourist role set in
 * startServer. The helpers read Robolectric's record of started activities, toasts and dialogs,
 * and last drains that record so each check sees only new starts.
 */
package com.pelrelia.wanquan.moudle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.login.activity.LoginNewActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.login.activity.SelectSituationActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Server;

/**
 * The home screen: its tabs, red dots, publish button and back key, and the prompts and guest
 * mode around it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Global holds the key and the role statically, so each test resets them to the guest values
     * after launch; otherwise a sign-in from an earlier test would carry over.
     */
    @Before
    public void startServer() throws Exception {
        Server.startDefault();
        AppTestSupport.launch();
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        Global.setRoleId(Global.TOURIST_USER);
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /**
     * The app's toasts use a custom layout, so the text is read from its tv view. A toast with
     * that view must already have been shown.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /** The last screen the activity opened, after any earlier ones. */
    static Intent last(Activity activity) {
        Intent last = null;
        // Draining the queue also empties it, so a later call sees only starts made after this
        // one. When nothing was started, null comes back.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    static void assertOpens(Activity activity, Class<?> expected) {
        Intent intent = last(activity);
        // When nothing was started, null is compared against the expected name, so the failure
        // message still names the expected class.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    static FragmentTabHost tabs(MainActivity main) {
        return (FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host);
    }

    /** The red dot over a tab column (4 message, 5 me; the first column is the association's). */
    static View dot(MainActivity main, int column) {
        // The row holding rl_official has one child per column and the column number is 1-based:
        // column 4 reads child 3, and that child's first child is the dot.
        ViewGroup row = (ViewGroup) main.findViewById(R.id.rl_official).getParent();
        return ((ViewGroup) row.getChildAt(column - 1)).getChildAt(0);
    }

    @Test
    public void aGuestSeesFiveTabsAndIsSentToLogIn() {
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        // A guest gets five tabs, while a member gets four.
        assertEquals(5, tabs(main).getTabWidget().getTabCount());
        // Discards the starts made while home was loading, so the next check sees only what the
        // publish tap opens.
        last(main);
        main.findViewById(R.id.bt_publish).performClick();
        assertOpens(main, NewLoginActivity.class);
        // For a guest, the tab at index 3 sends to login instead of switching, and publishing from
        // the tab at index 2 does the same.
        tabs(main).getTabWidget().getChildTabViewAt(3).performClick();
        AppTestSupport.settle(500);
        assertOpens(main, NewLoginActivity.class);
        tabs(main).getTabWidget().getChildTabViewAt(2).performClick();
        AppTestSupport.settle(500);
        main.findViewById(R.id.bt_publish).performClick();
        assertOpens(main, NewLoginActivity.class);
    }

    @Test
    public void aMemberSeesFourTabsRedDotsAndPublishesByTab() throws Exception {
        AppTestSupport.signIn("13900000632", "吴迪");
        // The first account's user id is kept in a final local so the anonymous call below can use
        // it; the second account messages and follows this user.
        final String friend = Global.getUserID();
        AppTestSupport.signIn("13900000631", "郑好");
        ChatSystemWrapper.loginIn(Global.getUserID(), Global.getEmPwd());
        // The second account logs into chat and sends a text, which leaves an unread message for
        // the first account.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("周末聚聚？", friend));
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("uid", friend);
                UserAccess.concern(map, r);
            }
        });
        // Signing back in as the first account and logging into chat means home opens with the
        // message waiting and the new follow recorded.
        AppTestSupport.signIn("13900000632", "吴迪");
        ChatSystemWrapper.loginIn(Global.getUserID(), Global.getEmPwd());

        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "home-member");
        assertEquals(4, tabs(main).getTabWidget().getTabCount());
        // Column 4 holds the message tab's dot and column 5 the me tab's dot, and both are
        // expected to be visible.
        assertEquals(View.VISIBLE, dot(main, 4).getVisibility());
        assertEquals(View.VISIBLE, dot(main, 5).getVisibility());
        // What publish opens depends on the current tab: index 1 opens the need category screen
        // and index 0 opens the circle editor.
        tabs(main).getTabWidget().getChildTabViewAt(1).performClick();
        AppTestSupport.settle(500);
        main.findViewById(R.id.bt_publish).performClick();
        assertOpens(main, NeedsSubscripCategoryUIActivity.class);
        tabs(main).getTabWidget().getChildTabViewAt(0).performClick();
        AppTestSupport.settle(500);
        main.findViewById(R.id.bt_publish).performClick();
        assertOpens(main, CirclePublishActivity.class);

        main.onBackPressed();
        // The toast is posted through the main looper, so the looper is idled before the text is
        // read. A second back press then finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aUserWithoutARealNameIsPromptedAndMayGoOnAsAGuest() throws Exception {
        AppTestSupport.signIn("13900000633", null);
        // Signing in with no name leaves the account without a real name, and the home screen
        // prompts about that.
        assertEquals(Global.NO_REAL_NAME_USER, Global.getRoleId());
        // The activity is built by hand rather than through AppTestSupport.open so the test can
        // drive its lifecycle, and the test tears it down itself at the end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete_info).performClick();
        assertOpens(home.get(), SelectSituationActivity.class);

        // Pausing and resuming brings the prompt back, this time so its logout choice can be
        // taken.
        home.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout).performClick();
        AppTestSupport.settle(1500);
        // Logging out reopens home in the tourist role, with a key other than the built-in guest
        // key.
        assertOpens(home.get(), MainActivity.class);
        assertEquals(Global.TOURIST_USER, Global.getRoleId());
        assertNotEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
        home.pause().stop().destroy();
    }

    @Test
    public void theTouristButtonEntersAsAGuest() {
        LoginNewActivity login = AppTestSupport.open(LoginNewActivity.class);
        login.findViewById(R.id.tv_tourist).performClick();
        AppTestSupport.settle(1500);
        // The tourist button opens home in the tourist role, with a key fetched in place of the
        // built-in guest key.
        assertOpens(login, MainActivity.class);
        assertEquals(Global.TOURIST_USER, Global.getRoleId());
        assertNotEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
    }
}
