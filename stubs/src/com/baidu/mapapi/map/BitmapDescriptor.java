// Stand-in for the Baidu map SDK's BitmapDescriptor (the SDK is not served): an icon, as a drawn
// bitmap or as a drawable resource id.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private static final int DEFAULT_SIZE = 48;

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    int getWidth() {
        return bitmap != null ? bitmap.getWidth() : DEFAULT_SIZE;
    }

    int getHeight() {
        return bitmap != null ? bitmap.getHeight() : DEFAULT_SIZE;
    }
}
