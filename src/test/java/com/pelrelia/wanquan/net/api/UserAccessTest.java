/*
 * Checks UserAccess calls end to end against a Server started fresh for each test and stopped
 * after it. Each call gets a Response from into, which stores either the parsed bean or "faile:"
 * plus the failure message in an AtomicReference. await then polls that reference while idling the
 * main looper, where the callbacks run. The tests cover reading the profile after sign-in, and the
 * failure path both with a server reply and with the server stopped.
 */
package com.pelrelia.wanquan.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.net.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.Server;

/**
 * The net layer against the replacement backend, as the login and register screens call it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccessTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.startDefault();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits until the callback has run on the main looper. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Polls for up to 500 rounds of 10 ms, about five seconds. Each round idles the main
        // looper so callbacks posted there can run, and the loop stops as soon as the reference
        // holds a value.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the reference is still null after every round, the test fails with "no callback".
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    private static <T extends com.pelrelia.wanquan.bean.BaseModel> Response<T> into(final AtomicReference<Object> ref) {
        return new Response<T>() {
            @Override
            public void onSuccess(T data) {
                ref.set(data);
            }

            @Override
            public void onFaile(String message) {
                // The "faile:" prefix lets a caller tell a failure from a bean. Because of the
                // prefix, an empty message still leaves a non-null value for await to find.
                ref.set("faile:" + message);
            }
        };
    }

    private static HashMap<String, String> login(String phone, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("password", password);
        map.put("version", "1.0.0");
        map.put("device", "robolectric");
        return map;
    }

    @Test
    public void registerWithTheKeptSmsCodeThenLogInAndReadTheProfile() throws Exception {
        String phone = "+8613900002222";
        AppTestSupport.signIn(phone, "张三");
        AtomicReference<Object> profile = new AtomicReference<>();
        UserAccess.getUserBasicInfo(Global.getUserID(), UserAccessTest.<UserPageBean>into(profile));
        UserPageBean user = (UserPageBean) await(profile);
        // The cellphone comes back exactly as it was given, including the +86 prefix.
        assertEquals(phone, user.getCellphone());
        assertEquals("张三", user.getTrue_name());
        assertEquals(Global.COMMON_USER_NO_WITHDRAW, Global.getRoleId());
    }

    @Test
    public void repliesReachOnSuccessOrOnFaileWithTheServersMessage() throws Exception {
        String phone = "+8613900003333";
        AtomicReference<Object> unknown = new AtomicReference<>();
        UserAccess.signIn(login(phone, "x"), UserAccessTest.<LoginInfo>into(unknown));
        String failure = (String) await(unknown);
        // A phone with no account must fail with a non-empty message from the server, so the
        // stored text is longer than the bare prefix.
        assertEquals(true, failure.startsWith("faile:") && failure.length() > "faile:".length());

        // With the server stopped, the call still ends in onFaile but with an empty message, so
        // the stored value is exactly "faile:".
        server.stop();
        AtomicReference<Object> down = new AtomicReference<>();
        UserAccess.signIn(login(phone, "x"), UserAccessTest.<LoginInfo>into(down));
        assertEquals("faile:", await(down));
    }
}
