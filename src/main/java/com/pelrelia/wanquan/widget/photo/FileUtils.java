package com.pelrelia.wanquan.widget.photo;

import android.os.Environment;

import com.pelrelia.wanquan.app.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：图片保存目录、复制文件、由网址取文件名。
 */
public class FileUtils {

    /**
     * The folder pictures are written to, ending with "/": "WanQuan" on external storage when it
     * is mounted, otherwise inside the app's files dir. It is created if missing.
     */
    public static String getCachePath() {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(), "WanQuan");
        } else {
            dir = new File(BaseApplication.getContext().getFilesDir(), "WanQuan");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * WebView's app cache folder, inside the app's cache dir.
     */
    public static File getWebCacheDir() {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "webcache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Copies fromFile over toFile. Whatever already sits at toFile is replaced; an empty folder
     * there is removed first. Returns false when fromFile is not a readable file.
     */
    public static boolean copyfile(File fromFile, File toFile) throws Exception {
        if (!fromFile.exists() || !fromFile.isFile() || !fromFile.canRead()) {
            return false;
        }
        File parent = toFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (toFile.exists()) {
            toFile.delete();
        }
        InputStream in = new FileInputStream(fromFile);
        OutputStream out;
        try {
            out = new FileOutputStream(toFile);
        } catch (Exception e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
        return true;
    }

    /**
     * The last path segment of the URL without its query, with characters a file name may not
     * hold replaced by "_". For example "http://h/file/download?fileID=1" gives "download".
     */
    public static String getUrlFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
