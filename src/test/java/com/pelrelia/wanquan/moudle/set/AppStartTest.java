package com.pelrelia.wanquan.moudle.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.Server;

/**
 * The app from its launcher, as a first-time user sees it, against the replacement backend:
 * the welcome pages, then the home screen with its tabs; the welcome pages again only a week
 * later. Each screen is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void startServer() throws Exception {
        Server.startDefault();
        // The app's preferences object outlives a test in the same sandbox; a first-time user has
        // no session left by an earlier test's sign-in.
        Global.clearSecretKey();
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /**
     * As on a new install, whatever other tests in this JVM did before: no key is saved and the
     * welcome pages were never shown.
     */
    static void freshInstall() {
        Global.clearSecretKey();
        PreferencesUtil.getInstance().setSplashCurrentTimeMills(0);
    }

    /**
     * As if the welcome pages were last shown that long ago (the app reads the wall clock, which
     * a test cannot move).
     */
    static void lastWelcomeAgo(Duration ago) {
        PreferencesUtil.getInstance().setSplashCurrentTimeMills(System.currentTimeMillis() - ago.toMillis());
    }

    @Test
    public void splashLeadsAFirstTimeGuestToTheHomeTabs() throws Exception {
        freshInstall();
        SplashActivity splash = AppTestSupport.open(SplashActivity.class);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(splash, "01-splash");
        assertEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
        assertEquals(Global.TOURIST_USER, Global.getRoleId());

        ViewPager pages = (ViewPager) splash.findViewById(R.id.vp_welcome);
        pages.setCurrentItem(2);
        AppTestSupport.settle(500);
        AppTestSupport.screenshot(splash, "02-welcome-last");
        View enter = splash.findViewById(R.id.tv_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        AppTestSupport.settle(500);

        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = AppTestSupport.open(MainActivity.class, home);
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "03-home");
        assertEquals(5, ((android.support.v4.app.FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host))
                .getTabWidget().getTabCount());
    }

    @Test
    public void theWelcomePagesComeBackOnlyAfterSevenDays() throws Exception {
        freshInstall();
        SplashActivity first = AppTestSupport.open(SplashActivity.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.vp_welcome).getVisibility());

        lastWelcomeAgo(Duration.ofDays(6).plusHours(23));
        SplashActivity again = AppTestSupport.open(SplashActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.vp_welcome).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_loading).getVisibility());
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(again, "04-startup-picture");
        AppTestSupport.settle(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        lastWelcomeAgo(Duration.ofDays(7));
        SplashActivity later = AppTestSupport.open(SplashActivity.class);
        assertEquals(View.VISIBLE, later.findViewById(R.id.vp_welcome).getVisibility());
    }
}
