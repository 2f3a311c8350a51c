/*
 * Robolectric tests for the two own-records screens. Each signs in a fresh account, prepares data
 * by API where needed, builds the activity, waits for its list request, saves a screenshot and
 * counts the adapter rows. The list adapters add an end row, so one real item shows as a count of
 * two.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.mine.activity.MyDonateActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * What the "mine" tab lists of one's own: donations (MyDonateActivity) and moments
 * (MyDynamicActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyRecordsTest {

    @Test
    public void myDonationsCountOnlyPaidGifts() throws Exception {
        AppTestSupport.signIn("13900000301", "Kong Yi");
        // Built without extras, so the screen lists the signed-in account's own donations.
        MyDonateActivity donations = Robolectric.buildActivity(MyDonateActivity.class).setup().get();
        // Waits for the donation list to load before the adapter is counted.
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(donations, "my-donations");
        RecyclerView list = (RecyclerView) donations.findViewById(R.id.rv_photo);
        // The summary and the end row only: the billing stand-in never pays.
        assertEquals(2, list.getAdapter().getItemCount());
        // tv_number shows how many gifts were paid, and none were.
        assertEquals("0", ((TextView) donations.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void myMomentsListWhatIPosted() throws Exception {
        AppTestSupport.signIn("13900000302", "Kong Er");
        // Posts one moment by API as the signed-in account before the screen is opened, so there
        // is exactly one item to list.
        AppTestSupport.call(new AppTestSupport.Call<PostResultBean>() {
            public void run(Response<PostResultBean> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("content", "First day at the new lab");
                CircleAccess.createStatus(map, r);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDynamicActivity.class);
        // The userName extra sets the title text. The TYPE_ME_CREATE type selects the signed-in
        // account's own posts rather than another kind of list.
        intent.putExtra("userName", "我");
        intent.putExtra("type", SelectionFragment.TYPE_ME_CREATE);
        MyDynamicActivity moments = Robolectric.buildActivity(MyDynamicActivity.class, intent).setup().get();
        // Gives the moments request time to finish before the adapter is counted.
        AppTestSupport.settle(2500);
        AppTestSupport.screenshot(moments, "my-moments");
        RecyclerView list = (RecyclerView) moments.findViewById(R.id.rv);
        // The moment and the end row.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
