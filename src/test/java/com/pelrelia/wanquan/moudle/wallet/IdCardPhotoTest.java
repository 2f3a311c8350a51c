/*
 * Drives the two ID-photo screens through a simulated gallery pick. The gallery's reply is a real
 * file: either a generated PNG or bytes that are not a picture. Both pick helpers tap the view,
 * choose the second entry of the dialog that opens, check that a GET_CONTENT request was started,
 * and answer it with the file's URI. The portrait path also runs the crop screen and returns its
 * result by hand. Outcomes are checked through the server's user info, the toast text, or a second
 * instance of the screen.
 */
package com.pelrelia.wanquan.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.mine.activity.IdentityCardActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.UploadCardActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;

/**
 * ID photos: sent for the real-name check (UploadCardActivity) and kept on the device
 * (IdentityCardActivity). The gallery is a device, so its answer is a picture file made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdCardPhotoTest {

    /** Taps the view, picks "从相册选择" and answers the gallery with a new picture file. */
    public static Intent pickFromGallery(Activity activity, View view, String name) throws Exception {
        // Writes a solid 320×200 PNG into the app's cache directory, named after the caller's tag,
        // so every test gets its own picture file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return pickFromGallery(activity, view, file);
    }

    /** Taps the view, picks "从相册选择" and answers the gallery with the file. */
    static Intent pickFromGallery(Activity activity, View view, File file) {
        // The tap must open the chooser dialog first; the latest dialog is then taken as that
        // chooser.
        view.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry, the gallery choice that the helpers' comments describe.
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers the pending request as though the gallery returned the file, using a file URI
        // and RESULT_OK.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return pick.intent;
    }

    /** Portrait (cropped round) and ID photo are uploaded, then sent for the real-name check. */
    @Test
    public void uploadCardSendsPortraitAndIdPhotoForCheck() throws Exception {
        AppTestSupport.signIn("13715010021", "唐宁");
        // setup() takes the screen through create, start and resume, so its views are ready for
        // taps.
        UploadCardActivity upload = Robolectric.buildActivity(UploadCardActivity.class).setup().get();

        pickFromGallery(upload, upload.findViewById(R.id.img_me), "portrait");
        // A portrait pick is not uploaded at once: it starts the round crop screen, checked here.
        Intent crop = shadowOf(upload).getNextStartedActivity();
        assertEquals(ClipImageCircleCoverActivity.class.getName(), crop.getComponent().getClassName());
        ClipImageCircleCoverActivity clip = Robolectric.buildActivity(ClipImageCircleCoverActivity.class, crop).setup().get();
        AppTestSupport.settle(300);
        clip.findViewById(R.id.tv_confirm).performClick();
        assertTrue(clip.isFinishing());
        // Robolectric does not pass results between activities, so the crop screen's result intent
        // is handed back to the upload screen by hand.
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        // Gives the portrait upload time to finish before the card photo is picked.
        AppTestSupport.settle(2500);

        pickFromGallery(upload, upload.findViewById(R.id.img_card), "card");
        AppTestSupport.settle(2500);
        AppTestSupport.screenshot(upload, "upload-card");
        upload.findViewById(R.id.tv_register).performClick();
        AppTestSupport.settle(1500);

        UserPageBean me = (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                UserAccess.getUserBasicInfo(Global.getUserID(), r);
            }
        });
        // The server should now hold exactly one ID photo and a non-empty portrait name for this
        // user.
        assertEquals(1, me.getIdcard_pic().size());
        assertTrue(me.getPic_truename().length() > 0);
    }

    /** A damaged picture file is reported as a failed upload instead of leaving the screen waiting. */
    @Test
    public void aPictureThatCannotBeReadIsReported() throws Exception {
        AppTestSupport.signIn("13715010023", "韩青");
        UploadCardActivity upload = Robolectric.buildActivity(UploadCardActivity.class).setup().get();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "damaged.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The text bytes make a file with a .png name that cannot be decoded as an image.
            out.write("not a picture".getBytes("UTF-8"));
        }
        pickFromGallery(upload, upload.findViewById(R.id.img_card), file);
        AppTestSupport.settle(2500);
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv);
        assertEquals("上传失败，请稍候重试", toast.getText().toString());
    }

    /** An upload that the server answers with an error page instead of JSON is reported as failed. */
    @Test
    public void anUploadAnsweredWithAPageIsReported() throws Exception {
        AppTestSupport.signIn("13715010024", "秦川");
        UploadCardActivity upload = Robolectric.buildActivity(UploadCardActivity.class).setup().get();
        // The finally block shuts the page-answering server down even if the pick fails, so it
        // cannot answer later tests.
        MockWebServer host = AppTestSupport.answerWithAPage();
        try {
            pickFromGallery(upload, upload.findViewById(R.id.img_card), "card-page");
            AppTestSupport.settle(2500);
        } finally {
            host.shutdown();
        }
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv);
        assertEquals("上传失败，请稍候重试", toast.getText().toString());
    }

    /** The card number and photo are kept on the device and shown again on the next visit. */
    @Test
    public void identityCardIsKeptOnTheDevice() throws Exception {
        AppTestSupport.signIn("13715010022", "沈原");
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        pickFromGallery(card, card.findViewById(R.id.img_choose_card), "idcard");
        AppTestSupport.settle(2500);
        ((EditText) card.findViewById(R.id.et_cardId)).setText("110101199001011234");
        // Completing saves the number and photo and closes the screen.
        card.findViewById(R.id.title_complete).performClick();
        assertTrue(card.isFinishing());

        // A fresh instance must read back what was saved. A hidden chooser shows that the saved
        // photo is displayed instead of the picker.
        IdentityCardActivity again = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        AppTestSupport.screenshot(again, "identity-card");
        assertEquals("110101199001011234", ((EditText) again.findViewById(R.id.et_cardId)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.img_choose_card).getVisibility());
    }
}
