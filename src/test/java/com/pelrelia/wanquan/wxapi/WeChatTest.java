/*
 * Covers WeChat sign-in, binding a phone to a WeChat-only user, joining the account of a known
 * phone, binding and unbinding WeChat for a phone user, and the pay-result screen. Before each
 * test the Server starts, the app launches in the tourist state with the guest key, and a package
 * named com.tencent.mm is installed so WeChat counts as present. answerSignIn plays back WeChat's
 * reply: it takes the last request kept in WXAPIFactory.sentReqs, checks its state, and opens
 * WXEntryActivity with a success response in the intent. The shared helpers next, type and me
 * check the next started screen, fill a field and read the current profile.
 */
package com.pelrelia.wanquan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXReward;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewRegisteActivity;
import com.pelrelia.wanquan.moudle.login.activity.SelectSituationActivity;
import com.pelrelia.wanquan.moudle.login.activity.WritePassActivity;
import com.pelrelia.wanquan.moudle.set.BindWXActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Server;

/**
 * WeChat sign-in, phone binding, account binding and pay results. The WeChat app is the stand-in
 * under stubs/: the app's request is kept, and its answer comes back as the intent WeChat would
 * send to WXEntryActivity / WXPayEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    @Before
    public void startServer() throws Exception {
        Server.startDefault();
        // Resetting the key and the role puts each test in the tourist state, whatever an earlier
        // test left in Global.
        AppTestSupport.launch();
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        Global.setRoleId(Global.TOURIST_USER);
        // Installing a package under WeChat's package name makes the package manager report WeChat
        // as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /**
     * The toast text is read from the R.id.tv view of the app's own toast layout.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Robolectric only records started intents, so this pops the next one and fails at once if
        // the flow went to a different screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** WeChat answers the app's last sign-in request with a code, as its app would. */
    static void answerSignIn(String state, String code) {
        // Only the last kept request is answered, so the click that sends it must come just before
        // this call.
        SendAuth.Req req = (SendAuth.Req) WXAPIFactory.sentReqs.get(WXAPIFactory.sentReqs.size() - 1);
        // The state names the flow being answered: "wechat_login" from the gate, or "wechat_bind"
        // from the bind screen.
        assertEquals(state, req.state);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // The response carries the request's state back, along with ERR_OK and the given code.
        resp.state = req.state;
        Bundle extras = new Bundle();
        // toBundle writes the response into the extras that WXEntryActivity receives.
        resp.toBundle(extras);
        AppTestSupport.open(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras));
        AppTestSupport.settle(2000);
    }

    /** Signs in with WeChat from the phone gate; the screen the gate opens next. */
    static Intent weChatSignIn(String code) {
        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class);
        gate.findViewById(R.id.tv_wx_Login).performClick();
        answerSignIn("wechat_login", code);
        // A successful sign-in must make the gate start MainActivity. That intent is returned so a
        // test can open the main screen from it.
        return next(gate, MainActivity.class);
    }

    static UserPageBean me() {
        // The map is built inside run with the secret key current at that moment, so the profile
        // returned is that of whoever is signed in when me is called.
        return (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                UserAccess.getUserSimpleBasicInfo(map, r);
            }
        });
    }

    @Test
    public void weChatSignsInAWeChatOnlyUser() {
        weChatSignIn("code11");
        // A new WeChat code signs in with the WX_USER role and a key other than the guest's, and
        // the profile has a non-empty head image.
        assertEquals(Global.WX_USER, Global.getRoleId());
        assertFalse(Global.GUSET_SECRETKEY.equals(Global.getSecretkey()));
        assertTrue(me().getHeadimg().length() > 0);
    }

    @Test
    public void aWeChatUserBindsANewPhoneAfterTheRealNamePrompt() {
        MainActivity main = AppTestSupport.open(MainActivity.class, weChatSignIn("code12"));
        AppTestSupport.settle(3000);
        // Publishing as a WeChat user brings up a prompt. Confirming it must send the user to the
        // gate in TYPE_BIND mode, and getIntExtra returns 0 if the type extra is missing.
        main.findViewById(R.id.bt_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent toGate = next(main, NewLoginActivity.class);
        assertEquals(NewLoginActivity.TYPE_BIND, toGate.getIntExtra("type", 0));

        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class, toGate);
        // A phone with no account leads from the gate to the register screen. There the SMS code
        // is the one Server.smsCode gives for that number.
        type(gate, R.id.et, "13900000612");
        gate.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        NewRegisteActivity bind = AppTestSupport.open(NewRegisteActivity.class,
                next(gate, NewRegisteActivity.class));
        type(bind, R.id.et_code, Server.smsCode("13900000612"));
        type(bind, R.id.et_pass, "secret12");
        bind.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        next(bind, SelectSituationActivity.class);
        // After binding, the profile holds the number with its +86 prefix and the role is
        // NO_REAL_NAME_USER.
        assertEquals("+8613900000612", me().getCellphone());
        assertEquals(Global.NO_REAL_NAME_USER, me().getRole_id());
    }

    @Test
    public void aWeChatUserJoinsTheAccountOfAKnownPhone() throws Exception {
        // The phone account is created first. Putting the guest key back makes the WeChat sign-in
        // start from the tourist state instead of the phone user's session.
        AppTestSupport.signIn("13900000613", "周洁");
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        weChatSignIn("code13");

        // The gate is opened directly in bind mode. A number that already has an account leads to
        // the password screen instead of registration.
        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class,
                new Intent().putExtra("type", NewLoginActivity.TYPE_BIND));
        type(gate, R.id.et, "13900000613");
        gate.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        WritePassActivity pass = AppTestSupport.open(WritePassActivity.class,
                next(gate, WritePassActivity.class));
        type(pass, R.id.et_pass, "pw");
        pass.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        next(pass, MainActivity.class);
        // After joining, the session belongs to the phone account: the COMMON_USER role, that
        // account's real name, and a head image.
        assertEquals(Global.COMMON_USER, Global.getRoleId());
        assertEquals("周洁", me().getTrue_name());
        assertTrue(me().getHeadimg().length() > 0);
    }

    @Test
    public void aPhoneUserBindsAndUnbindsWeChat() throws Exception {
        AppTestSupport.signIn("13900000614", "陈晨");
        BindWXActivity bind = AppTestSupport.open(BindWXActivity.class);
        AppTestSupport.settle(1000);
        TextView name = (TextView) bind.findViewById(R.id.tv_wx_name);
        assertEquals("未绑定", name.getText().toString());
        bind.findViewById(R.id.ll_bind).performClick();
        // With the state "wechat_bind", the reply binds WeChat to the signed-in phone user, and
        // the name label then shows that user's name.
        answerSignIn("wechat_bind", "code14");
        assertEquals("陈晨", name.getText().toString());
        assertTrue(me().getHeadimg().length() > 0);

        // A second click on the bound row asks for confirmation. Once confirmed, the label goes
        // back to its unbound text and the head image becomes empty.
        bind.findViewById(R.id.ll_bind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
        assertEquals("未绑定", name.getText().toString());
        assertEquals("", me().getHeadimg());
    }

    @Test
    public void aWeChatPayAnswerIsNeverPaid() {
        // Even an ERR_OK response with a prepay id must end in the failure toast and an event
        // carrying ERR_COMM.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        PayListener listener = new PayListener();
        // The listener is registered before the screen opens and unregistered after the wait, so
        // it catches the event posted while the screen handles the intent.
        EventBus.getDefault().register(listener);
        WXPayEntryActivity pay = AppTestSupport.open(WXPayEntryActivity.class,
                new Intent().putExtras(extras));
        AppTestSupport.settle(300);
        EventBus.getDefault().unregister(listener);
        assertEquals("支付不成功，请重试", toast());
        assertEquals(BaseResp.ErrCode.ERR_COMM, listener.errCode);
        assertTrue(pay.isFinishing());
    }

    /** Hears the pay result the pay screens wait for. */
    public static class PayListener {
        /**
         * Starts at 1, so a value left unchanged means no event arrived.
         */
        int errCode = 1;

        @Subscribe
        public void onMessageEvent(WXReward reward) {
            // Keeps the error code of the last WXReward posted on the default EventBus.
            errCode = reward.getErrCode();
        }
    }
}
