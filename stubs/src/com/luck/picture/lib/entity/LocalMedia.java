// Stand-in for PictureSelector's LocalMedia (served only for AndroidX builds): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
