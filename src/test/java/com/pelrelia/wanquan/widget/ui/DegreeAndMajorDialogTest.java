/*
 * Opens the education editor in add mode, taps the degree row and drives the bottom sheet that
 * appears. The sheet is found by its fragment tag, base_bottom_dialog. The test reads the text of
 * the sheet's second row and clicks that row. It then checks that the editor's degree field shows
 * the same text and that the sheet's fragment is gone.
 */
package com.pelrelia.wanquan.widget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterEduActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bottom sheet a list is picked from, here the degree of a new education record.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DegreeAndMajorDialogTest {

    @Test
    public void aDegreeIsPickedFromTheBottomSheet() throws Exception {
        AppTestSupport.signIn("13900070101", "何一");
        // The command extra is set to "add", so the editor opens for a new record.
        MeUserAlterEduActivity edu = Robolectric.buildActivity(MeUserAlterEduActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeUserAlterEduActivity.class).putExtra("command", "add"))
                .setup().get();
        AppTestSupport.settle(1000);
        edu.findViewById(R.id.rl_degree).performClick();
        AppTestSupport.settle(500);

        DegreeAndMajorDialog sheet = (DegreeAndMajorDialog) edu.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        assertEquals("选择学位", ((TextView) sheet.getView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = (RecyclerView) sheet.getView().findViewById(R.id.rv);
        // At least two items are required so that getChildAt(1) exists. That row's tv_country text
        // is the value expected in the editor afterwards.
        assertTrue(list.getAdapter().getItemCount() > 1);
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.tv_country)).getText().toString();
        list.getChildAt(1).performClick();
        AppTestSupport.settle(500);
        AppTestSupport.screenshot(edu, "degree-picked");

        assertEquals(second, ((TextView) edu.findViewById(R.id.tv_bachelor)).getText().toString());
        // A null lookup after the pick shows the sheet was dismissed.
        assertNull(edu.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog"));
    }
}
