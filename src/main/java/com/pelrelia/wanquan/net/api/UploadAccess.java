/*
 * Shrinks a local picture, saves it again as a JPEG file and posts it to the upload endpoint,
 * reporting the outcome through a Response callback. calcuateCompressSize decodes the file and
 * writes a bounded size into the two static fields. imageUpLoad reads them straight away and hands
 * a Glide load at that size to the main thread. When Glide delivers the bitmap, saveMyBitmap
 * writes it to a temp file in DCIM and OkHttp sends that file. The URL is built from
 * Global.ADDRESS_HOST, not from the API base URL used by RetrofitFactory.
 */
package com.pelrelia.wanquan.net.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.net.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Static upload helpers. The target size is worked out in static fields and copied for each upload
 * when it starts.
 */
public class UploadAccess {

    /**
     * Steps run in order: measure the file, load it scaled through Glide, save the bitmap as JPEG
     * in DCIM, then post it as multipart to ADDRESS_HOST + "file/upload". callBack runs on an
     * OkHttp background thread, or on the main thread when the picture cannot be loaded or saved.
     */
    public static void imageUpLoad(final String path, final Response<FileUpload> callBack){
        // Must run before the Glide load, which uses this call's copy of compressW and compressH.
        // If the file cannot be decoded, Glide is asked for the original size.
        calcuateCompressSize(path);
        // The anonymous target and the posted Runnable can only capture effectively final values,
        // so the static size is copied into locals here.
        final int width = compressW;
        final int height = compressH;
        final SimpleTarget target = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                // A null result means createTempFile threw, so no file exists; the caller gets an
                // empty failure message.
                File f = saveMyBitmap(resource);
                if (f == null) {
                    callBack.onFaile("");
                    return;
                }
                String filePath = f.getAbsolutePath();
                MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

                // A new client with default settings is built for each upload instead of the
                // OKHttpFactory client, so that factory's header interceptor, cache and 30-second
                // timeouts do not apply here.
                OkHttpClient client = new OkHttpClient();

                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                File file = new File(filePath);

                // The form field is named "file", and its file name is the temp name: the JPEG_
                // timestamp prefix, random digits added by createTempFile, then ".jpg".
                builder.addFormDataPart("file",  file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                MultipartBody requestBody = builder.build();

                Request request = new Request.Builder()
                        .url(Global.ADDRESS_HOST + "file/upload")
                        .post(requestBody)
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callBack.onFaile(e.getMessage());
                        System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        FileUpload result = null;
                        try {
                            // For a non-2xx status the body is not read and the result stays null.
                            // For a 2xx status the body string is read once and parsed into
                            // FileUpload.
                            result = response.isSuccessful() ? new Gson().fromJson(response.body().string(), FileUpload.class) : null;
                        } catch (JsonParseException e) {
                            // A body that is not JSON (an error page) is a failed upload.
                        }
                        // Parsed JSON that lacks fileID also counts as a failure, so onSuccess
                        // only ever receives a result that has an id.
                        if (result == null || result.fileID == null) {
                            callBack.onFaile("");
                            return;
                        }
                        callBack.onSuccess(result);
                    }
                });

            }


            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // Glide calls this on the main thread, for example when the path cannot be read or
                // decoded.
                callBack.onFaile("");
            }
        };
        // Glide requests must start on the main thread, so the load is posted there. This lets
        // imageUpLoad be called from any thread, and it returns before loading begins.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // With SIZE_ORIGINAL in both fields, override keeps the full size. Otherwise the
                // bounds already follow the picture's aspect ratio, so centerCrop trims at most
                // the pixel lost to int truncation.
                Glide.with(BaseApplication.getContext()).load(path)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .override(width, height)
                .centerCrop()
                .dontAnimate()
                .into(target);
            }
        });
    }
    /**
     * Only a prefix: File.createTempFile adds random digits and the suffix. The timestamp uses the
     * device's default time zone, to the second.
     */
    public static String generateFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "JPEG_" + sdf.format(new Date()) + "_";
    }

    /**
     * Written only by calcuateCompressSize and copied by imageUpLoad for its Glide override.
     */
    static int compressH;
    static int compressW;

    /**
     * Writes the bitmap at JPEG quality 50 into the public DCIM directory and returns the file.
     * Any exception is printed and swallowed, and the stream is closed on that path too.
     */
    public static File saveMyBitmap(Bitmap mBitmap) {
        File f = null;
        FileOutputStream fOut = null;
        File sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        try{
            f = File.createTempFile(generateFileName(),".jpg",sdCardDir);
            fOut = new FileOutputStream(f);

            Log.i("???", "" + mBitmap.getRowBytes());

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
            Log.i("???", mBitmap.getRowBytes() + "!!");
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception ignored) {
                }
            }
        }
        return f;
    }
    /**
     * Fits the picture inside 1080 wide by 1920 high and keeps its aspect ratio. Example:
     * 2160x2880 gives scaleW 2.0 and scaleH 1.5, so the width wins and the result is 1080x1440.
     * For 540x3840, scaleH 2.0 beats scaleW 0.5, giving 270x1920.
     */
    public static void calcuateCompressSize(String path){
        compressH = compressW = Target.SIZE_ORIGINAL;
        // The whole file is decoded only to read its dimensions. A null result, for an unreadable
        // or non-image path, leaves both fields at SIZE_ORIGINAL.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if(bitmap!=null){
            float height = (float)bitmap.getHeight();
            float width = (float)bitmap.getWidth();
            compressH  = (int)height;
            compressW  = (int)width;
            // Both sides must be strictly below the bounds to skip scaling. A 1080x1000 picture
            // still takes the else branch, where scaleW is 1.0 and the size stays 1080x1000.
            if(height<1920f&&width<1080f){

            }else{
                float scaleH = height/1920f; //高度缩放率
                float scaleW = width/1080f;  //宽度缩放率
                // On a tie the else branch runs and the width is pinned to 1080.
                if(scaleH>scaleW){
                    compressH = (int)1920f;
                    compressW = (int)(width/scaleH);
                }else{
                    compressW = (int)1080f;
                    compressH = (int)(height/scaleW);
                }

            }
        }
    }
}
