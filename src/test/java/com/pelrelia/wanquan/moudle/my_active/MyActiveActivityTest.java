/*
 * Runs the flow from signing up for an alumni activity to having its voucher scanned, using
 * Robolectric screens together with the server at Global.ADDRESS_HOST_API. Each test first signs
 * in and registers for one fixed activity by reading that activity's web page and following its
 * sign-up link. It then builds each screen from the intent that the previous screen recorded, lets
 * pending work settle and checks views. The second test switches accounts along the way. The
 * participant's voucher bitmap is turned into a camera frame, the organiser's scanner decodes it,
 * and the participant's own activity list is then read back through UserAccess.
 */
package com.pelrelia.wanquan.moudle.my_active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.moudle.my_active.activity.MyActiveActivity;
import com.pelrelia.wanquan.moudle.my_active.activity.SignOwnerActivity;
import com.pelrelia.wanquan.moudle.my_active.activity.SignParticipantActivity;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.zxing.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Alumni activities I signed up for, my sign-in voucher, and the organiser scanning it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyActiveActivityTest {

    /**
     * The activity id is used in the sign-up URL, in the voucher intent extra and in the
     * content_id the test expects back, so the server must know an activity with this id.
     */
    private static final String ACTIVITY = "a11";

    @Test
    public void participantFindsTheActivityAndItsVoucher() throws Exception {
        AppTestSupport.signIn("13900002301", "韩校友");
        signUpOnTheActivityPage();
        // The list is built only after sign-up so that its first load can include the activity;
        // the settle lets that load finish before views are searched.
        MyActiveActivity list = Robolectric.buildActivity(MyActiveActivity.class).setup().get();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(list, "my-activities");
        View root = list.getWindow().getDecorView();
        assertNotNull(find(root, "青岚大学校友返校日"));
        // find returns null when no shown TextView has exactly this text, so this click would then
        // fail with a NullPointerException.
        find(root, "签到凭证（待签到）").performClick();
        // The click only records the intent, so the voucher screen is built from it by hand below.
        Intent voucher = shadowOf(list).getNextStartedActivity();
        assertEquals(ACTIVITY, voucher.getStringExtra("content_id"));

        SignParticipantActivity page = Robolectric.buildActivity(SignParticipantActivity.class, voucher).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(page, "voucher");
        assertEquals("待签到", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
        // The name row joins the signed-in display name and phone number in the form name(phone).
        assertEquals("韩校友(13900002301)", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        // Only the presence of a drawn code is checked here; the second test decodes its content.
        assertNotNull(((ImageView) page.findViewById(R.id.img_code)).getDrawable());
    }

    @Test
    public void organiserScansTheVoucherAndSignsTheParticipantIn() throws Exception {
        AppTestSupport.signIn("13900002401", "杨校友");
        signUpOnTheActivityPage();
        Intent voucher = new Intent(RuntimeEnvironment.getApplication(), SignParticipantActivity.class)
                .putExtra("content_id", ACTIVITY);
        // The voucher is opened with an explicit intent under the participant's account, and its
        // bitmap is taken before the account switch.
        SignParticipantActivity shown = Robolectric.buildActivity(SignParticipantActivity.class, voucher).setup().get();
        AppTestSupport.settle(1500);
        Bitmap code = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_code)).getDrawable()).getBitmap();

        // From here on the scanner and the check screen run under the organiser's account.
        AppTestSupport.signIn("13900002402", "朱组织");
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The width and height passed here must equal the ones frameOf uses, which is the bitmap
        // plus a 20-pixel border on each side; otherwise the luminance plane would be read with
        // the wrong row stride.
        assertTrue(scanner.decodeFrame(frameOf(code), code.getWidth() + 40, code.getHeight() + 40));
        // The scanner records the intent it starts after a successful decode, and that intent
        // opens the organiser's check screen.
        SignOwnerActivity check = Robolectric.buildActivity(SignOwnerActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(1500);
        assertEquals(View.VISIBLE, check.findViewById(R.id.et_code).getVisibility());
        ((EditText) check.findViewById(R.id.et_code)).setText("8888");
        check.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(check, "signed-in");
        // The info row begins with the participant's name, which shows that the scanned code
        // resolved to the voucher holder and not to the organiser.
        assertTrue(((TextView) check.findViewById(R.id.tv_user_info)).getText().toString().startsWith("姓名：杨校友"));

        // The list is requested as the participant, because the map carries the secret key of
        // whoever signed in last.
        AppTestSupport.signIn("13900002401", "杨校友");
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start", "0");
        map.put("limit", "20");
        // AppTestSupport.call turns the callback API into a returned value; the check assumes that
        // this activity is the first entry in the list.
        MyActivityInfo mine = (MyActivityInfo) AppTestSupport.<MyActivityInfo>call(r -> UserAccess.myActivityList(map, r));
        assertEquals(3, mine.getContent_list().get(0).getSign_in());
    }

    /** Opens the activity's web page as the app's WebView does and follows its sign-up link. */
    private static void signUpOnTheActivityPage() throws Exception {
        // The page is requested with the current secret key, so the sign-up is recorded for the
        // account signed in at that moment.
        String page = read(Global.ADDRESS_HOST_API + "alumnus/activitywebpage?content_id=" + ACTIVITY
                + "&alumnus_modular_id=12&secretkey=" + Global.getSecretkey());
        // The pattern takes the first root-relative href containing activitytakepart, and group 1
        // drops the leading slash so the path can be appended to ADDRESS_HOST.
        Matcher link = Pattern.compile("href=\"/([^\"]*activitytakepart[^\"]*)\"").matcher(page);
        // The whole page is the failure message, so a changed page can be inspected when no link
        // is found.
        assertTrue(page, link.find());
        // Escaped ampersands in the href attribute are turned back into query separators before
        // the link is fetched.
        assertTrue(read(Global.ADDRESS_HOST + link.group(1).replace("&amp;", "&")).contains("报名成功"));
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token; an empty body
            // would make next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** A camera preview frame (NV21, luminance first) of the code shown on a white screen. */
    private static byte[] frameOf(Bitmap code) {
        // For example, a 200x200 code gives a 240x240 frame, with the code placed at offset 20 on
        // both axes.
        int w = code.getWidth() + 40;
        int h = code.getHeight() + 40;
        // NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane,
        // so the frame needs w*h*3/2 bytes; for 240x240 that is 86400.
        byte[] frame = new byte[w * h * 3 / 2];
        // Filling every byte with 255 gives the border full luminance; the loop below overwrites
        // only the luminance bytes under the code.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                int c = code.getPixel(x, y);
                // Luminance uses the weights 299/587/114 out of 1000, so black becomes 0 and white
                // 255. The pixel at (0,0) lands at index 20*w+20.
                frame[(y + 20) * w + x + 20] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        return frame;
    }

    private static TextView find(View root, String text) {
        // The search is depth-first in child order and returns the first view that is shown and
        // whose whole text equals the given text; it returns null when nothing matches.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
