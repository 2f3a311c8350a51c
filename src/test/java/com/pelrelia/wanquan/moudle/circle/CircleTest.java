package com.pelrelia.wanquan.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.net.api.SelectionAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Moments: publishing one from the home tab, and what readers do on its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class CircleTest {

    /** The signed-in user's own moments, as the server now holds them. */
    static DynamicBean myMoments() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start", "0");
        map.put("limit", "20");
        return (DynamicBean) AppTestSupport.<DynamicBean>call(r -> SelectionAccess.myCreatedDynamic(map, r));
    }

    @Test
    public void publishAMomentWithAPictureALinkAndAnAudience() throws Exception {
        AppTestSupport.signIn("13900002001", "周一");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle(2000);
        main.findViewById(R.id.bt_publish).performClick();
        CirclePublishActivity publish = ScreenViews.next(main, CirclePublishActivity.class);

        ((EditText) publish.findViewById(R.id.et_content)).setText("新学期第一条动态");
        ClipboardManager clipboard = (ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "看看这篇 https://news.example.org/2024/1"));
        publish.findViewById(R.id.et_url).performClick();
        ScreenViews.popupText("粘贴").performClick();
        AppTestSupport.settle(1000);
        assertEquals("news.example.org", ((TextView) publish.findViewById(R.id.tv_link_title)).getText().toString());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        publish.findViewById(R.id.img_add).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivity();
        File photo = new File(publish.getCacheDir(), "campus.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("已选1张，还可以再添加8张", ((TextView) publish.findViewById(R.id.tv_img_num)).getText().toString());

        publish.findViewById(R.id.tv_visible_range).performClick();
        Dialog range = ScreenViews.dialog();
        range.findViewById(R.id.ll_friend).performClick();
        assertEquals("好友可见", ((TextView) publish.findViewById(R.id.tv_visible_range)).getText().toString());

        publish.findViewById(R.id.title_complete).performClick();
        assertTrue(publish.isFinishing());
        AppTestSupport.settle(4000);
        AppTestSupport.screenshot(main, "D2-published");
        assertNotNull(ScreenViews.text(main, "新学期第一条动态"));

        DynamicBean.MomentsBean.MomentStatusBean saved = myMoments().getMoments().get(0).getMoment_status();
        assertEquals("新学期第一条动态", saved.getContent());
        assertEquals("PUSH_RANGE_DEGREE1", saved.getPush_range());
        assertEquals("news.example.org", saved.getLink_txt());
        assertEquals(1, saved.getPic().size());
    }
}
