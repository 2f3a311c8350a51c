/*
 * Opens the full-screen photo viewer at the second of two pictures and saves that picture. The
 * photos are built the way a topic hands them over: each has a download URL as its path and a
 * large-type URL as its placeholder. PhotoActivity.actionStart starts the viewer from a plain host
 * activity, and the intent it started is built into a real PhotoActivity. Saving must show the
 * app's own toast and leave one non-empty file ending in download.jpg in FileUtils' cache
 * directory.
 */
package com.pelrelia.wanquan.widget.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import stubserver.Server;

/**
 * Pictures of a post shown full screen, one page each, and one saved to the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {

    @Test
    public void aPictureIsShownFullScreenAndSaved() throws Exception {
        Server.startDefault();
        // External storage is reported as mounted before the save step runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ArrayList<Photo> photos = new ArrayList<>();
        for (String id : new String[]{"seed_lake", "seed_hill"}) {
            // As a topic's pictures are handed over (ThemeHolder).
            Photo photo = new Photo();
            // For seed_lake, for example, the path is FILE_DOWNLOAD + "?fileID=seed_lake", and the
            // placeholder adds "&type=large".
            photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + id);
            photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + id + "&type=large");
            photos.add(photo);
        }
        Activity topic = Robolectric.buildActivity(Activity.class).setup().get();
        // The start index 1 is zero-based, so the viewer opens on the second picture and its label
        // reads "2/2".
        PhotoActivity.actionStart(topic, photos, 1);
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, shadowOf(topic).getNextStartedActivity())
                .setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(viewer, "photo-viewer");
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.page_text)).getText().toString());

        viewer.findViewById(R.id.page_save).performClick();
        AppTestSupport.settle(3000);
        assertEquals("已保存到手机相册 > 万圈", toast());
        File[] saved = new File(FileUtils.getCachePath()).listFiles();
        // Exactly one file is expected, the picture just saved, and it must not be empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith("download.jpg") && saved[0].length() > 0);
    }

    /** The text of the app's latest toast (its own view, ToastUtils). */
    private static String toast() {
        // The text is read from the R.id.tv view of the app's own toast layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }
}
