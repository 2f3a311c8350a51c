/*
 * Checks the "me" tab of the main screen and the credit screens reached from it, with each test
 * signing in its own account first. The main activity is built and given time to load, then its
 * last tab is clicked to show the profile. Started activities are read back from Robolectric's
 * record of intents. In the credit flow, each screen is then built from that same intent so that
 * its extras reach it.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeCreditActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeImproveCreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The "me" tab of the home screen and the credit screens it opens, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMineFragmentTest {

    /** The tab shows the profile the server holds: name, balance and credit. */
    @Test
    public void meTabShowsProfileBalanceAndCredit() throws Exception {
        AppTestSupport.signIn("13715010001", "林晓");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(2500);
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host);
        // The "me" tab is taken to be the last tab in the widget, whatever the tab count is.
        tabs.getTabWidget().getChildTabViewAt(tabs.getTabWidget().getTabCount() - 1).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(main, "me-tab");

        assertEquals("林晓", ((TextView) main.findViewById(R.id.username)).getText().toString());
        // The expected texts pair the server's values with their units, for example a balance of
        // 0.0 shown as "0.0元".
        assertEquals("0.0元", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("60分", ((TextView) main.findViewById(R.id.tv_credit)).getText().toString());

        main.findViewById(R.id.wallet).performClick();
        // Robolectric does not launch the wallet activity; it only records the intent, so the test
        // checks the class that intent names.
        assertEquals("com.pelrelia.wanquan.moudle.wallet.activity.MeWalletActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The credit row opens the credit screen with the score, and it leads on to improving it. */
    @Test
    public void creditRowOpensCreditScreens() throws Exception {
        AppTestSupport.signIn("13715010002", "周青");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(2500);
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host);
        tabs.getTabWidget().getChildTabViewAt(tabs.getTabWidget().getTabCount() - 1).performClick();
        AppTestSupport.settle(1500);

        main.findViewById(R.id.ll_mycredit).performClick();
        Intent credit = shadowOf(main).getNextStartedActivity();
        assertEquals(MeCreditActivity.class.getName(), credit.getComponent().getClassName());
        // Building from the recorded intent hands the credit screen whatever extras the tab put in
        // it.
        MeCreditActivity screen = Robolectric.buildActivity(MeCreditActivity.class, credit).setup().get();
        AppTestSupport.screenshot(screen, "credit");
        // The credit screen shows the bare score, without the unit that the tab adds.
        assertEquals("60", ((TextView) screen.findViewById(R.id.tv_credit)).getText().toString());

        screen.findViewById(R.id.bt_improveCredit).performClick();
        Intent improve = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeImproveCreditActivity.class.getName(), improve.getComponent().getClassName());
        MeImproveCreditActivity next = Robolectric.buildActivity(MeImproveCreditActivity.class, improve).setup().get();
        AppTestSupport.screenshot(next, "improve-credit");
        // The title arrow closes the improve screen, and isFinishing is true once finish() has
        // been called.
        next.findViewById(R.id.title_arrow_text).performClick();
        assertEquals(true, next.isFinishing());
    }
}
