package com.pelrelia.wanquan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.widget.photo.FileUtils;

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

/**
 * 后台发布动态：compresses each picture, uploads them one at a time, then creates the moment
 * with the returned file ids under "pic". The local paths come as a JSON array in the map's
 * "pathList" entry. Outcome goes to the handler as in PublishiNeedRunnable: what 0 finished,
 * 1 progress in arg1, 2 failure; arg2 always carries thread_name.
 */
public class PublishiRunnable implements Runnable {

    public static final int THREAD_FINISHED = 0;
    public static final int THREAD_DOING = 1;
    public static final int THREAD_FAIL = 2;

    protected Handler handler;
    protected HashMap<String, String> map;
    protected int thread_name;
    private List<String> pathList;
    private List<String> uplist = new ArrayList<>();
    private List<String> picIdList = new ArrayList<>();
    private int uploadCount = 0;

    public PublishiRunnable(Handler handler, HashMap<String, String> map, int thread_name) {
        this(handler, map, thread_name, "pathList");
    }

    /**
     * pathKey names the map entry holding the JSON array of local paths.
     */
    protected PublishiRunnable(Handler handler, HashMap<String, String> map, int thread_name, String pathKey) {
        this.handler = handler;
        this.map = map;
        this.thread_name = thread_name;
        pathList = new Gson().fromJson(String.valueOf(map.get(pathKey)), List.class);
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
    }

    @Override
    public void run() {
        // Without pictures the map is published as given, without any upload.
        if (pathList.size() > 0) {
            for (String path : pathList) {
                String newPath = qualityCompress(path);
                if (newPath == null) {
                    sendMessage(THREAD_FAIL, 0);
                    return;
                }
                uplist.add(newPath);
            }
            uploadImage();
        } else {
            publish(map);
        }
    }

    /**
     * 压缩图片到缓存目录：the image is decoded at most 1920 px on its long side and written as JPEG,
     * lowering the quality until it is at most 500 KB. Returns the new path, or null when the
     * picture cannot be read or written.
     */
    private String qualityCompress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > 500 && quality > 15) {
            quality -= 15;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();
        File newFile = new File(FileUtils.getCachePath() + System.currentTimeMillis() + "_" + uplist.size() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            fos = null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return newFile.getAbsolutePath();
    }

    /**
     * One picture per call; the next upload starts from the success callback, so picIdList keeps
     * the order of the paths. A failed upload stops the chain and sends what 2.
     */
    private void uploadImage() {
        File file = new File(uplist.get(uploadCount));
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Request request = new Request.Builder()
                .url(Global.ADDRESS_HOST + "file/upload")
                .post(requestBody)
                .build();
        uploadCount++;
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShortToast("上传不成功，请重试" + e.getLocalizedMessage());
                sendMessage(THREAD_FAIL, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileUpload fs = null;
                try {
                    fs = response.isSuccessful() ? new Gson().fromJson(response.body().string(), FileUpload.class) : null;
                } catch (JsonParseException e) {
                    // A body that is not JSON (an error page) is a failed upload.
                }
                if (fs == null || fs.fileID == null) {
                    ToastUtils.showShortToast("上传不成功，请重试");
                    sendMessage(THREAD_FAIL, 0);
                    return;
                }
                picIdList.add(fs.fileID);
                // 上传进度：with 3 pictures it reports 25, 50 and 75; the create call ends at 100.
                sendMessage(THREAD_DOING, uploadCount * 100 / (uplist.size() + 1));
                if (uploadCount < uplist.size()) {
                    uploadImage();
                } else {
                    map.put("pic", new Gson().toJson(picIdList));
                    publish(map);
                }
            }
        });
    }

    /**
     * 创建动态。On success it sends what 0, on failure what 2 with the server's message shown.
     */
    protected void publish(HashMap<String, String> map) {
        CircleAccess.createStatus(map, new com.pelrelia.wanquan.net.Response<PostResultBean>() {
            @Override
            public void onSuccess(PostResultBean data) {
                super.onSuccess(data);
                ToastUtils.showShortToast("发布成功");
                sendMessage(THREAD_FINISHED, 100);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(msg);
                sendMessage(THREAD_FAIL, 0);
            }
        });
    }

    protected void sendMessage(int what, int percent) {
        Message message = new Message();
        message.what = what;
        message.arg1 = percent;
        message.arg2 = thread_name;
        handler.sendMessage(message);
    }
}
