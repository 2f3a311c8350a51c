// Stand-in for PictureSelector's PictureMimeType (served only for AndroidX builds).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
