package com.pelrelia.wanquan.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.zxing.encode.CodeCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The organizer's scan screen reading camera frames (a participant's voucher opening the check-in
 * is MyActiveActivityTest's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Test
    public void aCodeThatIsNoVoucherIsReportedAndScanningGoesOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        assertTrue(scan.decodeFrame(frame("http://127.0.0.1:8765/front/index"), 240, 240));
        AppTestSupport.settle(200);
        assertEquals("无法识别的二维码", toast());
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(scan).getNextStartedActivity());
        // Frames without a code are passed over.
        assertFalse(scan.decodeFrame(new byte[240 * 240 * 3 / 2], 240, 240));
    }

    /** A camera preview frame (NV21, 240 x 240) filled by the QR code of text. */
    private static byte[] frame(String text) throws Exception {
        Bitmap code = CodeCreator.createQRCode(text, 240, 240, null);
        byte[] nv21 = new byte[240 * 240 * 3 / 2];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                nv21[y * 240 + x] = (byte) Color.red(code.getPixel(x, y));
            }
        }
        return nv21;
    }

    /** The text of the app's latest toast (its own view, ToastUtils). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }
}
