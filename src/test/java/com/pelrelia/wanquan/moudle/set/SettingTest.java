/*
 * Exercises the settings screen and the screens it starts, against the stub server, by tapping
 * rows and checking what each tap started, showed or changed on the server. Each test starts the
 * server and launches the app first, and closes every screen afterwards. Three helpers support the
 * checks: `next` pops and checks the next started intent, `toast` reads the latest toast's text,
 * and `status` fetches a URL's HTTP code. Server effects are confirmed by calling the API directly
 * through AppTestSupport.call.
 */
package com.pelrelia.wanquan.moudle.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import stubserver.Server;

/**
 * Settings and the screens it opens: password change, cache, log out, feedback, about, help.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    /**
     * Runs before each test, so each test gets a running stub server and a launched app.
     */
    @Before
    public void startServer() throws Exception {
        Server.startDefault();
        AppTestSupport.launch();
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /**
     * The app's toasts carry their text in a child view with id tv, so the toast's own text cannot
     * be read directly. This relies on a toast having been shown during the test.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /**
     * Each call consumes one intent from the activity's started queue, so consecutive calls check
     * consecutive screen starts. It returns the intent so that the target screen can be opened
     * with the same extras.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Makes a real HTTP request to the URL and returns only its status code, such as 200. This
     * proves the page exists on the server without rendering it.
     */
    static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void thePasswordIsChangedAndTheNewOneLogsIn() throws Exception {
        // Each test signs in with its own phone number, so password changes and logouts in one
        // test cannot affect another.
        AppTestSupport.signIn("13900000621", "赵敏");
        SettingActivity settings = AppTestSupport.open(SettingActivity.class);
        settings.findViewById(R.id.ll_change_pwd).performClick();
        ResetPassWordActivity reset = AppTestSupport.open(ResetPassWordActivity.class,
                next(settings, ResetPassWordActivity.class));
        type(reset, R.id.et_old_password, "pw");
        type(reset, R.id.et_new_password, "pw2");
        // The new password and its confirmation must match.
        type(reset, R.id.et_ensure_password, "pw2");
        reset.findViewById(R.id.bt_reset).performClick();
        AppTestSupport.settle(1500);
        assertEquals("重置密码成功", toast());
        assertTrue(reset.isFinishing());

        final HashMap<String, String> login = new HashMap<>();
        login.put("cellphone", "13900000621");
        // The new password goes to the sign-in API hashed with MyMd5Util. A LoginInfo result,
        // rather than a failure value, proves the server accepted the changed password.
        login.put("password", MyMd5Util.getMd5("pw2"));
        assertTrue(AppTestSupport.call(new AppTestSupport.Call<LoginInfo>() {
            public void run(Response<LoginInfo> r) {
                UserAccess.signIn(login, r);
            }
        }) instanceof LoginInfo);
    }

    @Test
    public void theCacheIsClearedAndLoggingOutLeavesAGuest() throws Exception {
        AppTestSupport.signIn("13900000622", "钱进");
        // Signs in to chat as well, so the null current user checked after logout shows that
        // logout ended a real chat session.
        ChatSystemWrapper.loginIn(Global.getUserID(), Global.getEmPwd());
        // Saved before logout, so the old key can be tried against the server once logout has
        // replaced it with the guest key.
        final String key = Global.getSecretkey();
        SettingActivity settings = AppTestSupport.open(SettingActivity.class);
        settings.findViewById(R.id.ll_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Clearing the cache gets a longer settle than the other steps before its size label is
        // checked.
        AppTestSupport.settle(4000);
        assertEquals("0MB", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());

        settings.findViewById(R.id.bt_exit).performClick();
        AppTestSupport.settle(1500);
        // The default of -1 makes the check fail if the login screen was started without the type
        // extra.
        assertEquals(0, next(settings, NewLoginActivity.class).getIntExtra("type", -1));
        assertTrue(settings.isFinishing());
        assertEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
        assertEquals(Global.TOURIST_USER, Global.getRoleId());
        assertNull(EMClient.getInstance().getCurrentUser());
        Object old = AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", key);
                UserAccess.getUserSimpleBasicInfo(map, r);
            }
        });
        // The request uses the key from before logout, and the failure string shows the server no
        // longer accepts it.
        assertTrue(String.valueOf(old).startsWith("faile:"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        AppTestSupport.signIn("13900000623", "孙悦");
        SettingActivity settings = AppTestSupport.open(SettingActivity.class);
        settings.findViewById(R.id.ll_feedback).performClick();
        OptitionActivity feedback = AppTestSupport.open(OptitionActivity.class,
                next(settings, OptitionActivity.class));
        type(feedback, R.id.et_title, "搜索");
        type(feedback, R.id.et_content, "希望能按学院搜索校友");
        feedback.findViewById(R.id.bt_publish).performClick();
        AppTestSupport.settle(1500);
        assertEquals("已经有人工跟进您的反馈，万圈力争做得更好！", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutOffersTheUpdateAndOpensTheTerms() throws Exception {
        AppTestSupport.signIn("13900000624", "李娜");
        SettingActivity settings = AppTestSupport.open(SettingActivity.class);
        settings.findViewById(R.id.ll_about_wanquan).performClick();
        AboutWanQuanActivity about = AppTestSupport.open(AboutWanQuanActivity.class,
                next(settings, AboutWanQuanActivity.class));
        AppTestSupport.settle(1500);
        assertEquals("万圈V 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("立即更新", ((TextView) about.findViewById(R.id.tv_update)).getText().toString());
        about.findViewById(R.id.ll_check_updates).performClick();
        // The update row leads to a market URL for the app's package.
        assertEquals("market://details?id=com.pelrelia.wanquan", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.ll_terms_service).performClick();
        // The terms URL is fetched for real, so the check covers both the intent's extra and the
        // page it points to.
        String terms = next(about, WebActivity.class).getStringExtra("url");
        assertEquals(200, status(terms));
        about.findViewById(R.id.ll_privacy_agreement).performClick();
        assertEquals(200, status(next(about, WebActivity.class).getStringExtra("url")));
    }

    @Test
    public void helpListsTheQuestionsAndOpensAnAnswer() throws Exception {
        // No sign-in happens here, so help is checked as a guest after launch.
        UserHelpActivity help = AppTestSupport.open(UserHelpActivity.class);
        AppTestSupport.settle(1500);
        RecyclerView rows = (RecyclerView) help.findViewById(R.id.rv);
        assertEquals(5, rows.getAdapter().getItemCount());
        AppTestSupport.screenshot(help, "set-help");
        // The first row links to the article with id 3. The URL is also the assertion message, so
        // a failure shows which URL was produced.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        String answer = next(help, WebActivity.class).getStringExtra("url");
        assertTrue(answer, answer.endsWith("system/app_article/web?id=3"));
        assertEquals(200, status(answer));
    }
}
