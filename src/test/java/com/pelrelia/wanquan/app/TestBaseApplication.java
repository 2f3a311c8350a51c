package com.pelrelia.wanquan.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The app's Application under test (robolectric.properties names it). Robolectric loads its
 * native graphics on first use, and first used from another thread (Glide's decoders) the load
 * aborts the JVM; drawing once here loads them on the main thread before any screen starts.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        super.onCreate();
    }
}
