/*
 * Sets a city and coordinates through the location.* system properties, sends the login-type
 * location report, and reads it back through two server queries. The first query lists the people
 * in that city and the second lists cities with their coordinates. The properties are cleared
 * after each test so that later tests get the default fix.
 */
package com.pelrelia.wanquan.moudle.location;

import static org.junit.Assert.assertEquals;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.bean.CityUserBean;
import com.pelrelia.wanquan.bean.CityUserListBean;
import com.pelrelia.wanquan.bean.PiOrPartnerListBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * The location report the app sends at start and after signing in: the fix of the location
 * stand-in (set through the location.* system properties) reaches the server's city statistics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationStaticalTest {

    @After
    public void backToTheDefaultFix() {
        // All three properties are cleared; one left behind would move every later report to that
        // city.
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    @Test
    public void aReportedFixPutsTheUserInHerCity() throws Exception {
        // The im_namelogin field of the sign-in result is the id the city query is expected to
        // return.
        String uid = AppTestSupport.signIn("13810000041", "苗一").im_namelogin;
        System.setProperty("location.city", "成都市");
        System.setProperty("location.latitude", "30.6598");
        System.setProperty("location.longitude", "104.0657");
        // sendLocation reads the properties set just above, so they must be in place before it
        // runs. The settle lets the report reach the server.
        LocationStatical.sendLocation(LocationStatical.TYPE_LOGIN);
        AppTestSupport.settle(1500);

        // The map is final so the anonymous call below can read it.
        final HashMap<String, String> city = new HashMap<>();
        city.put("city", "成都市");
        PiOrPartnerListBean people = (PiOrPartnerListBean) AppTestSupport.call(new AppTestSupport.Call<PiOrPartnerListBean>() {
            public void run(Response<PiOrPartnerListBean> r) {
                UserAccess.getPiOrPartner(city, r);
            }
        });
        // The signed-in user is expected to be first among the people listed for the city.
        assertEquals(uid, people.getData().get(0).getUser_id());
        CityUserListBean map = (CityUserListBean) AppTestSupport.call(new AppTestSupport.Call<CityUserListBean>() {
            public void run(Response<CityUserListBean> r) {
                UserAccess.getCityUserList(new HashMap<String, String>(), r);
            }
        });
        // Once the city is found and its coordinates match within 1e-6, the loop returns at once.
        // Falling out of the loop means the city is missing and fails the test.
        for (CityUserBean c : map.getData()) {
            if (c.getCity().equals("成都市")) {
                assertEquals(30.6598, c.getLatitude(), 1e-6);
                assertEquals(104.0657, c.getLongitude(), 1e-6);
                return;
            }
        }
        throw new AssertionError("成都市 not on the map");
    }
}
