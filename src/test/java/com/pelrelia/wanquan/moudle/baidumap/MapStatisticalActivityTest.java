/*
 * Drives the PI map from sign-in to a tapped city. System properties fix the device location,
 * which is reported at login. The user then joins an association as an alumnus and opens its map
 * entrance. The test taps the fixed city's point on the map and checks the card that lists that
 * city's PIs.
 */
package com.pelrelia.wanquan.moudle.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Point;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.moudle.baidumap.activity.MapStatisticalActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.moudle.official_group.OfficialGroupTest;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The map of where an association's PIs are, opened from its entrance: a marker per city, and the
 * card of the PIs of a tapped city (map SDK: stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapStatisticalActivityTest {

    /**
     * Clears the location properties so later tests in the same JVM get the default location
     * again, and closes the screens AppTestSupport opened.
     */
    @After
    public void backToTheDefaultFix() {
        AppTestSupport.closeAll();
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /**
     * Sends a down and an up at the same point and time, in the map view's own coordinates, so the
     * view sees a single tap.
     */
    private static void tap(View view, Point at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void thePiMapFromTheAssociationShowsTheCitysPisAlone() throws Exception {
        // The coordinates set here are the ones projected to a screen point below, so the tap
        // lands on the city whose location this user reported.
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.latitude", "30.2741");
        System.setProperty("location.longitude", "120.1551");
        AppTestSupport.signIn("13810000042", "司二");
        // Reports this user's location with the login type, then runs the main looper so the
        // report is done before the association and map are opened.
        LocationStatical.sendLocation(LocationStatical.TYPE_LOGIN);
        AppTestSupport.settle(1000);
        OfficialGroupTest.joinAsAlumnus("20101", "201");
        OfficialGroupDetailActivity home = OfficialGroupTest.openHome("2");
        OfficialGroupTest.openEntrance(home, "PI分布", 4);
        // Fails unless the entrance started MapStatisticalActivity, then starts that screen from
        // the same intent.
        MapStatisticalActivity screen = ScreenViews.next(home, MapStatisticalActivity.class);
        AppTestSupport.settle(1500);
        MapView map = (MapView) screen.findViewById(R.id.mv_map);
        // Projects the city's coordinates into the map view's pixels, so the tap follows wherever
        // the map has centered after loading.
        Point hangzhou = map.getMap().getProjection().toScreenLocation(new LatLng(30.2741, 120.1551));
        tap(map, new Point(hangzhou.x, hangzhou.y - 3));
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(screen, "map-01-city");

        // The card stays hidden until a city is tapped, so its visibility shows the tap was taken.
        View card = screen.findViewById(R.id.rl);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("杭州市", ((TextView) card.findViewById(R.id.tv_city)).getText().toString());
        // The count in the card's text, the list's item count and the two names are checked
        // separately, and all must agree on two PIs.
        assertEquals("共有PI 2人", ((TextView) card.findViewById(R.id.tv_people_count)).getText().toString());
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertNotNull(ScreenViews.text(card, "梁启明"));
        assertNotNull(ScreenViews.text(card, "陈思远"));
    }
}
