/*
 * Publishes a need, with optional pictures, on whatever thread runs it, and reports to a Handler
 * with what 0 (finished), 1 (progress, percent in arg1) or 2 (failed), always with thread_name
 * cast to int in arg2. The map's "pic" entry is read as a JSON list of file paths; when that list
 * is empty, run publishes the map directly. Otherwise qualityCompress recursively shrinks each
 * picture into the cache directory, and uploadImage then posts the files one by one, each OkHttp
 * response starting the next upload. After the last upload, "pic" is replaced by a JSON array of
 * the returned file IDs and the map goes to NeedAccess.createNeed.
 */
package com.pelrelia.wanquan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.Display;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.widget.photo.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PublishiNeedRunnable implements Runnable {

    public static final int THREAD_FINISHED = 0;
    public static final int THREAD_DOING = 1;
    public static final int THREAD_FAIL = 2;

    private List<String> pathList;
    private String jsonPic;
    private Handler handler;
    private float percent = 0;
    private boolean isStarted = false;
    private List<String> picIdList = new ArrayList<>();
    /**
     * Index of the next picture to compress, which is also the recursion depth of qualityCompress.
     */
    private int compressCount = 0;
    /**
     * Absolute paths of the compressed copies, in pathList order, consumed by uploadImage.
     */
    private List<String> uplist = new ArrayList<>();
    /**
     * Index of the next file to upload; it is bumped before the request is enqueued, so the
     * callback already sees the number of uploads started.
     */
    int uploadCount = 0;
    private long thread_name;
    private HashMap<String, Object> map;

    public PublishiNeedRunnable(Handler handler, HashMap<String, Object> map, long thread_name){
        this.handler = handler;
        this.map = map;
        this.thread_name = thread_name;
        // map must hold "pic": String.valueOf turns it into text that Gson parses as a list of
        // path strings, while a missing entry gives the text "null", which Gson parses to null.
        pathList = new Gson().fromJson(String.valueOf(map.get("pic")), List.class);

    }

    @Override
    public void run() {

        if(pathList.size() > 0){
            qualityCompress();
        }else{
            publishCircle(map);
        }

    }

    /**
     * 逐张压缩图片到缓存目录，全部完成后开始上传
     */
    private void qualityCompress() {


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode reads width and height without allocating pixels.
        BitmapFactory.decodeFile(pathList.get(compressCount), options);
        int oldWidth = options.outWidth;
        int oldHeight = options.outHeight;
        // Requires the context from BaseActivity.getmContext() to be a BaseActivity with a window,
        // because its display size is the scaling target.
        Display display = ((BaseActivity)BaseActivity.getmContext()).getWindowManager().getDefaultDisplay();
        int displayW = display.getWidth();
        int displayH = display.getHeight();
        // The sample size scales the decode down toward the display size, never below 1.
        options.inSampleSize = Math.max(1, Math.min(oldWidth / displayW, oldHeight / displayH));
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(compressCount),options);
        if (bitmap == null) {
            sendFail();
            return;
        }

        File oldfile = new File(pathList.get(compressCount));
        // The file is named by the current time in milliseconds under the cache path, and missing
        // parent directories are created.
        String newpath = FileUtils.getCachePath()+System.currentTimeMillis()+".jpg";
        File newfile = new File(newpath);
        if (!newfile.exists()) {

            File parent = newfile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        try {
            // The original is copied first and then overwritten below with the compressed bytes; a
            // failed copy is only printed and does not stop the chain.
            FileUtils.copyfile(oldfile,newfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
        // 降低质量直到不超过 500KB
        while ((baos.toByteArray().length / 1024) > 500) {
            // Traced from quality 100, encodes run at 100, 100, 85, 70, 55, 40 and 25; quality
            // then becomes 10, this break ends the loop, and the result can still be above 500 KB.
            if(quality < 15) break;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 15;
        }
        if (!bitmap.isRecycled()) {
            // The pixels are freed before writing, because only the encoded bytes in baos are
            // needed from here on.
            bitmap.recycle();
            System.gc();
        }


        // If writing fails, the chain ends here: nothing is uploaded and the handler gets what 2.
        try {
            FileOutputStream fos = new FileOutputStream(newfile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            uplist.add(newfile.getAbsolutePath());
            compressCount++;
            // Recurses for the next picture on the same thread; after the last one, uploads start
            // with uplist in the same order as pathList.
            if(compressCount < pathList.size()){
                qualityCompress();
            }else{
                uploadImage();
            }


        }catch (Exception e){
            e.printStackTrace();
            sendFail();
        }

    }

    private void uploadImage() {
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        OkHttpClient client = new OkHttpClient();

        // Sends one multipart request per file, in the form field "file", with the cached copy's
        // file name.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file",
                        new File(uplist.get(uploadCount)).getName(),
                        RequestBody.create(MEDIA_TYPE_PNG, new File(uplist.get(uploadCount))))
                .build();

        Request request = new Request.Builder()
                .url(Global.ADDRESS_HOST + "file/upload")
                .post(requestBody)
                .build();

        uploadCount++;


        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                ToastUtils.showShortToast("上传不成功，请重试"+e.getLocalizedMessage());

                // A network failure ends the chain: later files are not uploaded and the need is
                // not published.
                Message message = new Message();
                message.what = THREAD_FAIL;
                message.arg2 = (int)thread_name;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                FileUpload fs = null;
                try {
                    // A response that is not successful counts as failed without its body being
                    // parsed.
                    fs = response.isSuccessful() ? new Gson().fromJson(body, FileUpload.class) : null;
                } catch (JsonParseException e) {
                    // A body that is not JSON (an error page) is a failed upload.
                }
                if (fs == null || fs.fileID == null) {
                    sendFail();
                    return;
                }
                // File IDs are appended in upload order, which matches pathList order.
                picIdList.add(fs.fileID);

                // Starts the next upload from inside this callback, so uploads run one at a time
                // and in order.
                if(uploadCount < pathList.size()){
                    uploadImage();
                }else{
                    jsonPic = new Gson().toJson(picIdList);
                    map.put("pic", jsonPic);
                    publishCircle(map);
                }
                //  用来显示上传进度
                Message msg = new Message();
                msg.what = THREAD_DOING;
                // Dividing by size + 1 keeps progress below 100 here; for example, 3 pictures give
                // 25, 50 and 75. On the last upload, publishCircle has already been called before
                // this message is sent.
                msg.arg1 = uploadCount * 100 / (pathList.size()+1);
                msg.arg2 = (int)thread_name;
                handler.sendMessage(msg);
            }
        });

    }

    private void sendFail() {
        Message message = new Message();
        message.what = THREAD_FAIL;
        message.arg2 = (int)thread_name;
        handler.sendMessage(message);
    }

    /**
     * Sends the map, with "pic" either as passed in or replaced by file IDs, to
     * NeedAccess.createNeed; success sends what 0 and failure what 2, each after a toast.
     */
    private void publishCircle(HashMap<String, Object> map) {
        NeedAccess.createNeed(map, new com.pelrelia.wanquan.net.Response<CreateNeed>() {
            @Override
            public void onSuccess(CreateNeed createNeed) {
                super.onSuccess(createNeed);

                ToastUtils.showShortToast("发布成功");
                Message message = new Message();
                message.what = THREAD_FINISHED;
                message.arg2 = (int)thread_name;
                handler.sendMessage(message);

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);

                ToastUtils.showShortToast(msg);
                Message message = new Message();
                message.what = THREAD_FAIL;
                message.arg2 = (int)thread_name;
                handler.sendMessage(message);
            }
        });

    }
}
