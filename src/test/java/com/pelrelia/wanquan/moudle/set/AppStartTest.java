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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Server;

/**
 * The app from its launcher, as a first-time user sees it, against the replacement backend:
 * the welcome pages, then the home screen with its tabs. Each screen is saved under
 * target/screens/.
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

    @Test
    public void splashLeadsAFirstTimeGuestToTheHomeTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.settle(3000);
        AppTestSupport.screenshot(main, "03-home");
        int tabs = ((android.support.v4.app.FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host))
                .getTabWidget().getTabCount();
        assertTrue("tabs: " + tabs, tabs == 4 || tabs == 5);
    }
}
