/*
 * Lets the user supply two images, one for the zheng slot and one for the fan slot, and returns
 * their uploaded file IDs to the caller. Each image comes from the media store or from the camera,
 * and each is uploaded as soon as it is chosen. Tapping a slot opens a bottom popup whose buttons
 * start a pick or capture activity; the request code records which slot it is for.
 * onActivityResult maps that code back to a preview view and an upload position, 0 or 1.
 * Successful uploads fill ids at that position, and the upload button finishes with result code
 * 100 only once both positions hold IDs.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FileUploadActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView zheng, fan;
    private Button button;
    /**
     * Path of the file the camera app was told to write into. createImageFile sets it and
     * onActivityResult reads it back, so it is saved in onSaveInstanceState and survives
     * recreation while the camera runs.
     */
    private String mCurrentPhotoPath;
    /**
     * Codes 1 and 3 feed position 0 (zheng) and codes 2 and 4 feed position 1 (fan);
     * onActivityResult relies on these pairings.
     */
    private static final int REQUEST_LOAD_IMAGE = 1;
    private static final int REQUEST_LOAD_IMAGE1 = 2;
    private static final int REQUEST_CAMERA_IMAGE = 3;
    private static final int REQUEST_CAMERA_IMAGE1 = 4;
    /**
     * Passed to showPopupWindow to choose which pair of request codes its album and camera buttons
     * use.
     */
    private static final int ZHENG = 5;
    private static final int FAN = 6;
    /**
     * Uploaded file IDs indexed by slot position. It grows on demand with null placeholders, so it
     * can hold a null until the other slot's upload succeeds.
     */
    private ArrayList<String>ids=new ArrayList<>();
    /**
     * Reused as the result intent when the activity finishes with both IDs.
     */
    private Intent intent=new Intent();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_upload);
        zheng = (ImageView) findViewById(R.id.zheng);
        fan = (ImageView) findViewById(R.id.fan);
        button = (Button) findViewById(R.id.upload);
        zheng.setOnClickListener(this);
        fan.setOnClickListener(this);
        button.setOnClickListener(this);
        // Restores the camera target path if this activity was recreated while the capture
        // activity was in front; without it the path would be null when the camera result arrives.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Gallery results resolve the returned content URI to a file path through the media
            // store's DATA column.
            if (requestCode == REQUEST_LOAD_IMAGE || ((requestCode == REQUEST_LOAD_IMAGE1) && null != intent)) {
                //选择图片财产需要的2个参数， 文件uri，文件路径
                Uri selectedImage = intent.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // A null cursor, an empty result or a missing or null DATA value ends silently,
                // leaving the slot's preview and ID unchanged.
                if (cursor == null) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                if (picturePath == null) {
                    cursor.close();
                    return;
                }
                // The request code picks both the preview view and the ids position that upload
                // will fill.
                switch (requestCode) {
                    case REQUEST_LOAD_IMAGE:
                        Glide.with(this)
                                .load(picturePath)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .centerCrop()
                                .dontAnimate()
                                .into(zheng);
                        // The upload starts at once, alongside the Glide preview; position 0 is
                        // the zheng slot.
                        upload(picturePath,0);
                        cursor.close();
                        break;
                    case REQUEST_LOAD_IMAGE1:
                        Glide.with(this)
                                .load(picturePath)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .centerCrop()
                                .dontAnimate()
                                .into(fan);
                        upload(picturePath,1);
                        cursor.close();
                        break;
                    default:
                        break;
                }
            } else if (requestCode == REQUEST_CAMERA_IMAGE || requestCode == REQUEST_CAMERA_IMAGE1) {
                // For camera results, the captured file is decoded through Glide, scaled and
                // centre-cropped to 2160x3840, and re-saved as a new JPEG; that copy is what gets
                // uploaded, not the camera's own file.
                SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (requestCode == REQUEST_CAMERA_IMAGE) {
                            File file = saveMyBitmap(resource);
                            // If re-saving fails, nothing is uploaded and no preview is shown for
                            // this slot.
                            if (file == null) {
                                return;
                            }
                            upload(file.getAbsolutePath(),0);
                            // The preview loads the original camera file at mCurrentPhotoPath, not
                            // the re-saved copy.
                            Glide.with(FileUploadActivity.this)
                                    .load(mCurrentPhotoPath)
                                    .centerCrop()
                                    .into(zheng);
                        } else {
                            File file = saveMyBitmap(resource);
                            if (file == null) {
                                return;
                            }
                            upload(file.getAbsolutePath(),1);
                            Glide.with(FileUploadActivity.this)
                                    .load(mCurrentPhotoPath)
                                    .centerCrop()
                                    .into(fan);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                    }
                };
                // Decoding runs asynchronously; Glide delivers the bitmap to simpleTarget's
                // onResourceReady on the main thread.
                Glide.with(this)
                        .load(mCurrentPhotoPath)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .override(2160, 3840)
                        .centerCrop()
                        .dontAnimate()
                        .into(simpleTarget);
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and sends the file through UploadAccess.imageUpLoad.
     * On a successful response it stores response.fileID at ids[position]. Both callbacks hop to
     * the UI thread before touching ids, toasts or the dialog. A response whose success flag is
     * false only dismisses the dialog, with no message.
     */
    private void upload(String picturePath, final int position) {
        final ProgressDialog pb=new ProgressDialog(this);
        pb.setMessage("正在上传");
        pb.setCancelable(false);
        pb.show();
        UploadAccess.imageUpLoad(picturePath, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(response.success){
                            // Pads with nulls up to the position. Example: with ids empty and
                            // position 1, two nulls are added and index 1 is then set, giving
                            // [null, id]. Uploading to a slot again overwrites its entry.
                            while(ids.size()<=position){
                                ids.add(null);
                            }
                            ids.set(position,response.fileID);
                            Toast.makeText(FileUploadActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        }
                        pb.dismiss();
                    }
                });

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ids stays unchanged, so an ID from an earlier successful upload for this
                        // slot still counts.
                        Toast.makeText(FileUploadActivity.this, "上传不成功，请重试", Toast.LENGTH_SHORT).show();
                        pb.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zheng:
                showPopupWindow(ZHENG);
                break;
            case R.id.fan:
                showPopupWindow(FAN);
                break;
            case R.id.upload:
                // Needs exactly two entries and no nulls, meaning both slots have uploaded. The
                // IDs go back under the "ids" extra.
                if(ids.size()==2 && !ids.contains(null)){
                    intent.putStringArrayListExtra("ids",ids);
                    setResult(100,intent);
                    finish();
                }else{
                    ToastUtils.showShortToast(this,"请上传完整信息");
                }
                break;

        }
    }

    /**
     * Shows a popup as wide as the screen and a third of its height, 50px above the bottom. The
     * window is dimmed to half alpha while it shows, and the dismiss listener restores alpha 1
     * whenever the popup closes. num decides which request-code pair the album and camera buttons
     * use.
     */
    private void showPopupWindow(final int num) {
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnAlbum = (Button) view.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        int w = getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic: a screen 1920 pixels high gives a popup 640 pixels high.
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, w, h);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        // Focusable together with outside-touchable lets outside taps and the back key dismiss the
        // popup, which runs the alpha-restoring listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (num == ZHENG) {
                    startActivityForResult(i, REQUEST_LOAD_IMAGE);
                } else {
                    startActivityForResult(i, REQUEST_LOAD_IMAGE1);
                }
                popupWindow.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == ZHENG) {
                    takeCamera(REQUEST_CAMERA_IMAGE);
                } else {
                    takeCamera(REQUEST_CAMERA_IMAGE1);
                }
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    /**
     * When a camera app resolves, the target file is created first, which also sets
     * mCurrentPhotoPath, and its file URI is passed as EXTRA_OUTPUT. If the file can't be created,
     * a toast is shown and no capture starts.
     */
    private void takeCamera(int REQUEST_IMAGE_CAPTURE) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
            } else {
                ToastUtils.showShortToast(this, "无法创建照片文件");
                return;
            }
        }
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Creates a uniquely named .jpg in the public DCIM directory, using
     * UploadAccess.generateFileName as the prefix. On IOException it returns null and leaves
     * mCurrentPhotoPath as it was.
     */
    private File createImageFile() {
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        File image = null;
        try {
            image = File.createTempFile(UploadAccess.generateFileName(), ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image != null) {
            mCurrentPhotoPath = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a new temp file in DCIM. On any exception it
     * closes the stream if one is open and returns null, which callers treat as failure.
     */
    public File saveMyBitmap(Bitmap mBitmap) {
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        File f = null;
        FileOutputStream fOut = null;
        try {
            f = File.createTempFile(UploadAccess.generateFileName(), ".jpg", storageDir);
            fOut = new FileOutputStream(f);

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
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
            f = null;
        }
        return f;
    }
}
