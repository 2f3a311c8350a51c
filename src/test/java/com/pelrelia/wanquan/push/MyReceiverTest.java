/*
 * Sends push broadcasts to the app, shaped with the push SDK's actions and extras, and checks how
 * the app reacts. The test first creates a need through NeedAccess and reads its id back from the
 * user's created needs. It then builds an open_need extra carrying that id. A received notice must
 * raise the remind count to 1 and set MessageCenter's send-order flag. An opened notice must start
 * NeedDetailActivity, which the test builds from that intent and then searches for the need's
 * subject.
 */
package com.pelrelia.wanquan.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

/**
 * Push notices as the push service hands them to the app: broadcasts with its actions and extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyReceiverTest {

    /**
     * Broadcasts are sent on this application, and the activities it starts are read back from its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNeedNoticeIsCountedAndOpensTheNeed() throws Exception {
        AppTestSupport.signIn("13900070061", "陈一");
        final HashMap<String, Object> need = new HashMap<>();
        need.put("secretkey", Global.getSecretkey());
        need.put("subject", "找人拍毕业照");
        need.put("money", "0");
        AppTestSupport.call((Response<CreateNeed> r) -> NeedAccess.createNeed(need, r));
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        String nid = ((SendOrderBean) AppTestSupport.call((Response<SendOrderBean> r) -> NeedAccess.getMyCreatedNeed(mine, r)))
                .getNeeds().get(0).getId();
        // For a need id of 42, for example, the extra is {"operation":"open_need","id":"42"}.
        String extra = "{\"operation\":\"open_need\",\"id\":\"" + nid + "\"}";

        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extra));
        AppTestSupport.settle(1000);
        assertEquals(1, Global.getRemindNum());
        assertTrue(MessageCenter.getInstance().isMineSendOrderMessage());

        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra));
        AppTestSupport.settle(500);
        // Robolectric records a started activity without launching it, so the test takes the
        // intent here and builds NeedDetailActivity from it itself.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NeedDetailActivity.class.getName(), opened.getComponent().getClassName());
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, opened).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(detail, "need-from-notice");
        assertTrue(shows(detail.getWindow().getDecorView(), "找人拍毕业照"));
    }

    /**
     * Category and package are both set to the app's package name, and the JSON goes under the
     * push SDK's EXTRA_EXTRA key.
     */
    private Intent push(String action, String extra) {
        return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra);
    }

    /**
     * Searches the view tree depth-first and returns true at the first TextView that is shown and
     * contains the text. A view under a hidden parent does not count, because isShown also checks
     * the view's ancestors.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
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
}
