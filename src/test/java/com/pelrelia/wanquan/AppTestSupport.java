package com.pelrelia.wanquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.BaseModel;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.set.SplashActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.OKHttpFactory;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Server;

/**
 * What the app's tests share: letting the main looper and the replacement server's answers run,
 * and saving what a screen shows under target/screens/.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Runs the main looper, with time moving on, for at least that long and then, on a slow
     * machine, for as long as (up to 60 s more) the app's calls are still out or the server is
     * still answering.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long cap = end + 60000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end
                || System.currentTimeMillis() < cap && (Server.busy() || callsOut()));
    }

    private static boolean callsOut() {
        okhttp3.Dispatcher calls = OKHttpFactory.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() > 0;
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the screen with the intent and brings it to the front; closeAll() ends it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /**
     * The app's start as the launcher begins it: SplashActivity is created and keeps the app's
     * version and the device model that later requests carry. closeAll() ends it.
     */
    public static void launch() {
        OPENED.add(Robolectric.buildActivity(SplashActivity.class).create());
    }

    /**
     * Ends every screen open() started, newest first, as leaving the app does, so that none of
     * them still hears the events of later tests.
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop();
            } catch (RuntimeException e) {
                // a screen that was only created has nothing to pause
            }
            try {
                OPENED.get(i).destroy();
            } catch (RuntimeException e) {
                // a screen that cannot be ended any more is left as it is
            }
        }
        OPENED.clear();
    }

    /**
     * Stops the replacement server and answers every request on its port with an error page
     * instead of JSON, until the returned host is shut down.
     */
    public static MockWebServer answerWithAPage() throws IOException {
        Server.startDefault().stop();
        MockWebServer host = new MockWebServer();
        host.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("<html><body>服务暂不可用</body></html>");
            }
        });
        host.start(InetAddress.getByName("127.0.0.1"), Server.PORT);
        return host;
    }

    /** Waits for a net-layer callback: the reply bean, or "faile:" and the message. */
    public static <T extends BaseModel> Object call(Call<T> call) {
        final AtomicReference<Object> ref = new AtomicReference<>();
        call.run(new Response<T>() {
            @Override
            public void onSuccess(T data) {
                ref.set(data);
            }

            @Override
            public void onFaile(String message) {
                ref.set("faile:" + message);
            }
        });
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            settle(20);
        }
        return ref.get();
    }

    public interface Call<T extends BaseModel> {
        void run(Response<T> response);
    }

    /**
     * A user registered with the SMS code the server kept, with a mainland real name, signed in
     * the way WritePassActivity signs in (password "pw", sent as its MD5 like the screens send it);
     * Global then holds the session and the profile's role. A null trueName leaves the user without
     * a real name (role NO_REAL_NAME_USER).
     */
    public static LoginInfo signIn(final String phone, final String trueName) throws IOException {
        Server.startDefault();
        call(new Call<UserCommitBean>() {
            public void run(Response<UserCommitBean> r) {
                UserAccess.getUserRegisterScode(phone, r);
            }
        });
        final HashMap<String, String> register = new HashMap<>();
        register.put("cellphone", phone);
        register.put("smscode", Server.smsCode(phone));
        register.put("password", MyMd5Util.getMd5("pw"));
        register.put("invite_code", "");
        Object registered = call(new Call<RegistBean>() {
            public void run(Response<RegistBean> r) {
                UserAccess.register(register, r);
            }
        });
        if (registered instanceof RegistBean && trueName != null) {
            final HashMap<String, String> name = new HashMap<>();
            name.put("secretkey", ((RegistBean) registered).getSecretkey());
            name.put("true_name", trueName);
            name.put("pic_truename", "");
            name.put("idcard", "");
            call(new Call<RegistBean>() {
                public void run(Response<RegistBean> r) {
                    UserAccess.cNIdentify(name, r);
                }
            });
        }
        final HashMap<String, String> login = new HashMap<>();
        login.put("cellphone", phone);
        login.put("password", MyMd5Util.getMd5("pw"));
        LoginInfo info = (LoginInfo) call(new Call<LoginInfo>() {
            public void run(Response<LoginInfo> r) {
                UserAccess.signIn(login, r);
            }
        });
        Global.setSecretkey(info.secretkey);
        Global.setTokenValidity(info.expiredtime);
        Global.setUserID(info.im_namelogin);
        Global.setEmPwd(info.im_password);
        Global.setPhoneNumber(phone);
        Global.setLoginSuccessPhone(phone);
        UserPageBean profile = (UserPageBean) call(new Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                UserAccess.getUserBasicInfo(Global.getUserID(), r);
            }
        });
        Global.setRoleId(profile.getRole_id());
        Global.setUserName(profile.getTrue_name());
        Global.setUserPic(profile.getPic_truename());
        Global.setCredit_score(profile.getCredit_score());
        return info;
    }
}
