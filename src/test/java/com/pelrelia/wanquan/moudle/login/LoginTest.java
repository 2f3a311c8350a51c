/*
 * Walks the sign-up and sign-in screens against the stub server. These include the phone gate,
 * which routes a known phone to the password screen and a new one to registration; the situation
 * and education screens; the mainland and abroad real-name screens; password reset; the combined
 * register-and-login screen; and the two-sided photo upload. Helpers chain the screens by taking
 * each screen's started intent with next and opening the following screen from it, while pickRow,
 * pickYear and pickPhoto answer the dialogs, pickers and gallery requests a screen raises. SMS
 * codes come from Server.smsCode, and outcomes are checked both on screen and through direct
 * UserAccess calls.
 */
package com.pelrelia.wanquan.moudle.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.ExistSkilledBean;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.contact.activity.OpenContactActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.AlreadyIdentifyActivity;
import com.pelrelia.wanquan.moudle.login.activity.CompleteBasicInfoActivity;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;
import com.pelrelia.wanquan.moudle.login.activity.FileUploadActivity;
import com.pelrelia.wanquan.moudle.login.activity.FindPassWordActivity;
import com.pelrelia.wanquan.moudle.login.activity.LoginNewActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewRegisteActivity;
import com.pelrelia.wanquan.moudle.login.activity.NotMainLandUserActivity;
import com.pelrelia.wanquan.moudle.login.activity.SearchSchoolActivity;
import com.pelrelia.wanquan.moudle.login.activity.SelectSituationActivity;
import com.pelrelia.wanquan.moudle.login.activity.WritePassActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialAgainActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.Server;

/**
 * The phone gate, password login, registration, education, real-name, password reset and photo
 * upload screens against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * Global keeps the key and the role statically, so each test starts as a guest whatever an
     * earlier test signed in as.
     */
    @Before
    public void startServer() throws Exception {
        Server.startDefault();
        AppTestSupport.launch();
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        Global.setRoleId(Global.TOURIST_USER);
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /**
     * The app's toasts use a custom layout, so the text is read from its tv view. A toast with
     * that view must already have been shown.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /** The next start of that screen; starts made by screens an earlier test left open are passed over. */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Starts of other screens are skipped. If none matches, the loop ends on null and the
        // assertion fails, naming the expected class.
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }


    /** A new phone through the phone gate and the SMS-code screen; the intent they end with. */
    static Intent registerOnScreens(String phone) {
        // The gate sends a phone it does not know to registration, and that is the path this
        // helper expects.
        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class);
        type(gate, R.id.et, phone);
        gate.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        Intent toRegister = next(gate, NewRegisteActivity.class);
        NewRegisteActivity register = AppTestSupport.open(NewRegisteActivity.class, toRegister);
        // The code the stub server holds for this phone is typed in, together with a new password.
        type(register, R.id.et_code, Server.smsCode(phone));
        type(register, R.id.et_pass, "secret1");
        register.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        // Registration ends by starting the situation screen. Its intent carries the new account's
        // secretkey extra, which the tests reuse later.
        return next(register, SelectSituationActivity.class);
    }

    /** Taps a row of the pick list the screen shows at the bottom. */
    static void pickRow(int position) {
        // The settle lets the pick list appear before the latest dialog is read, because the rows
        // are looked up in that dialog.
        AppTestSupport.settle(300);
        RecyclerView rows = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.settle(300);
    }

    /** Confirms the date picker the screen shows, in the given year. */
    static void pickYear(int year) {
        AppTestSupport.settle(300);
        // The year is set directly on the np_year wheel of the newest dialog before it is
        // submitted.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(year);
        picker.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(300);
    }

    /** Picks a photo from the gallery through the screen's photo sheet, and crops it when asked. */
    static void pickPhoto(Activity activity, int viewId, boolean crop) throws Exception {
        // The file name includes the view id, so two photos on one screen, such as head and card,
        // are written to separate files.
        File photo = new File(activity.getCacheDir(), "photo" + viewId + ".png");
        // A plain 120 by 160 bitmap is written as a lossless PNG for the screen to load and, when
        // asked, crop.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(viewId).performClick();
        AppTestSupport.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // When cropping, the screen starts the circle clip screen for a result. That screen is
        // opened from the intent, confirmed, and its result code and intent are handed back to the
        // calling screen.
        if (crop) {
            Intent toClip = shadowOf(activity).getNextStartedActivityForResult().intent;
            ClipImageCircleCoverActivity clip = AppTestSupport.open(ClipImageCircleCoverActivity.class, toClip);
            clip.findViewById(R.id.tv_confirm).performClick();
            shadowOf(activity).receiveResult(toClip, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        }
        // The long settle lets the screen finish handling the photo before the caller moves on.
        AppTestSupport.settle(2500);
    }

    @Test
    public void aNewPhoneRegistersAndChoosesAnAlumniAssociation() throws Exception {
        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class);
        type(gate, R.id.et, "");
        // An empty phone is refused with a toast.
        gate.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(200);
        assertEquals("请输入手机号", toast());
        gate.findViewById(R.id.tv_country_code).performClick();
        // Row 0 of the country list is expected to set +61.
        pickRow(0);
        assertEquals("+61", ((TextView) gate.findViewById(R.id.tv_country_code)).getText().toString());

        Intent toSituation = registerOnScreens("13900000601");
        // registerOnScreens opens a new gate, so the stored phone carries +86 rather than the +61
        // picked on the first gate.
        assertEquals("+8613900000601", Global.getPhoneNumber());
        SelectSituationActivity situation = AppTestSupport.open(SelectSituationActivity.class, toSituation);
        AppTestSupport.settle(1500);
        RecyclerView list = (RecyclerView) situation.findViewById(R.id.alumnus_rv);
        assertTrue(list.getAdapter().getItemCount() >= 2);
        AppTestSupport.screenshot(situation, "login-select-situation");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toEducation = next(situation, EducationInfoActivity.class);
        // Row 0 is association 1. The education screen receives the registration key under the
        // extra name secretket, and it must equal the secretkey extra that registration produced.
        assertEquals("1", toEducation.getStringExtra("alumnus_id"));
        assertEquals(toSituation.getStringExtra("secretkey"), toEducation.getStringExtra("secretket"));
    }

    /** A guest types the phone at the phone gate and the password on the screen it opens; that screen. */
    static WritePassActivity logIn(String phone, String password) {
        // The guest state is restored first, so the gate handles the phone as a guest would,
        // whatever the test did before.
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        Global.setRoleId(Global.TOURIST_USER);
        NewLoginActivity gate = AppTestSupport.open(NewLoginActivity.class);
        type(gate, R.id.et, phone);
        gate.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        // A known phone makes the gate start the password screen instead of registration.
        WritePassActivity pass = AppTestSupport.open(WritePassActivity.class,
                next(gate, WritePassActivity.class));
        type(pass, R.id.et_pass, password);
        pass.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(2000);
        return pass;
    }

    @Test
    public void aKnownPhoneLogsInWithItsPassword() throws Exception {
        AppTestSupport.signIn("13900000602", "李雷");
        WritePassActivity pass = logIn("13900000602", "wrong");
        // A wrong password leaves the screen open with an error toast, so the same screen is
        // reused for the right password.
        assertEquals("手机号或密码错误", toast());

        type(pass, R.id.et_pass, "pw");
        pass.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(2000);
        next(pass, MainActivity.class);
        assertTrue(pass.isFinishing());
        assertNotEquals(Global.GUSET_SECRETKEY, Global.getSecretkey());
        // A full login sets the real key, the ordinary-user role and the name, and logs chat in as
        // the app's own user id.
        assertEquals(Global.COMMON_USER_NO_WITHDRAW, Global.getRoleId());
        assertEquals("李雷", Global.getUserName());
        assertEquals(Global.getUserID(), EMClient.getInstance().getCurrentUser());

        // The first login reported the location; the same phone logs in again.
        next(logIn("13900000602", "pw"), MainActivity.class);
        assertEquals(Global.COMMON_USER_NO_WITHDRAW, Global.getRoleId());
    }

    @Test
    public void aGraduateIsOfferedItsSchoolsAssociationAtLogin() throws Exception {
        AppTestSupport.signIn("13900000608", "吴桐");
        // The map holds Object values because that is the map type addEduExperience accepts here.
        // Only the school and the major are sent.
        final HashMap<String, Object> edu = new HashMap<>();
        edu.put("secretkey", Global.getSecretkey());
        edu.put("schoolname", "海川大学");
        edu.put("major", "化学");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                UserAccess.addEduExperience(edu, r);
            }
        });
        // Home is opened before the login so that it is already on hand to show the association
        // prompt once the login finishes.
        MainActivity main = AppTestSupport.open(MainActivity.class);
        next(logIn("13900000608", "pw"), MainActivity.class);
        AppTestSupport.settle(1500);
        Dialog prompt = null;
        // Keeps the last dialog in the list that is still showing and has an apply button, because
        // earlier dialogs may linger in the list.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            prompt = d.isShowing() && d.findViewById(R.id.tv_apply_join) != null ? d : prompt;
        }
        // The prompt names the association for the school added above, and applying opens the
        // rejoin screen for association 2.
        assertEquals("海川大学校友会", ((TextView) prompt.findViewById(R.id.tv_group_name)).getText().toString());
        prompt.findViewById(R.id.tv_apply_join).performClick();
        assertEquals("2", next(main, ApplyJoinOfficialAgainActivity.class).getStringExtra("alumnus_id"));
    }

    /**
     * A new phone signs up as a graduate of a school outside the associations and passes the
     * mainland real-name check; the real-name screen, which has logged in and opened home.
     */
    static CompleteBasicInfoActivity signUpAsGraduate(String phone, String trueName) throws Exception {
        SelectSituationActivity situation = AppTestSupport.open(SelectSituationActivity.class,
                registerOnScreens(phone));
        AppTestSupport.settle(1500);
        RecyclerView list = (RecyclerView) situation.findViewById(R.id.alumnus_rv);
        // The last row of the situation list is the choice for schools outside the associations.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        EducationInfoActivity edu = AppTestSupport.open(EducationInfoActivity.class,
                next(situation, EducationInfoActivity.class));
        AppTestSupport.settle(1500);

        edu.findViewById(R.id.et_school).performClick();
        // The school field starts the search screen for a result. The chosen row's result is then
        // handed back to the education screen by hand.
        Intent search = shadowOf(edu).getNextStartedActivityForResult().intent;
        SearchSchoolActivity school = AppTestSupport.open(SearchSchoolActivity.class, search);
        type(school, R.id.et_search, "青岚");
        AppTestSupport.settle(1500);
        ((RecyclerView) school.findViewById(R.id.rl)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(edu).receiveResult(search, shadowOf(school).getResultCode(), shadowOf(school).getResultIntent());
        assertEquals("青岚大学", ((TextView) edu.findViewById(R.id.et_school)).getText().toString());
        type(edu, R.id.et_major, "历史学");
        edu.findViewById(R.id.tv_degree_select).performClick();
        // Degree row 2 is picked here, and the start and end years 2012 and 2016 follow through
        // the date picker.
        pickRow(2);
        edu.findViewById(R.id.tv_start_time).performClick();
        pickYear(2012);
        edu.findViewById(R.id.tv_end_time).performClick();
        pickYear(2016);
        edu.findViewById(R.id.fl_identify_user).performClick();
        // The identity row starts a screen that is only opened, after which register moves on to
        // the real-name details.
        AppTestSupport.open(AlreadyIdentifyActivity.class, next(edu, AlreadyIdentifyActivity.class));
        edu.findViewById(R.id.tv_register).performClick();

        CompleteBasicInfoActivity info = AppTestSupport.open(CompleteBasicInfoActivity.class,
                next(edu, CompleteBasicInfoActivity.class));
        pickPhoto(info, R.id.img_me, true);
        type(info, R.id.et_true_name, trueName);
        // The ID number is 14 fixed characters plus the last four digits of the 11-digit phone,
        // giving each test phone its own 18-character number; for 13900000603 the suffix is 0603.
        type(info, R.id.et_id_card, "11010119900101" + phone.substring(7));
        info.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(3000);
        return info;
    }

    @Test
    public void aGraduateOfAnotherSchoolPassesTheMainlandCheck() throws Exception {
        // The real-name screen ends by opening home. The account is then an ordinary user whose
        // server record holds the real name and the school that was picked.
        next(signUpAsGraduate("13900000603", "韩梅梅"), MainActivity.class);
        assertEquals(Global.COMMON_USER_NO_WITHDRAW, Global.getRoleId());
        UserPageBean me = (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                UserAccess.getUserBasicInfo(Global.getUserID(), r);
            }
        });
        assertEquals("韩梅梅", me.getTrue_name());
        assertEquals("青岚大学", me.getEducation().get(0).getEducation_school());
    }

    @Test
    public void signingUpOverTheHomeScreenBringsItsPrompts() throws Exception {
        // The update is offered once a day; other tests in this JVM may have just been offered it.
        PreferencesUtil.getInstance().setUpdateCurrentTimeMills(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        // Home opens after the last update offer was moved back 172,800,000 ms, that is 2 × 24 ×
        // 3600 × 1000, or two days. It stays open under the sign-up so the prompts it shows are
        // recorded on it.
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(2000);
        signUpAsGraduate("13900000607", "罗兰");
        AppTestSupport.settle(2000);
        List<String> opened = new ArrayList<>();
        // Every start home made during the sign-up is collected, and the contacts screen must be
        // among them.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            opened.add(String.valueOf(i.getComponent()));
        }
        assertTrue(opened.toString(), opened.toString().contains(OpenContactActivity.class.getName()));
        Dialog update = null;
        Dialog fields = null;
        // The last showing dialog with a later button is taken as the update offer, and the last
        // showing dialog with a flow1 group is taken as the fields dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            update = d.isShowing() && d.findViewById(R.id.tv_later) != null ? d : update;
            fields = d.isShowing() && d.findViewById(R.id.flow1) != null ? d : fields;
        }
        assertTrue(((TextView) update.findViewById(R.id.tv_version)).getText().toString().contains("1.1.0"));
        ViewGroup follow = (ViewGroup) fields.findViewById(R.id.flow1);
        // Ticking the first choice in flow1 and submitting should close the dialog and record a
        // follow on the server, which existskilled then reports.
        follow.getChildAt(0).findViewById(R.id.checkbox).performClick();
        fields.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1500);
        assertFalse(fields.isShowing());
        ExistSkilledBean skilled = (ExistSkilledBean) AppTestSupport.call(new AppTestSupport.Call<ExistSkilledBean>() {
            public void run(Response<ExistSkilledBean> r) {
                HashMap<String, String> body = new HashMap<>();
                body.put("secretkey", Global.getSecretkey());
                UserAccess.existskilled(body, r);
            }
        });
        assertTrue(skilled.isExist_follow());
    }

    @Test
    public void aStudentOfTheAssociationFromAbroadWaitsForTheCheck() throws Exception {
        Intent toSituation = registerOnScreens("13900000604");
        // Opens the education screen directly, with the extras the situation screen would pass for
        // association 1 and the key from registration.
        EducationInfoActivity edu = AppTestSupport.open(EducationInfoActivity.class, new Intent()
                .putExtra("alumnus_id", "1").putExtra("school_name", "青岚大学")
                .putExtra("secretket", toSituation.getStringExtra("secretkey")));
        AppTestSupport.settle(1500);
        // For association 1, the college field is already filled in.
        assertEquals("经济管理学院", ((TextView) edu.findViewById(R.id.tv_college_go)).getText().toString());
        edu.findViewById(R.id.tv_degree_select).performClick();
        pickRow(0);
        edu.findViewById(R.id.tv_start_time).performClick();
        pickYear(2012);
        edu.findViewById(R.id.tv_end_time).performClick();
        pickYear(2016);
        // The extra settle after the years gives the class list time to load before it is opened.
        AppTestSupport.settle(1000);
        edu.findViewById(R.id.tv_class_select).performClick();
        pickRow(0);
        edu.findViewById(R.id.tv_major_select).performClick();
        pickRow(0);
        // The class label is expected to carry the start year picked above.
        assertEquals("2012级金融1班", ((TextView) edu.findViewById(R.id.tv_class_select)).getText().toString());
        edu.findViewById(R.id.tv_register).performClick();

        CompleteBasicInfoActivity info = AppTestSupport.open(CompleteBasicInfoActivity.class,
                next(edu, CompleteBasicInfoActivity.class));
        // Choosing no mainland ID card leads to the abroad screen.
        info.findViewById(R.id.tv_no_card).performClick();
        NotMainLandUserActivity abroad = AppTestSupport.open(NotMainLandUserActivity.class,
                next(info, NotMainLandUserActivity.class));
        // The head photo is cropped and the card photo is not.
        pickPhoto(abroad, R.id.img_me, true);
        pickPhoto(abroad, R.id.img_card, false);
        type(abroad, R.id.et_true_name, "Anna Lee");
        type(abroad, R.id.et_country, "新加坡");
        abroad.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(1500);
        // Submitting shows a confirmation, and accepting it opens home and closes the abroad
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        next(abroad, MainActivity.class);
        assertTrue(abroad.isFinishing());

        // The query uses the key from registration, so it asks about this new account whatever key
        // the flow left in Global.
        Global.setSecretkey(toSituation.getStringExtra("secretkey"));
        ExistAlumnusBean joined = (ExistAlumnusBean) AppTestSupport.call(new AppTestSupport.Call<ExistAlumnusBean>() {
            public void run(Response<ExistAlumnusBean> r) {
                HashMap<String, String> body = new HashMap<>();
                body.put("secretkey", Global.getSecretkey());
                UserAccess.existAnyAlumnus(body, r);
            }
        });
        // The new account is expected to be reported as belonging to an association.
        assertTrue(joined.isIsExistAlumnus());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        AppTestSupport.signIn("13900000605", "王芳");
        FindPassWordActivity find = AppTestSupport.open(FindPassWordActivity.class);
        type(find, R.id.et_phone, "13900000605");
        find.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle(1500);
        assertEquals("验证码已发送", toast());
        // The code the stub server issued for the phone is typed in, together with the new
        // password.
        type(find, R.id.et_passcode, Server.smsCode("13900000605"));
        type(find, R.id.et_new_password, "newpw1");
        find.findViewById(R.id.bt_reset).performClick();
        AppTestSupport.settle(1500);
        assertEquals("重置密码成功", toast());
        assertTrue(find.isFinishing());

        final HashMap<String, String> login = new HashMap<>();
        login.put("cellphone", "13900000605");
        // The sign-in API takes the password as its MD5 hash, so signing in directly with the hash
        // of the new password shows that the reset took hold.
        login.put("password", MyMd5Util.getMd5("newpw1"));
        // The sign-in only counts if the result AppTestSupport.call returns is a LoginInfo.
        assertTrue(AppTestSupport.call(new AppTestSupport.Call<LoginInfo>() {
            public void run(Response<LoginInfo> r) {
                UserAccess.signIn(login, r);
            }
        }) instanceof LoginInfo);
    }

    /** A new phone registers on the combined screen, with the invite code; that screen. */
    static LoginNewActivity registerOnCombinedScreen(String phone, String inviteCode) {
        // TYPE_REGISTER opens the screen in register mode. The SMS code is requested, and the
        // settle waits for it, before the code is typed.
        LoginNewActivity screen = AppTestSupport.open(LoginNewActivity.class,
                new Intent().putExtra("type", LoginNewActivity.TYPE_REGISTER));
        type(screen, R.id.et_phone, phone);
        screen.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle(1500);
        type(screen, R.id.et_auth_code, Server.smsCode(phone));
        type(screen, R.id.et_password, "secret6");
        type(screen, R.id.et_invite_code, inviteCode);
        screen.findViewById(R.id.tv_register).performClick();
        AppTestSupport.settle(1500);
        return screen;
    }

    @Test
    public void theCombinedScreenRegistersThenLogsIn() throws Exception {
        // Without an invite code, registration leads to the situation screen.
        LoginNewActivity screen = registerOnCombinedScreen("13900000606", "");
        next(screen, SelectSituationActivity.class);

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // On the login tab, the same button logs in using the phone and password still typed from
        // registration. Because no real name has been given yet, the role is NO_REAL_NAME_USER.
        screen.findViewById(R.id.tv_register).performClick();
        AppTestSupport.settle(2500);
        next(screen, MainActivity.class);
        assertEquals(Global.NO_REAL_NAME_USER, Global.getRoleId());
    }

    @Test
    public void anInvitedPhoneRegistersOnTheCombinedScreenAndGivesItsRealName() throws Exception {
        // With an invite code, registration skips the situation and education screens and goes
        // straight to the real-name details.
        LoginNewActivity screen = registerOnCombinedScreen("13900000609", "INV609");
        CompleteBasicInfoActivity info = AppTestSupport.open(CompleteBasicInfoActivity.class,
                next(screen, CompleteBasicInfoActivity.class));
        pickPhoto(info, R.id.img_me, true);
        type(info, R.id.et_true_name, "邵阳");
        type(info, R.id.et_id_card, "110101199001010609");
        info.findViewById(R.id.rl_login).performClick();
        AppTestSupport.settle(3000);
        next(info, MainActivity.class);
        // Giving the real name turns the account into an ordinary user under that name.
        assertEquals(Global.COMMON_USER_NO_WITHDRAW, Global.getRoleId());
        assertEquals("邵阳", Global.getUserName());
    }

    @Test
    public void twoPhotosAreUploadedAndTheirIdsReturned() throws Exception {
        // One 160 by 100 PNG file serves as the picture for both card sides.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Gallery under the media authority so that it answers the content URIs fed back
        // below. The path field tells it which file to report.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        Gallery.path = photo.getAbsolutePath();

        FileUploadActivity upload = AppTestSupport.open(FileUploadActivity.class);
        // Each side is filled the same way: tap its view, then the album button in the popup, then
        // give a content URI as the gallery's answer.
        for (int side : new int[]{R.id.zheng, R.id.fan}) {
            upload.findViewById(side).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.btn_pop_album).performClick();
            Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/1")));
            AppTestSupport.settle(2500);
        }
        upload.findViewById(R.id.upload).performClick();
        // Result code 100 and the ids extra are what the upload hands back to its caller. The
        // second id is then fetched from the file download address, and a 200 shows it was stored.
        assertEquals(100, shadowOf(upload).getResultCode());
        ArrayList<String> ids = shadowOf(upload).getResultIntent().getStringArrayListExtra("ids");
        assertEquals(2, ids.size());
        HttpURLConnection back = (HttpURLConnection) new URL(Global.FILE_DOWNLOAD + "?fileID=" + ids.get(1)).openConnection();
        assertEquals(200, back.getResponseCode());
    }

    /** The device's media store, as a gallery answers a pick: one picture and its file. */
    public static class Gallery extends ContentProvider {
        /**
         * The path is static so the test can set the file after the provider is built, and every
         * query reads it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers with one row whose DATA column holds the file path, whatever
            // URI, projection or selection it receives.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
